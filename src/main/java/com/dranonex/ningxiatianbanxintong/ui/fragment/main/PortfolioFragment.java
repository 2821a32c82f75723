/*
 * Shows a tab strip and a pager whose tabs come from a list of filter names loaded by
 * PortfolioViewModel. initData subscribes to the filters LiveData, onViewReady asks the model to
 * load them, and each emitted list rebuilds both the CommonNavigator and the pager adapter through
 * initTab. Both adapters size themselves from that same list, so tabs and pages stay one to one,
 * and an empty list gives no tabs and no pages.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.PortfolioViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.PortfolioListFragment;

import app.util.ResourceHelper;
import app.core.util.ViewInflater;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class PortfolioFragment extends BaseVMFragment {

    /**
     * Scoped to this fragment rather than the activity, so the loaded filter list is not shared
     * with other screens.
     */
    public PortfolioViewModel viewModel;

    public HashMap viewCache;

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_portfolio);
    }

    @Override
    public void initData() {
        this.viewModel = ViewModelProviders.of(this).get(PortfolioViewModel.class);
        viewModel.getFiltersLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // Runs on each emission while this fragment's lifecycle is at least started,
                // replacing the previous adapters every time.
                initTab(list);
            }
        });
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        // Starts the load whose result reaches initTab through the observer registered in
        // initData.
        viewModel.loadFilters();
    }

    /**
     * Called from the filters observer; needs the root view, because every view comes from
     * findCachedViewById.
     */
    public final void initTab(final List<String> list) {
        MagicIndicator magicIndicator = (MagicIndicator) findCachedViewById(R.id.mi_portfolioTab);
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(list.get(index));
                titleView.setTextSize(10.0F);
                titleView.setNormalColor(ResourceHelper.instance.getColor(R.color.agencyTabTextUnse));
                titleView.setSelectedColor(ResourceHelper.instance.getColor(R.color.agencyTabTextSe));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewPager pager = (ViewPager) findCachedViewById(R.id.vp_portfolioTabContent);
                        // index is the tab position, which is also the page position because both
                        // adapters follow list order.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // The pager adapter below resumes only the visible page.
        magicIndicator.setNavigator(commonNavigator);
        ((ViewPager) findCachedViewById(R.id.vp_portfolioTabContent)).setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Same count as the navigator's getCount, which keeps each tab paired with exactly
                // one page.
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Page 0 gets a PortfolioListFragment with no arguments, and every other page is
                // built by the factory with its filter name; e.g. for ["A","B","C"], page 2 gets
                // newInstance("C") and the name "A" is never passed.
                return position == 0 ? new PortfolioListFragment() : PortfolioListFragment.factory.newInstance(list.get(position));
            }
        });
        // Binds pager events to the indicator; the title click listeners above cover the other
        // direction.
        ViewPagerHelper.bind((MagicIndicator) findCachedViewById(R.id.mi_portfolioTab), (ViewPager) findCachedViewById(R.id.vp_portfolioTabContent));
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A cached null counts as a miss, so a missing id is looked up again on the next call.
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
