/*
 * A message and an optional list of entries, each with id, image, time and content.
 */
package com.dranonex.data.bean

class HistoryRecordBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val id: Int, val img: String?, val time: String?, val content: String?)
}
