/*
 * Lets the user pick a starting weight and a target weight on two ruler views and stores both.
 * Each ruler is first moved to a default from getBMI. Its change listener copies every new value
 * into a label and into chushiValue or mubiaoValue. The next button writes those two fields
 * through SaveData and opens MainActivity, while the back label leaves with result code 1 without
 * saving.
 */
package com.dorvedor.FitWeight.myapplication.settingSelfInfo.SexChoose;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.lovely3x.view.HeightView;
import com.dorvedor.FitWeight.myapplication.MainActivity;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

public class settingweight extends BaseActivity {

    private static final String TAG = "settingweight";
    /**
     * Last values reported by the starting and target rulers. Both are 0 until a listener fires,
     * and they are what the next button saves.
     */
    private int chushiValue;
    private int mubiaoValue;

    private LinearLayout bannerViewContainer;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settingweight);

        final TextView chushiText = (TextView) findViewById(R.id.settingweight_chushiTextNum);
        final TextView mubiaoText = (TextView) findViewById(R.id.settingweight_mubiaoTextNum);

        final HeightView hv = (HeightView) findViewById(R.id.ruller_weightOfChushi);
        // Posted to the view's queue, so the default index is applied after onCreate returns and
        // the view is attached, not while the layout is still being built.
        hv.post(new Runnable() {
            @Override
            public void run() {
                hv.setCurrentLineIndex(getBMI.getMorenChushi(settingweight.this));

            }
        });
        hv.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
            public void onItemChanged(int index, int value) {
                Log.i(TAG, String.format("onItemChanged index == %d value == %d ", index, value));
                // The label and chushiValue follow each ruler change.
                chushiText.setText("" + value);

                chushiValue=value;

            }
        });

        final HeightView hv2 = (HeightView) findViewById(R.id.ruller_weightOfmubiao);
        hv2.post(new Runnable() {
            @Override
            public void run() {
                hv2.setCurrentLineIndex(getBMI.getMorenMubiao(settingweight.this));

            }
        });
        // Mirror of the starting ruler's listener, writing to mubiaoText and mubiaoValue.
        hv2.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
            public void onItemChanged(int index, int value) {
                Log.i(TAG, String.format("onItemChanged index == %d value == %d ", index, value));
                mubiaoText.setText("" + value);
                mubiaoValue=value;
                Log.e("获取本地数据", "weather:" + value);
            }
        });

        // Leaves with result code 1 and an empty intent; neither weight is saved on this path.
        TextView backImg = (TextView) findViewById(R.id.settingweight_backBtn);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTemp = new Intent();
                settingweight.this.setResult(1, intentTemp);
                settingweight.this.finish();
            }
        });

        TextView go = (TextView) findViewById(R.id.gonext11);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test", "fffff");
                // Saves the target weight and then the starting weight from the fields, then
                // starts MainActivity with request code 1 and a "dataSend" extra.
                SaveData.savemubiaotizhong(settingweight.this,mubiaoValue);
                SaveData.savechushitizhong(settingweight.this,chushiValue);
                Intent intent1 = new Intent(settingweight.this, MainActivity.class);
                intent1.putExtra("dataSend", "1");
                settingweight.this.startActivityForResult(intent1, 1);
            }
        });
	}
    
    @Override
    protected ViewGroup getBannerViewContainer() {
        if (bannerViewContainer == null)
            bannerViewContainer = (LinearLayout) findViewById(R.id.setWeightBanner);
        return bannerViewContainer;
    }
}
