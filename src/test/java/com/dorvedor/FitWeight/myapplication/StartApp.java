/*
 * Builds the launcher activity the app declares and prints its class name, then the text of every
 * view it shows, depth first. print recurses through view groups and prints each TextView, buttons
 * included; other leaf views print nothing.
 */
package com.dorvedor.FitWeight.myapplication;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric at the manifest's launcher activity and prints what its screen
 * shows (README: mvn -B -q test -Dtest=StartApp). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager, so a change of launcher activity is
        // picked up without editing this class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed in, so the screen starts with the same intent a real launch
        // would give it.
        android.app.Activity screen = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
