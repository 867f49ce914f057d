/*
 * Each click opens an AdDialog over the audio screen and hands it a SearchDismissListener, whose
 * onDismiss checks the typed text before any search starts.
 */
package app.imagesearch.ui;

import android.view.View;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.AudioActivity;

public final class AudioButtonListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioButtonListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioActivity audioActivity = this.activity;
        new AdDialog(audioActivity, new SearchDismissListener(audioActivity)).show(audioActivity);
    }
}
