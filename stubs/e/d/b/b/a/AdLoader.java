package e.d.b.b.a;

import android.content.Context;

import e.d.b.b.a.e0.b_2;

/** Stand-in for the ads SDK: loads native ads; each load hands back a new ad at once; no network. */
public class AdLoader {
    public final String adUnitId;
    public final b_2.c_2 nativeAdListener;
    public final c_2 adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(f_2 request) {
        nativeAdListener.a(new b_2(adUnitId));
    }

    /** Builds an ad loader for one ad unit. */
    public static class Builder {
        final String adUnitId;
        b_2.c_2 nativeAdListener;
        c_2 adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(b_2.c_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
