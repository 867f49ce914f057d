/*
 * Reloads the page in the BingWebViewFragment's WebView on click. If the binding or its WebView is
 * absent, the click has no effect.
 */
package app.lens.webview;

import android.view.View;
import android.webkit.WebView;

import app.web.binding.ResultListBinding;

public final class ReloadWebViewListener implements View.OnClickListener {
    public final BingWebViewFragment owner;

    public ReloadWebViewListener(BingWebViewFragment bingWebViewFragment) {
        this.owner = bingWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        BingWebViewFragment bingWebViewFragment = this.owner;
        ResultListBinding resultListBinding = bingWebViewFragment.binding;
        WebView webView;
        // Both the binding field and the WebView it holds are checked, because either may be null
        // when the click arrives.
        if (!(resultListBinding == null || (webView = resultListBinding.webView) == null)) {
            webView.reload();
        }
    }
}
