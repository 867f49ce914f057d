package e.d.b.b.a.c0;

import android.content.Context;

import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.FullScreenAd;
import e.d.b.b.a.f_2;

/** Stand-in for the ads SDK: an interstitial ad. A load hands back a new ad at once; no network. */
public class a extends FullScreenAd {
    public a(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an interstitial ad for the unit and hands it to the callback. */
    public static void b(Context context, String adUnitId, f_2 request, AdLoadCallback callback) {
        callback.b(new a(adUnitId));
    }
}
