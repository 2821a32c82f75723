/*
 * Password-reset answer that carries only its message, which may be absent.
 */
package com.dranonex.data.bean

class UserForgetPasswordBean(val msg: String?)
