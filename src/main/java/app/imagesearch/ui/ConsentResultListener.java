/*
 * Reacts to the end of a consent request on the splash screen. It logs any form error, may start
 * the ads library once, and then checks whether privacy options are required, in which case it
 * asks the activity to rebuild its options menu. Both checks read the consentInfo held by the
 * activity's consentManager.
 */
package app.imagesearch.ui;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SplashActivity;

import e.d.b.b.i.g.b2;

import java.util.Objects;

public final class ConsentResultListener implements ConsentManager.ConsentCallback {
    public final SplashActivity.LoadCallback.TaskCompleteListener parentCallback;

    public ConsentResultListener(SplashActivity.LoadCallback.TaskCompleteListener parentCallback) {
        this.parentCallback = parentCallback;
    }

    public final void onConsentResult(e.d.b.d.d_2 formError) {
        SplashActivity.LoadCallback.TaskCompleteListener splashCallback = parentCallback;

        Objects.requireNonNull(splashCallback);

        if (formError != null) {
            String tag = "TAG";
            String message = String.format("%s: %s", formError.a, formError.b);
            Log.w(tag, message);
        }

        // Initialize the ads SDK only once, and only when ads may be requested
        if (((b2) splashCallback.outer.activity.consentManager.consentInfo).a()) {
            SplashActivity activity = splashCallback.outer.activity;
            // getAndSet is atomic, so the first callback sees false and goes on while every later
            // one sees true and skips it.
            if (!activity.adStarted.getAndSet(true)) {
                SplashAdLoadListener listener = new SplashAdLoadListener(activity);
                MobileAds.a(activity, listener);
            }
        }

        b2 consentInfo = (b2) splashCallback.outer.activity.consentManager.consentInfo;

        boolean consentReady;
        // The ready flag d is read while holding the monitor of c, so the value is consistent with
        // any code that updates d under that monitor.
        synchronized (consentInfo.c) {
            consentReady = consentInfo.d;
        }

        e.d.b.d.b_2.c_2 requirement;
        if (!consentReady) {
            requirement = e.d.b.d.b_2.c_2.UNKNOWN;
        } else {
            String status = consentInfo.a.c.getString("privacy_options_requirement_status", "UNKNOWN");
            // valueOf throws IllegalArgumentException if the stored text is not a constant name;
            // an absent key falls back to the default UNKNOWN.
            requirement = e.d.b.d.b_2.c_2.valueOf(status);
        }

        boolean privacyOptionsRequired = requirement == e.d.b.d.b_2.c_2.REQUIRED;
        if (!privacyOptionsRequired) {
            return;
        }

        // Reached only for REQUIRED; Android then prepares the options menu again.
        splashCallback.outer.activity.invalidateOptionsMenu();
    }
}
