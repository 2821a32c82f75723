/*
 * Checks the content view models against the test server. Each test observes one LiveData,
 * triggers a load, waits with idleUntil for a given number of states, then compares item ids or
 * text. A true refresh flag fetches the first page, and false fetches the next page. Each page
 * state carries only that page's items, for example blog page one holds 51 to 54 and page two
 * holds 55 and 56. History is fed through submitContentAction and read back both from the server
 * and through HistoryRecordViewModel.
 */
package com.dranonex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranonex.AppTest;
import com.dranonex.data.bean.CooperativePartnerBean;
import com.dranonex.data.bean.HistoryRecordBean;
import com.dranonex.data.bean.OurBlogBean;
import com.dranonex.data.bean.PortfolioBean;
import com.dranonex.ningxiatianbanxintong.bridge.ContentViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.HistoryRecordViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.HomeViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.OurBlogViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.PortfolioListViewModel;
import com.ningxiatianbanxintong.yjw.plpness.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.remote.DataState;

/** Content lists, articles, partners and history, through the view models and ContentApi. */
public class ContentDataTest extends AppTest {

    @Test
    public void blogPagesRefreshThenAppend() {
        OurBlogViewModel blog = new OurBlogViewModel();
        List<DataState<List<OurBlogBean.DataBean>>> states = new ArrayList<>();
        blog.blogsLiveData.observeForever(states::add);
        blog.loadBlogs(true);
        // The blog load posts one state per page and no loading state, unlike the portfolio load
        // below.
        idleUntil(() -> states.size() == 1);
        assertTrue(states.get(0).isRefresh());
        assertFalse(states.get(0).isSuccess());
        assertEquals(List.of(51, 52, 53, 54), states.get(0).getData().stream().map(b -> b.getId()).collect(Collectors.toList()));
        // False asks for the next page; its state holds only the two new items, not the whole
        // list.
        blog.loadBlogs(false);
        idleUntil(() -> states.size() == 2);
        assertFalse(states.get(1).isRefresh());
        assertTrue(states.get(1).isSuccess());
        assertEquals(List.of(55, 56), states.get(1).getData().stream().map(b -> b.getId()).collect(Collectors.toList()));
    }

    @Test
    public void portfolioFilteredByType() {
        PortfolioListViewModel portfolio = new PortfolioListViewModel();
        List<DataState<List<PortfolioBean.DataBean>>> states = new ArrayList<>();
        portfolio.itemsLiveData.observeForever(states::add);
        // The type filter narrows the result to the two items of that type, 36 and 37.
        portfolio.loadItems(true, "Photography");
        // Checked before idling: the portfolio load posts its loading state synchronously, hence
        // two states per load.
        assertTrue(states.get(0).isLoading());
        idleUntil(() -> states.size() == 2);
        assertTrue(states.get(1).isRefresh());
        assertEquals(List.of(36, 37), states.get(1).getData().stream().map(p -> p.getId()).collect(Collectors.toList()));
    }

    @Test
    public void articleByIdUnknownIdAndNoServer() {
        ContentViewModel content = new ContentViewModel();
        List<DataState<String>> states = new ArrayList<>();
        content.contentLiveData.observeForever(states::add);
        content.loadContent("21");
        idleUntil(() -> states.size() == 1);
        assertTrue(states.get(0).getData().startsWith("<h1>Web Design</h1>"));
        // An unknown id yields a state with null data and the server's message.
        content.loadContent("999");
        idleUntil(() -> states.size() == 2);
        assertNull(states.get(1).getData());
        assertEquals("Content not found", states.get(1).getMessage());
        // With the server stopped the request fails. The state then carries the app's data_error
        // string as its error message instead of a server message.
        server.stop();
        content.loadContent("21");
        idleUntil(() -> states.size() == 3);
        assertNull(states.get(2).getData());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.data_error), states.get(2).getErrorMessage());
    }

    @Test
    public void partners() {
        HomeViewModel home = new HomeViewModel();
        List<DataState<CooperativePartnerBean>> states = new ArrayList<>();
        home.partnerLiveData.observeForever(states::add);
        home.loadPartners();
        idleUntil(() -> states.size() == 1);
        // The first getData unwraps the DataState and the second the bean, whose payload holds a
        // title and a four-item list.
        assertEquals("Our Partners", states.get(0).getData().getData().getTitle());
        assertEquals(4, states.get(0).getData().getData().getList().size());
    }

    @Test
    public void viewedContentShowsInHistory() {
        // Each view is recorded for user 1, and the test waits for it before the next one so the
        // server sees them in a fixed order.
        new OurBlogViewModel().submitContentAction("1", "52");
        idleUntil(() -> server.history("1").size() == 1);
        new PortfolioListViewModel().submitContentAction("1", "31");
        idleUntil(() -> server.history("1").size() == 2);
        HistoryRecordViewModel history = new HistoryRecordViewModel();
        List<DataState<List<HistoryRecordBean.DataBean>>> states = new ArrayList<>();
        history.recordsLiveData.observeForever(states::add);
        history.loadRecords(true, "1");
        idleUntil(() -> states.size() == 1);
        assertTrue(states.get(0).isRefresh());
        // Newest first: item 31 was viewed after 52, so it leads the list.
        assertEquals(List.of(31, 52), states.get(0).getData().stream().map(h -> h.getId()).collect(Collectors.toList()));
        // A history record carries the viewed item's text, here the title of item 31.
        assertEquals("Shop App", states.get(0).getData().get(0).getContent());
    }
}
