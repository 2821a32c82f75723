/*
 * Checks FeedbackFragment, opened from the main screen's feedback item. The top-right button
 * refuses empty text with a toast and no dialog. With text, it shows the loading dialog until the
 * success toast, then clears the text and sets a thank-you hint. The second test leaves the
 * fragment while the request is pending and checks that the late answer raises no uncaught
 * exception.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainBindingImpl;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackFragmentTest extends AppTest {

    @Test
    public void sendRefusesEmptyTextThenSubmits() {
        MainActivity activity = launchMain();
        ((FragmentMainBindingImpl) ((MainFragment) top(activity)).mBinding).feedbackText.performClick();
        FeedbackFragment feedback = (FeedbackFragment) top(activity);
        EditText text = feedback.requireView().findViewById(R.id.et_feedbackContent);

        // topRight is the send button in the fragment's top bar.
        feedback.requireView().findViewById(R.id.topRight).performClick();
        // Checked without idling: the empty check runs synchronously and sends nothing.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.mLoadingDialog.isShowing());

        text.setText("Nice app");
        feedback.requireView().findViewById(R.id.topRight).performClick();
        // The dialog is up synchronously, before the server answers.
        assertTrue(feedback.mLoadingDialog.isShowing());
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.mLoadingDialog.isShowing());
        assertEquals("", text.getText().toString());
        // After a success the field is emptied and its hint replaced.
        assertEquals("非常感谢您的宝贵意见,请继续监督我们的不足", text.getHint().toString());
    }

    @Test
    public void leavingBeforeTheAnswerKeepsTheAppRunning() {
        MainActivity activity = launchMain();
        ((FragmentMainBindingImpl) ((MainFragment) top(activity)).mBinding).feedbackText.performClick();
        FeedbackFragment feedback = (FeedbackFragment) top(activity);
        ((EditText) feedback.requireView().findViewById(R.id.et_feedbackContent)).setText("Nice app");
        feedback.requireView().findViewById(R.id.topRight).performClick();
        // Goes back while the request is still pending.
        feedback.requireView().findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(top(activity) instanceof MainFragment);
        // An array, so the handler lambda can store what it catches.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Catches any exception reaching this thread while the answer is handled after the
        // fragment is gone; the old handler is restored in finally so later tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }
}
