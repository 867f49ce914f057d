/*
 * On onDismiss, starts the Terms activity from the splash screen with an explicit intent.
 */
package app.imagesearch.ui;

import android.content.Intent;

import app.web.callbacks.DismissListener;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SplashActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Terms;

public class SplashDismissListener implements DismissListener {

    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Intent intent = new Intent(activity, Terms.class);
        // The splash activity's finish is not called here, so it stays below Terms in the task.
        activity.startActivity(intent);
    }
}
