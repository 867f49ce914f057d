/*
 * Click listener that only dismisses the dialog it was given and leaves the UrlSearch screen as it
 * is.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.UrlSearch;

public class UrlSearchDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public UrlSearchDismissListener(UrlSearch activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
