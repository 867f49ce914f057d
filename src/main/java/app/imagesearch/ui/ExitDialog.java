package app.imagesearch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

/**
 * The exit question shown on back: a dialog with No and Yes buttons that only those buttons close.
 */
public final class ExitDialog {
    private ExitDialog() {
    }

    /** Builds the dialog; the caller wires its two buttons and shows it. */
    public static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must hold noButton and yesButton, because callers look them up by id.
        dialog.setContentView(R.layout.exitwebview);
        // Back and outside taps cannot close it.
        dialog.setCancelable(false);
        return dialog;
    }
}
