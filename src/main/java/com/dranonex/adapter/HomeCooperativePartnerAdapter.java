/*
 * Fills rows with partner pictures. Each row binds only one image, which Glide loads from the
 * item's image URL into the partner image view.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.CooperativePartnerBean;

public final class HomeCooperativePartnerAdapter extends
        BaseQuickAdapter<CooperativePartnerBean.DataBean.ListBean, BaseViewHolder> {

    public HomeCooperativePartnerAdapter() {
        super(R.layout.list_item_home_cooperative_partner);
    }

    @Override
    public void convert(BaseViewHolder helper, CooperativePartnerBean.DataBean.ListBean item) {
        // Null items are skipped, so no image request is started for them.
        if (item != null) {
            // The placeholder covers the loading time, and the error drawable stands in for an
            // image that fails to load.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_cooperativePartnerItemImage));
        }
    }
}
