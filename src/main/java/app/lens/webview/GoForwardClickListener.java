/*
 * Handles a tap by moving the fragment's web view one page forward in its history, and ignores the
 * tap when the view reports no later page.
 */
package app.lens.webview;

import android.view.View;

import app.web.binding.WebResultBinding;

public final class GoForwardClickListener implements View.OnClickListener {
    public final GoogleWebFragment fragment;

    @Override
    public final void onClick(View view) {
        GoogleWebFragment googleWebFragment = this.fragment;
        // The binding is fetched on every click, so a binding the fragment replaced after
        // construction is still picked up.
        WebResultBinding webResultBinding = googleWebFragment.binding;
        if (webResultBinding.webView.canGoForward()) {
            WebResultBinding webResultBinding2 = googleWebFragment.binding;
            webResultBinding2.webView.goForward();
        }
    }

    public GoForwardClickListener(GoogleWebFragment googleWebFragment) {
        this.fragment = googleWebFragment;
    }
}
