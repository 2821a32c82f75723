/*
 * Checks AboutUsFragment, opened from the main screen's about-us item, through its generated
 * binding fields. The left and right tabs toggle the visibility of mboundView1 and mboundView7.
 * The send button refuses the form until the three required fields are filled. A full form then
 * shows a loading dialog, and after the success toast it closes the dialog and clears all four
 * fields, the optional one included.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurTeamBottomBindingImpl;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AboutUsFragmentTest extends AppTest {

    private FragmentOurTeamBottomBindingImpl openAboutUs() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        ((FragmentMainBindingImpl) main.mBinding).aboutUsText.performClick();
        // Lets the fragment transaction run, so top returns the new AboutUsFragment.
        idleFor(100);
        // findBinding returns the binding attached to the fragment's root view, which exposes the
        // generated fields.
        return DataBindingUtil.findBinding(((AboutUsFragment) top(activity)).requireView());
    }

    @Test
    public void tabsSwitchBetweenFormAndPicture() {
        FragmentOurTeamBottomBindingImpl b = openAboutUs();
        assertEquals(View.VISIBLE, b.mboundView1.getVisibility());
        assertEquals(View.GONE, b.mboundView7.getVisibility());
        b.leftTextView.performClick();
        idleFor(100);
        // The left tab hides mboundView1 as INVISIBLE rather than GONE; the right tab restores the
        // opening state.
        assertEquals(View.INVISIBLE, b.mboundView1.getVisibility());
        assertEquals(View.VISIBLE, b.mboundView7.getVisibility());
        b.rightTextView.performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, b.mboundView1.getVisibility());
        assertEquals(View.GONE, b.mboundView7.getVisibility());
    }

    /** Name, phone and address are each required; a full form shows the loading dialog, then succeeds and clears. */
    @Test
    public void sendChecksTheFormThenSucceedsAndClears() {
        FragmentOurTeamBottomBindingImpl b = openAboutUs();
        // The three required fields in fill order; mboundView4 holds the optional message.
        EditText[] required = {b.mboundView2, b.mboundView3, b.mboundView5};
        String[] values = {"Carol", "13700137000", "1 Main St"};
        b.mboundView4.setText("Hello");
        // Each pass presses send with one more required field filled, so all three presses are
        // refused, the last with only the address missing.
        for (int i = 0; i < required.length; i++) {
            // Reset, so the latest toast can only come from this press.
            ShadowToast.reset();
            b.mboundView6.performClick();
            idleFor(100);
            assertEquals("关键信息未填写", ShadowToast.getTextOfLatestToast());
            // A refused send keeps what was typed.
            assertEquals("Hello", b.mboundView4.getText().toString());
            required[i].setText(values[i]);
        }
        b.mboundView6.performClick();
        idleFor(100);
        // A complete form shows the loading dialog before the server answers.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idleUntil(() -> "信息提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lets the dialog close after the success toast.
        idleFor(100);
        assertFalse(loading.isShowing());
        // A successful send clears all four fields, the optional message too.
        for (EditText field : new EditText[] {b.mboundView2, b.mboundView3, b.mboundView4, b.mboundView5}) {
            assertEquals("", field.getText().toString());
        }
    }
}
