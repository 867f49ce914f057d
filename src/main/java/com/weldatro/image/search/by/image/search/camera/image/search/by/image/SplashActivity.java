package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.imagesearch.ui.ConsentManager;
import app.imagesearch.ui.ConsentResultListener;
import app.imagesearch.ui.PrivacyButtonClickListener;
import app.imagesearch.ui.SplashAdFailListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launcher: gathers the user's consent, starts the ads SDK once ads may be requested, and leads
 * on to the terms through its button.
 */
public class SplashActivity extends AppCompatActivity {
    public ConsentManager consentManager;
    /** Set once the ads SDK has been started. */
    public final AtomicBoolean adStarted = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.start_button).setOnClickListener(new PrivacyButtonClickListener(this));
        consentManager = new ConsentManager(this);
        // Consent given in an earlier session lets the SDK start without waiting for the update.
        if (consentManager.consentInfo.a() && !adStarted.getAndSet(true)) {
            // getAndSet lets only the first caller through, so any later path guarded by adStarted
            // does not start the SDK again.
            MobileAds.a(this, new SplashAdFailListener(this));
        }
        // Each wrapper holds the next one, so the consent outcome leads back to this activity
        // through LoadCallback.
        LoadCallback loadCallback = new LoadCallback(this);
        consentManager.gatherConsent(this, new ConsentResultListener(new LoadCallback.TaskCompleteListener(loadCallback)));
    }

    /** The splash screen whose consent is being gathered. */
    public static final class LoadCallback {
        public final SplashActivity activity;

        public LoadCallback(SplashActivity activity) {
            this.activity = activity;
        }

        /** Hands the end of the consent gathering back to the splash screen. */
        public static final class TaskCompleteListener {
            public final LoadCallback outer;

            public TaskCompleteListener(LoadCallback outer) {
                this.outer = outer;
            }
        }
    }
}
