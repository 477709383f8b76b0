/*
 * Opens the database and binds the cursor from findAll to the list. On a tap it starts Three with
 * that row's id and finishes itself. Three then starts a fresh Second, which is how the list comes
 * back showing saved rows.
 */
package com.galrovel.twpension;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import c.b.c.j;

import ui.dialog.DatabaseHelper;

/**
 * Lists every monthly row, newest first; a tap opens that row in Three.
 */
public class Second extends j {
    public DatabaseHelper database = null;
    public ListView recordList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page2);
        r().h(true);
        r().j(R.mipmap.ic_launcher);
        r().i(true);
        setTitle("    資料修改");
        recordList = findViewById(R.id.listview02);
        database = new DatabaseHelper(this);
        database.open();
        // The two arrays pair by position: yeara fills tv1, montha tv3 and so on to amta in tv20,
        // so a new column needs an entry at the same index in both. SimpleCursorAdapter needs an
        // _id column in the cursor.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.mylayout,
                database.findAll(), new String[] {"yeara", "montha", "pricea", "compa","selfa", "compab", "selfab", "profita","profitb", "amta"},
                new int[] { R.id.tv1, R.id.tv3, R.id.tv6, R.id.tv8,R.id.tv12, R.id.tv10, R.id.tv14, R.id.tv16,R.id.tv18, R.id.tv20}, 0);
        recordList.setAdapter(adapter);
        recordList.setOnItemClickListener(itemListener);
    }

    public AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The cursor adapter reports the row's _id; Three opens that row and returns here.
            Intent intent = new Intent();
            intent.setClass(Second.this, Three.class);
            // The long row id is narrowed to int before it is sent under XID.
            intent.putExtra("XID", (int) id);
            startActivity(intent);
            // Second is gone once Three opens, so the list is rebuilt from the database when Three
            // starts Second again.
            finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle opened in onCreate, which also backs the list's cursor.
        database.database.close();
    }
}
