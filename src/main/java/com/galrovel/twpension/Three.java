/*
 * Edits one stored monthly pension record, then rewrites that record and every later one up to the
 * highest id so the running balance stays consistent. onCreate opens DatabaseHelper and loads the
 * row whose id arrives as the int extra XID. It fills the views and reads the balances of the rows
 * one and two ids earlier into last_month_balance and twomb_balance. The spinner listener turns
 * the chosen grade into salary. The save handler then reads the text fields, computes contribution
 * and balance, and walks ids from xid to findMaxId, adding one contribution per month and, in
 * month 2 of years 95 to 110, a rate-based adjustment. Both buttons and the back key return to
 * Second and finish this screen.
 */
package com.galrovel.twpension;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import ui.dialog.DatabaseHelper;
import pension.util.calc.interest.InterestCalculator;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Screen for changing one record. Its numeric fields are shared by onCreate, the spinner listener
 * and the save handler, so the order in which those run decides what gets written.
 */
public class Three extends j {

    /**
     * saveButton has id Abtn (save and recompute later rows) and backButton has id Bbtn (leave
     * without saving). Both use clickListener.
     */
    public Button saveButton, backButton;
    public TextView salaryView,yearView,monthView;
    public EditText companyRateInput,selfRateInput;
    public Spinner spnPrefer;
    /**
     * State for a save pass: balance is carried from row to row, contribution is fixed for the
     * whole pass, and last_month_balance and twomb_balance come from onCreate. pa2 and
     * last_interest hold the latest month-2 adjustment and are never cleared between rows, so
     * later rows repeat the last values set.
     */
    public double contribution, balance, last_interest, last_month_balance, twomb_balance, pa2_interest, pa2;
    /**
     * Strings written with each row. salaryText, companyText and selfText are set once per save,
     * while balance_text and pension_adjustment change per row.
     */
    public String salaryText, balance_text, companyText, selfText, pension_adjustment;
    /**
     * Id of the row being written. It starts as the opened record's id and is advanced by the save
     * loop, so after a full pass it is maxId + 1.
     */
    public long xid;
    /**
     * Display labels for the spinner. Must stay the same length and order as salaryValues,
     * because the selected position indexes that array directly.
     */
    public String[] salaryLabels = { "0",/*1*/"1,500",/*2*/"3,000", /*3*/"4,500",
            /*4*/"6,000", /*5*/"7,500", /*6*/"8,700", /*7*/"9,900",
            /*8*/"11,100", /*9*/"12,540", /*10*/"13,500", /*11*/"15,840", /*12*/"16,500",
            /*13*/"17,280", /*14*/"17,880", /*15*/"19,047", /*16*/"20,008", /*17*/"21,009",
            /*18*/"22,000", /*19*/"22,800", /*20*/"23,100", /*21*/"23,800", /*22*/"24,000",
            /*23*/"25,200", /*24*/"25,250", /*25*/"26,400", /*26*/"27,600", /*27*/"28,800",
            /*28*/"30,300", /*29*/"31,800", /*30*/"33,300", /*31*/"34,800", /*32*/"36,300",
            /*33*/"38,200", /*34*/"40,100", /*35*/"42,000", /*36*/"43,900", /*37*/"45,800",
            /*38*/"48,200", /*39*/"50,600", /*40*/"53,000", /*41*/"55,400", /*42*/"57,800",
            /*43*/"60,800",/*44*/"63,800", /*45*/"66,800", /*46*/"69,800", /*47*/"72,800",
            /*48*/"76,500", /*49*/"80,200", /*50*/"83,900", /*51*/"87,600", /*52*/"92,100",
            /*53*/"96,600", /*54*/"101,100",/*55*/"105,600",/*56*/"110,100",/*57*/"115,500",
            /*58*/"120,900",/*59*/"126,300",/*60*/"131,700",/*61*/"137,100",/*62*/"142,500",
            /*63*/"147,900",/*64*/"150,000" };
    /**
     * Numeric values behind salaryLabels, one per spinner position, starting at 0.
     */
    public int[]  salaryValues= {0, /*1*/1500, /*2*/3000, /*3*/4500, /*4*/6000,
            /*5*/7500, /*6*/8700, /*7*/9900, /*8*/11100, /*9*/12540, /*10*/13500, /*11*/15840,
            /*12*/16500, /*13*/17280, /*14*/17880, /*15*/19047, /*16*/20008, /*17*/21009,
            /*18*/22000, /*19*/22800, /*20*/23100, /*21*/23800, /*22*/24000, /*23*/25200,
            /*24*/25250, /*25*/26400, /*26*/27600, /*27*/28800, /*28*/30300, /*29*/31800,
            /*30*/33300, /*31*/34800, /*32*/36300, /*33*/38200, /*34*/40100, /*35*/42000,
            /*36*/43900, /*37*/45800, /*38*/48200, /*39*/50600, /*40*/53000, /*41*/55400,
            /*42*/57800, /*43*/60800, /*44*/63800, /*45*/66800, /*46*/69800, /*47*/72800,
            /*48*/76500, /*49*/80200, /*50*/83900, /*51*/87600, /*52*/92100, /*53*/96600,
            /*54*/101100,/*55*/105600,/*56*/110100,/*57*/115500,/*58*/120900,/*59*/126300,
            /*60*/131700,/*61*/137100,/*62*/142500,/*63*/147900,/*64*/150000};
    /**
     * year and month are parsed from the form on save and then advanced per row by the loop.
     * salary is set only by the spinner listener and is the amount saved.
     */
    public int pensionmoney,  year, year_now, month, salary;
    /**
     * Rates are percentages as typed, so 6 means 6%. pa is the adjustment rate of the row being
     * written and is 0 unless the row is month 2 of a listed year.
     */
    public double companyRate,selfRate,pa;
    /**
     * Opened in onCreate before any lookup and closed in onDestroy through its inner database
     * field.
     */
    public DatabaseHelper  database = null;
    /**
     * Groups thousands with commas and keeps no decimals, so 12540 becomes "12,540" and 752.6
     * becomes "753". DecimalFormat rounds half-even by default.
     */
    public final DecimalFormat formatter = new DecimalFormat("##,###");

