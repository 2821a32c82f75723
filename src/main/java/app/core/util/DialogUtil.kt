package app.core.util

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * The loading dialog shown while a request runs.
 */
object DialogUtil {
    /**
     * Returns the dialog unshown; callers show and dismiss it around each request.
     */
    fun createLoadingDialog(context: Context): QMUITipDialog =
        QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading")
            .create()
}
