/*
 * Dialog click listener that does nothing, shared through a single static instance.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
