/*
 * Tests the main screen: the notice shown at launch, the bottom tab bar, the top bar buttons, the
 * drawer header and every drawer entry. Each test launches its own MainActivity, clicks bound
 * views, and checks which fragment is on top afterwards. opens(activity, entry, page) clicks an
 * entry, checks the page and presses back, so the drawer entries are tried one after another from
 * the same MainFragment. drawsAs and render compare a tab's icon with the expected art by drawing
 * both into 48 by 48 bitmaps, which is why that test runs in native graphics mode.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranonex.AppTest;
import com.dranonex.data.bean.UserLoginBean;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentHomeBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainContentTopBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurBlogBinding;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.AboutUsFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.FeedbackFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.HistoryRecordFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.PrivacyAgremmentFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.SearchFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.UserAgreementFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.UserLoginFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.UserRegisteredFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainFragmentTest extends AppTest {

    @Test
    public void noticeClosesWithItsButton() {
        assertTrue(top(launchMain()) instanceof MainFragment);
        // The notice is the latest AlertDialog Robolectric recorded, opened during launch.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // The positive button closes it, and the short idle lets the dismissal take effect before
        // the check.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertFalse(notice.isShowing());
    }

    /** Each tab draws its selected art (_se) while selected and its normal art (_unse) otherwise. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsSwitchPagesAndIcons() {
        MainActivity activity = launchMain();
        QMUITabSegment tabs = activity.findViewById(R.id.qmts_mainTab);
        String[] titles = {"HOME", "AGENCY", "SERVICES", "PORTFOLIO", "OUR BLOG"};
        // Exactly five tabs in this order; the indexes used below (3 for portfolio, 4 for blog)
        // depend on it.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        // At launch tab 0 is selected, so home draws its selected art and portfolio its normal
        // art.
        assertTrue(drawsAs(tabs, 0, R.drawable.ic_main_tab_home_se, true));
        assertTrue(drawsAs(tabs, 3, R.drawable.ic_main_tab_portfolio_unse, false));
        // Selecting tab 3 must move the pager to page 3 and resume PortfolioFragment among
        // MainFragment's children; the 500 ms idle lets the switch finish.
        tabs.selectTab(3);
        idleFor(500);
        ViewPager pager = activity.findViewById(R.id.qmvp_mainTabContent);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((MainFragment) top(activity)).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PortfolioFragment && f.isResumed()));
        // After the switch the two icons trade places: home now draws its normal art and portfolio
        // its selected art.
        assertTrue(drawsAs(tabs, 0, R.drawable.ic_main_tab_home_unse, false));
        assertTrue(drawsAs(tabs, 3, R.drawable.ic_main_tab_portfolio_se, true));
    }

    @Test
    public void topButtonsOpenDrawerSearchAndPortfolio() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        DrawerLayout drawer = activity.findViewById(R.id.dr_main);
        QMUITabSegment tabs = activity.findViewById(R.id.qmts_mainTab);
        // The top bar lives in the activity's own fragment manager, not MainFragment's, so it is
        // looked up there by id.
        MainContentTopFragment top = (MainContentTopFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_mainContentTop);

        FragmentHomeBindingImpl home = DataBindingUtil.findBinding(page(main, HomeFragment.class));
        // The home image selects the portfolio tab, index 3, and the idle lets that selection
        // settle.
        home.clickImage.performClick();
        idleFor(500);
        assertEquals(3, tabs.getSelectedIndex());

        top.binding.userAvatar.performClick();
        opens(drawer);
        // The drawer is closed without animation so the next step starts with it shut.
        drawer.closeDrawer(Gravity.START, false);
        ((FragmentMainContentTopBindingImpl) top.binding).searchText.performClick();
        idleFor(100);
        assertTrue(top(activity) instanceof SearchFragment);
        // Going back to the main screen is needed before tab 4 can be selected.
        back(activity);

        tabs.selectTab(4);
        idleFor(500);
        // The blog page has its own menu and search buttons, and they open the same drawer and
        // search page as the top bar.
        FragmentOurBlogBinding blog = DataBindingUtil.findBinding(page(main, OurBlogFragment.class));
        blog.menuImage.performClick();
        opens(drawer);
        blog.searchImage.performClick();
        idleFor(100);
        assertTrue(top(activity) instanceof SearchFragment);
    }

    @Test
    public void drawerHeaderShowsTheSavedUser() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        FragmentMainBindingImpl binding = (FragmentMainBindingImpl) main.mBinding;
        // With no saved user, the header shows the default name string and the id text is visible.
        assertEquals(activity.getString(R.string.main_left_user_name), binding.userNameText.getText().toString());
        assertEquals(View.VISIBLE, binding.userIdText.getVisibility());
        // Saving a user through the fragment's view model updates the header asynchronously. Once
        // the new name shows, the id text is gone.
        main.mUserViewModel.saveUser(new UserLoginBean.DataBean("1", "Alice", "13800138000"));
        idleUntil(() -> "Alice".equals(binding.userNameText.getText().toString()));
        assertEquals(View.GONE, binding.userIdText.getVisibility());
    }

    @Test
    public void menuEntriesOpenTheirPages() throws Exception {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        FragmentMainBindingImpl b = (FragmentMainBindingImpl) main.mBinding;
        // opens closes each page again with back, so MainFragment is on top before every next
        // entry is clicked.
        opens(activity, b.avatarImage, UserLoginFragment.class);
        opens(activity, b.userNameText, UserLoginFragment.class);
        opens(activity, b.userAgreementText, UserAgreementFragment.class);
        opens(activity, b.privacyPolicyText, PrivacyAgremmentFragment.class);
        opens(activity, b.historyText, HistoryRecordFragment.class);
        opens(activity, b.feedbackText, FeedbackFragment.class);
        opens(activity, b.aboutUsText, AboutUsFragment.class);

        // Reset password needs a saved user. Without one it only shows the not-logged-in toast;
        // after saveUser it opens the reset page, which opens checks is in forget-password mode.
        b.resetPasswordText.performClick();
        idleFor(100);
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof MainFragment);
        main.mUserViewModel.saveUser(new UserLoginBean.DataBean("1", "Alice", "13800138000"));
        opens(activity, b.resetPasswordText, UserRegisteredFragment.class);

        b.customerServiceText.performClick();
        // The chat is opened as an outside activity, so the intent is read from the application's
        // shadow; its data must carry uin= followed by the configured service number.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getDataString().contains("uin=" + activity.getString(R.string.data_customer_service_qq_futures)));

        b.clearCacheHintText.performClick();
        // The hint entry does nothing but show its hint as a toast.
        assertEquals(activity.getString(R.string.main_left_clear_cache_hint), ShadowToast.getTextOfLatestToast());

        File cached = new File(activity.getCacheDir(), "picture.png");
        // createNewFile is asserted so that the exists check below cannot pass just because the
        // file was never made.
        assertTrue(cached.createNewFile());
        b.clearCacheText.performClick();
        assertFalse(cached.exists());
    }

    /**
     * For the reset page, the check also confirms the view model is in forget-password mode, since
     * the same fragment also handles registration.
     */
    private static void opens(MainActivity activity, View entry, Class<? extends Fragment> page) {
        entry.performClick();
        idleFor(100);
        Fragment shown = top(activity);
        assertTrue(page.getSimpleName() + " not shown: " + shown, page.isInstance(shown));
        if (shown instanceof UserRegisteredFragment) {
            assertTrue(((UserRegisteredFragment) shown).viewModel.getForgetPasswordMode().get());
        }
        back(activity);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as a frame would. */
    private static void opens(DrawerLayout drawer) {
        idleUntil(() -> {
            // computeScroll moves the slide on by one step each time the condition is checked,
            // until the start drawer counts as open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
    }

    /**
     * The fixed 100 ms idle lets the back transaction finish before the next check.
     */
    private static void back(MainActivity activity) {
        activity.onBackPressed();
        idleFor(100);
    }

    private static View page(MainFragment main, Class<? extends Fragment> type) {
        // The first child of that type is used, and get throws NoSuchElementException if the pager
        // has not yet created that page, so its tab must be reached first.
        return main.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().requireView();
    }

    /** QMUI tints the art in the tab's selected or normal colour. */
    private static boolean drawsAs(QMUITabSegment tabs, int index, int drawableRes, boolean selected) {
        QMUITab tab = tabs.getTab(index);
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        Drawable art = ContextCompat.getDrawable(tabs.getContext(), drawableRes).mutate();
        art.setTint(selected ? tab.getSelectColor(tabs) : tab.getNormalColor(tabs));
        // Both drawables are drawn at the same size and compared pixel for pixel with sameAs, so
        // either a wrong art or a wrong tint colour gives false.
        return render(tab.getTabIcon()).sameAs(render(art));
    }

    private static Bitmap render(Drawable drawable) {
        // ARGB_8888 keeps alpha, so the transparent parts of the art also take part in the
        // comparison.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
