/*
 * A message and an optional list of entries with image, title and content.
 */
package com.dranonex.data.bean

class TestimonialsBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val img: String?, val title: String?, val content: String?)
}
