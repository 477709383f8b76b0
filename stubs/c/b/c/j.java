/*
 * Stand-in for AppCompat's activity base class (obfuscated name c.b.c.j), which the registries
 * reachable here do not serve. It hands on to the framework's android.app.Activity.
 */
package c.b.c;

import android.app.Activity;

public class j extends Activity {

    /** The action bar, as AppCompat's getSupportActionBar(). */
    public a_2 r() {
        return new a_2(getActionBar());
    }
}
