package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.dorvedor.FitWeight.myapplication.MainActivity;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;

/**
 * Screen with only a back control and a finish control. Finish opens MainActivity rather than
 * returning a result.
 */
public class BirthdaySelect extends BaseActivity {
    public  static final String TITLE = "个人信息";
    public  static final String SAVE_MSG = "信息保存成功!";
    final int DATE_DIALOG = 1;
    private TextView mBirthdayText;
    int mYear ;
    int mMonth;
    int mDay ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_select);
        SaveData.savenian(this,mYear);


        TextView backImg = (TextView)findViewById(R.id.birthSelect_backBtn);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns result code 1 with an empty intent, like the other screens.
                Intent intentTemp = new Intent();

                //  setResult返回数据
                setResult(1,intentTemp);
                //  结束Activity
                finish();
            }
        });
        TextView finishi = (TextView)findViewById(R.id.birthSelect_finish);
        finishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BirthdaySelect.this,MainActivity.class);
                // Passes "aa" as dataSend, while AddWeight and Mine pass "1" when opening
                // MainActivity.
                intent.putExtra("dataSend", "aa");
                startActivityForResult(intent,1);
            }
        });
    }
    private LinearLayout bannerViewContainer;
    @Override
    protected ViewGroup getBannerViewContainer() {
        // The banner container is looked up once and then cached.
        if(bannerViewContainer==null){
            bannerViewContainer = (LinearLayout) findViewById(R.id.setBirthtBanner);
        }
        return bannerViewContainer;
    }
}
