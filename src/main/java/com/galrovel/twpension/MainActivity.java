/*
 * Sets up the app's start screen. Its four buttons share one click listener that switches on the
 * tapped view's id. The first three start One, Second and Four. The fourth fills a builder with a
 * title, a message and two buttons: cancel gets a shared listener object, and confirm gets a new
 * OpenStoreListener holding this activity.
 */
package com.galrovel.twpension;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import c.b.c.g;
import c.b.c.j;

import ui.dialog.NoopClickListener;
import ui.dialog.OpenStoreListener;

/**
 * The app's start: build data, edit data, monthly pension and rating the app.
 */
public class MainActivity extends j {
    public Button buildButton;
    public Button editButton;
    public Button pensionButton;
    public Button rateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        r().h(true);
        r().j(R.mipmap.ic_launcher);
        r().i(true);
        setTitle("勞工退休金專戶月領試算");
        buildButton = findViewById(R.id.btn1);
        editButton = findViewById(R.id.btn2);
        pensionButton = findViewById(R.id.btn3);
        rateButton = findViewById(R.id.btn4);
        // All four buttons share clickListener, so each case below must match one of the ids found
        // above; any other id falls to default and does nothing.
        buildButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
        pensionButton.setOnClickListener(clickListener);
        rateButton.setOnClickListener(clickListener);
    }

    /**
     * Initialised with the instance, before onCreate runs, so it is already set when the buttons
     * take it even though it is declared below.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            // A fresh intent is built on each tap, but only the three navigation cases use it.
            Intent intent = new Intent();
            switch (view.getId()) {
            case R.id.btn1:
                intent.setClass(MainActivity.this, One.class);
                // MainActivity is not finished here, so it stays under the screen it starts.
                startActivity(intent);
                break;
            case R.id.btn2:
                intent.setClass(MainActivity.this, Second.class);
                startActivity(intent);
                break;
            case R.id.btn3:
                intent.setClass(MainActivity.this, Four.class);
                startActivity(intent);
                break;
            case R.id.btn4:
                // The rating case starts no screen itself; it sets the builder's texts and
                // listeners first, then calls b on the builder.
                g.a_2 builder = new g.a_2(MainActivity.this);
                AlertController.b_2 params = builder.a;
                params.e = "評分";
                params.g = "到商店頁面為本程式評分?";
                params.j = "取消";
                params.k = NoopClickListener.INSTANCE;
                params.h = "確定";
                params.i = new OpenStoreListener(MainActivity.this);
                builder.b();
                break;
            default:
                break;
            }
        }
    };
}
