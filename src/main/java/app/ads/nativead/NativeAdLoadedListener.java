/*
 * Puts each newly delivered b_2 into the static AdState.nativeAd slot and displays it. When a
 * runs, any previous object in that slot first gets a() called and is then overwritten. The
 * nativeads layout is then inflated, filled by AppDialog.setNativeAdContent and made the
 * container's content. Exceptions while inflating or filling are printed rather than thrown.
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

public class NativeAdLoadedListener implements b_2.c_2 {

    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(b_2 nativeAd) {
        if (AdState.nativeAd != null) {
            AdState.nativeAd.a();
        }
        AdState.nativeAd = nativeAd;
        Log.d("TAG", "onNativeAdLoaded: "+AdState.nativeAd.h().a());
        Log.d("TAG", "Set Native Ads");
        if (AdState.nativeAd != null) {
            try {
                // With a null parent the view is built detached and is only attached by the
                // addView call below.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.nativeads, null);
                AppDialog.setNativeAdContent(AdState.nativeAd, adView);
                // show the filled ad view as the only child of the container
                container.removeAllViews();
                container.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
