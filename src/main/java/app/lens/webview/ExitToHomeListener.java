/*
 * On click, starts MainActivity from the BingWebViewFragment's host activity and then finishes
 * that host activity, so the user ends up on the main screen.
 */
package app.lens.webview;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

public final class ExitToHomeListener implements View.OnClickListener {
    public final BingWebViewFragment owner;

    public ExitToHomeListener(BingWebViewFragment bingWebViewFragment) {
        this.owner = bingWebViewFragment;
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
