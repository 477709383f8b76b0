/*
 * Runs a data-entry screen that turns a chosen salary, two contribution rates, a start year and
 * month, and a lump sum into one stored row per month, then opens the Second screen. onCreate
 * opens DatabaseHelper, lists the latest rows through showRecords, and connects the salary spinner
 * and the two buttons to fields the class shares. The create button runs calculate. It clamps each
 * input, writes the clamped values back into the fields, and inserts monthly rows while carrying a
 * running total. When rows already exist, either button opens a confirmation dialog whose
 * listeners are handed this screen.
 */
package com.galrovel.twpension;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import c.b.c.g;
import c.b.c.j;

import pension.util.calc.interest.InterestCalculator;
import ui.dialog.ClearDataThenFirstListener;
import ui.dialog.ClearDataThenMainListener;
import ui.dialog.DatabaseHelper;
import ui.dialog.DeleteDataListener;
import ui.dialog.FirstToMainListener;

import java.text.DecimalFormat;
import java.util.Calendar;

public class First extends j {
	public Cursor records;
	public EditText yearInput;
	public EditText monthInput;
	public EditText pensionRateInput;
	public EditText voluntaryRateInput;
	public EditText lumpSumInput;
	public TextView emptyMessage;
	public Button createButton;
	public Button deleteButton;
	public ListView recordList;
	/**
	 * recordYear and recordMonth hold the year and month of the next row to insert. Years are on
	 * the current-year-minus-1911 scale, and calculate advances both after each successful insert.
	 */
	public int recordYear;
	public int recordMonth;
	public int recordCount;//刪除後存入筆數
	public int salaryBase;
	public String salaryText;
	public double companyRate;
	public double selfRate;
	public double monthlyContribution;
	public double interestRate;//利息
	/**
	 * Set only by the spinner callback, so it stays 0 until a selection arrives.
	 */
	public int salary;
	public int currentRocYear;//民國年
	public String companyText;
	public String selfText;
	public String interestText;
	public String totalText;
	/**
	 * The running total. It starts as one month's contribution plus the lump sum and grows by
	 * monthlyContribution on each loop pass, plus any month-2 interest.
	 */
	public double totalAmount;
	public double interestAmount;
	/**
	 * principalAmount and profitAmount change only in the month-2 steps of calculate, so other
	 * rows carry their last values, or 0 before the first such step.
	 */
	public double principalAmount;
	public double profitAmount;
	public double lumpSum;
	public int currentMonth;
	public int currentYear;
	public Spinner salarySpinner;
	/**
	 * Spinner labels. The label at index i pairs with salaryValues[i], in the same order.
	 */
	public String[] salaryLabels = {"1,500", "3,000", "4,500", "6,000",
			"7,500", "8,700", "9,900", "11,100", "12,540",
			"13,500", "15,840", "16,500", "17,280", "17,880",
			"19,047", "20,008", "21,009", "22,000", "22,800",
			"23,100", "23800","24,000", "25,200", "25,250", "26,400",
			"27,600", "28,800", "30,300", "31,800", "33,300",
			"34,800", "36,300", "38,200", "40,100", "42,000",
			"43,900", "45,800", "48,200", "50,600", "53,000",
			"55,400", "57,800", "60,800", "63,800", "66,800",
			"69,800", "72,800", "76,500", "80,200", "83,900",
			"87,600", "92,100", "96,600", "101,100", "105,600",
			"110,100", "115,500", "120,900", "126,300", "131,700",
			"137,100", "142,500", "147,900", "150,000"};
	public int[] salaryValues = {1500, 3000, 4500, 6000, 7500,
			8700, 9900, 11100, 12540, 13500, 15840, 16500, 17280,
			17880, 19047, 20008, 21009, 22000, 22800, 23100,
			23800, 24000, 25200, 25250, 26400, 27600, 28800,
			30300, 31800, 33300, 34800, 36300, 38200, 40100,
			42000, 43900, 45800, 48200, 50600, 53000, 55400,
			57800, 60800, 63800, 66800, 69800, 72800, 76500, 80200,
			83900, 87600, 92100, 96600, 101100, 105600, 110100,
			115500, 120900, 126300, 131700, 137100, 142500, 147900,150000}; // salary
	public DatabaseHelper database = null;
	/**
	 * Groups thousands and prints no fraction digits, so 1818 shows as "1,818".
	 */
	public DecimalFormat formatter = new DecimalFormat("##,###");
	public void onBackPressed() {
		SessionManager.clearSession();
		finish();
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page1);
		r().h(true);
		r().j(R.mipmap.ic_launcher);
		r().i(true);
		setTitle("       資料建立/刪除");
		Calendar c = Calendar.getInstance();
		currentYear = c.get(Calendar.YEAR);
		currentMonth = c.get(Calendar.MONTH) + 1;
		// calculate compares recordYear with this value to clamp the start year and to count the
		// rows.
		currentRocYear = currentYear - 1911;
		yearInput = findViewById(R.id.ed2);
		monthInput = findViewById(R.id.ed3);
		pensionRateInput = findViewById(R.id.ed4);
		voluntaryRateInput = findViewById(R.id.ed5);
		lumpSumInput = findViewById(R.id.ed6);
		emptyMessage = findViewById(R.id.text1);
		recordList = findViewById(R.id.listview01);
		createButton = findViewById(R.id.Rbtn);
		deleteButton = findViewById(R.id.Qbtn);
		createButton.setOnClickListener(clickListener);
		deleteButton.setOnClickListener(clickListener);

