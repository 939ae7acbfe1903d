/*
 * Reads all weight records from WeightDB and turns each into a map of a formatted date and a kg
 * label. It binds the maps to the screen's ListView through a two-line SimpleAdapter, keeping
 * getAll's newest-first order.
 */
package com.dorvedor.FitWeight.myapplication.activity_java;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dorvedor.FitWeight.myapplication.R;
import com.dorvedor.FitWeight.myapplication.core.WeightDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every stored weight record, date and value, newest first.
 */
public class weightDataList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_data_list);

        // Minute precision in the device's default locale and time zone. Records made within the
        // same minute show the same date text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Map<String, Object>> datalist = new ArrayList<Map<String, Object>>();
        for (WeightDB.Weight weight : WeightDB.getInstance().getAll()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("date", formatter.format(new Date(weight.date)));
            // Stored values can carry trailing spaces, which trim removes before the unit is
            // added, so "68  " shows as 68kg.
            map.put("value", weight.value.trim() + "kg");
            datalist.add(map);
        }
        ListView lv = (ListView) findViewById(R.id.weightDataListView);
        // The keys date and value fill text1 and text2 of the platform two-line row, in that
        // order.
        lv.setAdapter(new SimpleAdapter(this, datalist, android.R.layout.simple_list_item_2,
                new String[] {"date", "value"}, new int[] {android.R.id.text1, android.R.id.text2}));
    }
}
