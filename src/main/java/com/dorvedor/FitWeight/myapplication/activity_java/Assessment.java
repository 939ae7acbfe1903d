/*
 * Shows the assessment screen. A section progress bar is given BMI thresholds 0, 18, 24, 28 and
 * 32, and it receives the current value from getBMI.getBMINum two seconds after creation. A label
 * shows the weight stored through SaveData with a kg suffix. Tapping the weight label opens
 * weightDataList and tapping the BMI explanation label opens BMIInfo; both are started for a
 * result with dataSend set to "aa".
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.jindu.SectionProgressBar;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import java.util.Date;

public class Assessment extends AppCompatActivity {

    private  SectionProgressBar mSectionBar1;
    private  SectionProgressBar mSectionBar2;
    private String[] mLevels = { "","偏瘦", "正常", "偏胖", "超重" };
    /**
     * These thresholds are handed to the section bar in rising order, starting from 0; the bar's
     * own code decides how a value between two of them is drawn.
     */
    private int[] mLevelValues = {0,18, 24, 28, 32};
    private String[] mLevels2 =  {" "," "," "," "," "};
    private int[] mLevelValues2 = {0,600,1000, 1400, 1800};
    private Handler mHandler = new Handler();
    private static Date LastMonth=null;
    private TextView showWeightNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        getResources().getString(R.string.Slightlyfat);

        mSectionBar1 = (SectionProgressBar) findViewById(R.id.section_1);
        mSectionBar1.setLevelValues(mLevelValues);
        // mHandler was created on the main thread along with the field, so this Runnable runs
        // there 2000 ms after being posted. It reads the BMI at that moment rather than at
        // creation.
        mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSectionBar1.setCurrent(getBMI.getBMINum(Assessment.this));
                    }
                }, 2000);
        showWeightNum = (TextView) findViewById(R.id.assessment_TextNum);
        showWeightNum.setText(SaveData.gettianjiatizhong(this, "tianjiatizhong") + "kg");

        TextView goList = (TextView) findViewById(R.id.assessment_TextNum);

        goList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test","fffff");
                Intent intent=new Intent(Assessment.this,weightDataList.class);
                intent.putExtra("dataSend","aa");
                startActivityForResult(intent,1);
            }
        });

        TextView goBMIjiedu = (TextView) findViewById(R.id.assessment_BMIjiedu);

        goBMIjiedu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test","fffff");
                Intent intent=new Intent(Assessment.this,BMIInfo.class);
                intent.putExtra("dataSend","aa");
                startActivityForResult(intent,1);
            }
        });
    }

}
