package com.dranonex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A fragment with view models. initData() runs in onCreate, before createView();
 * onRootViewCreated(root) runs right after createView() in the fragments that bind (isBinding);
 * initViews and initData(root) run once the root is the fragment's view.
 */
abstract class BaseVMFragment(private val isBinding: Boolean = false) : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before createView, so view models and observers exist before any view.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Only binding fragments get the root here, and it must then be non-null, or !! throws.
        if (isBinding) onRootViewCreated(rootView!!)
        return rootView
    }

    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        initViews(rootView)
        initData(rootView)
    }

    open fun initData() {
    }

    open fun onRootViewCreated(rootView: View) {
    }

    open fun initViews(rootView: View) {
    }

    open fun initData(rootView: View) {
    }
}
