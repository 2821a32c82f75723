/*
 * Inflates fragment_ak as its whole view, the same layout UserAgreementFragment uses. The
 * viewCache field is cleared when the view is destroyed.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.view.View;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseFragment;

import app.core.util.ViewInflater;

import java.util.HashMap;

public final class PrivacyAgremmentFragment extends BaseFragment {

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_ak);
    }

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops any views tied to the destroyed hierarchy.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
