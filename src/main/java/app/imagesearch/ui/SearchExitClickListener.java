/*
 * On tap, closes the dialog, opens MainActivity and finishes the search screen, which removes that
 * screen from the back stack.
 */
package app.imagesearch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchExitClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public SearchExitClickListener(Dialog dialog, SearchActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$secondalert");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dismissing first closes the dialog before its activity finishes, which Android would
        // otherwise report as a leaked window.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
