/*
 * On tap, shows an AdDialog over the text search screen. The search step itself is in the
 * TextSearchDismissListener handed to that dialog.
 */
package app.imagesearch.ui;

import android.view.View;

import app.ads.nativead.AdDialog;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.TextActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextSearchClickListener implements View.OnClickListener {
    public final TextActivity textActivity;

    public TextSearchClickListener(TextActivity textActivity) {
        this.textActivity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        TextActivity self = this.textActivity;

        // Throws if the listener holds no activity.
        Intrinsics.checkNotNullParameter(self, "this$0");

        TextSearchDismissListener dismissListener = new TextSearchDismissListener(self);

        AdDialog dialog = new AdDialog(self, dismissListener);

        dialog.show(self);
    }
}
