/*
 * Decides whether a back press may close the current screen, keeping the activity and time of the
 * last prompting press in static fields shared by every caller.
 */
package com.dorvedor.FitWeight.myapplication;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

public class CommonUtil {

    private static Activity lastActivity;
    private static long lastBackTime;

    /**
     * The first back press on a screen asks for a second one and returns false; a second press on
     * the same screen within 2 s returns true, so back goes on.
     */
    public static boolean onExitProcess(Activity activity) {
        long now = SystemClock.uptimeMillis();
        // A different activity or a gap over 2000 ms starts the cycle again. For example, presses
        // at 1000 and 2500 ms on one screen return false, then true.
        if (activity != lastActivity || now - lastBackTime > 2000) {
            lastActivity = activity;
            lastBackTime = now;
            Toast.makeText(activity, "再按一次退出", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
