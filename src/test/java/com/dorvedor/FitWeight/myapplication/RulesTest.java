/*
 * Checks getBMI, SaveData, the streak kept by WeightDBHelper and CommonUtil's back-press rule by
 * calling them directly, with no clicks through screens. Each test stores the values it needs, and
 * the expected figures are worked from those.
 */
package com.dorvedor.FitWeight.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorvedor.FitWeight.myapplication.activity_java.moreSet;
import com.dorvedor.FitWeight.myapplication.core.WeightDB;
import com.dorvedor.FitWeight.myapplication.core.WeightDBHelper;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

/** The rules the jobs rest on: BMI bands, BMR, defaults, stored keys, the streak and the double back press. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Activity context = Robolectric.setupActivity(Activity.class);

    @Test
    public void job14_bmiTextBands() {
        // A height of 0 gives no text at all.
        assertNull(getBMI.getBMI(context, 0, 65));
        // With a height of 100 cm the BMI equals the weight, so each case sets the BMI directly.
        // 18.5 itself still gets the lowest band's label.
        assertEquals("BMI:18 |偏瘦", getBMI.getBMI(context, 100, 18.5f));
        assertEquals("BMI:24 |正常", getBMI.getBMI(context, 100, 24.9f));
        // 24.9 and 24.95 both print as 24 but fall in different bands. The band is chosen from the
        // unrounded value, while the number is cut to an integer.
        assertEquals("BMI:24 |偏胖", getBMI.getBMI(context, 100, 24.95f));
        assertEquals("BMI:35 |肥胖", getBMI.getBMI(context, 100, 35f));
        // 35 and 35.5 both print as 35 but land in different bands, again by the unrounded value.
        assertEquals("BMI:35 |重度肥胖", getBMI.getBMI(context, 100, 35.5f));
    }

    @Test
    public void job14_bmiNumberBmrAgeAndTargetFollowStoredValues() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        SaveData.saveshengao(context, 170);
        SaveData.savetianjiatizhong(context, 65);
        SaveData.savenian(context, year - 30);
        SaveData.savechushitizhong(context, 70);
        SaveData.savemubiaotizhong(context, 60);
        // 65 / 1.7² ≈ 22.49, cut to 22.
        assertEquals(22, getBMI.getBMINum(context));
        assertEquals(30, getBMI.myAge(context));
        assertEquals(1567, getBMI.getBMNum(context));
        // 10 is the starting 70 less the target 60.
        assertEquals(10, getBMI.julimubiao(context));
        SaveData.saveSex(context, "女");
        // The drop 1567 - 1401 = 166 is the 5 plus the 161 named in the message.
        assertEquals("a woman's BMR takes -161 in place of +5", 1401, getBMI.getBMNum(context));

        SaveData.savenian(context, year);
        assertEquals("age 0 gives no BMR", 0, getBMI.getBMNum(context));
    }

    @Test
    public void job14_defaultsAreStoredOnceAndKeepAStoredValue() {
        assertEquals(170, getBMI.getMorenShengao(context));
        assertEquals(50, getBMI.getMorenChushi(context));
        assertEquals(50, getBMI.getMorenMubiao(context));
        assertEquals(50, getBMI.getMorenTianjia(context));
        // This reads straight from SaveData, proving getMorenShengao wrote its default and did not
        // only return it.
        assertEquals(170, SaveData.getshengao(context, "mshengao"));
        SaveData.savetianjiatizhong(context, 72);
        // A stored value takes precedence over the default.
        assertEquals(72, getBMI.getMorenTianjia(context));
    }

    @Test
    public void job14_eachValueIsReadBackUnderItsOwnKey() {
        // Sex reads as 男 before anything is stored.
        assertEquals("男", SaveData.getxingbie(context, "xingbie"));
        SaveData.saveSex(context, "女");
        // Each value goes under its own key. Reading all of them back after every write catches
        // two setters sharing one key.
        SaveData.saveyue(context, 7);
        SaveData.savebenzhou(context, 2);
        SaveData.savebenyue(context, 3);
        SaveData.savechixu(context, 4);
        assertEquals("女", SaveData.getxingbie(context, "xingbie"));
        assertEquals(7, SaveData.getyue(context, "yue"));
        assertEquals(2, SaveData.getbenzhou(context, "benzhou"));
        assertEquals(3, SaveData.getbenyue(context, "benyue"));
        assertEquals(4, SaveData.getchixu(context, "chixu"));
    }

    /**
     * Inserts a padded record dated daysAgo days before now, at the current time of day.
     */
    private static void record(int daysAgo) {
        WeightDB.Weight weight = new WeightDB.Weight();
        weight.value = "60  ";
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, -daysAgo);
        weight.date = date.getTimeInMillis();
        WeightDB.getInstance().insert(weight);
    }

    @Test
    public void streakCountsDaysInARow() {
        // Preset to 5 so the reset to 1 is visible.
        SaveData.savechixu(context, 5);
        WeightDBHelper.addContinuousDays();
        assertEquals("no record yet", 1, SaveData.getchixu(context, "chixu"));

        // Three days ago is neither today nor yesterday, so the streak restarts at 1.
        record(3);
        SaveData.savechixu(context, 5);
        WeightDBHelper.addContinuousDays();
        assertEquals("last record older than yesterday", 1, SaveData.getchixu(context, "chixu"));

        // The newest record is now yesterday's, so the streak becomes 1 + 1 = 2.
        record(1);
        WeightDBHelper.addContinuousDays();
        assertEquals("last record yesterday", 2, SaveData.getchixu(context, "chixu"));

        // A record from today makes addContinuousDays return before saving, which keeps 2.
        record(0);
        WeightDBHelper.addContinuousDays();
        assertEquals("already recorded today", 2, SaveData.getchixu(context, "chixu"));
    }

    @Test
    public void backMustBePressedTwiceWithinTwoSeconds() {
        moreSet more = Robolectric.buildActivity(moreSet.class).setup().get();
        assertFalse(CommonUtil.onExitProcess(more));
        assertTrue(CommonUtil.onExitProcess(more));
        // Advancing the paused looper by 2100 ms also moves SystemClock.uptimeMillis past the 2000
        // ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse("too late: asks again", CommonUtil.onExitProcess(more));
        moreSet other = Robolectric.buildActivity(moreSet.class).setup().get();
        // A different activity instance is not the remembered one, so it gets its own first
        // prompt.
        assertFalse("another screen asks of its own", CommonUtil.onExitProcess(other));
    }
}
