/*
 * Shows the saved sex, height and age next to a four-row menu and routes taps to other screens.
 * onCreate fills the three labels from SaveData and getBMI, builds the menu from maps through a
 * SimpleAdapter, and dispatches row taps by position. onRestart re-reads the same values when the
 * user comes back from a child screen, so edits made there show up. The title-bar button opens
 * weightDataList, and the feedback row hands a prefilled email to a chooser.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lafonapps.common.rate.AppRater;
import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class setting extends AppCompatActivity {

    /**
     * Labels for the stored height, sex and age; they are set in onCreate and refreshed in
     * onRestart.
     */
    private TextView shengao;
    private TextView xingbie;
    private TextView nianling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        shengao =(TextView)findViewById(R.id.setting_shengao);
        nianling =(TextView)findViewById(R.id.setting_nianling);
        xingbie =(TextView)findViewById(R.id.setting_xingbie);
        xingbie.setText(SaveData.getxingbie(this, "xingbie"));
        // The empty-string prefix turns the number into text; passing an int straight to setText
        // would make it look up a string resource with that id instead.
        shengao.setText("" +SaveData.getshengao(this, "mshengao"));
        nianling.setText("" +getBMI.myAge(this));

        List<Map<String, Object>> datalist = new ArrayList<Map<String, Object>>();

        ListView lv = (ListView)findViewById(R.id.settingDataListView);

        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("image", R.drawable.icon_xinxishezhi);
        map1.put("title", getString(R.string.Settings));

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("image", R.drawable.icon_praise);
        map2.put("title", getString(R.string.RateUs));

        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("image", R.drawable.icon_feedback);
        map3.put("title", getString(R.string.Feedback));

        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("image", R.drawable.icon_guanyuwomen);
        map4.put("title", getString(R.string.aboutus));

        datalist.add(map1);
        datalist.add(map2);
        datalist.add(map3);
        datalist.add(map4);

        // In settinglist_item, each map's "image" value goes to the ImageView and its "title"
        // value to the TextView, matched by position in the two arrays.
        lv.setAdapter(new SimpleAdapter(this, datalist, R.layout.settinglist_item,
                new String[] {"image", "title"}, new int[] {R.id.Img_setting_itemImg, R.id.Img_setting_itemText}));


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the order the maps were added: 0 settings, 1 rate, 2 feedback,
                // 3 about us. Reordering datalist without changing this switch sends taps to the
                // wrong screen.
                switch (position){
                    case 0: {
                        Intent intent1 = new Intent(setting.this, moreSet.class);
                        intent1.putExtra("dataSend", "1");
                        setting.this.startActivityForResult(intent1, 1);

                    } break;
                    case 1:{
                        AppRater.defaultAppRater.goRating(setting.this);
                    } break;
                    case 2:{
                        GoEmail();
                    } break;
                    case 3:{
                        Intent intent1 = new Intent(setting.this, AboutUs.class);
                        intent1.putExtra("dataSend", "1");
                        setting.this.startActivityForResult(intent1, 1);
                    } break;
                    default:
                        break;
                }
            }
        });

        TextView btn = (TextView) findViewById(R.id.setting_tBar_changeInfo);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test", "fffff");
                Intent intent1 = new Intent(setting.this, weightDataList.class);
                intent1.putExtra("dataSend", "1");
                setting.this.startActivityForResult(intent1, 1);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes only when a nonzero height and a non-null sex are stored; otherwise the labels
        // keep what onCreate showed.
        if (SaveData.getshengao(this,"mshengao") != 0 && SaveData.getxingbie(this,"xingbie") != null){
            xingbie.setText(SaveData.getxingbie(this, "xingbie"));
            shengao.setText("" +SaveData.getshengao(this, "mshengao"));
            nianling.setText("" +getBMI.myAge(this));
        }

    }


/**
 * Builds an ACTION_SEND intent with a fixed recipient and body, typed text/plain, and lets the
 * user pick the mail app through a chooser.
 */
public void  GoEmail(){
    Intent it = new Intent(Intent.ACTION_SEND);
    it.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});

    //正文
    it.putExtra(Intent.EXTRA_TEXT, "The email body text");
//选择邮件类型
    it.setType("text/plain");
//调用系统的邮件系统

    startActivity(Intent.createChooser(it, "Choose Email Client"));
}

}