    /**
     * The back key clears the session through SessionManager before opening Second. finish() then
     * removes this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        SessionManager.clearSession();
        Intent intent = new Intent();
        intent.setClass(Three.this, Second.class);
        startActivity(intent);
        Three.this.finish();
    }

    /**
     * Loads the record to edit and prepares the carried balances that the save handler needs. It
     * expects the launching Intent to carry an int XID extra that names an existing row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page3);
        r().h(true);
        r().j(R.mipmap.ic_launcher );
        r().i(true);
        setTitle("    資料修改");

        Calendar now = Calendar.getInstance();
        year_now=now.get(Calendar.YEAR);

        spnPrefer=findViewById(R.id.spnPrefer1);
        salaryView=findViewById(R.id.ed11);
        yearView=findViewById(R.id.ed12);
        monthView=findViewById(R.id.ed13);
        companyRateInput=findViewById(R.id.ed14);
        selfRateInput=findViewById(R.id.ed15);
        saveButton=findViewById(R.id.Abtn);
        backButton=findViewById(R.id.Bbtn);
        // Both buttons share one listener, which switches on the clicked view's id.
        saveButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        spnPrefer.setOnItemSelectedListener(salarySelectedListener);

        // open() runs before any findById call, and the connection stays open for the life of the
        // screen.
        database= new DatabaseHelper(Three.this);
        database.open();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getInt returns 0 when the key is absent, and such an id takes the no-previous-row
        // path below.
        int recordId = bundle.getInt("XID");
        final Cursor record = database.findById(recordId);
        // The save loop starts from xid, so the rewrite begins at this record and not at the first
        // row.
        xid = recordId;

        // Columns are read by index: 1 is the year, 2 the month, 3 the salary as stored text, and
        // 4 and 5 the company and self rates.
        salaryView.setText(record.getString(3));
        yearView.setText(formatter.format(record.getInt(1)));
        monthView.setText(formatter.format(record.getInt(2)));
        // Rates are read with getInt and formatted without decimals, so these fields show whole
        // numbers.
        companyRateInput.setText(formatter.format(record.getInt(4)));
        selfRateInput.setText(formatter.format(record.getInt(5)));

        // The first record has no earlier rows, so both carried balances start at 0.
        if ( recordId <= 1) {
            last_month_balance = 0;
            twomb_balance = 0;
        }
        // This code treats id - 1 as the month before. Column 11 of that row becomes the balance
        // this record adds its contribution to.
        if ( recordId > 1) {
            Cursor previous = database.findById((recordId-1));
            last_month_balance = previous.getDouble(11);
            previous.close();
        }
        // twomb_balance is needed only when this record is a month-2 row, because only that case
        // applies a rate to the balance two months back. Otherwise it stays 0, and record id 2
        // also gets 0 because the condition needs an id above 2.
        if ( recordId > 2 && record.getInt(2) == 2 ) {
            Cursor twoBack = database.findById((recordId-2));
            twomb_balance = twoBack.getDouble(11);
            twoBack.close();
        }

        // The adapter shows salaryLabels as checked list items, both in the closed spinner and in
        // its drop-down.
        ArrayAdapter<CharSequence> adapterTitle
                = new ArrayAdapter<>
                (this,
                        android.R.layout.simple_list_item_checked, salaryLabels);

        adapterTitle.setDropDownViewResource(android.R.layout.simple_list_item_checked);

        spnPrefer.setAdapter(adapterTitle);
        // The spinner starts on the record's own salary grade, so a save without a new pick keeps
        // it.
        spnPrefer.setSelection(adapterTitle.getPosition(record.getString(3)));
        // If the stored text matches no label, getPosition returns -1. The record cursor is closed
        // only after its last read, which is just above.
        record.close();
    }


    /**
     * Same navigation as the Bbtn case. It runs after the save loop finishes.
     */
    public void returnToSecond () {
        Intent intent = new Intent();
        intent.setClass(Three.this, Second.class);
        startActivity(intent);
        Three.this.finish();
    }

