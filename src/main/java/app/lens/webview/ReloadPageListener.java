/*
 * Reloads the page in the LensWebFragment's WebView on click. If the binding or its WebView is
 * absent, the click has no effect.
 */
package app.lens.webview;

import android.view.View;
import android.webkit.WebView;

import app.web.binding.ImageResultBinding;

public final class ReloadPageListener implements View.OnClickListener {
    public final LensWebFragment owner;

    public ReloadPageListener(LensWebFragment lensWebFragment) {
        this.owner = lensWebFragment;
    }

    @Override
    public final void onClick(View view) {
        LensWebFragment lensWebFragment = this.owner;
        ImageResultBinding imageResultBinding = lensWebFragment.binding;
        WebView webView;
        // Both the binding field and the WebView it holds are checked, because either may be null
        // when the click arrives.
        if (!(imageResultBinding == null || (webView = imageResultBinding.webView) == null)) {
            webView.reload();
        }
    }
}
