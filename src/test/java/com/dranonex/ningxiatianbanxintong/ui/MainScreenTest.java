package com.dranonex.ningxiatianbanxintong.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.PortfolioFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends AppTest {

    @Test
    public void mainActivityShowsNoticeAndFiveTabs() {
        MainActivity activity = launchMain();
        assertTrue(top(activity) instanceof MainFragment);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        QMUITabSegment tabs = activity.findViewById(R.id.qmts_mainTab);
        String[] titles = {"HOME", "AGENCY", "SERVICES", "PORTFOLIO", "OUR BLOG"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        tabs.selectTab(3);
        idleFor(500);
        ViewPager pager = activity.findViewById(R.id.qmvp_mainTabContent);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(top(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PortfolioFragment && f.isResumed()));
    }
}
