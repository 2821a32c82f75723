/*
 * Binds service entries to rows that hold a Glide-loaded picture, a sub-title, HTML content
 * rendered as styled text, and a type label with an icon. The icon is looked up in serviceIcons by
 * the item's title, so only a title that exactly matches one of the five keys gets an icon. The
 * title is used twice: as the lookup key and as the visible type text.
 */
package com.dranonex.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ServicesBean;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ServicesContentAdapter extends BaseQuickAdapter<ServicesBean.DataBean, BaseViewHolder> {

    /**
     * 服务项图标资源 .
     */
    public final Map<String, Integer> serviceIcons = MapsKt
            .mapOf(TuplesKt.to("Web Design", R.drawable.ic_services_web_design)
                    , TuplesKt.to("Digital Art", R.drawable.ic_services_digital_art)
                    , TuplesKt.to("Mobile Apps", R.drawable.ic_services_mobile_apps)
                    , TuplesKt.to("SEO & SMM", R.drawable.ic_services_seo_smm)
                    , TuplesKt.to("Consulting", R.drawable.ic_services_consulting));

    public ServicesContentAdapter() {
        super(R.layout.list_item_services_content);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicesBean.DataBean item) {
        if (item != null) {

            Glide.with(getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_image_wait)
                    .error(R.drawable.ic_image_error)
                    .into((ImageView) helper.getView(R.id.iv_servicesContentImage));
            // The heading comes from sub_title, and the plain title is kept for the lookup and the
            // type label below.
            helper.setText(R.id.tv_servicesContentTitle, item.getSub_title());
            // From Android N on, fromHtml is called with compact mode, which separates block
            // elements with single line breaks; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.tv_servicesContentContent, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                // 注意：此方法需要 API（24）
            } else {
                helper.setText(R.id.tv_servicesContentContent, Html.fromHtml(item.getContent()));
            }
            // The lookup is exact. For example, "Web Design" gets the web design icon, while "web
            // design" gives null.
            Integer ico = serviceIcons.get(item.getTitle());
            // Without a match the icon view is cleared, so a reused row shows no previous icon.
            if (ico != null) {
                // Loading the icon through Glide puts it under Glide's request tracking, which the
                // clear call in the other branch depends on.
                Glide.with(getContext()).load(ico).into((ImageView) helper.getView(R.id.iv_servicesContentTypeImage));
            } else {
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_servicesContentTypeImage));
            }
            helper.setText(R.id.tv_servicesContentType, item.getTitle());
        }
    }
}
