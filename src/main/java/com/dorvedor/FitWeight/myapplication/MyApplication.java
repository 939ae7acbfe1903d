/*
 * Creates the WeightDB instance at process start, before any activity runs, so screens can call
 * getInstance directly.
 */
package com.dorvedor.FitWeight.myapplication;

import android.app.Application;

import com.dorvedor.FitWeight.myapplication.core.WeightDB;

/**
 * Hands the application context to the weight database once at start.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        WeightDB.init(this);
    }
}
