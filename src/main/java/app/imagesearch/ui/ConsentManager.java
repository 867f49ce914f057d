package app.imagesearch.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Wraps the consent information obtained from the given context.
 */
public class ConsentManager {

    /**
     * Shared instance; this class never assigns it.
     */
    public static ConsentManager instance;

    public final e.d.b.d.b_2 consentInfo;

    public ConsentManager(Context context) {
        consentInfo = e.d.b.b.i.g.m0.a(context).b();
    }

    /**
     * Brings the consent information up to date, shows the consent form if it is required, then
     * hands the outcome to the callback.
     */
    public void gatherConsent(Activity activity, ConsentCallback callback) {
        consentInfo.requestConsentInfoUpdate(activity, new ActivityCallback(activity, callback), new ListenerHolder(callback));
    }


    public interface ConsentCallback {
    }
}
