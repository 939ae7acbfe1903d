/*
 * Fills the main screen's five text fields from stored values and wires three views to other
 * screens. showData reads everything afresh through getBMI and SaveData. It runs once in onCreate
 * and again in onRestart, so figures changed on a child screen show on return. goTo binds a view
 * id to a screen class with a plain explicit intent.
 */
package com.dorvedor.FitWeight.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvedor.FitWeight.myapplication.activity_java.AddWeight;
import com.dorvedor.FitWeight.myapplication.activity_java.Assessment;
import com.dorvedor.FitWeight.myapplication.activity_java.setting;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

/**
 * Main screen: the stored weight, BMI, BMR, kg left to the target and the streak of days with a
 * record, with controls that open AddWeight, Assessment and setting.
 */
public class MainActivity extends AppCompatActivity {

    private TextView tizhong;
    private TextView bmi;
    private TextView bmr;
    private TextView mubiao;
    private TextView chixu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tizhong = (TextView) findViewById(R.id.main_weight);
        bmi = (TextView) findViewById(R.id.main_bmi);
        bmr = (TextView) findViewById(R.id.main_bmr);
        mubiao = (TextView) findViewById(R.id.main_mubiao);
        chixu = (TextView) findViewById(R.id.main_chixu);
        // The text views must be looked up before showData runs, because it writes into all five
        // of them.
        showData();

        goTo(R.id.main_addWeight, AddWeight.class);
        goTo(R.id.main_assessment, Assessment.class);
        goTo(R.id.main_setting, setting.class);
    }

    /**
     * 页面刷新时，重新读取数据
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when a screen this one started closes, so a weight, height or target
        // saved there appears here.
        showData();
    }

    private void showData() {
        // The weight from getMorenTianjia is shown with a kg suffix and also goes into the BMI
        // text, with the height from getMorenShengao.
        int weight = getBMI.getMorenTianjia(this);
        tizhong.setText(weight + "kg");
        bmi.setText(getBMI.getBMI(this, getBMI.getMorenShengao(this), weight));
        bmr.setText("基础代谢: " + getBMI.getBMNum(this));
        mubiao.setText("距离目标: " + getBMI.julimubiao(this) + "kg");
        // The streak is read straight from SaveData's chixu key, which
        // WeightDBHelper.addContinuousDays maintains.
        chixu.setText("连续记录: " + SaveData.getchixu(this, "chixu") + "天");
    }

    /**
     * The screen parameter is final so the anonymous listener can capture it. Each click starts a
     * new instance, and this screen stays open underneath.
     */
    private void goTo(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
