/*
 * Opens MainActivity when the Terms screen's button is tapped; Terms is not finished, so pressing
 * back returns to it.
 */
package app.imagesearch.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Terms;

import java.util.Objects;

public final class TermsAcceptClickListener implements View.OnClickListener {
    public final Terms terms;

    public TermsAcceptClickListener(Terms terms) {
        this.terms = terms;
    }

    @Override
    public final void onClick(View view) {
        Activity self = this.terms;

        // Throws NullPointerException if the listener was built with no Terms activity.
        Objects.requireNonNull(self);

        Intent intent = new Intent(self, MainActivity.class);

        self.startActivity(intent);
    }
}
