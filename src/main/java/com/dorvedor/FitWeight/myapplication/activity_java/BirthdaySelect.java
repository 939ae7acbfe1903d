/*
 * Lets the user pick a birth date through the showDialog and onCreateDialog mechanism. The picker
 * is built from the current mYear, mMonth and mDay, and each date the user sets updates those
 * fields, the label, and the stored year and month. The day is shown but never stored, so a later
 * visit restores only the year and month and takes the day from today.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.dorvedor.FitWeight.myapplication.MainActivity;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;

import java.util.Calendar;

/**
 * Birth date screen: tapping the date opens a date picker, and the chosen year and month are
 * stored. Finish opens MainActivity rather than returning a result.
 */
public class BirthdaySelect extends BaseActivity {
    public  static final String TITLE = "个人信息";
    public  static final String SAVE_MSG = "信息保存成功!";
    /**
     * This is the dialog id handled by onCreateDialog; any other id gets null.
     */
    final int DATE_DIALOG = 1;
    private TextView mBirthdayText;
    int mYear ;
    /**
     * mMonth is zero-based like Calendar.MONTH, from 0 for January to 11 for December; showDate
     * and the stored month both add 1.
     */
    int mMonth;
    int mDay ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_select);
        // The picker starts at today, or at the stored year and month when a year is stored (1 is
        // the getter default).
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mDay = today.get(Calendar.DAY_OF_MONTH);
        if (SaveData.getnian(this, "nian") != 1) {
            mYear = SaveData.getnian(this, "nian");
            // The stored month runs from 1 to 12, so 1 is taken off to match the zero-based month
            // the picker expects; for example, stored 3 becomes 2 for March.
            mMonth = SaveData.getyue(this, "yue") - 1;
        }
        mBirthdayText = (TextView) findViewById(R.id.birthSelect_birthday);
        showDate();
        mBirthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog calls onCreateDialog only the first time for this id and reuses that
                // dialog afterwards, so the picker's starting date is fixed when the dialog is
                // first built.
                showDialog(DATE_DIALOG);
            }
        });

        TextView backImg = (TextView)findViewById(R.id.birthSelect_backBtn);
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
        TextView finishi = (TextView)findViewById(R.id.birthSelect_finish);
        finishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BirthdaySelect.this,MainActivity.class);
                intent.putExtra("dataSend", "aa");
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DATE_DIALOG) {
            return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    mYear = year;
                    mMonth = month;
                    mDay = dayOfMonth;
                    showDate();
                    // The year and month are saved as soon as a date is set, before finish is
                    // pressed, so leaving with the back control keeps the choice as well.
                    SaveData.savenian(BirthdaySelect.this, mYear);
                    // Stored as the month of the year, 1 to 12.
                    SaveData.saveyue(BirthdaySelect.this, mMonth + 1);
                }
            }, mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * The date is formatted without zero padding; year 1990, mMonth 2 and day 5 give 1990-3-5.
     */
    private void showDate() {
        mBirthdayText.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
    }

    private LinearLayout bannerViewContainer;
    @Override
    protected ViewGroup getBannerViewContainer() {
        // The container is found once and then cached in the field.
        if(bannerViewContainer==null){
            bannerViewContainer = (LinearLayout) findViewById(R.id.setBirthtBanner);
        }
        return bannerViewContainer;
    }
}