    @Override
    //結束資料庫
    public void onDestroy() {
        super.onDestroy();
        // Closes the connection held in the helper's database field. The cursors opened in
        // onCreate were already closed there.
        database.database.close();

    }


    /**
     * The outer try catches any exception from parsing, formatting or the database and turns it
     * into a toast. In that case the screen stays open, because returnToSecond is not reached.
     */
    public final View.OnClickListener clickListener=new View.OnClickListener(){

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v){
            try {
            switch(v.getId()){

                // Save: recompute this row from the form, then rewrite every following row in id
                // order.
                case R.id.Abtn:
                    // maxId is the highest record id and the last row the loop rewrites.
                    long maxId= database.findMaxId();
                    // Salary is whatever the spinner last reported, not the text shown in
                    // salaryView when the record was loaded. salaryText keeps the grouped form,
                    // e.g. "30,300", and is stored as text in every rewritten row.
                    salaryText = formatter.format(salary);

                    // Shows the salary actually being saved, replacing the text loaded from the
                    // record.
                    salaryView.setText(formatter.format(salary));

                    // Year and month come from the editable fields. A non-numeric or grouped value
                    // such as "1,234" makes parseInt throw before any row is written, and the
                    // outer catch then shows the toast.
                    year = Integer.parseInt(yearView.getText().toString());
                    month = Integer.parseInt(monthView.getText().toString());
                    // parseDouble accepts decimals here, even though onCreate displayed whole
                    // numbers.
                    companyRate = Double.parseDouble(companyRateInput.getText().toString());
                    selfRate = Double.parseDouble(selfRateInput.getText().toString());

                        // Each share is rounded on its own before the two are summed. Example:
                        // salary 12,540 with companyRate = 6 and selfRate = 3 gives 752.4 → 752
                        // and 376.2 → 376, so contribution = 1,128.
                        companyText = formatter.format(Math.round ((salary) * companyRate / 100));
                        selfText = formatter.format(Math.round ((salary) * selfRate / 100));
                        contribution = Math.round ((salary) * (companyRate) / 100) + Math.round ((salary) * selfRate / 100);
                        // The first row's balance is last month's balance plus this contribution.
                        // For example, 50,000 + 1,128 = 51,128, and balance_text holds the
                        // rounded, grouped form.
                        balance_text = formatter.format(Math.round(contribution + last_month_balance));
                        // balance itself stays unrounded; only its text is rounded.
                        balance = (contribution + last_month_balance);
                        // Defaults for a row without adjustment: rate 0 and adjustment text "0". A
                        // matching year branch below replaces them.
                        pa = 0;
                        pension_adjustment = "0";
                        // In month 2 of the listed years, that year's rate is applied to the balance of two months before
                        if (year == 110 && month == 2 ){
                            pa = 6.9415;
                            // Example: twomb_balance 48,000 at 6.9415 gives round(3,331.92) =
                            // 3,332, so a balance of 51,128 becomes 54,460.
                            pa2_interest = Math.round ((twomb_balance) * pa / 100);
                            // pa2 stores the base the rate was applied to, and last_interest
                            // stores the adjustment, so both are written with this row.
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = (balance + pa2_interest );
                            balance_text = formatter.format(Math.round (balance));
                        }
                        // Same steps as the branch above with this year's rate. Each branch tests
                        // a different year, so at most one matches.
                        if (year == 109 && month == 2 ){
                            pa = 11.4477;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }
                        if (year == 108 && month == 2 ){
                            // A negative rate lowers the balance. For example, 48,000 at -2.0686
                            // gives round(-992.928) = -993.
                            pa = -2.0686;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }
                        if (year == 107 && month == 2 ){
                            pa = 7.9314;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }
                        if (year == 106 && month == 2 ){
                            pa = 3.2303;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }
                        if (year == 105 && month == 2 ){
                            pa = -0.0932;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            // This branch formats the text before adding to balance. The result is
                            // the same as in the other branches.
                            balance_text = formatter.format(Math.round (balance + pa2_interest ));
                            balance = balance + pa2_interest ;
                        }
                        if (year == 104 && month == 2 ){
                            pa = 6.3814;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 103 && month == 2 ){
                            pa = 5.679;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 102 && month == 2 ){
                            pa = 5.0154;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 101 && month == 2 ){
                            pa = -3.9453;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 100 && month == 2 ){
                            pa = 1.5412;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 99 && month == 2 ){
                            pa = 11.8353;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 98 && month == 2 ){
                            pa = -6.0559;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 97 && month == 2 ){
                            pa = 0.4206;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 96 && month == 2 ){
                            pa = 1.6215;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }if (year == 95 && month == 2 ){
                            pa = 1.5261;
                            pa2_interest = Math.round ((twomb_balance) * (pa) / 100);
                            pa2 = twomb_balance;
                            last_interest = pa2_interest;
                            pension_adjustment = formatter.format(Math.round (pa2_interest));
                            balance = balance + pa2_interest ;
                            balance_text = formatter.format(Math.round (balance));
                        }

                    // Rewrite this record and every later one, carrying the balance forward month by month
                    for (; ( xid ) < (maxId+1);
                         xid ++) {
                        // Each iteration writes row xid with the current values and then prepares
                        // the values for the next month.
                        boolean saveResult;
                        try {
                            // Year and month written to each later row come from the running
                            // counters, not from what that row held before.
                            saveResult = database.update(xid, year, month, salaryText, companyRate, selfRate, companyText, selfText, pa, pension_adjustment, balance_text, balance, pa2, last_interest);

                        } catch (Exception e) {
                            // A thrown update stops the pass. Rows already written keep their new
                            // values, later rows keep their old ones, and the screen stays open
                            // because returnToSecond is skipped.
                            Toast.makeText(getApplicationContext(), "The information is incorrect!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only a true result advances the month and the balance. On false, xid
                        // still moves on and the next row gets the same values.
                        if (saveResult) {
                            // December rolls over to January of the next year: month becomes 0
                            // here and 1 after the increment below, so 109/12 is followed by
                            // 110/1.
                            if(month == 12)
                            {
                                month = 0;
                                year += 1;
                            }
                            // Each new row starts with no adjustment, but pa2 and last_interest
                            // keep their last month-2 values.
                            pa = 0;
                            pension_adjustment = "0";
                            pa2_interest = 0;
                            month++;
                            // Every later row gets this screen's contribution, and salaryText,
                            // companyRate, selfRate, companyText and selfText are written to them
                            // unchanged.
                            balance = balance + contribution;
                            // The balance grows by exactly one contribution per row. For example,
                            // 51,128 + 1,128 = 52,256.
                            balance_text = formatter.format(Math.round (balance));
                            // For later month-2 rows, the adjustment comes from
                            // InterestCalculator.calculate, given contribution, 2, the running
                            // balance, the rate and 100. This replaces the twomb_balance product
                            // used on the first row.
                            if (year == 110 && month == 2 ){
                                pa = 6.9415;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                // pa2 is the running balance minus two contributions. For example,
                                // 60,000 - 2 × 1,128 = 57,744, which equals the balance two rows
                                // back when no adjustment fell in between.
                                pa2 = Math.round (balance - (contribution*2));
                                last_interest = pa2_interest;
                                // The adjustment is added after pa2 is taken, so pa2 does not
                                // include it.
                                balance = balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));

                            }
                            if (year == 109 && month == 2 ){
                                pa = 11.4477;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                pa2 = Math.round (balance - (contribution*2));
                                last_interest = pa2_interest;
                                balance = balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));

                            }
                            if (year == 108 && month == 2 ){
                                pa = -2.0686;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                pa2 = Math.round (balance - 2*(contribution));
                                last_interest = pa2_interest;
                                balance = balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 107 && month == 2 ){
                                pa = 7.9314;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                pa2 = Math.round (balance - (contribution*2));
                                last_interest = pa2_interest;
                                balance = balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 106 && month == 2 ){
                                pa = 3.2303;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 = Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance = balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 105 && month == 2 ){
                                pa = -0.0932;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 104 && month == 2 ){
                                pa = 6.3814;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));

                            }
                            if (year == 103 && month == 2 ){
                                pa = 5.679;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 102 && month == 2 ){
                                pa = 5.0154;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 101 && month == 2 ){
                                pa = -3.9453;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 100 && month == 2 ){
                                pa = 1.5412;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 99 && month == 2 ){
                                pa = 11.8353;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 98 && month == 2 ){
                                pa = -6.0559;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 97 && month == 2 ){
                                pa = 0.4206;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 96 && month == 2 ){
                                pa = 1.6215;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                            if (year == 95 && month == 2 ){
                                pa = 1.5261;
                                pa2_interest = InterestCalculator.calculate(contribution, 2, balance, pa, 100);
                                pa2 =  Math.round (balance - (contribution*2));
                                pension_adjustment = formatter.format(Math.round (pa2_interest));
                                last_interest = pa2_interest;
                                balance =balance + pa2_interest;
                                balance_text = formatter.format(Math.round (balance));
                            }
                        }
                    }
                    // Reached once the loop has passed maxId, whether or not every update returned
                    // true.
                    returnToSecond();

