// Stand-in for QMUI's arch module: a fragment that builds its view in createView() and opens
// other fragments through its host QMUIFragmentActivity.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View createView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * Runs once the root view is the fragment's view.
     */
    protected void onViewCreated(View rootView) {
    }

    public void startFragment(QMUIFragment fragment) {
        host().startFragment(fragment);
    }

    public void startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        host().startFragmentAndDestroyCurrent(fragment);
    }

    public void popBackStack() {
        host().popBackStack();
    }

    private QMUIFragmentActivity host() {
        return (QMUIFragmentActivity) requireActivity();
    }
}
