/*
 * Checks the home page inside the main screen: three lists filled from the server (portfolio,
 * blogs and partners) and the partner texts. tap clicks a row, reads the id argument of the
 * ContentFragment that opens, then presses back so home is on top again for the next tap. The test
 * ends by stopping the server and checks that a failed refresh of the horizontal portfolio row
 * keeps the items it already has.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonex.AppTest;
import com.dranonex.data.bean.PortfolioBean;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.ContentFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HomeFragmentTest extends AppTest {

    /**
     * The id is read before back is pressed, because ContentFragment leaves once back runs.
     */
    private static String tap(MainActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(top(activity) instanceof ContentFragment);
        String id = top(activity).requireArguments().getString("id");
        activity.onBackPressed();
        return id;
    }

    @Test
    public void homeShowsPortfolioBlogsAndPartnersAndOpensContent() {
        MainActivity activity = launchMain();
        View home = shown(top(activity), HomeFragment.class).requireView();
        RecyclerView portfolio = home.findViewById(R.id.rv_homePortfolioList);
        RecyclerView blogs = home.findViewById(R.id.rv_homeOurBlogList);
        RecyclerView partners = home.findViewById(R.id.rv_homeCooperativePartnerList);
        // The three lists load separately, so the test waits until each one has a child view.
        idleUntil(() -> portfolio.getChildCount() > 0 && blogs.getChildCount() > 0 && partners.getChildCount() > 0);

        SmartRefreshHorizontal row = home.findViewById(R.id.srl_homePortfolioListStatus);
        assertTrue(row.getRefreshHeader() instanceof ClassicsHeader);
        assertEquals(List.of(31, 32, 33, 34), listed(portfolio, PortfolioBean.DataBean::getId));
        // Home shows three blog posts, while the blog tab's first page holds four.
        assertEquals(3, blogs.getAdapter().getItemCount());
        assertEquals("2026-11-02", text(blogs, 0, R.id.tv_ourBlogItemTime));
        assertEquals("How colour tells people who you are.", text(blogs, 2, R.id.tv_ourBlogContent));
        assertEquals("Our Partners", ((TextView) home.findViewById(R.id.tv_homeCooperativePartnerTitle)).getText().toString());
        assertEquals("We work with companies large and small who trust us with their products.",
                ((TextView) home.findViewById(R.id.tv_homeCooperativePartnerContent)).getText().toString());
        assertEquals(4, partners.getAdapter().getItemCount());

        // These are the same ids, 32 and 53, that ContentTabsTest opens from the portfolio and
        // blog tabs.
        assertEquals("32", tap(activity, portfolio, 1));
        assertEquals("53", tap(activity, blogs, 2));

        // with the server gone the row's refresh ends with the error message
        server.stop();
        // Setting app.server to the stopped server's address keeps the next call from going to the
        // default host.
        System.setProperty("app.server", server.url());
        load(row, portfolio, row::autoRefresh);
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        // The four rows loaded before the failure are still in place.
        assertEquals(4, portfolio.getAdapter().getItemCount());
    }
}
