/*
 * Exercises the app's three ad flows under Robolectric. The first is the app-open ad held by the
 * AppOpenManager that the Application registers as an activity lifecycle callback. The second is
 * the AdDialog that runs a search action either after an interstitial closes or at once. The third
 * is the pair of native ads placed into the home screen's two containers. The tests read static
 * fields on AdState and AppOpenManager to see which ad object is current, so each test first calls
 * TestState.reset() to keep those shared fields from carrying over between tests.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads.nativead.AdDialog;
import app.imagesearch.ui.AdState;
import app.imagesearch.ui.AppOpenAdCallback;
import e.d.b.b.a.w.a;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** App-open ads on coming to the foreground, interstitials before searches, native ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void appOpenAdLoadsThenShowsOnNextForegroundAndIsReloaded() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the ProcessLifecycleOwner initializer so that process-wide foreground and
        // background events are delivered to the app-open flow checked below.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Reads the manager through the Application's own registration so the test sees the same
        // instance whose fields change as the app moves between background and foreground.
        AppOpenManager manager = appOpenManager(app);

        ActivityController<TextActivity> screen = Robolectric.buildActivity(TextActivity.class).setup();
        // An ad must already be held right after the first screen is set up, before any return to
        // the foreground.
        a loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Pausing and stopping the only activity moves the process to the background, and the
        // two-second idle lets ProcessLifecycleOwner's delayed background dispatch run.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Coming back is when the held ad is expected to be shown, and idling afterwards runs the
        // queued work so that the show, the close and the reload have all happened before the
        // checks.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown through its callback, then replaced by a fresh ad once it closed.
        assertTrue(loaded.callback instanceof AppOpenAdCallback);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
        // The showing flag must be cleared again once the ad has closed.
        assertEquals(false, AppOpenManager.isShowingAd);
    }

    @Test
    public void searchRunsAfterTheInterstitialClosesOrAtOnceWithoutOne() {
        TextActivity screen = Robolectric.buildActivity(TextActivity.class).setup().get();
        List<String> runs = new ArrayList<>();

        // With no interstitial loaded, show runs the action synchronously, so the list already
        // holds the entry without idling the looper.
        new AdDialog(screen, () -> runs.add("without")).show(screen);
        assertEquals(List.of("without"), runs);

        AdDialog.loadAd(screen);
        // The current interstitial is kept so it can be compared after showing, when it is
        // expected to have been replaced.
        e.d.b.b.a.c0.a interstitial = AdState.adMobInterstitial;
        // The action records whatever callback the interstitial holds at the moment the action
        // runs. A value starting with AdDialog's class name shows the action ran from an AdDialog
        // object, or from one of its nested classes, acting as that callback.
        AdDialog dialog = new AdDialog(screen, () -> runs.add("after " + interstitial.callback));
        // Building the dialog must register it as the application's adListener.
        assertSame(dialog, ((com.weldatro.image.search.by.image.search.camera.image.search.by.image.Ads.MyApplication) screen.getApplication()).adListener);
        dialog.show(screen);
        // A size of two means the action ran exactly once more.
        assertEquals(2, runs.size());
        assertTrue(runs.get(1).startsWith("after app.ads.nativead.AdDialog"));
        assertNotSame(interstitial, AdState.adMobInterstitial);

        // While an app-open ad is on screen no interstitial is shown over it.
        dialog.updateAppOpenState(true);
        // The interstitial present while the app-open flag is true is kept for comparison. If it
        // is neither swapped nor given a callback, it was not shown, yet the action below must
        // still run at once.
        e.d.b.b.a.c0.a waiting = AdState.adMobInterstitial;
        new AdDialog(screen, () -> runs.add("during app-open")).show(screen);
        assertSame(waiting, AdState.adMobInterstitial);
        assertNull(waiting.callback);
        assertEquals("during app-open", runs.get(2));
    }

    @Test
    public void loadedNativeAdsFillTheHomeScreenContainers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout large = main.findViewById(R.id.native_container);
        LinearLayout small = main.findViewById(R.id.small_native_container);
        // The large container must hold exactly one child, the NativeAdView built for
        // AdState.nativeAd.
        assertEquals(1, large.getChildCount());
        NativeAdView adView = (NativeAdView) large.getChildAt(0);
        assertSame(AdState.nativeAd, adView.nativeAd);
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(((TextView) adView.findViewById(R.id.ad_body)).getText().length() > 0);
        assertSame(AdState.smallNativeAd, ((NativeAdView) small.getChildAt(0)).nativeAd);
    }

    /**
     * Reads the framework's private mActivityLifecycleCallbacks list by reflection and returns the
     * first AppOpenManager in it. If none is registered, the test fails with an AssertionError
     * instead of a null.
     */
    private static AppOpenManager appOpenManager(Application app) {
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager is registered");
    }
}
