package com.dranonex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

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
        // A fresh server for each test, so no state carries over between tests.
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
        // 400 rounds, each running 50 ms of looper clock and then sleeping 10 ms of real time.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after the looper runs, so answers posted in this round count.
            if (done.getAsBoolean()) {
                return;
            }
            // Real time for the server's threads to answer.
            sleep();
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Runs the main looper for that much clock time, letting the server answer meanwhile.
     */
    protected static void idleFor(long millis) {
        // Runs whole 50 ms steps: 1000 ms is 20 rounds, and 30 ms still runs one.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    protected static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the start-up requests answer.
        idleFor(1000);
        return activity;
    }

    /** The child of that class of the fragment, once resumed (the page the user sees). */
    protected static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        // The array carries the match out of the lambda, which can only capture effectively final
        // locals.
        idleUntil(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed()).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** Selects that tab of the main screen and returns its page once shown. */
    protected static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) {
        ((QMUITabSegment) activity.findViewById(R.id.qmts_mainTab)).selectTab(index);
        return shown(top(activity), type);
    }

    /** The text of the view with that id in the list's row at that position. */
    protected static String text(RecyclerView list, int position, int id) {
        // Throws NullPointerException if that row has no view holder, for example when it is not
        // laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The items of the list's adapter, each mapped by the key. */
    @SuppressWarnings("unchecked")
    protected static <T> List<Object> listed(RecyclerView list, Function<T, Object> key) {
        // Unchecked: the adapter must be a BaseQuickAdapter of T, or the mapping throws
        // ClassCastException.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData().stream().map(key).collect(Collectors.toList());
    }

    /** Runs a refresh or load-more; waits until the spinner stopped and a toast came or the list changed. */
    protected static void load(SmartRefreshLayout status, RecyclerView list, Runnable action) {
        // Counted before the action, so a changed count marks a new answer.
        int before = list.getAdapter().getItemCount();
        // Cleared so that an older toast does not end the wait.
        ShadowToast.reset();
        action.run();
        // Also waits for the spinner to stop, so finishRefresh or finishLoadMore has run.
        idleUntil(() -> status.getState() == RefreshState.None
                && (ShadowToast.getTextOfLatestToast() != null || list.getAdapter().getItemCount() != before));
    }

    /**
     * The fragment shown on top of the activity's container.
     */
    protected static Fragment top(FragmentActivity activity) {
        // Pending transactions run first, so a page that was just started is found.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Drains posted work so the page's views are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(com.ningxiatianbanxintong.yjw.plpness.R.id.fl_mainContainer);
    }
}
