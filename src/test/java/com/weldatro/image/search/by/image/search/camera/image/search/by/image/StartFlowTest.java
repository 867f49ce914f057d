/*
 * Checks the start-up path from the launcher screen. The first test follows the splash screen's
 * consent and ads start, the Start button's interstitial, the terms screen and its accept button
 * leading to the main activity. The second feeds a consent update failure straight into the splash
 * screen's callback chain and checks that ads stay off. Static ad and SDK state is reset before
 * each test, because both tests read values that outlive any activity.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.imagesearch.ui.AdState;
import app.imagesearch.ui.ConsentResultListener;
import app.imagesearch.ui.ListenerHolder;
import e.d.b.d.d_2;

/** The launcher's consent and ads start, then the splash button, ad, terms and home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void reset() {
        // Static fields survive from one test to the next in the same process, so an earlier
        // test's ad or started flag would otherwise leak in.
        TestState.reset();
    }

    @Test
    public void launcherLeadsThroughSplashAdAndTermsToMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Button start = splash.findViewById(R.id.start_button);
        assertEquals("Start", start.getText().toString());
        // Consent needs no form, so the ads SDK starts once and an interstitial is loaded.
        assertTrue(splash.adStarted.get());
        assertTrue(MobileAds.started);
        e.d.b.b.a.c0.a interstitial = AdState.adMobInterstitial;
        assertNotNull(interstitial);

        // The click shows the loaded interstitial, whose showing reports shown and then dismissed
        // at once.
        start.performClick();
        // The interstitial was shown and closed; the next one is loaded in its place.
        assertNotSame(interstitial, AdState.adMobInterstitial);
        Intent terms = shadowOf(splash).getNextStartedActivity();
        assertEquals(Terms.class.getName(), terms.getComponent().getClassName());

        // Robolectric records started activities without launching them, so the terms screen is
        // built from the captured intent.
        Terms termsScreen = Robolectric.buildActivity(Terms.class, terms).setup().get();
        termsScreen.findViewById(R.id.accept_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(termsScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConsentUpdateWithoutEarlierConsentStartsNoAds() {
        // Only constructed, not set up, so onCreate's own consent and ads start never runs; the
        // consent manager is assigned by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.consentManager = new app.imagesearch.ui.ConsentManager(splash);
        ConsentResultListener result = new ConsentResultListener(
                new SplashActivity.LoadCallback.TaskCompleteListener(new SplashActivity.LoadCallback(splash)));
        // Robolectric gives each test fresh SharedPreferences, so no earlier consent status is
        // stored when this failure arrives.
        new ListenerHolder(result).onConsentInfoUpdateFailure(new d_2(2, "offline"));
        assertFalse(splash.adStarted.get());
        assertFalse(MobileAds.started);
    }
}
