/*
 * Builds a read-only screen of projected pension payouts for retiring at each age from 60 to 85
 * and above. On creation it opens the local database, reads a balance from the record with the
 * highest id, shows that balance in the title and turns it into one list row per age, which an
 * adapter then draws into the list view. The 60-year row is computed inline, while each later row
 * passes the balance, a per-age divisor and a year count to InterestCalculator helpers. The
 * database stays open for the life of the screen and is closed in onDestroy; the menu's about item
 * switches to Five and closes this screen.
 */
package com.galrovel.twpension;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import c.b.c.j;

import ui.dialog.DatabaseHelper;
import ui.dialog.ItemData;
import ui.dialog.ItemListAdapter;
import common.util.text.format.InterestCalculator;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * All state is filled once in onCreate; the fields are public, but nothing in this class changes
 * them after the list is built.
 */
public class Four extends j
{
    /**
     * Null until onCreate opens it; onDestroy reaches through it to close the underlying
     * connection, so both depend on onCreate having assigned it.
     */
    public DatabaseHelper database = null;
    /**
     * Balance read from column 11 of the newest record, or 0 when the table has no rows; every
     * figure in the list is derived from it.
     */
    public double totalBalance;
    /**
     * Only the 60-year row uses this and total24Years; the other rows receive their figures as
     * ready-made strings from InterestCalculator.
     */
    public double monthlyPension;
    public double total24Years;
    /**
     * The pattern has no decimal part, so amounts appear as whole numbers with comma grouping,
     * e.g. 1122048 becomes 1,122,048; any fraction is rounded by the format's default half-even
     * mode.
     */
    public DecimalFormat amountFormat = new DecimalFormat("##,###");
    /**
     * Highest record id reported by the database; onCreate uses it only to pick the record whose
     * balance is shown.
     */
    public int maxId;

