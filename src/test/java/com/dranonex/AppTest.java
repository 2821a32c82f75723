package com.dranonex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: the App under Robolectric, talking to a fresh stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, letting the server answer, until the condition holds; fails after 10 s.
     */
    protected static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Runs the main looper for that much clock time, letting the server answer meanwhile.
     */
    protected static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(1000);
        return activity;
    }

    /**
     * The fragment shown on top of the activity's container.
     */
    protected static Fragment top(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(com.ningxiatianbanxintong.yjw.plpness.R.id.fl_mainContainer);
    }
}
