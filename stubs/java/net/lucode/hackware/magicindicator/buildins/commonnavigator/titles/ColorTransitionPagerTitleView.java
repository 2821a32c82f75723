// Stand-in for the MagicIndicator library: a tab title that shows its selected colour when selected, its normal colour otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int mNormalColor;
    private int mSelectedColor;
    private boolean mSelectedTab;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        if (!mSelectedTab) setTextColor(normalColor);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        if (mSelectedTab) setTextColor(selectedColor);
    }

    /**
     * Switches straight to the selected colour, whereas ColorTransitionPagerTitleView blends the
     * two colours while the pager scrolls, through its enter and leave callbacks.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        mSelectedTab = true;
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mSelectedTab = false;
        setTextColor(mNormalColor);
    }
}
