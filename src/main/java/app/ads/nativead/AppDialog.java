/*
 * Requests native ads for whichever of the two containers AdState holds, each request with its own
 * loaded and failed listener, and copies an ad's text into an ad view's headline, action and body
 * views. loadNativeAds does nothing while native ads are turned off. A screen must store its
 * containers in AdState before calling it, because the containers are read from there.
 */
package app.ads.nativead;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import app.imagesearch.ui.AdState;
import e.d.b.b.a.AdLoader;
import e.d.b.b.a.c_2;
import e.d.b.b.a.e0.b_2;
import e.d.b.b.a.f_2;

/**
 * Loads the native ads into the screen's ad containers and fills their views.
 */
public final class AppDialog {
    public static final String NATIVE_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private AppDialog() {
    }

    /** Loads the large and the small native ad into the containers AdState keeps. */
    public static void loadNativeAds(Activity activity) {
        if (!AdState.nativeAdsEnabled) {
            return;
        }
        // A container left null by the current screen skips only its own request, and the other
        // container can still load.
        if (AdState.nativeAdContainer != null) {
            load(activity, new NativeAdLoadedListener(activity, AdState.nativeAdContainer), new FailedAdListener());
        }
        if (AdState.smallNativeAdContainer != null) {
            load(activity, new SmallNativeAdLoadedListener(activity, AdState.smallNativeAdContainer), new SmallFailedAdListener());
        }
    }

    /**
     * Each call builds a fresh loader, so the large ad and the small ad are two separate loads of
     * the same unit.
     */
    private static void load(Activity activity, b_2.c_2 loadedListener, c_2 failedListener) {
        new AdLoader.Builder(activity, NATIVE_UNIT)
                .forNativeAd(loadedListener)
                .withAdListener(failedListener)
                .build()
                .loadAd(new f_2(new f_2.a()));
    }

    /**
     * The small layout's fields are filled first and then the body, so a full-size view needs an
     * ad_body id in addition to every id the small layout uses.
     */
    public static void setNativeAdContent(b_2 nativeAd, NativeAdView adView) {
        setSmallNativeAdContent(nativeAd, adView);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
    }

    /** The small layout shows the headline and the action only. */
    public static void setSmallNativeAdContent(b_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }
}
