/*
 * Collects sex and height. On creation the sex is stored as male. A two-entry spinner then updates
 * the label, the picture and the stored sex on each selection, and a ruler view starts at
 * getBMI.getMorenShengao and reports its value into the height field. Both the next control and
 * the back control store height through SaveData. Next then starts MainActivity for a result with
 * dataSend set to "1", while back returns result code 1 and finishes.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;
import com.lovely3x.view.HeightView;
import com.dorvedor.FitWeight.myapplication.MainActivity;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import java.util.ArrayList;

public class Mine extends BaseActivity{

	private static final String TAG = "Mine";
	private int height;
	private Spinner spinner;
	private TextView tv;

	private final long SPLASH_LENGTH = 2000;
	private final long SPLASH_LENGTH2 = 0;

	Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		// Male is stored before any choice is made, so a stored sex exists even if the spinner
		// never reports a selection. A Spinner normally reports its first item after layout, which
		// stores male again through case 0.
		SaveData.saveSex(this,getString(R.string.Male));
		final ImageView imgOfPeople=(ImageView) findViewById(R.id.people11);

		/**
		 * 记录一开始的身高
		 */
		final HeightView hv=(HeightView)findViewById(R.id.mine_next_section);
		hv.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
			@Override
			public void onItemChanged(int index, int value) {
				Log.i(TAG,String.format("onItemChanged index == %d value == %d ", index, value));
				// height keeps the ruler's last value. It is 0 until the listener fires or onRestart
				// reloads it.
				height=value;
			}
		});
		/**
		 * 提前设置好了默认身高
		 */
		hv.post(new Runnable(){
			@Override
			public void run() {
				// The index is set after onCreate returns; if this moves the ruler, the listener
				// set above reports the new value into height.
				hv.setCurrentLineIndex(getBMI.getMorenShengao(Mine.this));
			}
		});

		/**
		 * 记录一开始的性别
		 */
		spinner = (Spinner) findViewById(R.id.mine_next_spinner);
		tv = (TextView) findViewById(R.id.mine_next_tv);
		ArrayList<String> list = new ArrayList<String>();
		list.add("男");
		list.add("女");

		// The built-in dropdown item layout is used for both the closed spinner and its open list,
		// because no separate dropdown resource is set on the adapter.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_dropdown_item, list);

		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// case 0 and case 1 follow the two entries added above.
				switch (position){
					case 0:tv.setText(""+getString(R.string.choseMale));
						imgOfPeople.setBackground(getResources().getDrawable(R.drawable.boy));
						SaveData.saveSex(Mine.this,getString(R.string.Male));
						break;
					case 1:tv.setText(""+getString(R.string.choseFeMale));
						SaveData.saveSex(Mine.this,getString(R.string.Female));
						imgOfPeople.setBackground(getResources().getDrawable(R.drawable.girl));
						break;
					default:break;
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {}
		});


		/**
		 * 选择好性别和身高后，点击跳转到主界面
		 */
		TextView btn = (TextView) findViewById(R.id.mine_next);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// height is saved as the ruler left it, or as onRestart reloaded it after the user
				// returns from the screen this starts.
				SaveData.saveshengao(Mine.this,height);
				Intent intent = new Intent(Mine.this,MainActivity.class);
				intent.putExtra("dataSend", "1");
				startActivityForResult(intent,1);
			}
		});

		TextView backImg = (TextView)findViewById(R.id.mine_backBtn);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**
				 * 返回时，保存目前选择的身高
				 */
				SaveData.saveshengao(Mine.this,height);
				Intent intentTemp = new Intent();
				//  setResult返回数据
				setResult(1,intentTemp);
				//  结束Activity
				finish();
			}
		});
	}


	/**
	 * 页面刷新时，重新获取身高
	 */
	@Override
	protected void onRestart(){
		super.onRestart();
		// Only height is reloaded from the stored default when the screen comes back; the ruler
		// position is not set again here.
		height=getBMI.getMorenShengao(Mine.this);
	}
	private LinearLayout bannerViewContainer;

	@Override
	protected ViewGroup getBannerViewContainer() {
		// The container is looked up once and kept in the field for later calls.
		if(bannerViewContainer==null){
			bannerViewContainer = (LinearLayout) findViewById(R.id.setHeightBanner);
		}
		return bannerViewContainer;
	}
}
