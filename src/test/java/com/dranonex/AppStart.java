/*
 * Drives the app's start-up under Robolectric against a stub server and prints what ends up on
 * screen. start launches StartActivity and alternates main-looper time with short real sleeps so
 * the server's answers can arrive. It swaps in each activity the app starts, then prints the
 * visible fragments, any showing dialog and every visible text, and draws the window into a PNG.
 */
package com.dranonex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dranonex.ningxiatianbanxintong.ui.activity.StartActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * README's start command: the host's part only. Robolectric launches StartActivity in the App
 * against the stand-in servers, runs the main looper through the countdown and the answers, follows
 * the activities the app starts, prints what shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // setup takes the activity through create, start and resume before the loop begins.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        System.out.println("started StartActivity");
        Activity activity = controller.get();
        // A hundred rounds of 100 ms of looper time give start-up about 10 s of simulated time;
        // the 20 ms real sleep lets server replies land between rounds.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Each call takes one started intent off the application's queue, so the loop follows
            // at most one launch per round.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("started " + type.getSimpleName() + " " + next.getExtras());
                // The old activity is destroyed only if it called finish; otherwise its controller
                // is dropped without further lifecycle calls.
                if (activity.isFinishing()) {
                    controller.destroy();
                }
                // Passing the intent keeps its extras, such as a page address, available to the
                // new activity.
                controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
            }
        }
        System.out.println("showing " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        }
        // Only the most recent dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's factor of 2, so the
        // drawing matches the simulated screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so that directory has to exist
        // already.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
        server.stop();
    }

    private static void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            // Hidden fragments and their children are skipped, and each deeper level is indented
            // by two more spaces.
            if (fragment.isVisible()) {
                System.out.println(indent + "fragment " + fragment.getClass().getSimpleName());
                printFragments(fragment.getChildFragmentManager(), indent + "  ");
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so the whole subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof QMUITabSegment) {
            // Tab titles are read from the segment's own tab list rather than from its child
            // views.
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                System.out.println("  tab: " + ((QMUITabSegment) view).getTab(i).getText());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
