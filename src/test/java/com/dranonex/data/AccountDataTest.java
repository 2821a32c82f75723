/*
 * Checks login, registration and password reset against the test server. Each test drives
 * UserViewModel directly or through the form view models UserLoginViewModel and
 * UserRegisteredViewModel. It collects every DataState the view model posts into a list with
 * observeForever, and waits on the list's size with idleUntil. In these tests each request adds
 * two entries, a loading state and then the answer, so the first answer sits at index 1 and the
 * second at index 3. Server-side effects are read back through server.lastCode and
 * server.password.
 */
package com.dranonex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranonex.AppTest;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.UserForgetPasswordBean;
import com.dranonex.data.bean.UserLoginBean;
import com.dranonex.data.bean.UserRegisteredBean;
import com.dranonex.data.local.UserData;
import com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.remote.DataState;

/** Login, register and password reset, through the view models and ContentApi. */
public class AccountDataTest extends AppTest {

    @Test
    public void loginSavesUserOnlyWithRightPassword() {
        UserViewModel user = new UserViewModel();
        // The observer keeps every emission in order, so list positions are emission positions.
        List<DataState<UserLoginBean.DataBean>> states = new ArrayList<>();
        user.getLoginLiveData().observeForever(states::add);
        UserLoginViewModel login = new UserLoginViewModel();
        login.phone.set("13800138000");
        login.password.set("000000");
        login.login(user);
        // Checked before idling: the loading state is posted synchronously, before the answer
        // arrives.
        assertTrue(states.get(0).isLoading());
        idleUntil(() -> states.size() == 2);
        assertEquals("Wrong password", states.get(1).getMessage());
        assertNull(states.get(1).getData());
        // A fresh UserData reads the stored login state, so a rejected login leaves nothing saved.
        assertFalse(new UserData().getUserStatus());

        login.password.set("123456");
        login.login(user);
        // The second request adds its own loading and answer, which puts its result at index 3.
        idleUntil(() -> states.size() == 4);
        assertEquals("Alice", states.get(3).getData().getName());
        // A new UserData proves the user was persisted, not only held in the view model.
        UserData stored = new UserData();
        assertTrue(stored.getUserStatus());
        assertEquals("1", stored.getUserId());
        assertEquals("Alice", stored.getUserName());
        assertEquals("13800138000", stored.getUserPhone());
    }

    @Test
    public void registerNeedsTheIssuedCode() {
        UserViewModel user = new UserViewModel();
        List<DataState<UserRegisteredBean>> states = new ArrayList<>();
        user.getRegisteredLiveData().observeForever(states::add);
        UserRegisteredViewModel form = new UserRegisteredViewModel();
        form.phone.set("13700137000");
        form.password.set("secret1");
        form.sendCode(user);
        // The code is issued asynchronously, so the test waits until the server has recorded one
        // for this phone.
        idleUntil(() -> server.lastCode("13700137000") != null);
        String code = server.lastCode("13700137000");
        // Picks a code that surely differs from the issued one, for example issued 000000 gives
        // 111111, and anything else gives 000000.
        form.code.set(code.equals("000000") ? "111111" : "000000");
        form.register(user);
        idleUntil(() -> states.size() == 2);
        assertEquals("Wrong verification code", states.get(1).getMessage());
        // A rejected registration must not create the account on the server.
        assertNull(server.password("13700137000"));

        form.code.set(code);
        form.register(user);
        idleUntil(() -> states.size() == 4);
        assertEquals("Registration successful", states.get(3).getMessage());
        assertEquals("secret1", server.password("13700137000"));
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        UserViewModel user = new UserViewModel();
        List<DataState<UserForgetPasswordBean>> states = new ArrayList<>();
        user.getForgetPasswordLiveData().observeForever(states::add);
        UserRegisteredViewModel form = new UserRegisteredViewModel();
        // With forgetPasswordMode set, the same register call is expected to post to the
        // forget-password LiveData, which is the only one observed here.
        form.forgetPasswordMode.set(true);
        form.phone.set("13900139000");
        form.password.set("newpass");
        form.sendCode(user);
        idleUntil(() -> server.lastCode("13900139000") != null);
        form.code.set(server.lastCode("13900139000"));
        form.register(user);
        idleUntil(() -> states.size() == 2);
        assertEquals("Password changed", states.get(1).getMessage());

        List<DataState<UserLoginBean.DataBean>> logins = new ArrayList<>();
        // No login has run on this view model, so this list starts empty and two entries mean
        // loading plus answer.
        user.getLoginLiveData().observeForever(logins::add);
        user.login("13900139000", "newpass");
        idleUntil(() -> logins.size() == 2);
        // Logging in with the password set by the reset succeeds and returns this phone's account.
        assertEquals("Bob", logins.get(1).getData().getName());
    }
}
