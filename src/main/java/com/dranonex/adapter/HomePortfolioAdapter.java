/*
 * Binds portfolio entries to the home page row, which shows only the item's image; Glide fetches
 * it from the item's URL.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.PortfolioBean;

/**
 * 首页 “ 我们的作品 ” 列表适配器 .
 */
public final class HomePortfolioAdapter extends BaseQuickAdapter<PortfolioBean.DataBean, BaseViewHolder> {

    public HomePortfolioAdapter() {
        super(R.layout.list_item_home_portfolio);
    }

    @Override
    public void convert(BaseViewHolder helper, PortfolioBean.DataBean item) {
        // Null items skip binding entirely.
        if (item != null) {
            // The wait drawable is shown while the request runs, and the error drawable appears if
            // it fails.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_portfolioItemImage));
        }
    }
}
