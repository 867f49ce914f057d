/*
 * On click, starts MainActivity from the LensWebFragment's host activity and then finishes that
 * host activity, so the user ends up on the main screen.
 */
package app.lens.webview;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

public final class ExitToHomeBListener implements View.OnClickListener {
    public final LensWebFragment owner;

    public ExitToHomeBListener(LensWebFragment lensWebFragment) {
        this.owner = lensWebFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
        // finish runs after startActivity, so the new activity is already requested before this
        // one closes.
        fragment.requireActivity().finish();
    }
}
