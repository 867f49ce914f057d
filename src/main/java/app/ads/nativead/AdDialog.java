package app.ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Ads.MyApplication;

import app.imagesearch.ui.AdState;
import app.imagesearch.ui.SearchEventCallback;
import app.web.callbacks.DismissListener;
import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.f_2;
import e.d.b.b.a.l;
import e.d.b.b.a.m;

/**
 * Shows the loaded interstitial before a step of the app, then runs that step through its dismiss
 * listener; with no interstitial to show, the step runs at once.
 */
public class AdDialog implements SearchEventCallback {
    /**
     * Every interstitial request is made with this unit id.
     */
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /** Set while an app-open ad is on screen, so no interstitial is shown over it. */
    public static boolean appOpenShowing;

    public final DismissListener dismissListener;

    /**
     * The application keeps only the most recently constructed AdDialog as its adListener.
     */
    public AdDialog(Activity activity, DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        ((MyApplication) activity.getApplication()).adListener = this;
    }

    public void show(final Activity activity) {
        e.d.b.b.a.c0.a interstitial = AdState.adMobInterstitial;
        // With ads off, nothing loaded, or an app-open ad on screen, the step still runs at once,
        // so the caller never waits on an ad.
        if (!AdState.adsEnabled || interstitial == null || appOpenShowing) {
            dismissListener.onDismiss();
            return;
        }
        // An interstitial is shown once, then the next one is loaded.
        AdState.adMobInterstitial = null;
        // Both overrides load the next ad and then run the step, so the step runs whichever of
        // them fires.
        interstitial.c(new l() {
            @Override
            public void b() {
                loadAd(activity);
                dismissListener.onDismiss();
            }

            @Override
            public void c(e.d.b.b.a.a error) {
                loadAd(activity);
                dismissListener.onDismiss();
            }
        });
        interstitial.d(activity);
    }

    /** Loads an interstitial unless one is already waiting. */
    public static void preload(Activity activity) {
        // Only the null field is checked, so a request still in flight does not stop another one.
        if (AdState.adMobInterstitial == null) {
            loadAd(activity);
        }
    }

    public static void loadAd(Activity activity) {
        if (!AdState.adsEnabled) {
            return;
        }
        // A finished load overwrites AdState.adMobInterstitial, replacing whatever ad was stored
        // there.
        e.d.b.b.a.c0.a.b(activity, INTERSTITIAL_UNIT, new f_2(new f_2.a()), new AdLoadCallback() {
            @Override
            public void b(Object ad) {
                AdState.adMobInterstitial = (e.d.b.b.a.c0.a) ad;
            }

            @Override
            public void a(m error) {
                // A failed load leaves the field as it was, so a later preload asks again.
                Log.d("AdDialog", "onAdFailedToLoad: " + error.b + " code: " + error.a);
            }
        });
    }

    /** Told whether an app-open ad is now on screen. */
    public void updateAppOpenState(boolean showing) {
        appOpenShowing = showing;
    }
}
