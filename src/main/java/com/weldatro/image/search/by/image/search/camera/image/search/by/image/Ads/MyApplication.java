/*
 * Application entry point. In onCreate it calls initWithContext, with this context and an app id
 * string, on the value held by b_2.b, then creates an AppOpenManager with this application.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image.Ads;

import android.app.Application;
import android.content.Context;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.AppOpenManager;

import app.imagesearch.ui.SearchEventCallback;

import e.f.a;
import e.f.b_2;

public class MyApplication extends Application {
    /** The ad dialog of the current search; AppOpenAdCallback tells it of app-open ads. */
    public SearchEventCallback adListener;
    @Override
    public void onCreate() {
        super.onCreate();

        ((a) b_2.b.getValue()).initWithContext(this, "YOUR_APP_ID");
        new AppOpenManager(this);

    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
