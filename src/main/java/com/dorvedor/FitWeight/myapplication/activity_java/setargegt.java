/*
 * Activity that only inflates the activity_setargegt layout; it reads no extras and wires no
 * listeners or other behavior.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvedor.FitWeight.myapplication.R;

public class setargegt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setargegt);
    }
}
