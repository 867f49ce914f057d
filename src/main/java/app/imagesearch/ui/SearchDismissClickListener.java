/*
 * Closes the dialog it was built with when tapped and does nothing else; a null dialog makes the
 * Kotlin check throw instead.
 */
package app.imagesearch.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SearchDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$secondalert");
        dialog.dismiss();
    }
}
