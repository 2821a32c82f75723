/*
 * Drives UserRegisteredFragment from the user's side through both of its modes: first registering
 * a new phone number, then resetting the password of a logged-in account. Each step types into the
 * binding's fields and clicks the same submit button through submit. Each result is checked by the
 * latest toast and by the password the test's server now holds for the number. sendCode must come
 * before any submit that needs a valid code. The single test relies on its order, because the
 * reset part needs the login reached through the registration page's login link.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserLoginBinding;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserLoginBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserRegisteredBinding;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserRegisteredBindingImpl;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserRegisteredFragmentTest extends AppTest {

    /**
     * All three fields are set before the click, so passing an empty string here exercises the
     * fragment's empty-field check.
     */
    private static void submit(FragmentUserRegisteredBinding b, String phone, String pwd, String code) {
        b.phoneEdit.setText(phone);
        b.passwordEdit.setText(pwd);
        b.codeEdit.setText(code);
        b.submitButton.performClick();
    }

    /**
     * Gives idleUntil a check on the exact text of the latest toast, for results that arrive only
     * after a server round trip.
     */
    private static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code as a user does and returns the one the server issued. */
    private String sendCode(UserRegisteredFragment f, String phone) {
        f.binding.phoneEdit.setText(phone);
        f.binding.sendCodeButton.performClick();
        // This is asserted right after the click, before any idling, so the click handler itself
        // must open the dialog before the request is answered.
        assertTrue(f.mLoadingDialog.isShowing());
        idleUntil(() -> !f.mLoadingDialog.isShowing());
        // The code is read only after the dialog has closed, when the server has issued it.
        // lastCode is looked up by phone, so the same number must then be submitted.
        return server.lastCode(phone);
    }

    @Test
    public void registerThenResetPassword() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        // Before any login, the reset entry only shows a toast and the screen stays on
        // MainFragment; the reset page opens only once a user is logged in, as the second half
        // shows.
        main.mBinding.resetPasswordText.performClick();
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof MainFragment);

        // register mode, reached from login's register link
        main.mBinding.userNameText.performClick();
        ((FragmentUserLoginBindingImpl) ((UserLoginFragment) top(activity)).mBinding).registerTextView.performClick();
        // Reached through login's register link, the fragment is in register mode, so the title
        // and start texts come from the user_registered strings.
        UserRegisteredFragment reg = (UserRegisteredFragment) top(activity);
        FragmentUserRegisteredBinding b = reg.binding;
        assertEquals(activity.getString(R.string.user_registered_title), b.titleTextView.getText().toString());
        assertEquals(activity.getString(R.string.user_registered_start), b.startTextView.getText().toString());

        // Here only the code is empty, and that alone gives the empty-information toast at once,
        // checked with no idling.
        submit(b, "13700137000", "pw1", "");
        assertEquals("Information is empty.", ShadowToast.getTextOfLatestToast());
        // A three-digit number fails the phone check on the send-code path, and the toast is read
        // right after the click.
        b.phoneEdit.setText("123");
        b.sendCodeButton.performClick();
        assertEquals("It's not a cell phone number", ShadowToast.getTextOfLatestToast());
        // This code is made up before any was requested. The refusal toast arrives asynchronously,
        // and afterwards no password is stored for the number.
        submit(b, "13700137000", "pw1", "123456");
        toast("Wrong verification code");
        assertNull(server.password("13700137000"));
        String code = sendCode(reg, "13700137000");
        submit(b, "13700137000", "pw1", code);
        assertTrue(reg.mLoadingDialog.isShowing());
        toast("Registration successful");
        // By the time the success toast shows, the dialog has closed and the server holds the
        // password that was submitted.
        assertFalse(reg.mLoadingDialog.isShowing());
        assertEquals("pw1", server.password("13700137000"));

        // reset mode, reached from the drawer by a logged-in user, then the login link
        ((FragmentUserRegisteredBindingImpl) b).loginTextView.performClick();
        // Logging in as an existing account is what later lets the drawer's reset entry open this
        // fragment in forget-password mode.
        FragmentUserLoginBinding login = ((UserLoginFragment) top(activity)).mBinding;
        login.accountEdit.setText("13800138000");
        login.passwordEdit.setText("123456");
        login.loginButton.performClick();
        toast("Login successful");
        ((UserLoginFragment) top(activity)).popBackStack();
        main.mBinding.resetPasswordText.performClick();
        reg = (UserRegisteredFragment) top(activity);
        b = reg.binding;
        // A short idle lets the reset-mode texts and the saved user's phone reach the views before
        // they are read.
        idleFor(100);
        assertEquals(activity.getString(R.string.user_forget_password_title), b.titleTextView.getText().toString());
        assertEquals(activity.getString(R.string.user_forget_password_start), b.startTextView.getText().toString());
        assertEquals("13800138000", b.phoneEdit.getText().toString());
        // Reset mode still needs a freshly issued code for the logged-in phone; submitting it with
        // a new password replaces the stored one.
        code = sendCode(reg, "13800138000");
        submit(b, "13800138000", "newpw", code);
        toast("Password changed");
        assertEquals("newpw", server.password("13800138000"));

        ((FragmentUserRegisteredBindingImpl) b).loginTextView.performClick();
        // Logging in again with the new password shows that the reset reached the server's login
        // check.
        login = ((UserLoginFragment) top(activity)).mBinding;
        login.passwordEdit.setText("newpw");
        login.loginButton.performClick();
        toast("Login successful");
    }
}
