/*
 * Tests the agency tab of the main screen, where a MagicIndicator of four titles sits over a
 * ViewPager of four pages. openAgency launches MainActivity and selects tab 1 before each test.
 * title reads a title view back from the indicator's CommonNavigator. page clicks that title and
 * returns the child fragment of the wanted type shown by the agency fragment. The tests cover the
 * titles and their colours following the pager, the fixed image list of the about page, paging of
 * the team and testimonial lists (including a server failure), and expanding and collapsing the
 * question list.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranonex.AppTest;
import com.dranonex.data.bean.OurTeamBean;
import com.dranonex.data.bean.TestimonialsBean;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.AboutOurAgencyFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.FrequentlyAskedQuestionsFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.OurTeamFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.TestimonialsFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

public class AgencyFragmentTest extends AppTest {
    /**
     * Both fields are set anew by openAgency, and JUnit makes a new instance for each test method,
     * so no state carries over from one test to the next.
     */
    private MainActivity activity;
    private AgencyFragment agency;

    @Before
    public void openAgency() {
        activity = launchMain();
        agency = tab(activity, 1, AgencyFragment.class);
    }

    /**
     * The cast holds only while the navigator builds ColorTransitionPagerTitleView titles;
     * otherwise it throws ClassCastException.
     */
    private ColorTransitionPagerTitleView title(int index) {
        MagicIndicator indicator = agency.requireView().findViewById(R.id.magic_agencyTab);
        return (ColorTransitionPagerTitleView) ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(index);
    }

    /**
     * The title is clicked rather than the pager item set, as a user's tap would be. The type must
     * match the page at that index: 0 about, 1 team, 2 testimonials, 3 questions.
     */
    private <T extends Fragment> T page(int index, Class<T> type) {
        title(index).performClick();
        return shown(agency, type);
    }

    @Test
    public void titlesFollowThePagerAndAboutShowsFiveImages() {
        ViewPager pager = agency.requireView().findViewById(R.id.vp_agencyTabContent);
        String[] titles = {"About our agency", "Our team", "Testimonials", "Frequently asked questions"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], title(i).getText().toString());
        }
        // The assert follows the click with no idling, so clicking a title moves the pager at
        // once.
        title(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // This checks the other direction, where moving the pager alone recolours the titles. The
        // 300 ms idle lets the colour change settle, so title 1 shows the selected colour and
        // title 2 the normal one.
        pager.setCurrentItem(1);
        idleFor(300);
        assertEquals(title(1).getSelectedColor(), title(1).getCurrentTextColor());
        assertEquals(title(2).getNormalColor(), title(2).getCurrentTextColor());

        // The about page binds drawable ids, so listed is given the identity function and must
        // return these five resources in this order.
        RecyclerView images = page(0, AboutOurAgencyFragment.class).requireView().findViewById(R.id.rv_aboutOurAgencyList);
        assertEquals(List.of(R.drawable.ic_about_our_agency_one, R.drawable.ic_about_our_agency_two,
                R.drawable.ic_about_our_agency_three, R.drawable.ic_about_our_agency_four,
                R.drawable.ic_about_our_agency_fives), listed(images, (Integer id) -> id));
    }

    @Test
    public void teamAndTestimonialsPageRefreshAndLoadMore() {
        OurTeamFragment team = page(1, OurTeamFragment.class);
        SmartRefreshLayout status = team.requireView().findViewById(R.id.srl_ourTeamListStatus);
        RecyclerView list = team.requireView().findViewById(R.id.rv_ourTeamList);
        // listed maps each bound bean through this function, so the team list is compared by
        // title.
        Function<OurTeamBean.DataBean, Object> name = OurTeamBean.DataBean::getTitle;
        List<Object> first = List.of("Anna Clark", "Ben Turner", "Carla Reyes", "David Moore");
        // The first page of four comes from the server, so the test waits for it instead of
        // asserting straight away.
        idleUntil(() -> listed(list, name).equals(first));
        // After one load-more, the two new entries sit at positions 4 and 5, giving six in all.
        load(status, list, status::autoLoadMore);
        assertEquals(List.of("Emma Stone", "Frank Hill"), listed(list, name).subList(4, 6));
        // A second load-more past the sixth item only shows the no-more-data toast, and the count
        // stays at six.
        load(status, list, status::autoLoadMore);
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        assertEquals(6, list.getAdapter().getItemCount());
        // Refresh replaces the list instead of appending to it, so only the first four remain.
        load(status, list, status::autoRefresh);
        assertEquals(first, listed(list, name));

        TestimonialsFragment testimonials = page(2, TestimonialsFragment.class);
        SmartRefreshLayout tStatus = testimonials.requireView().findViewById(R.id.srl_testimonialsListStatus);
        RecyclerView tList = testimonials.requireView().findViewById(R.id.rv_testimonialsList);
        Function<TestimonialsBean.DataBean, Object> client = TestimonialsBean.DataBean::getTitle;
        idleUntil(() -> listed(tList, client).equals(List.of("Green Farm", "River Cafe", "North Books", "Sun Travel")));
        // The server is stopped, and app.server is pointed at its now dead address, which
        // AsyncCustomEndpoints reads on each call, so the next refresh fails.
        server.stop();
        System.setProperty("app.server", server.url());
        load(tStatus, tList, tStatus::autoRefresh);
        // The failed refresh shows data_error and keeps the four items already loaded.
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertEquals(4, tList.getAdapter().getItemCount());
    }

    @Test
    public void questionsExpandToTheirAnswers() {
        RecyclerView list = page(3, FrequentlyAskedQuestionsFragment.class).requireView()
                .findViewById(R.id.rv_frequentlyAskedQuestionsList);
        int title = R.id.tv_frequentlyAskedQuestionsTitle;
        // With every question collapsed there are four child rows. Expanding one inserts its
        // answer as a row of its own, which raises the count to five.
        idleUntil(() -> list.getChildCount() == 4);
        assertEquals("How long does a website take?", text(list, 0, title));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> list.getChildCount() == 5);
        // The answer takes position 1, right below its question, and the question row is marked
        // selected.
        assertEquals("Most websites are ready in four to six weeks.", text(list, 1, R.id.tv_frequentlyAskedQuestionsContent));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // A second click collapses it again, so position 1 holds the next question.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> list.getChildCount() == 4);
        assertEquals("Do you build apps for Android?", text(list, 1, title));
    }
}
