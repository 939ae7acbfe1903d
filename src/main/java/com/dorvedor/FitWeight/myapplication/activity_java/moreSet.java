/*
 * Shows five setting rows and sends each tap to the screen that handles it. onCreate gives every
 * row its title and makes this activity the row's click listener, so every row tap passes through
 * onClick, which switches on the row's view id. The BMI and BMR rows both open what, with a "What"
 * extra naming the page to show. The back label leaves with result code 1, and the hardware back
 * key leaves only when CommonUtil.onExitProcess allows it.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.dorvedor.FitWeight.myapplication.CommonUtil;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.settingSelfInfo.SexChoose.settingweight;

public class moreSet extends BaseActivity implements View.OnClickListener {

    private LinearLayout bannerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_set);

        // Add view
        addSettingItem(R.id.MoreAccount, getString(R.string.weightfile));
        addSettingItem(R.id.shengao, getString(R.string.height));
        addSettingItem(R.id.MoreSetting, getString(R.string.age));
        addSettingItem(R.id.MoreWhatBMI, "BMI");
        addSettingItem(R.id.MoreWhatBMR, "BMR");

        TextView backImg = (TextView) findViewById(R.id.moreset_backBtn);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTemp = new Intent();
                moreSet.this.setResult(1, intentTemp);
                moreSet.this.finish();
            }
        });
    }

    /**
     * Each id must name a RelativeLayout that holds a SettingItemTitle TextView. The whole row,
     * not just its title, becomes the click target, and that row id is what onClick matches.
     */
    protected void addSettingItem(int layout_id, String title) {
        RelativeLayout layout = (RelativeLayout) findViewById(layout_id);
        TextView tTitle = (TextView) layout.findViewById(R.id.SettingItemTitle);
        tTitle.setText(title);

        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        // There is no default case, so a click from any view whose id is not listed here does
        // nothing.
        switch (v.getId()) {
            case R.id.MoreAccount:
                intent = new Intent(this, settingweight.class);
                startActivity(intent);
                break;
            case R.id.shengao:
                intent = new Intent(this, Mine.class);
                startActivity(intent);
                break;
            case R.id.MoreSetting:
                intent = new Intent(this, BirthdaySelect.class);
                startActivity(intent);
                break;
            case R.id.MoreWhatBMI:
                intent = new Intent(this, what.class);
                intent.putExtra("What", "BMI");
                startActivity(intent);
                break;
            case R.id.MoreWhatBMR:
                intent = new Intent(this, what.class);
                intent.putExtra("What", "BMR");
                startActivity(intent);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When onExitProcess returns false, returning true consumes the back key and the activity
        // stays open; otherwise the event goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            if (!CommonUtil.onExitProcess(this))
                return true;

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The container is looked up once and cached in the field, so later calls skip findViewById.
     */
    @Override
    protected ViewGroup getBannerViewContainer() {
        if (bannerViewContainer == null)
            bannerViewContainer = (LinearLayout) findViewById(R.id.moreSetBanner);
        return bannerViewContainer;
    }
}
