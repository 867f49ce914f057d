/*
 * On tap, closes the dialog and opens MainActivity. WebViewActivity is not finished, so it stays
 * on the back stack beneath the new screen.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.WebViewActivity;

public class WebExitClickListener implements View.OnClickListener {

    public final WebViewActivity activity;
    public final Dialog dialog;

    public WebExitClickListener(WebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
    }
}
