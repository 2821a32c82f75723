/*
 * Binds blog entries to a text-only home page row: only the time and content strings are set, and
 * no image is loaded, though the bean carries one.
 */
package com.dranonex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.OurBlogBean;

/**
 * 首页 “ 我们的博客 ” 列表适配器 .
 */
public final class HomeOurBlogAdapter extends BaseQuickAdapter<OurBlogBean.DataBean, BaseViewHolder> {

    public HomeOurBlogAdapter() {
        super(R.layout.list_item_home_our_blog);
    }

    @Override
    public void convert(BaseViewHolder helper, OurBlogBean.DataBean item) {
        if (item != null) {
            // setText returns the holder, so both fields are chained in one statement.
            helper.setText(R.id.tv_ourBlogItemTime, item.getTime())
                    .setText(R.id.tv_ourBlogContent, item.getContent());
        }
    }
}
