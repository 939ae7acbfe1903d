/*
 * Shows an explanatory page for BMI or BMR in a WebView, chosen by the "What" extra that moreSet
 * sets. The page is loaded from the app's assets, and the back label returns result code 1 before
 * finishing.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.dorvedor.FitWeight.myapplication.R;

public class what extends BaseActivity {

    private LinearLayout bannerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what);
        String page = getIntent().getExtras().getString("What");

        // With no "What" value, nothing is loaded and the back label gets no listener. Any value
        // other than BMI or BMR leaves the WebView empty but still wires the back label.
        if (page != null) {
            WebView what_content =(WebView)findViewById(R.id.WhatWebView);
            // The bundled HTML is decoded as GBK when the page does not declare its own charset.
            what_content.getSettings().setDefaultTextEncodingName("gbk");
            if ("BMI".equals(page)){
                what_content.loadUrl("file:///android_asset/bmi.html");
            }

            else if ("BMR".equals(page)){
                what_content.loadUrl("file:///android_asset/bmr.html");
            }

            TextView backImg = (TextView) findViewById(R.id.what_tBar_Back);
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentTemp = new Intent();
                    what.this.setResult(1, intentTemp);
                    what.this.finish();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }
        // Every menu item is reported as handled, even ones other than Home.
        return true;
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        if (bannerViewContainer == null)
            bannerViewContainer = (LinearLayout) findViewById(R.id.whattBanner);
        return bannerViewContainer;
    }
}
