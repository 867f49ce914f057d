/*
 * On any click, dismisses the Dialog stored at construction; the view that fired the click is not
 * looked at.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.view.View;

public final class FourthDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public FourthDialogDismissClickListener(Dialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog=this.dialog;
        dialog.dismiss();
    }
}
