/*
 * Wraps the weight table behind one process-wide instance. init builds it with the application
 * context, getInstance hands it out, insert adds one row and getAll reads every row back. Each
 * call asks the helper for the database again.
 */
package com.dorvedor.FitWeight.myapplication.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored weight records, kept in SQLite through WeightDBHelper. MyApplication hands it the
 * application context once at start.
 */
public class WeightDB {

    /**
     * One record: value is the weight text as given, padding included, and date is in epoch
     * milliseconds.
     */
    public static class Weight {
        public String value;
        public long date;
    }

    private static WeightDB instance;
    /**
     * Package-visible so WeightDBHelper can reach SaveData through the same application context.
     */
    final Context context;
    private final WeightDBHelper helper;

    private WeightDB(Context context) {
        this.context = context;
        helper = new WeightDBHelper(context);
    }

    public static void init(Context context) {
        // The application context keeps the instance from holding a screen. A second call to init
        // replaces the instance.
        instance = new WeightDB(context.getApplicationContext());
    }

    public static WeightDB getInstance() {
        // Null until init has run.
        return instance;
    }

    public void insert(Weight weight) {
        ContentValues values = new ContentValues();
        values.put("value", weight.value);
        values.put("date", weight.date);
        helper.getWritableDatabase().insert(WeightDBHelper.TABLE, null, values);
    }

    /**
     * Every record, newest first.
     */
    public List<Weight> getAll() {
        List<Weight> list = new ArrayList<Weight>();
        // Sorting by date DESC is what lets callers take index 0 as the newest record.
        Cursor cursor = helper.getReadableDatabase().query(WeightDBHelper.TABLE,
                new String[] {"value", "date"}, null, null, null, null, "date DESC");
        while (cursor.moveToNext()) {
            Weight weight = new Weight();
            weight.value = cursor.getString(0);
            weight.date = cursor.getLong(1);
            list.add(weight);
        }
        cursor.close();
        return list;
    }
}
