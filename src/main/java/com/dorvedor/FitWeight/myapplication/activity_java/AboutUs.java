/*
 * Shows a static about screen whose back control ends the activity with result code 1 and an empty
 * Intent, so a caller that used startActivityForResult gets code 1 with no extras.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvedor.FitWeight.myapplication.R;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The cast must match the view type in the layout, or findViewById's result throws
        // ClassCastException here.
        TextView backImg = (TextView)findViewById(R.id.about_backBtn);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTemp = new Intent();
                //  setResult返回数据
                setResult(1,intentTemp);
                //  结束Activity
                finish();
            }
        });
    }
}
