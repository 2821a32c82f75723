package com.dranonex.ningxiatianbanxintong.generated.callback;

import android.view.View;

/**
 * Click listener of a binding: hands the click to the binding with the source id it was made for.
 */
public final class OnClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // One binding may serve several views, and sourceId tells it which view was clicked.
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
