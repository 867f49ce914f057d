/*
 * Restores the static fields that ad, upload and photo code keep across activities to the values a
 * fresh process has, so each test starts alike whatever ran before it.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import com.google.android.gms.ads.MobileAds;

import app.ads.nativead.AdDialog;
import app.imagesearch.ui.AdState;
import app.imagesearch.ui.ImageUploader;

/** Puts the process-wide state back as a fresh start of the app finds it. */
final class TestState {
    private TestState() {
    }

    /**
     * Call before each test: the three enable flags go back to true, every ad, container, Uri and
     * name to null, and every other flag to false.
     */
    static void reset() {
        AdState.adsEnabled = true;
        AdState.nativeAdsEnabled = true;
        AdState.showInterstitial = true;
        AdState.cropScreenReached = false;
        AdState.adMobInterstitial = null;
        AdState.nativeAd = null;
        AdState.smallNativeAd = null;
        AdState.nativeAdContainer = null;
        AdState.smallNativeAdContainer = null;
        AdState.imageUri = null;
        AdDialog.appOpenShowing = false;
        AppOpenManager.isShowingAd = false;
        ImageUploader.lastImageUri = null;
        MainActivity.currentPhotoName = null;
        MobileAds.started = false;
    }
}
