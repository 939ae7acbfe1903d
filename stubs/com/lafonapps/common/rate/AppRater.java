// Stand-in for com.lafonapps' store-rating helper, which no registry serves: goRating opens the
// app's page in the store.
package com.lafonapps.common.rate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

    public static final AppRater defaultAppRater = new AppRater();

    public void goRating(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
