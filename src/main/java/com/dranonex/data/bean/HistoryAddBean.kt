/*
 * An answer that holds only a code string, which may be absent.
 */
package com.dranonex.data.bean

class HistoryAddBean(val code: String?)