    /**
     * Runs once per creation and does all the work of the screen: read the balance, build 26 rows,
     * bind them. Nothing is recomputed later, so a changed balance shows only when the screen is
     * created again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page4);
        r().h(true);
        r().j(R.mipmap.ic_launcher);
        r().i(true);

        // Rows are appended in age order, so the list shows them top to bottom from 60 to 85 and
        // above.
        ArrayList<ItemData> item = new ArrayList<ItemData>();
        totalBalance = 0;
        maxId = 0;
        // The helper must be opened before findMaxId and findById are called on it.
        database = new DatabaseHelper(this);
        database.open();
        maxId = database.findMaxId();
        // Fetching by the maximum id selects the most recently stored record. With no rows the
        // cursor is empty and the balance stays 0.
        Cursor cursor = database.findById(maxId);
        // Guards against an empty result: with no row there is nothing to read, and the balance
        // keeps the 0 set above.
        if (cursor.getCount() > 0)
            totalBalance = cursor.getDouble(11);
        // The cursor is closed right after its single read; the helper itself stays open until
        // onDestroy.
        cursor.close();
        // The title is the label text followed by the formatted balance, e.g. a balance of 1000000
        // appears as 1,000,000.
        setTitle(InterestCalculator.label("   專戶總額:").append(amountFormat.format(totalBalance)).toString());

        // 60 years old
        // monthly amount: balance divided by the age factor, then by 12 months
        monthlyPension = Math.round(totalBalance / 21.389877265 /12);
        // Worked example: 1,000,000 / 21.389877265 is about 46,751.09, / 12 is about 3,895.92, and
        // Math.round gives 3,896; this line then yields 3,896 × 12 × 24 = 1,122,048. Since the
        // monthly figure is rounded first, the total is always a multiple of 288.
        total24Years = monthlyPension * 12 * 24;
        // name carries the monthly text, description a fixed rate text that no figure here is
        // computed from, price the total text, and imageIndex the row's position counting from 1.
        ItemData data = new ItemData();
        data.name = InterestCalculator.label("60歲辦退月領:").append(amountFormat.format(monthlyPension)).toString();
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.label("可領 24年總計:").append(amountFormat.format(total24Years)).toString();
        data.imageIndex = 1;
        // Each following age block writes into the object returned here rather than the one just
        // filled.
        data = InterestCalculator.addAndCreateNext(item, data);

        // 61 years old
        data.name = InterestCalculator.pensionValue(totalBalance,21.389877265,12,amountFormat,InterestCalculator.label("61歲辦退月領:"));
        data.description = "年利率:0.9870%";
        // Besides the label, the divisor and the final year count are the only arguments that
        // change from one age to the next; the two 12s and the format stay the same in every row.
        data.price = InterestCalculator.totalValue(totalBalance,21.389877265,12,12,24,amountFormat,InterestCalculator.label("可領 23年總計:"));
        data.imageIndex = 2;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 62 years old
        data.name = InterestCalculator.pensionValue(totalBalance,20.595657126,12,amountFormat,InterestCalculator.label("62歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,20.595657126,12,12,23,amountFormat,InterestCalculator.label("可領 22年總計:"));
        data.imageIndex = 3;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 63 years old
        data.name = InterestCalculator.pensionValue(totalBalance,19.793598034,12,amountFormat,InterestCalculator.label("63歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,19.793598034,12,12,22,amountFormat,InterestCalculator.label("可領 21年總計:"));
        data.imageIndex = 4;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 64 years old
        data.name = InterestCalculator.pensionValue(totalBalance,18.983622619,12,amountFormat,InterestCalculator.label("64歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,18.983622619,12,12,21,amountFormat,InterestCalculator.label("可領 21年總計:"));
        data.imageIndex = 5;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 65 years old
        data.name = InterestCalculator.pensionValue(totalBalance,18.165652747,12,amountFormat,InterestCalculator.label("65歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,18.165652747,12,12,20,amountFormat,InterestCalculator.label("可領 20年總計:"));
        data.imageIndex = 6;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 66 years old
        data.name = InterestCalculator.pensionValue(totalBalance,18.165652747,12,amountFormat,InterestCalculator.label("66歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,18.165652747,12,12,20,amountFormat,InterestCalculator.label("可領 19年總計:"));
        data.imageIndex = 7;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 67 years old
        data.name = InterestCalculator.pensionValue(totalBalance,17.339609511,12,amountFormat,InterestCalculator.label("67歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,17.339609511,12,12,19,amountFormat,InterestCalculator.label("可領 18年總計:"));
        data.imageIndex = 8;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 68 years old
        data.name = InterestCalculator.pensionValue(totalBalance,16.505413229,12,amountFormat,InterestCalculator.label("68歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,16.505413229,12,12,18,amountFormat,InterestCalculator.label("可領 17年總計:"));
        data.imageIndex = 9;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 69 years old
        data.name = InterestCalculator.pensionValue(totalBalance,15.66298343,12,amountFormat,InterestCalculator.label("69歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,15.66298343,12,12,17,amountFormat,InterestCalculator.label("可領 17年總計:"));
        data.imageIndex = 10;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 70 years old
        data.name = InterestCalculator.pensionValue(totalBalance,15.66298343,12,amountFormat,InterestCalculator.label("70歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,15.66298343,12,12,17,amountFormat,InterestCalculator.label("可領 16年總計:"));
        data.imageIndex = 11;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 71 years old
        data.name = InterestCalculator.pensionValue(totalBalance,14.812238849,12,amountFormat,InterestCalculator.label("71歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,14.812238849,12,12,16,amountFormat,InterestCalculator.label("可領 15年總計:"));
        data.imageIndex = 12;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 72 years old
        data.name = InterestCalculator.pensionValue(totalBalance,13.953097419,12,amountFormat,InterestCalculator.label("72歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,13.953097419,12,12,15,amountFormat,InterestCalculator.label("可領 15年總計:"));
        data.imageIndex = 13;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 73 years old
        data.name = InterestCalculator.pensionValue(totalBalance,13.085476262,12,amountFormat,InterestCalculator.label("73歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,13.085476262,12,12,14,amountFormat,InterestCalculator.label("可領 14年總計:"));
        data.imageIndex = 14;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 74 years old
        data.name = InterestCalculator.pensionValue(totalBalance,13.085476262,12,amountFormat,InterestCalculator.label("74歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,13.085476262,12,12,14,amountFormat,InterestCalculator.label("可領 13年總計:"));
        data.imageIndex = 15;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 75 years old
        data.name = InterestCalculator.pensionValue(totalBalance,12.209291685,12,amountFormat,InterestCalculator.label("75歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,12.209291685,12,12,13,amountFormat,InterestCalculator.label("可領 13年總計:"));
        data.imageIndex = 16;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 76 years old
        data.name = InterestCalculator.pensionValue(totalBalance,11.324459166,12,amountFormat,InterestCalculator.label("76歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,11.324459166,12,12,12,amountFormat,InterestCalculator.label("可領 12年總計:"));
        data.imageIndex = 17;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 77 years old
        data.name = InterestCalculator.pensionValue(totalBalance,11.324459166,12,amountFormat,InterestCalculator.label("77歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,11.324459166,12,12,12,amountFormat,InterestCalculator.label("可領 11年總計:"));
        data.imageIndex = 18;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 78 years old
        data.name = InterestCalculator.pensionValue(totalBalance,10.430893351,12,amountFormat,InterestCalculator.label("78歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,10.430893351,12,12,11,amountFormat,InterestCalculator.label("可領 11年總計:"));
        data.imageIndex = 19;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 79 years old
        data.name = InterestCalculator.pensionValue(totalBalance,9.52850804,12,amountFormat,InterestCalculator.label("79歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,9.52850804,12,12,10,amountFormat,InterestCalculator.label("可領 10年總計:"));
        data.imageIndex = 20;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 80 years old
        data.name = InterestCalculator.pensionValue(totalBalance,9.52850804,12,amountFormat,InterestCalculator.label("80歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,9.52850804,12,12,10,amountFormat,InterestCalculator.label("可領 9年總計:"));
        data.imageIndex = 21;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 81 years old
        data.name = InterestCalculator.pensionValue(totalBalance,8.617216187,12,amountFormat,InterestCalculator.label("81歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,8.617216187,12,12,9,amountFormat,InterestCalculator.label("可領9年總計:"));
        data.imageIndex = 22;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 82 years old
        data.name = InterestCalculator.pensionValue(totalBalance,8.617216187,12,amountFormat,InterestCalculator.label("82歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,8.617216187,12,12,9,amountFormat,InterestCalculator.label("可領 8年總計:"));
        data.imageIndex = 23;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 83 years old
        data.name = InterestCalculator.pensionValue(totalBalance,7.696929883,12,amountFormat,InterestCalculator.label("83歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,7.696929883,12,12,8,amountFormat,InterestCalculator.label("可領 8年總計:"));
        data.imageIndex = 24;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 84 years old
        data.name = InterestCalculator.pensionValue(totalBalance,7.696929883,12,amountFormat,InterestCalculator.label("84歲辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,7.696929883,12,12,8,amountFormat,InterestCalculator.label("可領 7年總計:"));
        data.imageIndex = 25;
        data = InterestCalculator.addAndCreateNext(item, data);

        // 85 years old and above
        data.name = InterestCalculator.pensionValue(totalBalance,6.767560353,12,amountFormat,InterestCalculator.label("85歲以上辦退月領:"));
        data.description = "年利率:0.9870%";
        data.price = InterestCalculator.totalValue(totalBalance,6.767560353,12,12,7,amountFormat,InterestCalculator.label("可領 7年總計:"));
        data.imageIndex = 26;
        // The last row is added directly instead of through addAndCreateNext, so no further object
        // is requested after it; the list ends with 26 rows, imageIndex 1 to 26.
        item.add(data);


        // The lookup works only because setContentView with page4 ran earlier; the adapter is
        // handed the finished list of 26 rows.
        ListView listView = findViewById(R.id.listV_main);
        listView.setAdapter(new ItemListAdapter(this, item));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The connection inside the helper is closed here, not in onCreate, because the helper
        // stays open for the screen's whole life; if onCreate stopped before database was
        // assigned, this dereference would throw a NullPointerException.
        database.database.close();
    }

    /**
     * The default back handling is not called; finishing here simply closes this screen.
     */
    @Override
    public void onBackPressed()
    {
        // process onBackPressed event
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maina, menu);
        // Returning true is what lets the inflated maina menu appear; false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the about item is acted on; it opens Five and finishes this screen, so going back
        // from Five does not return here.
        if (item.getItemId() == R.id.menu_about) {
            Intent intent = new Intent();
            intent.setClass(this, Five.class);
            startActivity(intent);
            finish();
        }
        // Reached for every item, the handled about item included, so the result is whatever the
        // superclass returns rather than an explicit true.
        return super.onOptionsItemSelected(item);
    }
}
