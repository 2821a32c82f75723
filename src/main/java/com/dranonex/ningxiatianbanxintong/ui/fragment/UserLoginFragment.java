/*
 * Login screen that binds the layout to two view models. UserLoginViewModel holds the form, and
 * UserViewModel, taken from getViewModelProvider, holds the login state and stored user data.
 * initData observes the login LiveData to toggle a loading dialog and show result toasts.
 * onViewCreated creates that dialog and, for a logged-in user, fills the phone field with the
 * stored number. The layout's loginHandler opens UserRegisteredFragment.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserLoginBinding;

import app.core.util.DialogUtil;
import app.core.util.ViewInflater;
import lib.util.android.toast.ToastUtil;

import java.util.HashMap;

/**
 * description:登录界面
 */
public final class UserLoginFragment extends BaseVMFragment {


    public FragmentUserLoginBinding mBinding;
    public UserLoginViewModel mViewModel;
    public UserViewModel mUserViewModel;

    public QMUITipDialog mLoadingDialog;

    public UserLoginFragment() {
        super(true);
    }

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_user_login);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(UserLoginViewModel.class);
        // Obtained from getViewModelProvider rather than this fragment's own provider, unlike
        // mViewModel.
        mUserViewModel = getViewModelProvider().get(UserViewModel.class);

        // A loading state shows the dialog. Success dismisses it, and so does a failure that
        // carries null data. A non-loading, non-successful state that still has data leaves the
        // dialog as it is.
        mUserViewModel.getLoginLiveData().observe(this, state -> {
            if (state.isLoading()) {
                mLoadingDialog.show();
            } else if (state.isSuccess()) {
                mLoadingDialog.dismiss();
                // TextUtils.isEmpty treats both null and "" as empty, and either one falls back to
                // the fixed login message.
                ToastUtil.show(TextUtils.isEmpty(state.getMessage()) ? "成功登录" : state.getMessage());
            } else if (state.getData() == null) {
                mLoadingDialog.dismiss();
                // The toast prefers errorMessage and falls back to message when it is null.
                ToastUtil.show(state.getErrorMessage() != null ? state.getErrorMessage() : state.getMessage());
            }
        });

    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        Context context = getContext();
        if (context != null) {
            // The observer reads mLoadingDialog, so it must be created here before the first
            // loading state arrives.
            mLoadingDialog = DialogUtil.INSTANCE.createLoadingDialog(context);
        }
        // mUserViewModel comes from initData. The stored phone is copied into the form only while
        // getUserStatus() reports a logged-in user.
        if (mUserViewModel.getUserData().getUserStatus()) {
            //用户登录了
            mViewModel.getPhone().set(mUserViewModel.getUserData().getUserPhone());
        }
    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);
        QMUITopBarLayout bar = (QMUITopBarLayout) findCachedViewById(R.id.topBar);
        // Alpha 0 leaves the bar's background transparent.
        bar.setBackgroundAlpha(0);
        bar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }

    @Override
    public void onRootViewCreated(View rootView) {
        super.onRootViewCreated(rootView);
        mBinding = FragmentUserLoginBinding.bind(rootView);
        mBinding.setUserLoginViewModel(mViewModel);
        // Both view models must already be assigned by initData for the layout expressions to see
        // them.
        mBinding.setUserViewModel(mUserViewModel);
        // RegisterClickHandler is a non-static inner class, so the binding's handler calls back
        // into this fragment.
        mBinding.setLoginHandler(new RegisterClickHandler());
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass.
        super.onStart();
    }

    /**
     * Bound to the layout as loginHandler. onRegisterClick passes startFragmentAndDestroyCurrent a
     * new UserRegisteredFragment built with false.
     */
    public final class RegisterClickHandler {
        public final void onRegisterClick() {
            startFragmentAndDestroyCurrent(UserRegisteredFragment.factory.newInstance(false));
        }

    }

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Returns the cached view for id, or finds it under getView() and caches it. While the view is
     * absent it returns null without caching.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);

            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Called from onDestroyView, so lookups after a new view is created start from an empty cache.
     */
    @Override
    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
