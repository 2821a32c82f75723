/*
 * Checks where the splash screen StartActivity leads. It asks the config endpoint for service
 * plpness-one, then for plpness-two if the first is unknown, then a cloud function if both are
 * unknown. With the default answer it opens MainActivity; when manage_app_state is changed to 0 it
 * opens StartWebActivity with a url and extras. A countdown starting at 4s holds the splash until
 * it runs out, and clicking it keeps the splash open. Each test edits server.apps() before
 * starting, so the answer is steered, then reads server.requests() to check which calls were made
 * and in what order.
 */
package com.dranonex.ningxiatianbanxintong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonex.AppTest;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class StartActivityTest extends AppTest {
    /**
     * Path that every service lookup requests on the test server.
     */
    private static final String CONFIG = "/index.php/Admin/interface/get";

    /**
     * A field because the lambda in follow cannot assign a local variable.
     */
    private Intent next;

    private Intent start() {
        // setup runs the activity through create, start and resume.
        return follow(Robolectric.buildActivity(StartActivity.class).setup());
    }

    /** Waits for the activity the splash opens; the finished splash is destroyed, as the system would. */
    private Intent follow(ActivityController<StartActivity> splash) {
        // getNextStartedActivity consumes the intent it returns, so it is captured in the same
        // poll that detects it.
        idleUntil(() -> (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The splash finishes itself once it has opened the next screen.
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        return next;
    }

    @Test
    public void stateOneOpensMain() {
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
        // A single request: the first service was found, so no fallback was asked.
        assertEquals(List.of(CONFIG), server.requests());
    }

    @Test
    public void otherStateOpensWebWithUrlAndExtras() {
        // Any state other than the default sends the splash to the web screen.
        server.apps().get("plpness-one").put("manage_app_state", "0");
        Intent web = start();
        assertEquals(StartWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.example/one", web.getStringExtra("url"));
        assertEquals("from_web", web.getStringExtra("from_web"));
        assertEquals("800800800", web.getStringExtra("kfqq"));
        assertEquals("http://web.example/share", web.getStringExtra("share"));
        StartWebActivity page = Robolectric.buildActivity(StartWebActivity.class, web).setup().get();
        // The Tencent WebView is the content view's first child, and getView gives the underlying
        // Android WebView whose shadow records the loaded URL.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://web.example/one", shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl());
    }

    @Test
    public void unknownServiceOneFallsToServiceTwo() {
        server.apps().remove("plpness-one");
        // With plpness-one gone, the second lookup answers, and its blank manage_app_url1 leads to
        // the two-b url being used.
        server.apps().get("plpness-two").put("manage_app_url1", "");
        Intent web = start();
        assertEquals(StartWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.example/two-b", web.getStringExtra("url"));
        assertEquals("800800801", web.getStringExtra("kfqq"));
        // One request per service lookup: the first was unknown, the second answered.
        assertEquals(List.of(CONFIG, CONFIG), server.requests());
    }

    @Test
    public void bothUnknownFallToCloudFunctionAfterCountdown() {
        // With no apps known, both lookups fail and the cloud function is asked third.
        server.apps().clear();
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        TextView countdown = splash.get().findViewById(R.id.qmrbtn_startCountdown);
        assertEquals("4s", countdown.getText().toString());
        idleUntil(() -> server.requests().size() == 3);
        assertEquals(List.of(CONFIG, CONFIG, "/1/functions/plpnessConfig"), server.requests());
        // The config is already in, yet nothing opens half a second later, because the countdown
        // still holds the splash.
        idleFor(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent web = follow(splash);
        assertEquals("http://web.example/bmob", web.getStringExtra("url"));
    }

    @Test
    public void configAfterTheCountdownStillOpensNext() {
        server.apps().clear();
        ActivityController<StartActivity> splash;
        synchronized (server) { // no answer until the countdown has run out
            splash = Robolectric.buildActivity(StartActivity.class).setup();
            // 6000 ms runs the 4s countdown out while the server thread is held, so the config
            // only arrives afterwards.
            idleFor(6000);
        }
        // A config that arrives after the countdown has run out still opens the next screen.
        assertEquals("http://web.example/bmob", follow(splash).getStringExtra("url"));
    }

    @Test
    public void clickedCountdownKeepsTheSplash() {
        server.apps().clear();
        Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.qmrbtn_startCountdown).performClick();
        // Well past the countdown: all three lookups were made, but the click stops the splash
        // from moving on.
        idleFor(7000);
        assertEquals(3, server.requests().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsDialogAndAsksNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network disconnected so the splash sees no connection at all.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        Robolectric.buildActivity(StartActivity.class).setup();
        idleFor(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.start_internet_title)));
        // Without a network the splash sends no request at all and stays put.
        assertTrue(server.requests().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Depth-first search of the view tree that returns true at the first TextView whose text
     * starts with the given text, and false once every branch is exhausted.
     */
    private static boolean hasText(View view, String text) {
        // QMUIDialog's title ends in a zero-width space
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
