/*
 * On a click, dismisses the dialog and then starts MainActivity from the UrlSearch activity with a
 * plain explicit intent.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.UrlSearch;

public class UrlSearchOpenListener implements View.OnClickListener {
    public final UrlSearch activity;
    public final Dialog dialog;

    public UrlSearchOpenListener(UrlSearch activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the new screen starts; UrlSearch itself is not finished here,
        // so it stays in the back stack below MainActivity.
        dialog.dismiss();

            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
    }
}
