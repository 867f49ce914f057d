/*
 * Closes the dialog it holds when tapped; the activity passed to the constructor is neither kept
 * nor used.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.WebViewActivity;

public class WebDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public WebDismissClickListener(WebViewActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
