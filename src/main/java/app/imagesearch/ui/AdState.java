package app.imagesearch.ui;

import android.net.Uri;
import android.widget.LinearLayout;

/**
 * Shared static ad and image state for the whole process.
 */
public class AdState {
    public static int adCount = 0;
    public static Uri imageUri;

    public static boolean adsEnabled = true;
    public static boolean nativeAdsEnabled = true;
    /** Whether full-screen ads may show; AppOpenManager shows an app-open ad only then. */
    public static boolean showInterstitial = true;
    /** Set once the user has reached the crop screen. */
    public static boolean cropScreenReached;

    public static e.d.b.b.a.e0.b_2 nativeAd;
    public static e.d.b.b.a.e0.b_2 smallNativeAd;

    public static e.d.b.b.a.c0.a adMobInterstitial;

    public static LinearLayout nativeAdContainer;
    public static LinearLayout smallNativeAdContainer;
}
