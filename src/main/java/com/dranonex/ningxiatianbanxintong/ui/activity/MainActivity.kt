/*
 * Fragment host whose container is fl_mainContainer; MainFragment is started there once.
 */
package com.dranonex.ningxiatianbanxintong.ui.activity

import android.os.Bundle
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment
import com.ningxiatianbanxintong.yjw.plpness.R
import com.qmuiteam.qmui.arch.QMUIFragmentActivity

/**
 * Hosts MainFragment and every page it opens.
 */
class MainActivity : QMUIFragmentActivity() {
    override fun getContextViewId(): Int = R.id.fl_mainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the fragment manager restores its pages itself, so starting MainFragment
        // again would stack a second copy.
        if (savedInstanceState == null) {
            startFragment(MainFragment())
        }
    }
}
