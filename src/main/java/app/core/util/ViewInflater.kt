package app.core.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Inflates a layout without a parent; the container that receives the view lays it out.
 */
object ViewInflater {
    /**
     * With no parent, the layout_ attributes of the layout's root are dropped until it is
     * attached.
     */
    fun inflate(context: Context?, layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, null)
}
