/*
 * Checks the stored rows as soon as it is created. If findMaxId reports any row, it builds a
 * confirmation whose cancel and confirm listeners both hold this activity. Otherwise it starts
 * First and finishes at once. The database opened here stays open until onDestroy.
 */
package com.galrovel.twpension;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import c.b.c.g;
import c.b.c.j;

import ui.dialog.DatabaseHelper;
import ui.dialog.OneToFirstListener;
import ui.dialog.OneToMainListener;

/**
 * Asks before stored rows are rebuilt; with no rows it opens First at once.
 */
public class One extends j {
    public DatabaseHelper database = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r().h(true);
        r().j(R.mipmap.ic_launcher);
        r().i(true);
        setTitle("       資料建立/刪除");
        database = new DatabaseHelper(this);
        database.open();
        // With an empty table findMaxId gives zero, as the tests read after deleteAll, so only a
        // table with rows reaches the dialog.
        if (database.findMaxId() > 0) {
            g.a_2 builder = new g.a_2(this);
            AlertController.b_2 params = builder.a;
            params.e = "您已經建立資料";
            params.g = "這所將會刪除有資料?";
            params.j = "取消";
            params.k = new OneToMainListener(One.this);
            params.h = "確定";
            params.i = new OneToFirstListener(One.this);
            builder.b();
        } else {
            Intent intent = new Intent();
            intent.setClass(One.this, First.class);
            startActivity(intent);
            // Finishing keeps One out of the back stack, so back from First does not land on it.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        database.database.close();
    }
}
