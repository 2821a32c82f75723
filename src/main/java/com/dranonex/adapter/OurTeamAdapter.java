/*
 * Binds team member entries to rows with a photo and three text fields: title, type and content.
 * Glide loads the photo from the item's URL.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.OurTeamBean;

public final class OurTeamAdapter extends BaseQuickAdapter<OurTeamBean.DataBean, BaseViewHolder> {

    public OurTeamAdapter() {
        super(R.layout.list_item_our_team);
    }

    @Override
    public void convert(BaseViewHolder helper, OurTeamBean.DataBean item) {
        // A null member leaves the row unbound.
        if (item != null) {
            // The wait drawable covers the loading time and the error drawable replaces a failed
            // photo.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.qmriv_ourTeamItemImage));
            // The three fields are chained because each setText returns the holder.
            helper.setText(R.id.tv_ourTeamItemTitle, item.getTitle())
                    .setText(R.id.tv_ourTeamItemType, item.getType())
                    .setText(R.id.tv_ourTeamItemContent, item.getContent());
        }
    }
}
