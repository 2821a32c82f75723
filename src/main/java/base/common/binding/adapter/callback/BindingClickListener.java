package base.common.binding.adapter.callback;

import android.view.View;

/**
 * Click listener of a binding: hands the click to the binding with the source id it was made for.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(sourceId, view);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }
}
