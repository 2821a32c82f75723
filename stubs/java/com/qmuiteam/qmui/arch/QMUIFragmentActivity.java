// Stand-in for QMUI's arch module: the activity that hosts QMUIFragments in one container, each
// started fragment on the back stack.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class QMUIFragmentActivity extends AppCompatActivity {

    protected abstract int getContextViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
    }

    /**
     * The new fragment goes on top of the current one, which is hidden and keeps its view.
     */
    public void startFragment(QMUIFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(getContextViewId());
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(getContextViewId(), fragment, tag).addToBackStack(tag).commit();
    }

    public void startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        getSupportFragmentManager().popBackStack();
        startFragment(fragment);
    }

    /**
     * Leaving the first fragment closes the activity.
     */
    public void popBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
