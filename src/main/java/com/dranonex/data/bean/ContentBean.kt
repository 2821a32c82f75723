/*
 * A message and a data string; either may be absent.
 */
package com.dranonex.data.bean

class ContentBean(val msg: String?, val data: String?)
