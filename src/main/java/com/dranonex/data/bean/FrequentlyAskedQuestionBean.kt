/*
 * A message and an optional list of question titles with their contents.
 */
package com.dranonex.data.bean

class FrequentlyAskedQuestionBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val title: String, val content: String)
}
