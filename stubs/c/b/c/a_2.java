/*
 * Stand-in for AppCompat's ActionBar (obfuscated name c.b.c.a_2), which the registries reachable
 * here do not serve. It hands on to the framework's android.app.ActionBar.
 */
package c.b.c;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void h(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void i(boolean useLogo) {
        bar.setDisplayUseLogoEnabled(useLogo);
    }

    public void j(int resId) {
        bar.setLogo(resId);
    }
}
