// Stand-in for com.lafonapps' ad-banner base activity, which no registry serves: it asks each
// screen for its banner container once the content view is set, and shows no ad in it.
package com.lafonapps.common.base;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getBannerViewContainer();
    }

    protected abstract ViewGroup getBannerViewContainer();
}
