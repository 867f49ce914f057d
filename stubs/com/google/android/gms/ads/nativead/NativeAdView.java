package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.b.a.e0.b_2;

/** Stand-in for the ads SDK: the view that holds a native ad's own views. */
public class NativeAdView extends FrameLayout {
    public b_2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the ad this view shows. */
    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
