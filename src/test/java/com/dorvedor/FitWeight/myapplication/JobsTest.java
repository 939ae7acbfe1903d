/*
 * Drives each screen under Robolectric and checks what it shows, what it stores through SaveData
 * and WeightDB, and which screen a click starts. open builds and resumes an activity, then runs
 * pending main-looper work. click and started read the next intent an activity started, while drag
 * and pressBack synthesize input. Tests that need figures first call storeProfile, and the
 * expected numbers below are worked from its values.
 */
package com.dorvedor.FitWeight.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvedor.FitWeight.myapplication.activity_java.AboutUs;
import com.dorvedor.FitWeight.myapplication.activity_java.AddWeight;
import com.dorvedor.FitWeight.myapplication.activity_java.Assessment;
import com.dorvedor.FitWeight.myapplication.activity_java.BMIInfo;
import com.dorvedor.FitWeight.myapplication.activity_java.BirthdaySelect;
import com.dorvedor.FitWeight.myapplication.activity_java.Mine;
import com.dorvedor.FitWeight.myapplication.activity_java.moreSet;
import com.dorvedor.FitWeight.myapplication.activity_java.setargegt;
import com.dorvedor.FitWeight.myapplication.activity_java.setting;
import com.dorvedor.FitWeight.myapplication.activity_java.weightDataList;
import com.dorvedor.FitWeight.myapplication.activity_java.what;
import com.dorvedor.FitWeight.myapplication.core.WeightDB;
import com.dorvedor.FitWeight.myapplication.jindu.SectionProgressBar;
import com.dorvedor.FitWeight.myapplication.settingSelfInfo.SexChoose.settingweight;
import com.dorvedor.FitWeight.myapplication.tools.SaveData;
import com.dorvedor.FitWeight.myapplication.tools.getBMI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/** One test a job of JOBS.md, each through the app's own screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * A bare activity used only as the context for SaveData, getBMI and the streak; it reads and
     * writes the same stored values as the screens under test.
     */
    private final Activity context = Robolectric.setupActivity(Activity.class);
    /**
     * Birth years are stored relative to the current year so the computed ages stay fixed; for
     * example, year - 30 gives age 30.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the lifecycle through resume and makes the window visible. Idling afterwards
        // lets work the screen posted during startup run before any assertion.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // A null intent leaves Robolectric to supply a default intent for the screen.
        return open(screen, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns what it started: see started. */
    private static String click(Activity activity, View view) {
        view.performClick();
        return started(activity);
    }

    /** The class name of the screen the activity started last, or the action and data of an implicit intent. */
    private static String started(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call reports a different
        // start. When nothing was started it returns null, and the test fails on the next line.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An explicit intent yields its class name. An implicit one yields its action, a space and
        // its data, where missing data prints as null, as job6 expects for the chooser.
        return next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getClassName();
    }

    private static String click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    /** Drags the ruler a hundred pixels to the left. */
    private static void drag(View ruler) {
        long t = SystemClock.uptimeMillis();
        // Sends a down at x 200 and a move to x 100 with the same time stamp and no up event. The
        // rulers change their labels from the move alone, as job2 and job9 check.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 10, 0));
    }

    private static void assertClosesOn(Activity activity, int backId) {
        // The screen's own back view must call finish, which makes isFinishing true.
        activity.findViewById(backId).performClick();
        assertTrue(activity.isFinishing());
    }

    private void storeProfile() {
        // Worked values: height 170 cm, weight 65 kg, age 30, starting weight 70, target 60 and a
        // streak of 3.
        SaveData.saveshengao(context, 170);
        SaveData.savetianjiatizhong(context, 65);
        SaveData.savenian(context, year - 30);
        SaveData.savechushitizhong(context, 70);
        SaveData.savemubiaotizhong(context, 60);
        SaveData.savechixu(context, 3);
    }

    @Test
    public void job1_mainScreenShowsFiguresOpensScreensAndRereadsThem() {
        storeProfile();
        // The controller is kept so the lifecycle can later be driven through a restart.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("65kg", text(main, R.id.main_weight));
        // 65 / 1.7² ≈ 22.49, shown as 22 together with its band label.
        assertEquals("BMI:22 |正常", text(main, R.id.main_bmi));
        // 1567 for a 30-year-old man of 170 cm and 65 kg; job10 and RulesTest build on this base.
        assertEquals("基础代谢: 1567", text(main, R.id.main_bmr));
        // 10 is the stored starting 70 less the target 60, not the current 65 less the target.
        assertEquals("距离目标: 10kg", text(main, R.id.main_mubiao));
        assertEquals("连续记录: 3天", text(main, R.id.main_chixu));
        assertEquals(AddWeight.class.getName(), click(main, R.id.main_addWeight));
        assertEquals(Assessment.class.getName(), click(main, R.id.main_assessment));
        assertEquals(setting.class.getName(), click(main, R.id.main_setting));

        SaveData.savetianjiatizhong(context, 80);
        // Passing through restart calls MainActivity.onRestart, which reruns showData and picks up
        // the new 80.
        controller.pause().stop().restart().start().resume();
        assertEquals("80kg", text(main, R.id.main_weight));
    }

    @Test
    public void job2_recordWeightStoresRecordStreakAndWeight() {
        AddWeight add = open(AddWeight.class);
        // The ruler and its label start at 50 when nothing was stored.
        assertEquals("50", text(add, R.id.Addweight_mubiaoTextNum));
        drag(add.findViewById(R.id.ruller_AddWeight_one));
        String label = text(add, R.id.Addweight_mubiaoTextNum);
        assertNotEquals("50", label);

        // The confirm view starts MainActivity after saving; the record, the weight and the streak
        // are then each checked.
        assertEquals(MainActivity.class.getName(), click(add, R.id.addweight_gonext));
        WeightDB.Weight stored = WeightDB.getInstance().getAll().get(0);
        // The stored value may carry padding, so the comparison trims it first.
        assertEquals(label, stored.value.trim());
        // date must be a fresh epoch-millisecond stamp within a minute of now.
        assertTrue(System.currentTimeMillis() - stored.date < 60000);
        assertEquals(Integer.parseInt(label), SaveData.gettianjiatizhong(context, "tianjiatizhong"));
        // No earlier record exists, so the streak is set to 1.
        assertEquals(1, SaveData.getchixu(context, "chixu"));
        assertClosesOn(open(AddWeight.class), R.id.AddWeight_backImg);
    }

    @Test
    public void job3_weightListShowsEveryRecordNewestFirst() {
        long now = System.currentTimeMillis();
        WeightDB.Weight older = new WeightDB.Weight();
        // The padding matches how values are stored and checks that the list trims it.
        older.value = "70  ";
        older.date = now - 86400000L;
        WeightDB.Weight newer = new WeightDB.Weight();
        newer.value = "68  ";
        newer.date = now;
        // The older row is inserted first, so newest-first order must come from the query rather
        // than from insertion order.
        WeightDB.getInstance().insert(older);
        WeightDB.getInstance().insert(newer);

        setting profile = open(setting.class);
        // The profile screen's change-info bar opens the list screen.
        assertEquals(weightDataList.class.getName(), click(profile, R.id.setting_tBar_changeInfo));
        // A fresh list screen is opened directly, because Robolectric records a started activity
        // without launching it.
        ListView list = (ListView) open(weightDataList.class).findViewById(R.id.weightDataListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("68kg", ((Map<?, ?>) list.getAdapter().getItem(0)).get("value"));
        assertEquals("70kg", ((Map<?, ?>) list.getAdapter().getItem(1)).get("value"));
    }

    @Test
    public void job4_assessmentShowsWeightAndBarAfterTwoSeconds() {
        storeProfile();
        Assessment assessment = open(Assessment.class);
        assertEquals("65kg", text(assessment, R.id.assessment_TextNum));
        SectionProgressBar bar = (SectionProgressBar) assessment.findViewById(R.id.section_1);
        // Until the delay passes, the bar still holds its initial 0.
        assertEquals(0, bar.getCurrent());
        // Advancing the paused main looper by two seconds runs the screen's delayed update, after
        // which the bar holds the BMI of 22.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(22, bar.getCurrent());
        // The weight number doubles as a link to the record list, and the interpretation view
        // opens BMIInfo.
        assertEquals(weightDataList.class.getName(), click(assessment, R.id.assessment_TextNum));
        assertEquals(BMIInfo.class.getName(), click(assessment, R.id.assessment_BMIjiedu));
    }

    @Test
    public void job5_bmiInfoShowsNumberTextAndBar() {
        storeProfile();
        BMIInfo info = open(BMIInfo.class);
        assertEquals("22", text(info, R.id.BMIInfo_BMINum));
        // Only the opening of the explanatory text is checked.
        assertTrue(text(info, R.id.BMIInfo_content).startsWith("BMI指数"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(22, ((SectionProgressBar) info.findViewById(R.id.BMI_section)).getCurrent());
        assertClosesOn(info, R.id.BMIInfo_backBtn);
    }

    @Test
    public void job6_profileShowsStoredDataOpensRowsAndRefreshes() {
        storeProfile();
        // Sex is set here because storeProfile leaves it at its default.
        SaveData.saveSex(context, "女");
        ActivityController<setting> controller = Robolectric.buildActivity(setting.class).setup();
        setting profile = controller.get();
        assertEquals("女", text(profile, R.id.setting_xingbie));
        assertEquals("170", text(profile, R.id.setting_shengao));
        // Age 30 follows from the birth year storeProfile wrote.
        assertEquals("30", text(profile, R.id.setting_nianling));

        ListView rows = (ListView) profile.findViewById(R.id.settingDataListView);
        String[] opened = new String[4];
        for (int i = 0; i < 4; i++) {
            // A null view, with i as both position and id, is enough to reach the list's item
            // listener.
            rows.performItemClick(null, i, i);
            opened[i] = started(profile);
        }
        assertEquals(moreSet.class.getName(), opened[0]);
        // Row 1 is an implicit view intent carrying this package's store page. Row 2 is a chooser
        // with no data, hence the trailing null.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.dorvedor.FitWeight.myapplication", opened[1]);
        assertEquals(Intent.ACTION_CHOOSER + " null", opened[2]);
        assertEquals(AboutUs.class.getName(), opened[3]);

        SaveData.saveshengao(context, 182);
        // The restart must reread the stored height, so 182 replaces 170.
        controller.pause().stop().restart().start().resume();
        assertEquals("182", text(profile, R.id.setting_shengao));
    }

    @Test
    public void job7_moreSettingsRowsOpenScreensAndBackKeyAsksTwice() {
        moreSet more = open(moreSet.class);
        // Rows and expected screens pair by index. The BMI and BMR rows both open what and are
        // told apart only by the What extra.
        int[] rows = {R.id.MoreAccount, R.id.shengao, R.id.MoreSetting, R.id.MoreWhatBMI, R.id.MoreWhatBMR};
        Class<?>[] screens = {settingweight.class, Mine.class, BirthdaySelect.class, what.class, what.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), click(more, rows[i]));
        }
        // The BMR row is clicked again only to read its extra, since the loop already consumed the
        // first intent.
        more.findViewById(R.id.MoreWhatBMR).performClick();
        assertEquals("BMR", shadowOf(more).getNextStartedActivity().getStringExtra("What"));
        // The account row's title is looked up inside that row's own view, through the View
        // overload of text.
        assertEquals("体重", text(more.findViewById(R.id.MoreAccount), R.id.SettingItemTitle));

        // Back is sent as a full key press, down then up, as the activity would receive it.
        pressBack(more);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // The first press only shows the prompt toast. The second, with no time passed, closes the
        // screen, matching the rule in CommonUtil.onExitProcess.
        assertFalse(more.isFinishing());
        pressBack(more);
        assertTrue(more.isFinishing());
        assertClosesOn(open(moreSet.class), R.id.moreset_backBtn);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void job8_heightAndSexAreStored() {
        Mine mine = open(Mine.class);
        Spinner spinner = (Spinner) mine.findViewById(R.id.mine_next_spinner);
        // Item 1 is the second choice. Idling lets the spinner's selection callback run.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mine.getString(R.string.choseFeMale), text(mine, R.id.mine_next_tv));
        // The choice is stored under the xingbie key at once, before the confirm view is clicked.
        assertEquals("女", SaveData.getxingbie(context, "xingbie"));
        assertTrue(mine.findViewById(R.id.people11).getBackground() != null);

        // Dragging the section left raises the height above the 170 default.
        drag(mine.findViewById(R.id.mine_next_section));
        assertEquals(MainActivity.class.getName(), click(mine, R.id.mine_next));
        int height = SaveData.getshengao(context, "mshengao");
        assertTrue(height > 170);

        Mine again = open(Mine.class);
        // Leaving by the back view must not save, so the height read before stays.
        assertClosesOn(again, R.id.mine_backBtn);
        assertEquals(height, SaveData.getshengao(context, "mshengao"));
    }

    @Test
    public void job9_startingAndTargetWeightsAreStored() {
        settingweight weights = open(settingweight.class);
        // Both rulers start at 50 when nothing was stored.
        assertEquals("50", text(weights, R.id.settingweight_chushiTextNum));
        assertEquals("50", text(weights, R.id.settingweight_mubiaoTextNum));
        drag(weights.findViewById(R.id.ruller_weightOfmubiao));
        int target = Integer.parseInt(text(weights, R.id.settingweight_mubiaoTextNum));
        assertEquals(MainActivity.class.getName(), click(weights, R.id.gonext11));
        // Only the dragged target ruler changes; the starting weight is saved as its untouched 50.
        assertEquals(50, SaveData.getchushitizhong(context, "chushiWeight"));
        assertEquals(target, SaveData.getmubiaotizhong(context, "mubiaoWeight"));
        assertClosesOn(open(settingweight.class), R.id.settingweight_backBtn);
    }

    @Test
    public void job10_chosenBirthDateSetsAgeAndBmr() {
        storeProfile();
        BirthdaySelect birthday = open(BirthdaySelect.class);
        birthday.findViewById(R.id.birthSelect_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based here, so 4 is May and shows as 5 in the label.
        picker.updateDate(year - 25, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label gives year, month and day without zero padding.
        assertEquals((year - 25) + "-5-20", text(birthday, R.id.birthSelect_birthday));
        assertEquals(MainActivity.class.getName(), click(birthday, R.id.birthSelect_finish));

        assertEquals("25", text(open(setting.class), R.id.setting_nianling));
        // 1592 is 25 more than the 1567 at age 30: five per year of age.
        assertEquals("基础代谢: 1592", text(open(MainActivity.class), R.id.main_bmr));
        BirthdaySelect again = open(BirthdaySelect.class);
        // Reopening must restore the chosen year and month; the day is not checked.
        assertTrue(text(again, R.id.birthSelect_birthday).startsWith((year - 25) + "-5-"));
        assertEquals(25, getBMI.myAge(context));
        assertClosesOn(again, R.id.birthSelect_backBtn);
    }

    @Test
    public void job11_whatLoadsTheAppsOwnPages() throws Exception {
        for (String page : new String[] {"BMI", "BMR"}) {
            what screen = open(what.class, new Intent(context, what.class).putExtra("What", page));
            // The asset name is the page name in lower case plus .html.
            String asset = page.toLowerCase() + ".html";
            WebView web = (WebView) screen.findViewById(R.id.WhatWebView);
            assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
            // Opening the asset proves it ships with the app; a missing asset throws and fails the
            // test.
            screen.getAssets().open(asset).close();
            // The action bar's home item must finish the screen as well.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
        assertClosesOn(open(what.class, new Intent(context, what.class).putExtra("What", "BMI")), R.id.what_tBar_Back);
    }

    @Test
    public void job12_aboutShowsItsTextAndCloses() {
        AboutUs about = open(AboutUs.class);
        // shows matches any view whose text contains the given string.
        assertTrue(shows(about, about.getString(R.string.about_text)));
        assertClosesOn(about, R.id.about_backBtn);
    }

    @Test
    public void job13_targetScreenShowsItsLayout() {
        // Only the presence of this title in the layout is checked.
        assertTrue(shows(open(setargegt.class), "目标体重"));
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // The search covers the whole decor view, not only the content area.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
