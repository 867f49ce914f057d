package app.imagesearch.ui;

import android.app.Dialog;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

/**
 * Click handler that only closes the given dialog.
 */
public final class SixthDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public SixthDialogDismissClickListener(Dialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog=this.dialog;
        // This read has no effect; only the dismiss matters.
        String photoName=MainActivity.currentPhotoName;
        dialog.dismiss();
    }
}
