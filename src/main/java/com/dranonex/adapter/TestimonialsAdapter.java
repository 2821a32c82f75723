/*
 * Binds testimonial entries to rows that show a photo, a title and a content text. Glide loads the
 * photo from the item's URL into the row's image view.
 */
package com.dranonex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.TestimonialsBean;

public final class TestimonialsAdapter extends BaseQuickAdapter<TestimonialsBean.DataBean, BaseViewHolder> {

    public TestimonialsAdapter() {
        super(R.layout.list_item_testimonials);
    }

    @Override
    public void convert(BaseViewHolder helper, TestimonialsBean.DataBean item) {
        // A null entry leaves the row unbound.
        if (item != null) {
            // The wait drawable shows during loading, and the error drawable replaces a photo that
            // fails to load.
            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.qmriv_testimonialsItemImage));
            // The title and content are chained because setText returns the holder.
            helper.setText(R.id.tv_testimonialsItemTitle, item.getTitle())
                    .setText(R.id.tv_testimonialsItemContent, item.getContent());
        }
    }
}