                    break;
                // The back button goes to Second without clearing the session, unlike the back
                // key.
                case R.id.Bbtn:
                    Intent intent = new Intent();
                    intent.setClass(Three.this, Second.class);
                    startActivity(intent);
                    Three.this.finish();
                    break;

                default:
                    break;
            }
            }
            catch(Exception e) {
                // Catches failures outside the loop's own try, such as a bad number in a text
                // field, and leaves the form as it was.
                Toast.makeText(getApplicationContext(), "The information is incorrect!", Toast.LENGTH_SHORT).show();
            }

        }




    };

    /**
     * Each selection stores the matching salaryValues entry. This is the only place salary is set,
     * so the save handler uses the last grade reported here.
     */
    public AdapterView.OnItemSelectedListener salarySelectedListener
            = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int position, long id) {

            // The item view is cast to TextView because simple_list_item_checked rows are
            // CheckedTextView, which extends TextView.
            TextView aTextView=(TextView)view;

            aTextView.setGravity(Gravity.CENTER);
            aTextView.setTextSize(12);

            // Child 0 of the spinner is the view showing the current choice, and its text is
            // turned red.
            TextView spinnerText = (TextView) parent.getChildAt(0);
            spinnerText.setTextColor(Color.parseColor("#FF0000"));
            // Position indexes salaryValues, so salaryLabels and salaryValues must stay parallel.
            // Position 0 gives salary 0.
            int selectedSalary = salaryValues[position];
            // salaryView shows the grouped number from salaryValues, not the label string,
            // although the two read the same.
            pensionmoney = selectedSalary;
            salary = selectedSalary;
            salaryView.setText(formatter.format(selectedSalary));

        }

        // With nothing selected, salary keeps its last value.
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

}
