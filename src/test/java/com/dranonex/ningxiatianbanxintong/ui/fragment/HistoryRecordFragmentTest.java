/*
 * Checks HistoryRecordFragment. Without a logged-in user it shows a not-logged-in toast. Once user
 * 1 is saved it lists the user's history newest first, in pages of four. A load-more past the end
 * shows a no-more-data toast and leaves the list as it is. Clicking an item opens ContentFragment
 * with that item's id.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonex.AppTest;
import com.dranonex.data.bean.HistoryRecordBean;
import com.dranonex.data.bean.UserLoginBean;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainBindingImpl;
import com.dranonex.ningxiatianbanxintong.ui.activity.MainActivity;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;
import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.remote.api.ContentApi;

public class HistoryRecordFragmentTest extends AppTest {

    @Test
    public void listsTheUsersHistoryInPagesAndOpensAnItem() {
        MainActivity activity = launchMain();
        MainFragment main = (MainFragment) top(activity);
        TextView historyItem = ((FragmentMainBindingImpl) main.mBinding).historyText;
        historyItem.performClick();
        // The history screen still opens without a user, so it is popped before the real run.
        idleUntil(() -> "Not logged in".equals(ShadowToast.getTextOfLatestToast()));
        ((HistoryRecordFragment) top(activity)).popBackStack();

        // Adds ids 1 to 5 one at a time, waiting for each, so the server records them in order.
        for (int id = 1; id <= 5; id++) {
            ContentApi.instance.addHistory("1", String.valueOf(id));
            // An effectively final copy of the loop variable, which the lambda needs.
            int n = id;
            idleUntil(() -> server.history("1").size() == n);
        }
        // Saves user 1 directly, skipping the server login.
        main.mUserViewModel.saveUser(new UserLoginBean.DataBean("1", "Alice", "13800138000"));
        historyItem.performClick();
        HistoryRecordFragment history = (HistoryRecordFragment) top(activity);
        SmartRefreshLayout srl = history.requireView().findViewById(R.id.srl_historyRecordListStatus);
        // The first page holds four of the five records.
        idleUntil(() -> history.getAdapter().getData().size() == 4 && srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        // Load-more brings the fifth, which is the oldest, id 1.
        idleUntil(() -> history.getAdapter().getData().size() == 5 && srl.getState() == RefreshState.None);
        assertEquals(List.of(5, 4, 3, 2, 1), history.getAdapter().getData().stream()
                .map(HistoryRecordBean.DataBean::getId).collect(Collectors.toList()));
        srl.autoLoadMore();
        // A third page has nothing left, and the list keeps its five items.
        idleUntil(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, history.getAdapter().getData().size());

        RecyclerView list = history.requireView().findViewById(R.id.rv_historyRecordList);
        // Position 1 holds id 4 in the newest-first list, so it opens the content for id 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("4", ((ContentFragment) top(activity)).requireArguments().getString("id"));
    }
}
