/*
 * Checks UserLoginFragment, opened by tapping the user name on the main screen. Empty or malformed
 * phones are refused with a toast before any request. A wrong password shows the dialog, then the
 * server's message, and saves nothing. The right password saves id, name and phone to
 * SharedPreferences, updates the main screen's name, and pre-fills the phone when the login screen
 * is opened again.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.dranonex.AppTest;
import com.dranonex.data.local.UserData;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserLoginBinding;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserLoginFragmentTest extends AppTest {

    /**
     * Fills both fields and presses login, as a user would.
     */
    private static void submit(FragmentUserLoginBinding b, String phone, String pwd) {
        b.accountEdit.setText(phone);
        b.passwordEdit.setText(pwd);
        b.loginButton.performClick();
    }

    @Test
    public void loginChecksInputAsksServerAndSavesUser() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        main.mBinding.userNameText.performClick();
        UserLoginFragment login = (UserLoginFragment) top(activity);
        FragmentUserLoginBinding b = login.mBinding;

        // The empty phone is refused synchronously, so the toast is read without idling.
        submit(b, "", "123456");
        assertEquals("Information is empty.", ShadowToast.getTextOfLatestToast());
        // Five digits fail the phone number check before any request.
        submit(b, "12345", "123456");
        assertEquals("It's not a cell phone number", ShadowToast.getTextOfLatestToast());

        submit(b, "13800138000", "wrong");
        assertTrue(login.mLoadingDialog.isShowing());
        idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.mLoadingDialog.isShowing());
        // A refused login leaves the user logged out.
        assertFalse(login.mUserViewModel.getUserData().getUserStatus());

        submit(b, "13800138000", "123456");
        assertTrue(login.mLoadingDialog.isShowing());
        idleUntil(() -> "Login successful".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.mLoadingDialog.isShowing());
        // Reads the stored preferences directly under UserData's keys, so the check covers what
        // was persisted; mode 0 is MODE_PRIVATE.
        SharedPreferences saved = activity.getSharedPreferences(UserData.SP_NAME, 0);
        assertTrue(saved.getBoolean(UserData.KEY_STATUS, false));
        assertEquals("1", saved.getString(UserData.KEY_ID, null));
        assertEquals("Alice", saved.getString(UserData.KEY_NAME, null));
        assertEquals("13800138000", saved.getString(UserData.KEY_PHONE, null));
        // Lets the main screen observe the saved user before its name label is read.
        idleFor(100);
        assertEquals("Alice", main.mBinding.userNameText.getText().toString());

        login.popBackStack();
        assertTrue(top(activity) instanceof MainFragment);
        main.mBinding.userNameText.performClick();
        login = (UserLoginFragment) top(activity);
        idleFor(100);
        // The reopened login screen is pre-filled with the saved phone.
        assertEquals("13800138000", login.mBinding.accountEdit.getText().toString());
    }
}
