/*
 * Ignores the object passed to a and calls AdDialog.loadAd for the splash activity, exactly as
 * SplashAdFailListener does.
 */
package app.imagesearch.ui;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SplashActivity;

public class SplashAdLoadListener implements e.d.b.b.a.a0.c_2 {

    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.d.b.b.a.a0.b_2 interstitialAd) {
        AdDialog.loadAd(activity);
    }


}
