/*
 * Login answer: a message, plus the user's id, name and phone, which are absent when the login is
 * refused.
 */
package com.dranonex.data.bean

class UserLoginBean(val msg: String?, val data: DataBean?) {
    class DataBean(val id: String, val name: String, val phone: String)
}
