// Stand-in for the SmartRefreshHorizontal library: a horizontal refresh layout built on the served SmartRefreshLayout.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unlike the library's, which turns the layout on its side, this adds nothing, so it refreshes
 * vertically.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
