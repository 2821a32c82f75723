/*
 * A message and an optional list of entries with image, title, type and content.
 */
package com.dranonex.data.bean

class OurTeamBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val img: String?, val title: String?, val type: String?, val content: String?)
}
