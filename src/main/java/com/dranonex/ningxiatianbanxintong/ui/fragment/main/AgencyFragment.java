/*
 * Shows four fixed tabs, each a child fragment in a ViewPager, with a MagicIndicator title strip
 * kept in step with the pager. onViewReady calls initViewPager, which sets the pager adapter and
 * builds a CommonNavigator whose titles move the pager when clicked. It then binds the indicator
 * to the pager so that swipes move the title selection. Pages and titles are chosen by position 0
 * to 3 in two separate places, the pager adapter and the navigator's titles list, so both must be
 * changed together. Views are looked up through a per-fragment id cache that onDestroyView clears.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.dranonex.base.BaseFragment;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.AboutOurAgencyFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.FrequentlyAskedQuestionsFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.OurTeamFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.TestimonialsFragment;

import app.util.ResourceHelper;
import app.core.util.ViewInflater;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class AgencyFragment extends BaseFragment {

    /**
     * Maps view ids (boxed Integer keys) to views, filled lazily by findCachedViewById.
     */
    public HashMap viewCache;

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_agency);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        initViewPager();
    }

    /**
     * Must run after the root view exists, because every view is fetched through
     * findCachedViewById, which returns null without one.
     */
    public final void initViewPager() {
        ((ViewPager) findCachedViewById(R.id.vp_agencyTabContent)).setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                BaseVMFragment fragment;
                // Position maps to page as 0 about, 1 team, 2 testimonials, 3 FAQ; getCount keeps
                // requests within 0 to 3, so the throw is reached only for a position outside that
                // range.
                if (position == 0) {
                    fragment = new AboutOurAgencyFragment();
                } else if (position == 1) {
                    fragment = new OurTeamFragment();
                } else if (position == 2) {
                    fragment = new TestimonialsFragment();
                } else if (position == 3) {
                    fragment = new FrequentlyAskedQuestionsFragment();
                } else {
                    // sneakyThrow never returns; writing throw here only lets the compiler accept
                    // that this branch ends.
                    throw sneakyThrow(new Exception("No Fragment!!"));
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String s;
                if (position == 0) {
                    s = "About our agency";
                } else if (position == 1) {
                    s = "Our team";
                } else if (position == 2) {
                    s = "Testimonials";
                } else if (position == 3) {
                    s = "Frequently asked questions";
                } else {
                    throw sneakyThrow(new Exception("No Fragment!!"));
                }
                return s;
            }

            @Override
            public int getCount() {
                // Must match the navigator's getCount and its titles list below.
                return 4;
            }
        });
        MagicIndicator magicIndicator = (MagicIndicator) findCachedViewById(R.id.magic_agencyTab);
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Same four titles in the same order as getPageTitle; Arrays.asList gives a fixed-size
            // list.
            public final List<String> titles = Arrays.asList("About our agency", "Our team", "Testimonials",
                    "Frequently asked questions");

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // index runs from 0 to getCount()-1, so get(index) stays inside the four-item
                // list.
                titleView.setText(this.titles.get(index));
                titleView.setNormalColor(ResourceHelper.instance.getColor(R.color.agencyTabTextUnse));
                titleView.setSelectedColor(ResourceHelper.instance.getColor(R.color.agencyTabTextSe));
                titleView.setTextSize(12.0F);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pager is looked up when the title is clicked rather than captured,
                        // so it comes from the cache or a fresh lookup at that moment.
                        ViewPager pager = (ViewPager) findCachedViewById(R.id.vp_agencyTabContent);
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is shown only by the title colour
                // change.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; together with the
        // title click listeners, this keeps both sides in sync in both directions.
        ViewPagerHelper.bind((MagicIndicator) findCachedViewById(R.id.magic_agencyTab), (ViewPager) findCachedViewById(R.id.vp_agencyTabContent));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the checked
        // Exception propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so a missing id is looked up again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps a recreated view from receiving views of the destroyed one.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
