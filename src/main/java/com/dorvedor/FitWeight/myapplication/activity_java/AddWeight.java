/*
 * Records one weight entry. A ruler view is moved to a starting index from getBMI.getMorenTianjia,
 * and each ruler change updates the label and weightValue. The finish control builds a
 * WeightDB.Weight stamped with the current time, calls WeightDBHelper.addContinuousDays, inserts
 * the entry and stores the value through SaveData, then starts MainActivity for a result with
 * dataSend set to "1". The back control returns result code 1 without saving anything.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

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
import com.dorvedor.FitWeight.myapplication.core.WeightDB;
import com.dorvedor.FitWeight.myapplication.core.WeightDBHelper;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import java.util.Calendar;

public class AddWeight extends BaseActivity {

    private static final String TAG = "AddWeight";
    private  int weightValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weight);
        final HeightView hv=(HeightView)findViewById(R.id.ruller_AddWeight_one);
        final TextView textview = (TextView)findViewById(R.id.Addweight_mubiaoTextNum);

		// Posting queues the index change on the view's message queue, so it runs after onCreate
		// has returned and the view is attached.
		hv.post(new Runnable() {
			@Override
			public void run() {
				hv.setCurrentLineIndex(getBMI.getMorenTianjia(AddWeight.this));
			}
		});
        hv.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
			@Override
			public void onItemChanged(int index, int value) {
				Log.i(TAG,String.format("onItemChanged index == %d value == %d ", index, value));
				textview.setText(""+value);
				Log.e("获取本地数据","weather:"+value);
				// weightValue keeps the last value the ruler reported. It stays 0 until the listener
				// fires, and that is the value the finish button saves.
				weightValue  = value;
			}
		});

		TextView backImg = (TextView)findViewById(R.id.AddWeight_backImg);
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

		TextView finishi = (TextView)findViewById(R.id.addweight_gonext);
		finishi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				WeightDB.Weight weight = new WeightDB.Weight();
				// %-4s pads the number on the right with spaces to at least four characters, so 65
				// is stored as the text "65  " while 1234 stays unchanged.
				weight.value=String.format("%-4s",weightValue);
				weight.date=Calendar.getInstance().getTimeInMillis();
				WeightDBHelper.addContinuousDays();
				WeightDB.getInstance().insert(weight);
				SaveData.savetianjiatizhong(AddWeight.this,weightValue);
				Intent intent = new Intent(AddWeight.this,MainActivity.class);
				intent.putExtra("dataSend", "1");
				startActivityForResult(intent,1);
			}
		});
    }

	private LinearLayout bannerViewContainer;
	/**
	 * The container is looked up on the first call and cached in the field, so later calls return
	 * the same view without another lookup.
	 */
	@Override
	protected ViewGroup getBannerViewContainer() {
		if(bannerViewContainer==null){
			bannerViewContainer = (LinearLayout) findViewById(R.id.setAddWeightBanner);
		}
		return bannerViewContainer;
	}
}
