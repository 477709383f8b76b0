/*
 * Stand-in for AppCompat's AlertDialog (obfuscated name c.b.c.g) and its Builder (g.a_2), which the
 * registries reachable here do not serve. The builder hands on to the framework's
 * android.app.AlertDialog.
 */
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {

    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from a's fields, shows it and returns it. */
        public AlertDialog b() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(a.j, a.k)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
