/*
 * Stores clock-in and clock-out records in a local SQLite table and reads them back. myDBAdapter
 * wraps the nested myDbHelper, which creates the table the first time the database is opened and
 * drops and recreates it when the version number rises. Each public method gets the writable
 * database from the helper and runs one insert, query, update or delete on clock_in_out_tb. The
 * results come back as a row id, a count, a status string, a text dump or a DAO built from the
 * rows.
 */
package com.jalromex.samitivej.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalromex.samitivej.dao.OfflineClockCollectionItemDao;
import com.jalromex.samitivej.dao.OfflineClockItemDao;

import java.util.ArrayList;
import java.util.List;

public class myDBAdapter {
    myDbHelper myhelper;

    public myDBAdapter(Context context) {
        myhelper = new myDbHelper(context);
    }

    /**
     * Fills every column except _id, which SQLite assigns through AUTOINCREMENT, and returns the
     * new row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertData(String user_id, String clock_date, String clock_time, String clock_status, String mac_address, String offline_status, String qr_time) {
        SQLiteDatabase dbb = myhelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(myDbHelper.USER_ID, user_id);
        contentValues.put(myDbHelper.CLOCK_DATE, clock_date);
        contentValues.put(myDbHelper.CLOCK_TIME, clock_time);
        contentValues.put(myDbHelper.CLOCK_STATUS, clock_status);
        contentValues.put(myDbHelper.MACADDRESS, mac_address);
        contentValues.put(myDbHelper.OFFLINE_STATUS, offline_status);
        contentValues.put(myDbHelper.QR_TIME, qr_time);
        long id = dbb.insert(myDbHelper.TABLE_NAME, null, contentValues);
        return id;
    }

    /**
     * Produces one text line per row, with the eight columns separated by three spaces; a row with
     * _id 3 and user_id A1 begins "3   A1   ". An empty table gives an empty string.
     */
    public String getData() {
        SQLiteDatabase db = myhelper.getWritableDatabase();
        String[] columns = {myDbHelper.UID, myDbHelper.USER_ID, myDbHelper.CLOCK_DATE, myDbHelper.CLOCK_TIME, myDbHelper.CLOCK_STATUS, myDbHelper.MACADDRESS, myDbHelper.OFFLINE_STATUS, myDbHelper.QR_TIME};
        Cursor cursor = db.query(myDbHelper.TABLE_NAME, columns, null, null, null, null, null);
        StringBuffer buffer = new StringBuffer();

        // The do-while reads a row before it advances, so it needs moveToFirst to land on a real
        // row; the count check keeps an empty table from reading one that is not there.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int cid = cursor.getInt(cursor.getColumnIndex(myDbHelper.UID));
                String user_id = cursor.getString(cursor.getColumnIndex(myDbHelper.USER_ID));

                String clock_date = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_DATE));
                String clock_time = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_TIME));
                String clock_status = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_STATUS));
                String mac_address = cursor.getString(cursor.getColumnIndex(myDbHelper.MACADDRESS));
                String offline_status = cursor.getString(cursor.getColumnIndex(myDbHelper.OFFLINE_STATUS));
                String qr_time = cursor.getString(cursor.getColumnIndex(myDbHelper.QR_TIME));

                buffer.append(cid + "   " + user_id + "   " + clock_date + "   " + clock_time + "   " + clock_status + "   " + mac_address + "   " + offline_status + "   " + qr_time + " \n");
            } while (cursor.moveToNext());

        }
        if (cursor != null) cursor.close();
        return buffer.toString();
    }

    /**
     * Maps each row to an OfflineClockItemDao, turning _id into a string for clock_id.
     */
    public OfflineClockCollectionItemDao getDataDao() {

        SQLiteDatabase db = myhelper.getWritableDatabase();
        String[] columns = {myDbHelper.UID, myDbHelper.USER_ID, myDbHelper.CLOCK_DATE, myDbHelper.CLOCK_TIME, myDbHelper.CLOCK_STATUS, myDbHelper.MACADDRESS, myDbHelper.OFFLINE_STATUS, myDbHelper.QR_TIME};
        Cursor cursor = db.query(myDbHelper.TABLE_NAME, columns, null, null, null, null, null);
        OfflineClockCollectionItemDao dao = new OfflineClockCollectionItemDao();
        List<OfflineClockItemDao> mList = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                OfflineClockItemDao subData = new OfflineClockItemDao();
                int cid = cursor.getInt(cursor.getColumnIndex(myDbHelper.UID));
                String user_id = cursor.getString(cursor.getColumnIndex(myDbHelper.USER_ID));

                String clock_date = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_DATE));
                String clock_time = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_TIME));
                String clock_status = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_STATUS));
                String mac_address = cursor.getString(cursor.getColumnIndex(myDbHelper.MACADDRESS));
                String offline_status = cursor.getString(cursor.getColumnIndex(myDbHelper.OFFLINE_STATUS));
                String qr_time = cursor.getString(cursor.getColumnIndex(myDbHelper.QR_TIME));

                subData.setClock_id(String.valueOf(cid));
                subData.setClock_status(clock_status);
                subData.setClock_date(clock_date);
                subData.setClock_time(clock_time);
                subData.setOffline_status(offline_status);
                subData.setQr_time(qr_time);
                subData.setUser_id(user_id);
                mList.add(subData);
            } while (cursor.moveToNext());

            // setData is reached only when rows exist, so for an empty table the returned DAO
            // keeps whatever data a new OfflineClockCollectionItemDao starts with.
            dao.setData(mList);
        }
        if (cursor != null) cursor.close();
        return dao;
    }

    /**
     * Returns clock_status from the row with the highest _id, which under AUTOINCREMENT is the
     * most recently inserted one, or "0" when the table has no rows.
     */
    public String getClockState() {
        SQLiteDatabase db = myhelper.getWritableDatabase();
        String st = "";
        // The table name is written out here instead of taken from TABLE_NAME, so renaming the
        // table means changing this query too. LIMIT 1 makes the loop below run once.
        Cursor cursor = db.rawQuery("SELECT * FROM clock_in_out_tb ORDER BY _id DESC limit 1", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String clock_status = cursor.getString(cursor.getColumnIndex(myDbHelper.CLOCK_STATUS));
                st = clock_status;
            } while (cursor.moveToNext());
        } else {
            st = "0";
        }
        if (cursor != null) cursor.close();
        return st;
    }

    /**
     * The argument is compared with _id, and the result is the number of rows removed, which is 0
     * when no row has that id.
     */
    public int delete(String uname) {
        SQLiteDatabase db = myhelper.getWritableDatabase();
        String[] whereArgs = {uname};

        int count = db.delete(myDbHelper.TABLE_NAME, myDbHelper.UID + " = ?", whereArgs);
        return count;
    }

    /**
     * Changes only clock_status on the row whose _id equals uid and returns how many rows changed,
     * 0 or 1 since _id is the primary key.
     */
    public int updateStatus(String uid, String status) {
        SQLiteDatabase db = myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(myDbHelper.CLOCK_STATUS, status);
        String[] whereArgs = {uid};
        int count = db.update(myDbHelper.TABLE_NAME, contentValues, myDbHelper.UID + " = ?", whereArgs);
        return count;
    }


    /**
     * SQLiteOpenHelper subclass that holds the schema constants and decides when the table is
     * created or rebuilt.
     */
    static class myDbHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "myDatabase_2";
        private static final String TABLE_NAME = "clock_in_out_tb";
        /**
         * Raising this value makes onUpgrade run on devices that already have the database, and
         * that deletes every stored row.
         */
        private static final int DATABASE_Version = 1;
        private static final String UID = "_id";
        private static final String USER_ID = "user_id";
        private static final String CLOCK_DATE = "clock_date";
        private static final String CLOCK_TIME = "clock_time";
        private static final String CLOCK_STATUS = "clock_status";
        private static final String MACADDRESS = "mac_address";
        private static final String OFFLINE_STATUS = "offline_status";
        private static final String QR_TIME = "qr_time";
        /**
         * The VARCHAR lengths give these columns text affinity in SQLite, which does not enforce
         * the lengths.
         */
        private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + USER_ID + " VARCHAR(10) ,"
                + CLOCK_DATE + " VARCHAR(20) , "
                + CLOCK_TIME + " VARCHAR(20), "
                + CLOCK_STATUS + " VARCHAR(2), "
                + MACADDRESS + " VARCHAR(50), "
                + OFFLINE_STATUS + " VARCHAR(2), "
                + QR_TIME + " VARCHAR(50));";
        private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
        private Context context;

        public myDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_Version);
            this.context = context;
        }

        /**
         * Runs only when the database file does not exist yet. A failure is passed to
         * Message.message as text and is not rethrown, so the open goes on without the table.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            try {
                db.execSQL(CREATE_TABLE);
            } catch (Exception e) {
                Message.message(context, "" + e);
            }
        }

        /**
         * The table is dropped before onCreate runs because CREATE TABLE would fail on an existing
         * table; any offline rows it held are lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            try {
                Message.message(context, "OnUpgrade");
                db.execSQL(DROP_TABLE);
                onCreate(db);
            } catch (Exception e) {
                Message.message(context, "" + e);
            }
        }
    }

}
