/*
 * Handles a forward click for a LensWebFragment, and only while its lastState is 3. It steps the
 * WebView forward through its history when it can. Otherwise it advances the fragment's
 * initialState counter.
 */
package app.lens.webview;

import android.view.View;

import app.web.binding.ImageResultBinding;

public final class ForwardNavigationListener implements View.OnClickListener {
    public final LensWebFragment owner;

    public ForwardNavigationListener(LensWebFragment lensWebFragment) {
        this.owner = lensWebFragment;
    }

    @Override
    public final void onClick(View view) {
        LensWebFragment lensWebFragment = this.owner;
        if (lensWebFragment.lastState == 3) {
            ImageResultBinding imageResultBinding = lensWebFragment.binding;
            if (imageResultBinding.webView.canGoForward()) {
                ImageResultBinding imageResultBinding2 = lensWebFragment.binding;
                imageResultBinding2.webView.goForward();
                return;
            }
            int initialState = lensWebFragment.initialState;
            // Each click with no forward history adds one until initialState equals 2; for example
            // 0 becomes 1, then 2, and then stays 2.
            if (initialState != 2) {
                lensWebFragment.initialState = initialState + 1;
            }
        }
    }
}
