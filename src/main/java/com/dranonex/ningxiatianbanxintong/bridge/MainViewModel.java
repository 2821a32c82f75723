/*
 * Drives the main screen's tab bar and its one-off UI actions. loadTabs publishes five TabInfo
 * entries, each pairing a label with unselected and selected icons and a fragment. showPortfolio,
 * openDrawer and openSearch each set true on their own LiveData for an observer to react to.
 * Nothing here resets these flags, and LiveData delivers the latest value to observers that start
 * later. A screen that re-subscribes can therefore receive an earlier event again.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.AgencyFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.HomeFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.OurBlogFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.PortfolioFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.ServicesFragment;

import common.app.model.TabInfo;

import support.collections.ArrayUtils;

import java.util.List;

public final class MainViewModel extends BaseViewModel {
    /**
     * List order defines tab order: HOME, AGENCY, SERVICES, PORTFOLIO, OUR BLOG.
     */
    public final MutableLiveData<List<TabInfo>> tabsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> openDrawerEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> openSearchEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showPortfolioEvent = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getOpenDrawerEvent() {
        return openDrawerEvent;
    }

    public final MutableLiveData<Boolean> getShowPortfolioEvent() {
        return showPortfolioEvent;
    }

    public final MutableLiveData<Boolean> getOpenSearchEvent() {
        return openSearchEvent;
    }

    public final MutableLiveData<List<TabInfo>> getTabsLiveData() {
        return tabsLiveData;
    }

    /**
     * Every call creates new fragment instances, so calling it again publishes a list whose
     * fragments differ from any already shown.
     */
    public final void loadTabs() {
        tabsLiveData.setValue(ArrayUtils.asList(
                new TabInfo("HOME", R.drawable.ic_main_tab_home_unse, R.drawable.ic_main_tab_home_se, new HomeFragment()),
                new TabInfo("AGENCY", R.drawable.ic_main_tab_agency_unse, R.drawable.ic_main_tab_agency_se, new AgencyFragment()),
                new TabInfo("SERVICES", R.drawable.ic_main_tab_services_unse, R.drawable.ic_main_tab_services_se, new ServicesFragment()),
                new TabInfo("PORTFOLIO", R.drawable.ic_main_tab_portfolio_unse, R.drawable.ic_main_tab_portfolio_se, new PortfolioFragment()),
                new TabInfo("OUR BLOG", R.drawable.ic_main_tab_our_blog_unse, R.drawable.ic_main_tab_our_blog_se, new OurBlogFragment())
        ));
    }

    /**
     * setValue notifies active observers even when the value is already true, so repeated calls
     * each deliver an event.
     */
    public final void showPortfolio() {
        showPortfolioEvent.setValue(true);
    }

    public final void openDrawer() {
        openDrawerEvent.setValue(true);
    }

    public final void openSearch() {
        openSearchEvent.setValue(true);
    }

}
