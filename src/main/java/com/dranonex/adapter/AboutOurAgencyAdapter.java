/*
 * Shows a list of local pictures, where each item is a drawable resource id that convert puts
 * straight into the row's image view.
 */
package com.dranonex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;

public final class AboutOurAgencyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public AboutOurAgencyAdapter() {
        super(R.layout.list_item_about_our_agency);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // A null id falls back to the error drawable; the item is only unboxed when it is not
        // null.
        helper.setImageResource(R.id.iv_aboutOurAgencyImage, item != null ? item : R.drawable.ic_image_error);
    }
}
