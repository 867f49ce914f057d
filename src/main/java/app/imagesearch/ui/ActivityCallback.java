package app.imagesearch.ui;

import android.app.Activity;

/**
 * Once the consent information is up to date, shows the consent form if it is required and hands
 * the outcome to the consent callback.
 */
public final class ActivityCallback implements e.d.b.d.b_2.b_3 {
    public final ConsentManager.ConsentCallback callback;
    public final Activity activity;

    public ActivityCallback(Activity activity, ConsentManager.ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        e.d.b.d.a.loadAndShowConsentFormIfRequired(activity, new ResultCallback(callback));
    }
}
