/*
 * A message and an optional list of image entries, each with an id.
 */
package com.dranonex.data.bean

class PortfolioBean(val msg: String?, val data: List<DataBean>?) {
    class DataBean(val id: Int, val img: String?)
}
