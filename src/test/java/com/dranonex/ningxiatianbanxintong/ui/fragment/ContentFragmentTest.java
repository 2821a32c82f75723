/*
 * Checks that ContentFragment loads the article for an id into its WebView as HTML through
 * loadDataWithBaseURL. Pulling to refresh loads the same HTML again without a toast. An unknown id
 * shows the server's message as a toast and loads nothing.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

public class ContentFragmentTest extends AppTest {

    @Test
    public void showsTheArticleReloadsOnPullAndReportsAnUnknownId() {
        MainActivity activity = launchMain();
        activity.startFragment(ContentFragment.Companion.newInstance("52"));
        ContentFragment content = (ContentFragment) top(activity);
        // Unwraps the Tencent WebView to the Android one whose Robolectric shadow records loaded
        // data.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) content.requireView()
                .findViewById(R.id.wv_content)).getView());
        // The article arrives asynchronously.
        idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        LoadDataWithBaseURL first = web.getLastLoadDataWithBaseURL();
        // The HTML is passed as the assertion message, so a failure shows what was loaded.
        assertTrue(first.data, first.data.startsWith("<h1>Why your shop needs an app</h1>"));
        assertTrue(first.data, first.data.contains("<p>Apps keep customers coming back.</p>"));

        SmartRefreshLayout status = content.requireView().findViewById(R.id.srl_contentStatus);
        status.autoRefresh();
        // Compared by identity: a new LoadDataWithBaseURL object proves a second load even though
        // its data is equal, and state None means the refresh has ended.
        idleUntil(() -> web.getLastLoadDataWithBaseURL() != first && status.getState() == RefreshState.None);
        assertEquals(first.data, web.getLastLoadDataWithBaseURL().data);
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.startFragment(ContentFragment.Companion.newInstance("999"));
        // Views of the newly pushed fragment, not of the first one.
        SmartRefreshLayout unknown = top(activity).requireView().findViewById(R.id.srl_contentStatus);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && unknown.getState() == RefreshState.None);
        assertEquals("Content not found", ShadowToast.getTextOfLatestToast());
        // For an unknown id the WebView is never given any data.
        assertNull(shadowOf((android.webkit.WebView) ((WebView) top(activity).requireView()
                .findViewById(R.id.wv_content)).getView()).getLastLoadDataWithBaseURL());
    }
}
