/*
 * Shows an AdDialog over the splash activity when its button is tapped. It passes the dialog a
 * SplashDismissListener built for that same activity.
 */
package app.imagesearch.ui;

import android.view.View;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SplashActivity;

import java.util.Objects;

public final class PrivacyButtonClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public PrivacyButtonClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity self = this.activity;

        Objects.requireNonNull(self);

        AdDialog dialog = new AdDialog(self, new SplashDismissListener(self));

        dialog.show(self);
    }
}
