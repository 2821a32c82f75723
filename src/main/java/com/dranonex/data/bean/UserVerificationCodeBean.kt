/*
 * Verification-code answer that carries only its message, which may be absent.
 */
package com.dranonex.data.bean

class UserVerificationCodeBean(val msg: String?)
