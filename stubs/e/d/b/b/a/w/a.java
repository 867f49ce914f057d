package e.d.b.b.a.w;

import android.content.Context;

import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.FullScreenAd;
import e.d.b.b.a.f_2;

/** Stand-in for the ads SDK: an app-open ad. A load hands back a new ad at once; no network. */
public class a extends FullScreenAd {
    public a(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an app-open ad for the unit and hands it to the callback. */
    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        callback.b(new a(adUnitId));
    }

    /** Told when an app-open ad has loaded or failed to. */
    public abstract static class a_2 extends AdLoadCallback {
    }
}
