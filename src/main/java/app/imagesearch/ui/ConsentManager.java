package app.imagesearch.ui;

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


    public interface ConsentCallback {
    }
}
