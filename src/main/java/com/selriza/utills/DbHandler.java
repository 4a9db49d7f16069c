/*
 * Stores received notifications locally in a single SQLite table whose columns are an
 * autoincrement id plus text columns for title, description, type and timestamp. addValues inserts
 * a row, getNotifications reads every row back newest first, getTotalCount counts them and
 * deleteAllRecord empties the table. The schema is at version 1. An upgrade drops the table and
 * recreates it, so all stored rows are lost.
 */
package com.selriza.utills;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selriza.appModel.notification.DataNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DbHandler extends SQLiteOpenHelper {

    private static final String Id = "id";
    public static final String DbName = "dbNoti.db";
    private static final String TblName = "notifications";

    private static final String title = "title";
    private static final String description = "description";
    private static final String timestamp = "timestamp";
    private static final String type = "type";


    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    public DbHandler(Context context) {
        // Raising this version number makes onUpgrade run on existing installs, which erases every
        // stored notification.
        super(context, DbName, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist. The timestamp is stored as text,
        // and ordering uses id instead.
        db.execSQL("Create table " + TblName + "(" + Id + " INTEGER PRIMARY KEY  AUTOINCREMENT," + title + " text," + description + " text," + type + " text," + timestamp + " text)");
    }

    public boolean deleteAllRecord() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with no condition. AUTOINCREMENT keeps its counter, so new ids
        // continue past the old ones. Always returns true.
        db.execSQL("delete from " + TblName);
        return true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String query = "Drop table if exists " + TblName;
        db.execSQL(query);
        onCreate(db);
    }

    public int getTotalCount() {
        return (int) DatabaseUtils.queryNumEntries(this.getWritableDatabase(), TblName);
    }

     /**
      * Ids only grow, so sorting by id descending puts the newest insert first. An empty table
      * gives an empty list. Any exception is printed and null is returned, so callers must handle
      * both null and an empty list.
      */
     public List<DataNotification> getNotifications()
    {Cursor c=null;
        try {
            List<DataNotification> notificationData = new ArrayList<DataNotification>();
            String query = ("select * from " + TblName + " ORDER by " + Id + " DESC");
            SQLiteDatabase db = this.getReadableDatabase();
            c = db.rawQuery(query, null);
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs.
            c.moveToFirst();
            while (!c.isAfterLast()) {

                DataNotification data = new DataNotification();
                // The column names here are literals that must match the constants used in
                // onCreate.
                data.setId(c.getString(c.getColumnIndex("id")));
                data.setTitle(c.getString(c.getColumnIndex("title")));
                data.setDescription(c.getString(c.getColumnIndex("description")));
                data.setType(c.getString(c.getColumnIndex("type")));
                data.setTimestamp(c.getString(c.getColumnIndex("timestamp")));

                notificationData.add(data);
                c.moveToNext();
            }
            c.close();
            return notificationData;
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
        finally {c.close();}

    }





    /**
     * db.insert reports failure by returning -1, not by throwing, and that result is discarded;
     * other exceptions are printed and swallowed, so callers never learn that a row was not
     * stored.
     */
    public void addValues(String Title,String Description,String Type,String Timestamp) {
        try {
            ContentValues cv = new ContentValues();
            cv.put(title, Title);
            cv.put(description, Description);
            cv.put(type, Type);
            cv.put(timestamp, Timestamp);

            SQLiteDatabase db = this.getWritableDatabase();
            db.insert(TblName, null, cv);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



}
