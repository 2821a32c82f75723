/*
 * Node adapter for an expandable FAQ list in which each Title node carries its Content children.
 * getItemType maps a node's class to a view type, and that type selects one of the two providers
 * registered in init. Tapping a title expands or collapses its children. The title's selected
 * state mirrors isExpanded, so the layout can style open and closed questions differently.
 */
package com.dranonex.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ningxiatianbanxintong.yjw.plpness.R

class FrequentlyAskedQuestionsAdapter : BaseNodeAdapter() {
    companion object {
        private const val TITLE = 0
        private const val CONTENT = 1
    }

    init {
        addNodeProvider(TitleProvider())
        addNodeProvider(ContentProvider())
    }

    /**
     * Any node that is neither a Title nor a Content gets type -1, for which no provider is
     * registered.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is Title -> {
                TITLE
            }
            is Content -> {
                CONTENT
            }
            else -> {
                -1
            }
        }
    }


    class TitleProvider : BaseNodeProvider() {
        override val itemViewType: Int = TITLE
        override val layoutId: Int = R.layout.list_item_frequently_asked_questions_title
        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            // This provider only receives TITLE nodes, so the cast holds as long as getItemType
            // maps only Title to TITLE.
            data as Title
            val tvFrequentlyAskedQuestionsTitle =
                    helper.getView<TextView>(R.id.tv_frequentlyAskedQuestionsTitle)
            tvFrequentlyAskedQuestionsTitle.text = data.str
            // Selected tracks expansion, so a state-dependent drawable or colour in the layout
            // changes when the question opens.
            tvFrequentlyAskedQuestionsTitle.isSelected = data.isExpanded
        }

        override fun onClick(
                helper: BaseViewHolder,
                view: View,
                data: BaseNode,
                position: Int
        ) {
            // The adapter inserts or removes this title's children below it. If the provider is
            // not attached to an adapter, the click does nothing.
            getAdapter()?.expandOrCollapse(position)
        }
    }

    class ContentProvider : BaseNodeProvider() {
        override val itemViewType: Int = CONTENT
        override val layoutId: Int = R.layout.list_item_frequently_asked_questions_content
        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            data as Content
            helper.setText(R.id.tv_frequentlyAskedQuestionsContent, data.str)
        }

    }

    data class Title(
            val str: String,
            override val childNode: ArrayList<BaseNode>
    ) :
            BaseExpandNode() {
        init {
            // Titles start collapsed, so only the questions show until one is tapped.
            isExpanded = false
        }
    }

    /**
     * Leaf node with no children, shown under its Title.
     */
    data class Content(
            val str: String,
            override val childNode: MutableList<BaseNode>? = null
    ) : BaseNode()
}
