/*
 * A message and data holding a title, content and image list.
 */
package com.dranonex.data.bean

class CooperativePartnerBean(val msg: String?, val data: DataBean) {
    class DataBean(val title: String?, val content: String?, val list: List<ListBean>) {
        class ListBean(val img: String?)
    }
}
