package app.imagesearch.ui;

import android.app.Activity;

/**
 * Keeps an activity and a consent callback together; it declares no methods of its own.
 */
public final class ActivityCallback implements e.d.b.d.b_2.b_3 {
    public final ConsentManager.ConsentCallback callback;
    public final Activity activity;

    public ActivityCallback(Activity activity, ConsentManager.ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
