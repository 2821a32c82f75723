/*
 * Shows a feedback form whose top bar Send button checks that the text field is not empty, shows a
 * loading dialog, waits 3000 ms in a coroutine, and then on the main thread dismisses the dialog,
 * shows a toast, replaces the field's hint and clears its text. The Send handler needs
 * mLoadingDialog to have been assigned in onViewReady before any click.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.view.View
import android.widget.EditText
import com.ningxiatianbanxintong.yjw.plpness.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.dranonex.base.BaseFragment
import lib.util.android.toast.ToastUtil
import app.core.util.DialogUtil
import app.util.ResourceHelper
import app.core.util.ViewInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackFragment:BaseFragment(){
    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_feedback)
    /**
     * Assigned only when context is non-null. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoadingDialog: com.qmuiteam.qmui.widget.dialog.QMUITipDialog
    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        context?.let { mLoadingDialog = DialogUtil.createLoadingDialog(it)  }
    }
    override fun onInitView(rootView: View) {
        super.onInitView(rootView)
        with(rootView.findViewById<QMUITopBarLayout>(R.id.topBar)){
            // Alpha 0 makes the top bar's own background fully transparent.
            setBackgroundAlpha(0)
            setTitle("Feedback")
            addLeftBackImageButton().setOnClickListener { popBackStack() }
            addRightTextButton("Send", R.id.topRight).apply {
                setTextColor(ResourceHelper.parseColor("#ffffff"))
                setOnClickListener {
                    val feedback=requireView().findViewById<EditText>(R.id.et_feedbackContent)
                    // Only an empty string is rejected, so whitespace-only text goes through.
                    if (feedback.text.toString().isEmpty()){
                        ToastUtil.show("内容不能为空")
                    }else{
                        mLoadingDialog.show()
                            GlobalScope.launch {
                                delay(3000L) // 延迟3s动画--加载完成
                                // The outer launch has no dispatcher, so it runs on
                                // Dispatchers.Default. This inner launch moves the dialog and view
                                // updates onto the main thread.
                                GlobalScope.launch(Dispatchers.Main) {
                                    mLoadingDialog.dismiss()
                                    ToastUtil.show("提交成功")
                                    // The safe call skips the field update if the fragment's view
                                    // has been destroyed during the delay.
                                    view?.findViewById<EditText>(R.id.et_feedbackContent)?.apply {
                                        hint="非常感谢您的宝贵意见,请继续监督我们的不足"
                                        text.clear()
                                    }
                                }

                            }
                    }

                }
            }
        }
    }
}
