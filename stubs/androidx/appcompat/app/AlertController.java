/*
 * Stand-in for AppCompat's AlertController, which the registries reachable here do not serve.
 * b_2 holds a dialog's parameters under the obfuscated names that the code fills in.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and its listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and its listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
    }
}
