/*
 * Whatever object reaches a, calls AdDialog.loadAd with the splash activity; the argument is
 * ignored, and the body is the same as SplashAdLoadListener's.
 */
package app.imagesearch.ui;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SplashActivity;

public class SplashAdFailListener implements e.d.b.b.a.a0.c_2 {

    public final SplashActivity activity;

    public SplashAdFailListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.d.b.b.a.a0.b_2 interstitialAd) {
        AdDialog.loadAd(activity);
    }
}
