/*
 * Binds the contact-form layout to an OurTeamBottomViewModel and shows a loading dialog while the
 * model's state is loading. The steps run in order. initData, in onCreate, fetches the view model.
 * onRootViewCreated then binds it, because this fragment passes true to BaseVMFragment. Last,
 * initViews creates the dialog that the state observer shows and dismisses.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.core.util.DialogUtil
import app.core.util.ViewInflater
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.OurTeamBottomViewModel
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurTeamBottomBinding
import com.ningxiatianbanxintong.yjw.plpness.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * About us: the contact form of OurTeamBottomViewModel, with the loading dialog while it sends.
 */
class AboutUsFragment : BaseVMFragment(true) {
    private lateinit var mViewModel: OurTeamBottomViewModel
    private lateinit var mLoadingDialog: QMUITipDialog

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_our_team_bottom)

    override fun initData() {
        mViewModel = ViewModelProviders.of(this).get(OurTeamBottomViewModel::class.java)
        // Every state other than loading dismisses the dialog, whether the send succeeded or
        // failed.
        mViewModel.state.observe(this, Observer {
            if (it.isLoading) mLoadingDialog.show() else mLoadingDialog.dismiss()
        })
    }

    override fun onRootViewCreated(rootView: View) {
        super.onRootViewCreated(rootView)
        // Hands the view model to the binding so the layout's expressions can reach it.
        FragmentOurTeamBottomBinding.bind(rootView).setBottomViewModel(mViewModel)
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        mLoadingDialog = DialogUtil.createLoadingDialog(requireContext())
    }
}
