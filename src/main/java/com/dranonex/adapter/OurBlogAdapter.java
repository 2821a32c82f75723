/*
 * Binds blog entries to the full blog list row. Convert first starts a Glide load for the entry
 * image, then sets its time and content text, using the same bean as the text-only home page
 * adapter.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.OurBlogBean;

public final class OurBlogAdapter extends BaseQuickAdapter<OurBlogBean.DataBean, BaseViewHolder> {

    public OurBlogAdapter() {
        super(R.layout.list_item_our_blog);
    }

    @Override
    public void convert(BaseViewHolder helper, OurBlogBean.DataBean item) {
        if (item != null) {
            // The image loads asynchronously, so the text below is set right away without waiting
            // for it.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_ourBlogItemImage));
            // Both text fields are chained because each setText returns the same holder.
            helper.setText(R.id.tv_ourBlogItemTime, item.getTime())
                    .setText(R.id.tv_ourBlogContent, item.getContent());
        }
    }
}
