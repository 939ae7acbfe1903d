/*
 * Explains BMI. The current value from getBMI.getBMINum is shown as text at once and, two seconds
 * later, is set on a section progress bar that uses thresholds 0, 18, 24, 28 and 32. A fixed
 * paragraph describes the index, and the back control returns result code 1 and finishes.
 * getBMIInfo's banner container is found once and cached for BaseActivity.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.jindu.SectionProgressBar;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

public class BMIInfo extends BaseActivity {
    private  SectionProgressBar mSectionBar1;
    private String[] mLevels  = {"偏瘦", "正常", "偏胖" ,"超重"};
    private int[] mLevelValues = {0,18, 24, 28, 32};
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmiinfo);

        mSectionBar1 = (SectionProgressBar) findViewById(R.id.BMI_section);
        mSectionBar1.setLevelValues(mLevelValues);
        // getBMINum is called twice, here after the delay and again below for the label, so the
        // bar and the text can differ if the stored data changes within those two seconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSectionBar1.setCurrent(getBMI.getBMINum(BMIInfo.this));
            }
        }, 2000);

        TextView bmiNumText = (TextView)findViewById(R.id.BMIInfo_BMINum);
        bmiNumText.setText(""+getBMI.getBMINum(this));

        TextView textview = (TextView)findViewById(R.id.BMIInfo_content);
        textview.setText("BMI指数（即身体质量指数，简称体质指数又称体重，英文为Body Mass Index，简称BMI），" +
                "是用体重公斤数除以身高米数平方得出的数字，是目前国际上常用的衡量人体胖瘦程度以及是否健康的一个标准。");

        TextView backImg = (TextView)findViewById(R.id.BMIInfo_backBtn);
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
    private LinearLayout bannerViewContainer;
    @Override
    protected ViewGroup getBannerViewContainer() {
        // The container is looked up on the first call and then reused from the field.
        if(bannerViewContainer==null){
            bannerViewContainer = (LinearLayout) findViewById(R.id.setBMIInfoBanner);
        }
        return bannerViewContainer;
    }


}
