/*
 * Reloads the page in the fragment's web view on each tap, and does nothing while the binding or
 * its web view is null.
 */
package app.lens.webview;

import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebResultBinding;

public final class ReloadPageClickListener implements View.OnClickListener {
    public final GoogleWebFragment fragment;

    @Override
    public final void onClick(View view) {
        WebView webView;
        GoogleWebFragment googleWebFragment = this.fragment;
        WebResultBinding webResultBinding = googleWebFragment.binding;
        // Both null checks must pass before reload runs, so a tap that comes when no binding is
        // set has no effect.
        if (webResultBinding != null && (webView = webResultBinding.webView) != null) {
            webView.reload();
        }
    }

    public ReloadPageClickListener(GoogleWebFragment googleWebFragment) {
        this.fragment = googleWebFragment;
    }
}
