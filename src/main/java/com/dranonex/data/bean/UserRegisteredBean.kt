/*
 * Registration answer that carries only its message, which may be absent.
 */
package com.dranonex.data.bean

class UserRegisteredBean(val msg: String?)
