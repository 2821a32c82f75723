/*
 * Binds portfolio entries to the full portfolio list row. It uses the same bean and image view id
 * as the home page portfolio adapter, but its own row layout.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.PortfolioBean;

/**
 * “ 我们的作品 ” 列表适配器 .
 */
public final class PortfolioAdapter extends BaseQuickAdapter<PortfolioBean.DataBean, BaseViewHolder> {

    public PortfolioAdapter() {
        super(R.layout.list_item_portfolio);
    }

    @Override
    public void convert(BaseViewHolder helper, PortfolioBean.DataBean item) {
        // Null entries are skipped, so no request is made for them.
        if (item != null) {
            // The placeholder shows during loading and the error drawable on failure.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_portfolioItemImage));
        }
    }
}
