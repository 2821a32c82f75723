package com.dranonex.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.arch.QMUIFragment
import com.dranonex.App

/**
 *功能简述：BaseFragment 为使用QMUI框架的fragment
 */
abstract class BaseFragment : QMUIFragment() {

    /**
     * 宿主activity
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * 父类处理根视图后回调onInitView
     */
    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        // onInitView runs only after the parent class has handled the root view.
        onInitView(rootView)
    }

    /**
     * @param context 为宿主activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity or this cast throws. mActivity is unset until
        // onAttach runs.
        mActivity = context as AppCompatActivity
    }

    /**
     * 获取ViewModelProvider
     * @return ViewModelProvider
     */
    fun getViewModelProvider(): ViewModelProvider {
        // The provider uses the application-wide store, so ViewModels are shared app-wide rather
        // than scoped to this fragment.
        val activityApp = mActivity.applicationContext as App
        return activityApp.getViewModelProvider(mActivity)
    }

    /**
     * 初始化视图，子类按需重写
     */
    open fun onInitView(rootView: View) {

    }

    /**
     * The view is the fragment's: lookups through getView() work from here on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

    open fun onViewReady(rootView: View) {
    }

    /**
     * Subclasses that cache view lookups clear them here when the view goes.
     */
    open fun clearCachedViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
