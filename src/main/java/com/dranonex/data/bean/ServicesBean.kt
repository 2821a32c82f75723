/*
 * A message and an optional list of entries with image, title, sub_title and content.
 */
package com.dranonex.data.bean

class ServicesBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val img: String?, val title: String?, val sub_title: String?, val content: String?)
}
