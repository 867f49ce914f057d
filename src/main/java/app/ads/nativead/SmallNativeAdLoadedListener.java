/*
 * Handles the small ad the same way as the large-ad listener, but through its own static slot,
 * AdState.smallNativeAd, so the two never overwrite each other's object. When a runs, the previous
 * small object gets a() called and is replaced. The smallnativead layout is then inflated, filled
 * by AppDialog.setSmallNativeAdContent and shown as the container's content. Exceptions are
 * printed, not thrown.
 */
package app.ads.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import app.imagesearch.ui.AdState;
import e.d.b.b.a.e0.b_2;

public class SmallNativeAdLoadedListener implements b_2.c_2 {

    public final Activity activity;
    public final LinearLayout container;

    public SmallNativeAdLoadedListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(b_2 nativeAd) {
        if (AdState.smallNativeAd != null) {
            AdState.smallNativeAd.a();
        }
        AdState.smallNativeAd = nativeAd;
        Log.d("TAG", "onNativeAdLoaded: "+AdState.smallNativeAd.h().a());
        Log.d("TAG", "Set Native Ads");
        if (AdState.smallNativeAd != null) {
            try {
                // A null parent keeps the inflated view detached until addView below attaches it
                // to the container.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.smallnativead, null);
                AppDialog.setSmallNativeAdContent(AdState.smallNativeAd, adView);
                // show the filled ad view as the only child of the container
                container.removeAllViews();
                container.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
