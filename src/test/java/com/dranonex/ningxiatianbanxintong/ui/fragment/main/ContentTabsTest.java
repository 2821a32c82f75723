/*
 * Tests the services, portfolio and blog tabs of the main screen, opened by tab at indexes 2, 3
 * and 4. Each list is checked against the server's data by mapping its bound beans through listed,
 * and paged through its SmartRefreshLayout with load. openAs is shared by the portfolio and blog
 * tests. It logs a user in through UserViewModel, taps a row, and checks that a ContentFragment
 * opened with the id the server recorded first in that user's history. launch gives every test its
 * own MainActivity.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonex.App;
import com.dranonex.AppTest;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.OurBlogBean;
import com.dranonex.data.bean.PortfolioBean;
import com.dranonex.data.bean.ServicesBean;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.ContentFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.PortfolioListFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

public class ContentTabsTest extends AppTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = launchMain();
    }

    /** Logs the user in, taps the item; returns the id opened, once the server recorded it for the user. */
    private String openAs(String phone, String password, String userId, RecyclerView list, int position) {
        // UserViewModel is taken from the App's provider for this activity rather than built here,
        // so the login below reaches the state the screens use.
        UserViewModel users = ((App) activity.getApplication()).getViewModelProvider(activity).get(UserViewModel.class);
        users.login(phone, password);
        // Login is asynchronous, so the tap waits until getUserStatus turns true.
        idleUntil(() -> users.getUserData().getUserStatus());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The history entry appears on the server after the page opens, so the test waits for it.
        // get(0) is taken to be this tap, which assumes the user's history was empty before.
        idleUntil(() -> !server.history(userId).isEmpty());
        assertTrue(top(activity) instanceof ContentFragment);
        // The id argument is a String while the history value is any object. String.valueOf makes
        // the two comparable, so "32" matches 32.
        String opened = top(activity).requireArguments().getString("id");
        assertEquals(opened, String.valueOf(server.history(userId).get(0).get("id")));
        return opened;
    }

    @Test
    public void servicesShowOnePageEach() {
        ViewPager2 pager = tab(activity, 2, ServicesFragment.class).requireView().findViewById(R.id.vp_servicesContent);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the pages are
        // read like any other list.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        idleUntil(() -> pages.getChildCount() > 0);
        assertEquals("Sites that work", text(pages, 0, R.id.tv_servicesContentTitle));
        assertEquals("Web Design", text(pages, 0, R.id.tv_servicesContentType));
        // trim drops any whitespace the bound text carries around the sentence.
        assertEquals("Modern websites that look good on every screen.", text(pages, 0, R.id.tv_servicesContentContent).trim());
        assertEquals(List.of("Web Design", "Digital Art", "Mobile Apps", "SEO & SMM"), listed(pages, ServicesBean.DataBean::getTitle));
        // the type icon is the title's: the colour of the Web Design icon
        ImageView icon = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_servicesContentTypeImage);
        // The drawable is set some time after binding, so the test waits for it. The cast assumes
        // it is bitmap art.
        idleUntil(() -> icon.getDrawable() != null);
        Bitmap webDesign = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_services_web_design);
        // Only the top-left pixel of the shown bitmap and of the decoded resource is compared.
        assertEquals(webDesign.getPixel(0, 0), ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void portfolioFiltersListTheirTypesAndTapsRecordHistory() {
        PortfolioFragment portfolio = tab(activity, 3, PortfolioFragment.class);
        CommonNavigator titles = (CommonNavigator) ((MagicIndicator) portfolio.requireView()
                .findViewById(R.id.mi_portfolioTab)).getNavigator();
        // Five filter titles: index 0 lists everything, and each other index lists one portfolio
        // type.
        String[] names = {"VIEW ALL", "Misc", "Mobile Apps", "Corporate identity", "Photography"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) titles.getPagerTitleView(i)).getText().toString());
        }
        // On open the pager shows the VIEW ALL page, whose first page of ids runs from 31 to 34.
        View all = shown(portfolio, PortfolioListFragment.class).requireView();
        RecyclerView list = all.findViewById(R.id.rv_portfolioList);
        SmartRefreshLayout status = all.findViewById(R.id.srl_portfolioListStatus);
        Function<PortfolioBean.DataBean, Object> id = PortfolioBean.DataBean::getId;
        idleUntil(() -> listed(list, id).equals(List.of(31, 32, 33, 34)));
        // Load-more appends ids 35 to 38 at positions 4 to 7, and refresh then brings back only
        // the first four.
        load(status, list, status::autoLoadMore);
        assertEquals(List.of(35, 36, 37, 38), listed(list, id).subList(4, 8));
        load(status, list, status::autoRefresh);
        assertEquals(List.of(31, 32, 33, 34), listed(list, id));

        ((View) titles.getPagerTitleView(2)).performClick();
        // Clicking the Mobile Apps title moves the pager to page 2 with no idling. That page's
        // list fragment holds its own, shorter list.
        assertEquals(2, ((ViewPager) portfolio.requireView().findViewById(R.id.vp_portfolioTabContent)).getCurrentItem());
        RecyclerView apps = shown(portfolio, PortfolioListFragment.class).requireView().findViewById(R.id.rv_portfolioList);
        idleUntil(() -> listed(apps, id).equals(List.of(31, 32, 33)));
        // Position 1 of the filtered list is id 32, opened as the user whose id is "1".
        assertEquals("32", openAs("13800138000", "123456", "1", apps, 1));
    }

    @Test
    public void blogPagesAndTapsRecordHistory() {
        View blog = tab(activity, 4, OurBlogFragment.class).requireView();
        RecyclerView list = blog.findViewById(R.id.rv_ourBlogList);
        SmartRefreshLayout status = blog.findViewById(R.id.srl_ourBlogListStatus);
        Function<OurBlogBean.DataBean, Object> id = OurBlogBean.DataBean::getId;
        // The blog list loads from the server, so the test waits for its first rows before reading
        // them.
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(List.of(51, 52, 53, 54), listed(list, id));
        assertEquals("Small changes that make pages load quicker.", text(list, 0, R.id.tv_ourBlogContent));
        load(status, list, status::autoLoadMore);
        assertEquals(List.of(55, 56), listed(list, id).subList(4, 6));
        // The blog has six items in all, so a second load-more adds nothing and only shows the
        // no-more-data toast.
        load(status, list, status::autoLoadMore);
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        load(status, list, status::autoRefresh);
        assertEquals(List.of(51, 52, 53, 54), listed(list, id));
        // After the refresh, position 2 is id 53, opened as a second user, so this history check
        // does not share a user with the portfolio test.
        assertEquals("53", openAs("13900139000", "654321", "2", list, 2));
    }
}
