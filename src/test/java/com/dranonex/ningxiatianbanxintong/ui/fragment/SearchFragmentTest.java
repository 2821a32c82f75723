/*
 * Checks the search screen opened from the main screen's top bar. An empty keyword gives the
 * data_error_null toast and no loading dialog. A keyword shows the dialog until the search_result
 * toast appears, then hides it.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dranonex.AppTest;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainContentTopBindingImpl;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainContentTopFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchFragmentTest extends AppTest {

    @Test
    public void searchFromTheTopBarChecksTheKeyword() {
        MainActivity activity = launchMain();
        // The top bar fragment sits in the activity layout under its own id, so it is looked up by
        // id instead of with top.
        MainContentTopFragment topContent = (MainContentTopFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_mainContentTop);
        ((FragmentMainContentTopBindingImpl) topContent.binding).searchText.performClick();
        SearchFragment search = (SearchFragment) top(activity);
        EditText keyword = search.requireView().findViewById(R.id.et_searchContent);

        // Fires the keyboard's search action as if the user pressed it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Checked without idling: the empty keyword is refused synchronously.
        assertEquals(activity.getString(R.string.data_error_null), ShadowToast.getTextOfLatestToast());
        idleFor(100);
        assertFalse(search.sLoadingDialog.isShowing());

        keyword.setText("apps");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits, since the dialog may be shown only after the search has started.
        idleUntil(() -> search.sLoadingDialog.isShowing());
        String result = activity.getString(R.string.search_result);
        idleUntil(() -> result.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.sLoadingDialog.isShowing());
    }
}
