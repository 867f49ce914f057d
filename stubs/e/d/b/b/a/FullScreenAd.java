package e.d.b.b.a;

import android.app.Activity;

/**
 * Stand-in for the ads SDK: a loaded full-screen ad. Showing it shows nothing; it reports shown,
 * then dismissed, through the callback set on it.
 */
public abstract class FullScreenAd {
    public final String adUnitId;
    public l callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the callback told of the ad's showing. */
    public void c(l callback) {
        this.callback = callback;
    }

    /** Shows the ad over the given activity. */
    public void d(Activity activity) {
        l callback = this.callback;
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
