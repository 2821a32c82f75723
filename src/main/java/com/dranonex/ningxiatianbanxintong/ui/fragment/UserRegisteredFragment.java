/*
 * Shows a sign-up screen that doubles as a forgot-password screen, chosen by a boolean argument
 * that is copied into the view model's forgetPasswordMode. initData creates the screen's own
 * UserRegisteredViewModel and a shared UserViewModel, then watches three request results from the
 * shared model. Each loading state shows mLoadingDialog, and a finished state hides it and may
 * toast a message. Both view models are handed to the data binding in onRootViewCreated and read
 * in createView, so initData must have run before either of them. onViewReady builds the loading
 * dialog and prefills the phone field when the stored user data's getUserStatus() is true.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.UserForgetPasswordBean;
import com.dranonex.data.bean.UserRegisteredBean;
import com.dranonex.data.bean.UserVerificationCodeBean;
import com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserRegisteredBinding;

import lib.util.android.toast.ToastUtil;

import app.remote.DataState;
import app.core.util.DialogUtil;
import app.core.util.ViewInflater;

import java.util.HashMap;

public final class UserRegisteredFragment extends BaseVMFragment {

    public FragmentUserRegisteredBinding binding;
    public UserViewModel userViewModel;
    public UserRegisteredViewModel viewModel;
    /**
     * Maps view ids (boxed Integer keys) to views found under the root view; filled lazily by
     * findCachedViewById and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Created in onViewReady and shown or hidden by the three observers registered in initData.
     */
    public QMUITipDialog mLoadingDialog;

    /**
     * Bound to the layout as fragmentHandler; onLoginClick leaves this screen for a new
     * UserLoginFragment through startFragmentAndDestroyCurrent.
     */
    public final class LoginClickHandler {
        public final void onLoginClick() {
            startFragmentAndDestroyCurrent(new UserLoginFragment());
        }
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        /**
         * The flag is stored under "ForgetPassword" and read back in createView into forgetPasswordMode.
         * A fragment built without this factory gets false.
         */
        public final UserRegisteredFragment newInstance(boolean forgetPassword) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ForgetPassword", forgetPassword);
            UserRegisteredFragment fragment = new UserRegisteredFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }
    }

    public UserRegisteredFragment() {
        super(true);
    }

    @Override
    public void onRootViewCreated(View view) {
        super.onRootViewCreated(view);
        this.binding = FragmentUserRegisteredBinding.bind(view);
        // viewModel and userViewModel are assigned in initData; if it had not run yet, the binding
        // would receive null.
        binding.setUserRegisteredViewModel(this.viewModel);
        binding.setUserViewModel(this.userViewModel);
        binding.setFragmentHandler(new LoginClickHandler());
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setBackgroundAlpha(0);
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button added to the transparent top bar pops this fragment off the
                // stack.
                popBackStack();
            }
        });
    }

    @Override
    public View createView() {
        View view = ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_user_registered);
        // Reads this.viewModel, so initData must already have run.
        ObservableBoolean forgetPasswordMode = this.viewModel.getForgetPasswordMode();
        Bundle arguments = getArguments();
        // A fragment created without arguments starts with forgetPasswordMode false.
        forgetPasswordMode.set(arguments != null ? arguments.getBoolean("ForgetPassword") : false);
        return view;
    }

    @Override
    public void initData() {
        this.viewModel = ViewModelProviders.of(this).get(UserRegisteredViewModel.class);
        this.userViewModel = getViewModelProvider().get(UserViewModel.class);
        // Verification-code requests: a success only hides the dialog and shows no toast, unlike
        // the other two observers.
        userViewModel.getVerificationCodeLiveData().observe(this, new Observer<DataState<UserVerificationCodeBean>>() {
            @Override
            public void onChanged(DataState<UserVerificationCodeBean> state) {
                if (state.isLoading()) {
                    mLoadingDialog.show();
                } else if (state.isSuccess()) {
                    mLoadingDialog.dismiss();
                } else if (state.getData() == null) {
                    mLoadingDialog.dismiss();
                    // errorMessage is preferred over message; e.g. errorMessage null and message
                    // "x" toasts "x", while both null or empty toasts nothing.
                    String message = state.getErrorMessage();
                    if (message == null) {
                        message = state.getMessage();
                    }
                    if (message != null && message.length() != 0) {
                        ToastUtil.show(message);
                    }
                }
            }
        });
        // Registration requests: on success, the state's message is toasted when it is non-empty.
        userViewModel.getRegisteredLiveData().observe(this, new Observer<DataState<UserRegisteredBean>>() {
            @Override
            public void onChanged(DataState<UserRegisteredBean> state) {
                if (state.isLoading()) {
                    mLoadingDialog.show();
                } else if (state.isSuccess()) {
                    mLoadingDialog.dismiss();
                    CharSequence sequence = state.getMessage();
                    if (sequence != null && sequence.length() != 0) {
                        ToastUtil.show(state.getMessage());
                    }
                } else if (state.getData() == null) {
                    mLoadingDialog.dismiss();
                    String message = state.getErrorMessage();
                    if (message == null) {
                        message = state.getMessage();
                    }
                    if (message != null && message.length() != 0) {
                        ToastUtil.show(message);
                    }
                }
            }
        });
        // Password-reset requests, handled in the same way as registration.
        userViewModel.getForgetPasswordLiveData().observe(this, new Observer<DataState<UserForgetPasswordBean>>() {
            @Override
            public void onChanged(DataState<UserForgetPasswordBean> state) {
                if (state.isLoading()) {
                    mLoadingDialog.show();
                } else if (state.isSuccess()) {
                    mLoadingDialog.dismiss();
                    CharSequence sequence = state.getMessage();
                    if (sequence != null && sequence.length() != 0) {
                        ToastUtil.show(state.getMessage());
                    }
                } else if (state.getData() == null) {
                    mLoadingDialog.dismiss();
                    String message = state.getErrorMessage();
                    if (message == null) {
                        message = state.getMessage();
                    }
                    if (message != null && message.length() != 0) {
                        ToastUtil.show(message);
                    }
                }
            }
        });
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        Context context = getContext();
        if (context != null) {
            // Without a Context, no dialog is built here.
            this.mLoadingDialog = DialogUtil.INSTANCE.createLoadingDialog(context);
        }
        // Copies the stored phone into the form only when getUserStatus() is true; otherwise the
        // phone field keeps its current value.
        if (userViewModel.getUserData().getUserStatus()) {
            viewModel.getPhone().set(userViewModel.getUserData().getUserPhone());
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        // With no root view (before creation or after destruction), the method returns null and
        // caches nothing.
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that a later, recreated view is not served views from the
        // destroyed one.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        // Still null if findCachedViewById was never called.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
