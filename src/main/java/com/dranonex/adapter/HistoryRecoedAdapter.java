/*
 * Binds history record entries to rows that reuse the blog item view ids. Glide loads each entry's
 * image URL, and the time and content text go into the same holder.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.HistoryRecordBean;

public final class HistoryRecoedAdapter extends BaseQuickAdapter<HistoryRecordBean.DataBean, BaseViewHolder> {

    public HistoryRecoedAdapter() {
        super(R.layout.list_item_history_record);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryRecordBean.DataBean item) {
        // A null entry leaves the row unbound.
        if (item != null) {
            // The wait drawable shows while the request runs and the error drawable replaces a
            // failed load; getContext comes from the base adapter.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_ourBlogItemImage));
            helper.setText(R.id.tv_ourBlogItemTime, item.getTime())
                    .setText(R.id.tv_ourBlogContent, item.getContent());
        }
    }
}
