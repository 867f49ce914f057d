/*
 * Loads an app-open ad and offers it whenever the whole app returns to the foreground. The
 * constructor registers the same object for per-activity callbacks and for process lifecycle
 * events. The activity callbacks keep currentActivity pointing at the most recently started or
 * resumed activity. On the process ON_START event, the code either passes the cached ad a callback
 * and currentActivity, or asks for a new ad. A loaded ad stays usable for four hours after the
 * load callback sets loadTime.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Ads.MyApplication;

import app.imagesearch.ui.AdState;
import app.imagesearch.ui.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import e.d.b.b.a.f_2;
import e.d.b.b.a.m;
import e.d.b.b.a.w.a;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   /**
    * Static, so every instance shares it; it is only read here, and while it is true, ON_START
    * falls back to loadAd instead.
    */
   public static boolean isShowingAd;
   public a appOpenAd = null;
   public Activity currentActivity;
   public a.a_2 loadCallback;
   public boolean isStarted;
   /**
    * Wall-clock milliseconds at which the current ad arrived; it stays 0 until the first load
    * succeeds.
    */
   public long loadTime = 0L;
   public final MyApplication myApplication;

   public AppOpenManager(MyApplication application) {
      this.myApplication = application;
      application.registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   public void loadAd() {
      // A fresh cached ad is never replaced; a request is made only when none is held or the held
      // one has expired.
      if (!this.isAdAvailable()) {
         this.loadCallback = new a.a_2() {
            @Override
            public void b(Object ad) {
               // The ad and its load time are set together, and those are the two values that
               // isAdAvailable checks.
               AppOpenManager.this.appOpenAd = (a) ad;
               AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void a(m error) {
            }
         };
         f_2 request = new f_2(new f_2.a());
         a.b(this.myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, this.loadCallback);
      }

   }

   public boolean isAdAvailable() {
      boolean available;
      // a loaded ad is only used within four hours of loading
      if (this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onStart() {
      this.isStarted = true;
      StringBuilder message = new StringBuilder("");
      message.append(isShowingAd);
      Log.d("isShowing ad", message.toString());
      Log.d("isShowing ad", "" + this.isAdAvailable());
      Log.d("isShowing ad", "" + AdState.cropScreenReached);
      // All three conditions must hold: no ad is marked as showing, a fresh ad is cached, and
      // AdState.showInterstitial is set; otherwise a load is requested, which does nothing while a
      // fresh ad is cached.
      if (!isShowingAd && this.isAdAvailable() && AdState.showInterstitial) {
         Log.d("AppOpenManager", "Will show ad.");
         AppOpenAdCallback callback = new AppOpenAdCallback(this);
         this.appOpenAd.c(callback);
         this.appOpenAd.d(this.currentActivity);
      } else {
         Log.d("AppOpenManager", "Can not show ad.");
         this.loadAd();
      }

   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   public void onActivityDestroyed(Activity activity) {
      // Clears the reference so that a destroyed activity is not kept alive by this long-lived
      // object.
      this.currentActivity = null;
   }

   public void onActivityPaused(Activity activity) {
   }

   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
   }

   public void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   public void onActivityStopped(Activity activity) {
   }
}