		database = new DatabaseHelper(this);
		database.open();
		// This cursor is kept for the existing-rows checks in the click listener and confirmClear.
		// It is not re-queried after calculate inserts rows.
		records = database.findLatest();
		showRecords(records);
		int maxId = database.findMaxId();
		if (maxId <= 0) {
			Toast.makeText(First.this.getApplicationContext(), "請建立資料 !",
					Toast.LENGTH_SHORT).show();
		}
		salarySpinner = findViewById(R.id.spnPrefer);
		ArrayAdapter<String> salaryAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_checked, salaryLabels);
		salaryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		salarySpinner.setAdapter(salaryAdapter);
		salarySpinner.setOnItemSelectedListener(salarySelectedListener);
	}

	public AdapterView.OnItemSelectedListener salarySelectedListener = new AdapterView.OnItemSelectedListener() {//月薪資訊組
		public void onItemSelected(AdapterView<?> adapterView, View view,int salaryRow, long id) {
			// salaryRow is the spinner position and indexes the parallel salaryValues array.
			salaryBase = salaryValues[salaryRow];
			salary = salaryBase;
		}
		public void onNothingSelected(AdapterView<?> adapterview) {
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The button listener's type; the dialog listeners reach this screen through first.
	 */
	public abstract class ClearDataListener implements View.OnClickListener {
		public final First first = First.this;
	}

	public final View.OnClickListener clickListener = new ClearDataListener() {
		@SuppressLint("NonConstantResourceId")
		public void onClick(View view) {
			try{
			switch (view.getId()) {
			case R.id.Qbtn:
				confirmClear();
				break;
			case R.id.Rbtn:
				// When rows already exist, a dialog is shown instead of calculating. Its listeners
				// receive this ClearDataListener, not the activity.
				if (records != null && records.getCount() > 0) {
					g.a_2 builder = new g.a_2(First.this);
					AlertController.b_2 params = builder.a;
					params.e = "您已經建立資料";
					params.g = "這所將會刪除有資料?";
					params.j = "取消";
					params.k = new ClearDataThenMainListener(this);
					params.h = "確定";
					params.i = new ClearDataThenFirstListener(this); 
					builder.b();
				} else {
					// calculate finishes the screen on success. confirmClear then checks the
					// cursor read in onCreate, which held no rows on this path.
					calculate();
					confirmClear();
				}
				break;
				default:
					break;
			}
			}catch(Exception e){
				Toast.makeText(First.this.getApplicationContext(), "輸入資料不正確!",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	public void showRecords(Cursor cursor) {//顯示sql資料(目前無資料)
		// The empty message is set only when the cursor has no rows. It is not cleared when rows
		// exist.
		if (cursor != null && cursor.getCount() <=0) {
			emptyMessage.setText("目前無資料 !");
		}
		// Any non-null cursor gets an adapter, because getCount is never negative. Each column
		// name maps to the view id at the same position, and SimpleCursorAdapter needs the cursor
		// to include an _id column.
		if (cursor != null && cursor.getCount() >= 0) {
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.mylayout,
					cursor, new String[] {"yeara", "montha", "pricea", "compa","selfa", "compab", "selfab", "profita","profitb", "amta"},
					new int[] { R.id.tv1, R.id.tv3, R.id.tv6, R.id.tv8,R.id.tv12, R.id.tv10, R.id.tv14, R.id.tv16,R.id.tv18, R.id.tv20}, 0);
			recordList.setAdapter(adapter);
		}
	}


	public void onDestroy() {
		super.onDestroy();
		// Closes records and the database opened in onCreate.
		records.close();
		database.database.close();
		finish();
	}
	public void confirmClear() {
		// With no existing rows this method does nothing.
		if (records != null && records.getCount() > 0) {
			g.a_2 builder = new g.a_2(this);
			AlertController.b_2 params = builder.a;
			params.e = "您已經建立資料";
			params.g = "這所將會刪除有資料?";
			params.j = "取消";
			params.k = new FirstToMainListener(First.this);
			params.h = "確定";
			params.i = new DeleteDataListener(First.this);
			builder.b();
		}
}
	public void calculate() {//input check
	try {//try to find error
		// If the spinner never reported a selection, salary is 0 and every contribution below
		// becomes 0.
		salaryText = formatter.format(salary);
		String year = yearInput.getText().toString();
		// An empty year becomes 94. A parse failure jumps to the catch at the end with no rows
		// inserted.
		if (year.equals("")) {//若是未輸入年 則填入基本94年
			recordYear = 94;
		} else
			recordYear = Integer.parseInt(year);
		// A year below 94 becomes 94, and the month field is set to "7" before the month is read
		// below.
		if (recordYear < 94) {//年小於94
			recordYear = 94;
			yearInput.setText(formatter.format(94));
			monthInput.setText("7");
		}
		// A year after the current one is pulled back to the current year.
		if (recordYear > currentRocYear) {//年大於今年
			recordYear = currentRocYear;
			yearInput.setText(String.valueOf(currentRocYear));
		}
		
		String month = monthInput.getText().toString();
		// An empty or "0" month starts at month 1; the year-94 check below lifts that year to 7.
		if (month.equals("") || month.equals("0")) {
			recordMonth = 1;
			monthInput.setText("1");
		} else
			recordMonth = Integer.parseInt(month);
			
		// Only the upper bound is clamped here. Empty and "0" were handled above.
		if (recordMonth > 12) {//月大於12
			recordMonth = 12;
			monthInput.setText("12");
		}


		// In the current year, a month at or after the current month becomes the current month.
		// The count computed later is then 1, and the insert loop runs zero times.
		if (recordYear >= currentRocYear) {//若月大於今月且年
			if (recordMonth >= currentMonth) {
				recordMonth = currentMonth;
				monthInput.setText(String.valueOf(currentMonth));
			}
		}
		if (recordYear == 94) {//若月小於7 年94
			if (recordMonth < 7) {
				recordMonth = 7;
				monthInput.setText("7");
			}
		}
		
		
		
		String pensionRate = pensionRateInput.getText().toString();//國
		if (!pensionRate.equals("")) {
			companyRate = Double.parseDouble(pensionRate);
		}
		// An empty company rate defaults to 6, and any rate of 12 or more is stored as 12.
		if (pensionRate.equals("")) {//若国 则预设为6
			companyRate = 6;
			pensionRateInput.setText("6");
		}
		if (companyRate >= 12) {//若大于12 则预设为12
			companyRate = 12;
			pensionRateInput.setText(formatter.format(12));
		}
		
		String voluntaryRate = voluntaryRateInput.getText().toString();//自
		if (!voluntaryRate.equals("")) {
			selfRate = Double.parseDouble(voluntaryRate);
		}
		if (voluntaryRate.equals("")) {
			selfRate = 0;
			voluntaryRateInput.setText("0");
		}
		// An empty personal rate defaults to 0, and any rate of 6 or more is stored as 6.
		if (selfRate >= 6) {//若自大於6 則預設為6
			selfRate = 6;
			voluntaryRateInput.setText(formatter.format(6));
		}
		
		String singleMoney = lumpSumInput.getText().toString();
		if (singleMoney.equals("")) {
			lumpSum = 0;
			lumpSumInput.setText("0");
		}

		else {
			lumpSum = Double.parseDouble(singleMoney);
		}
		// The lump sum is capped at 9,000,000, and anything below 1 becomes 0.
		if (lumpSum >= 9000000) {//不可大於9百萬
			lumpSum = 9000000;
			lumpSumInput.setText(formatter.format(9000000));
		}
		if (lumpSum < 1) {
			lumpSum = 0;
			lumpSumInput.setText("0");
		}

		
	
		// Each share is rounded on its own. For example, salary 30,300 at 6% gives round(1818.0) =
		// "1,818", and at 0% gives "0".
		this.companyText = formatter.format(Math.round(salary * companyRate / 100));// 个人
		this.selfText = formatter.format(Math.round(salary * selfRate / 100));// 自
		this.totalText = formatter.format(Math.round(salary * companyRate / 100)+Math.round(salary * selfRate / 100)+Math.round(lumpSum));
		// monthlyContribution excludes the lump sum. totalAmount includes it once, so the first
		// row's total is the contribution plus the lump sum.
		monthlyContribution = Math.round(salary * companyRate / 100)+Math.round(salary * selfRate / 100);
		//I 每個月
		totalAmount = Math.round(salary * companyRate / 100)+Math.round(salary * selfRate / 100)+Math.round(lumpSum);
		//I 每個月+個人帳戶。
		
		interestRate = 0;//給預設 N%
		interestText= "0";
		//存入數值
		
		
		
		int pastMonths= (currentRocYear-recordYear-1)*12;
		// Example: start year 110 month 3, current year 112 month 5. pastMonths = (112-110-1)*12 =
		// 12, so recordCount = 12-3+1+12+5 = 27. Starting in the current year at month 2 with
		// current month 5 gives 12-2+1-12+5 = 4.
		recordCount = 12 - recordMonth + 1+pastMonths + currentMonth;//刪除資料存入筆數
		
		// The loop starts at 1, so it makes recordCount - 1 passes. That is 26 in the example
		// above.
		for (int i = 1; i < recordCount; i++) {//迴圈從1開始做
			// State advances only when insert returns a positive value. Otherwise the next pass
			// retries the same year, month and totals.
			if (this.database.insert(recordYear, recordMonth, salaryText, companyRate, selfRate, companyText, selfText, interestRate,interestText, totalText, totalAmount, principalAmount,profitAmount) > 0) {
			// Month 12 rolls over by setting the year forward and the month to 0, so the increment
			// below gives month 1.
			if (recordMonth == 12) {//滿12月則進入下一年
				recordYear = recordYear + 1;
				recordMonth = 0;	
			}
		// interestRate and interestText are reset on each pass. principalAmount and profitAmount
		// are not reset and keep their last month-2 values.
		interestRate = 0;//給預設 N%
		interestText= "0";
		interestAmount = 0;
		recordMonth = recordMonth + 1;//未達到12月
		// Adds the month's contribution, not the lump sum, to the running total for the next row.
		totalAmount= totalAmount+monthlyContribution;//原來投入資料
		totalText = formatter.format(Math.round(totalAmount));
		
		// This check runs after the month has advanced, so the interest lands in the row inserted
		// on the next pass for month 2 of that year. Each of the following blocks has the same
		// shape with its own year and rate constant, and at most one matches per pass.
		if (recordYear==110&& recordMonth==2) {//歷史
			interestRate= 6.9415;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,6.9415,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			// Example: a total of 10,000 before interest, a contribution of 1,818 and interest of
			// 500 give totalAmount 10,500 and principal round(10,500 - 3,636 - 500) = 6,364.
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==109&& recordMonth==2) {//歷史
			interestRate= 11.4477;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,11.4477,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==108&& recordMonth==2) {//歷史
			interestRate= -2.0686;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,-2.0686,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==107&& recordMonth==2) {//歷史
			interestRate= 7.9314;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,7.9314,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==106&& recordMonth==2) {//歷史
			interestRate= 3.2303;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,3.2303,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==105&& recordMonth==2) {//歷史
			interestRate= -0.0932;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,-0.0932,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==104&& recordMonth==2) {//歷史
			interestRate= 6.3814;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,6.3814,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==103&& recordMonth==2) {//歷史
			interestRate= 5.679;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,5.679,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==102&& recordMonth==2) {//歷史
			interestRate= 5.0154;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,5.0154,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==101&& recordMonth==2) {//歷史
			interestRate= -3.9453;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,-3.9453,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==100&& recordMonth==2) {//歷史
			interestRate= 1.5412;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,1.5412,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==99&& recordMonth==2) {//歷史
			interestRate= 11.8353;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,11.8353,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==98&& recordMonth==2) {//歷史
			interestRate= -6.0559;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,-6.0559,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==97&& recordMonth==2) {//歷史
			interestRate= 0.4206;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,0.4206,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==96&& recordMonth==2) {//歷史
			interestRate= 1.6215;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,1.6215,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		if (recordYear==95&& recordMonth==2) {//歷史
			interestRate= 1.5261;
			interestAmount = InterestCalculator.calculate(monthlyContribution,2,totalAmount,1.5261,100);
			totalAmount=totalAmount+interestAmount;//本月+本月利
			interestText = formatter.format(Math.round(interestAmount));
			totalText = formatter.format(Math.round(totalAmount));
			principalAmount = Math.round(totalAmount-monthlyContribution*2 -interestAmount);
			profitAmount= interestAmount;	
		}
		}
		}
		// Reached only when no exception was thrown. The Second screen starts and this one
		// finishes.
		Intent intent = new Intent();
    	intent.setClass(First.this, Second.class);
		startActivity(intent);
		finish();
	}catch(Exception e){
			Toast.makeText(First.this.getApplicationContext(), "輸入資料不正確!",
				Toast.LENGTH_SHORT).show();
			}
		}

	public boolean onOptionsItemSelected(MenuItem item) {//離開鈕位置
		switch (item.getItemId()) {
		// The quit item opens Six and finishes this screen. Every item, including this one, still
		// goes to the superclass afterwards.
		case R.id.menu_quit:
			Intent intent = new Intent();
			intent.setClass(First.this, Six.class);
			startActivity(intent);
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
