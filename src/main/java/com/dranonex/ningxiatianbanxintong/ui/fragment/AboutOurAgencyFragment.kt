/*
 * Shows the images from AboutOurAgencyViewModel in a list. The view model is fetched, observed and
 * asked to load in onCreate, before any view exists. The adapter is created with the fragment so
 * it can already receive data, and initViews attaches it to the RecyclerView.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.core.util.ViewInflater
import com.dranonex.adapter.AboutOurAgencyAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.AboutOurAgencyViewModel
import com.ningxiatianbanxintong.yjw.plpness.R

/**
 * About our agency: its five pictures.
 */
class AboutOurAgencyFragment : BaseVMFragment() {
    private val adapter = AboutOurAgencyAdapter()

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_about_our_agency)

    override fun initData() {
        val viewModel = ViewModelProviders.of(this).get(AboutOurAgencyViewModel::class.java)
        // Gives the adapter its own mutable copy of each loaded list, which replaces whatever it
        // held before.
        viewModel.imagesLiveData.observe(this, Observer { adapter.setNewInstance(ArrayList(it)) })
        viewModel.loadImages()
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        rootView.findViewById<RecyclerView>(R.id.rv_aboutOurAgencyList).adapter = adapter
    }
}
