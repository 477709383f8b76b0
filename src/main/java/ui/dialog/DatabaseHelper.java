/*
 * Wraps one SQLite connection to the private file dbtw.db and its single table table01, which has
 * an integer _id key and thirteen data columns. open() must run before any other method, because
 * each of them uses the database field directly. insert and update write every column from their
 * arguments, deleteAll empties the table, and the find methods return cursors or the highest _id.
 * Callers own the returned cursors and the connection, and close them themselves.
 */
package ui.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * SQLite 데이터베이스를 다루는 클래스
 */
public class DatabaseHelper {

    /**
     * Null until open() runs, so calling any query or write method first throws
     * NullPointerException.
     */
    public SQLiteDatabase database = null;
    /**
     * 현재 실행중인 액티비티의 context
     */
    public final Context context;

    /**
     * Only stores the context; nothing touches the database until open() is called.
     */
    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Each argument goes into the column of the same name. _id is left out, so SQLite assigns it
     * as the INTEGER PRIMARY KEY. The result is the new row id, or -1 when the insert fails.
     */
    public long insert(int yeara, int montha, String pricea,
                       double compa ,   double selfa ,   String compab ,
                       String selfab , double profita , String profitb ,
                       String amta ,    double amtabc ,  double compabc ,
                       double selfabc)
    {
        //데이터 추가는 ContentValues 사용
        ContentValues values = new ContentValues();
        values.put("yeara"   , yeara);
        values.put("montha"  , montha);
        values.put("pricea"  , pricea);
        values.put("compa"   , compa);
        values.put("selfa"   , selfa);
        values.put("compab"  , compab);
        values.put("selfab"  , selfab);
        values.put("profita" , profita);
        values.put("profitb" , profitb);
        values.put("amta"    , amta);
        values.put("amtabc"  , amtabc);
        values.put("compabc" , compabc);
        values.put("selfabc" , selfabc);
        return database.insert("table01", null, values);
    }

    public void deleteAll()
    {
        // Keeps the table but removes all rows. Since _id has no AUTOINCREMENT, SQLite may hand
        // out ids from 1 again on later inserts.
        String sql = "delete from table01";
        database.execSQL(sql);
    }

    /**
     *  id값 에 해당하는 레코드를 데이터베이스에서 리턴한다.
     */
    public Cursor findById(long id) {
        // Lists every table01 column in the order of the CREATE TABLE in open(), so column indexes
        // match that schema.
        String columns[] = {"_id", "yeara", "montha", "pricea",
                            "compa", "selfa", "compab", "selfab" ,
                            "profita", "profitb", "amta","amtabc",
                            "compabc", "selfabc"};

        // id is a long, so plain concatenation always yields a numeric condition.
        String whereCondition = "_id=" + id;

        Cursor myCursor = database.query("table01",
                                         columns,
                                         whereCondition, null, null, null, null, null);
        // The cursor is moved to its first row. When no row has this id, moveToFirst finds nothing
        // and the cursor is empty, so check getCount before reading.
        if (myCursor != null)
            myCursor.moveToFirst();

        // The caller must close this cursor.
        return myCursor;
    }

    /**
     * 모든 레코드를 데이터베이스에서 리턴한다.
     */
    public Cursor findAll() {
        String columns[] = {  "_id" ,    "yeara"  ,   "montha"  , "pricea",
                              "compa",   "selfa"  ,   "compab"  , "selfab",
                              "profita", "profitb",   "amta"    , "amtabc",
                              "compabc", "selfabc"};

        // Newest rows first by _id. Unlike findById, this cursor starts before its first row.
        return database.query("table01", columns,
                              null, null, null, null, "_id DESC");
    }

    /**
     * 가장 큰 id 값을 리턴한다.
     */
    public int findMaxId() {
        String sql = "SELECT MAX(_id) FROM table01 ";

        // MAX always yields exactly one row with one column; on an empty table that value is NULL.
        Cursor myCursor = database.rawQuery(sql, null);
        myCursor.moveToFirst();

        int maxID = 0;
        // Since the query selects one column, this check always passes.
        if (myCursor.getColumnCount() > 0)
            maxID = myCursor.getInt(0);
        myCursor.close();

        return maxID;
    }

    /**
     * 가장 최근 5 레코드를 데이터베이스에서 리턴한다.
     */
    public Cursor findLatest() {
        // At most the five highest _id rows, newest first. SELECT * returns all columns in table
        // order, and the cursor starts before the first row.
        String sql = "SELECT * FROM table01 ORDER BY _id DESC limit 5";
        return database.rawQuery(sql, null);
    }

    /**
     * 데이터베이스 테이블을 오픈한다.
     * 필요한 경우 데이터베이스를 새로이 생성한다.
     */
    public void open() {

        //데이터베이스를 열거나 만든다.
        database = context.openOrCreateDatabase("dbtw.db", Context.MODE_PRIVATE, null);

        // CREATE TABLE throws when table01 already exists. Because the exception is swallowed, a
        // second open() keeps the existing table and its rows, and any other error in this
        // statement is hidden as well.
        try {
            // 실패하더라도 문제 없음.
            database.execSQL("CREATE TABLE table01 ("
                             + "_id INTEGER PRIMARY KEY," +
                             "yeara INTEGER," +
                             "montha INTEGER," +
                             "pricea TEXT," +
                             "compa REAL," +
                             "selfa  REAL," +
                             "compab TEXT," +
                             "selfab TEXT," +
                             "profita REAL," +
                             "profitb TEXT," +
                             "amta TEXT," +
                             "amtabc REAL," +
                             "compabc REAL," +
                             "selfabc REAL)");
        } catch (Exception ignored) {
        }
    }

    /**
     * id 이상인 레코드를 수정한다.
     */
    public boolean update(long id, int yeara, int montha, String pricea,
                   double compa,   double selfa, String compab , String selfab,
                   double profita, String profitb, String amta, double amtabc,
                   double compabc, double selfabc) {

        //수정할 값을 ContentValues 이용해서 저장
        ContentValues values = new ContentValues();
        values.put("yeara"   , yeara);
        values.put("montha"  , montha);
        values.put("pricea"  , pricea);
        values.put("compa"   , compa);
        values.put("selfa"   , selfa);
        values.put("compab"  , compab);
        values.put("selfab"  , selfab);
        values.put("profita" , profita);
        values.put("profitb" , profitb);
        values.put("amta"    , amta);
        values.put("amtabc"  , amtabc);
        values.put("compabc" , compabc);
        values.put("selfabc" , selfabc);

        // Matches every row from id upward: with rows 1 to 5 and id 3, rows 3, 4 and 5
        // all receive these values.
        String whereCondition = "_id>=" + id;

        // True when at least one row with _id at or above id was changed.
        return database.update("table01", values, whereCondition, null) > 0;
    }
}
