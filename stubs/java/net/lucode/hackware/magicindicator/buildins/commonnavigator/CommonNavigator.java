// Stand-in for the MagicIndicator library: a horizontally scrollable row of title views that marks the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private int mSelected = -1;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setGravity(Gravity.CENTER_VERTICAL);
        mScrollView.addView(mTitleContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    /** The title view at the given index, or null. */
    public IPagerTitleView getPagerTitleView(int index) {
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void notifyDataSetChanged() {
        mTitleContainer.removeAllViews();
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // The indicator the adapter returns is discarded, so nothing is drawn under the titles;
        // CommonNavigator places it in its own indicator layer.
        mAdapter.getIndicator(getContext());
        int selected = mSelected;
        mSelected = -1;
        onPageSelected(selected >= 0 && selected < count ? selected : 0);
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitleContainer.getChildCount();
        if (position < 0 || position >= count) return;
        mSelected = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        final View selected = mTitleContainer.getChildAt(position);
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int target = selected.getLeft() - (mScrollView.getWidth() - selected.getWidth()) / 2;
                mScrollView.smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    /**
     * Empty, unlike CommonNavigator, which moves titles and indicator along with the scroll; here
     * titles change only when onPageSelected runs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
