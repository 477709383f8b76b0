/*
 * Dialog button handler that ignores the click. Since it holds no state, one static instance is
 * shared.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class NoopClickListener implements DialogInterface.OnClickListener {

    public static final NoopClickListener INSTANCE = new NoopClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
