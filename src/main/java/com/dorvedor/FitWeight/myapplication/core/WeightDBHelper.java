/*
 * Creates the single weight table and keeps the day streak that SaveData stores. addContinuousDays
 * reads the newest record through WeightDB, so it must run after WeightDB.init and before today's
 * record is inserted. If it runs after the insert, it sees today's record and leaves the streak
 * unchanged.
 */
package com.dorvedor.FitWeight.myapplication.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvedor.FitWeight.myapplication.tools.SaveData;

import java.util.Calendar;
import java.util.List;

public class WeightDBHelper extends SQLiteOpenHelper {

    static final String TABLE = "weight";

    WeightDBHelper(Context context) {
        super(context, "weight.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // value is TEXT, so weights are kept exactly as given, padding included. date holds epoch
        // milliseconds.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Updates the streak (SaveData's chixu) before today's record is stored: unchanged when the
     * last record is from today, one more when it is from yesterday, else 1.
     */
    public static void addContinuousDays() {
        WeightDB db = WeightDB.getInstance();
        List<WeightDB.Weight> records = db.getAll();
        int days = 1;
        if (!records.isEmpty()) {
            Calendar last = Calendar.getInstance();
            // getAll sorts newest first, so index 0 is the latest record.
            last.setTimeInMillis(records.get(0).date);
            Calendar today = Calendar.getInstance();
            if (sameDay(last, today)) {
                return;
            }
            // Moving the last date one day forward carries across year ends. For example, 31 Dec
            // plus one gives 1 Jan of the next year, which sameDay then compares with today.
            last.add(Calendar.DAY_OF_YEAR, 1);
            if (sameDay(last, today)) {
                days = SaveData.getchixu(db.context, "chixu") + 1;
            }
        }
        SaveData.savechixu(db.context, days);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Comparing year and day of year in the default time zone ignores the time of day. 23:59
        // and 00:01 on the same date match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
