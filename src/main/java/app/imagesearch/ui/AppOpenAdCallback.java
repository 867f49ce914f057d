/*
 * Handles the events of the app-open ad that AppOpenManager holds, through two shared pieces of
 * state: the manager's appOpenAd field and the static AppOpenManager.isShowingAd flag. b clears
 * the ad and the flag, starts another load, then passes the negated isStarted to the app's ad
 * listener; e sets the flag and passes isStarted unchanged. c ignores its argument.
 */
package app.imagesearch.ui;

import android.util.Log;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.AppOpenManager;

public class AppOpenAdCallback extends e.d.b.b.a.l {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c(e.d.b.b.a.a error) {
        // Do nothing.
    }

    @Override
    public void b() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
        if (appOpenManager.myApplication.adListener != null) {
            // The listener is cast to AdDialog inside the try, so a failed cast or an exception
            // from updateAppOpenState is caught and logged, and nothing is thrown to the ad SDK.
            try {
                ((AdDialog) appOpenManager.myApplication.adListener).updateAppOpenState(!appOpenManager.isStarted);
            } catch (Exception exception) {
                Log.d("TAG", "onAdDismissedFullScreenContent: " + exception);
            }
        }
    }

    @Override
    public void e() {
        AppOpenManager.isShowingAd = true;
        if (appOpenManager.myApplication.adListener != null) {
            try {
                ((AdDialog) appOpenManager.myApplication.adListener).updateAppOpenState(appOpenManager.isStarted);
            } catch (Exception exception) {
                Log.d("TAG", "onAdDismissedFullScreenContent: " + exception);
            }
        }
    }
}
