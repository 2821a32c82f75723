/*
 * Pages frequently asked questions into an expandable node list, where each question becomes a
 * Title node holding one Content child. Pulling down calls loadQuestions(true) and pulling up
 * calls loadQuestions(false). The answer's isRefresh flag then decides whether the new nodes
 * replace the list or are appended to it.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.core.util.ViewInflater
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dranonex.adapter.FrequentlyAskedQuestionsAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.FrequentlyAskedQuestionsViewModel
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.util.android.toast.ToastUtil

/**
 * The questions, paged, each a title that opens to its answer.
 */
class FrequentlyAskedQuestionsFragment : BaseVMFragment() {
    private val adapter = FrequentlyAskedQuestionsAdapter()
    private lateinit var mViewModel: FrequentlyAskedQuestionsViewModel

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_frequently_asked_questions)

    override fun initData() {
        mViewModel = ViewModelProviders.of(this).get(FrequentlyAskedQuestionsViewModel::class.java)
        mViewModel.questionsLiveData.observe(this, Observer {
            val status = requireView().findViewById<SmartRefreshLayout>(R.id.srl_frequentlyAskedQuestionsStatus)
            // Both spinners are stopped, because the observer cannot tell which gesture started
            // the load.
            status.finishRefresh()
            status.finishLoadMore()
            val questions = it.data
            // A null or empty page counts as no result: the toast shows and the list is left as it
            // was, so rows already shown stay in place.
            if (questions.isNullOrEmpty()) {
                ToastUtil.show(it.errorMessage ?: it.message)
                return@Observer
            }
            val nodes = questions.map { question ->
                FrequentlyAskedQuestionsAdapter.Title(question.title,
                    arrayListOf<BaseNode>(FrequentlyAskedQuestionsAdapter.Content(question.content)))
            }
            // Example: a refresh returning 10 questions sets 10 titles; a following page of 10 is
            // appended, giving 20.
            if (it.isRefresh) adapter.setList(nodes) else adapter.addData(nodes)
        })
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        rootView.findViewById<RecyclerView>(R.id.rv_frequentlyAskedQuestionsList).adapter = adapter
        rootView.findViewById<SmartRefreshLayout>(R.id.srl_frequentlyAskedQuestionsStatus).run {
            setOnRefreshListener { mViewModel.loadQuestions(true) }
            setOnLoadMoreListener { mViewModel.loadQuestions(false) }
            autoRefresh()
        }
    }
}
