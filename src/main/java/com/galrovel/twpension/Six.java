package com.galrovel.twpension;

import android.os.Bundle;

import c.b.c.j;

/**
 * Quits the app: finishes every screen of its task and shows nothing.
 */
public class Six extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
