/*
 * On click, moves the BingWebViewFragment's WebView one page back in its history. The click is
 * ignored when there is no earlier page.
 */
package app.lens.webview;

import android.view.View;

import app.web.binding.ResultListBinding;

public final class GoBackListener implements View.OnClickListener {
    public final BingWebViewFragment owner;

    public GoBackListener(BingWebViewFragment bingWebViewFragment) {
        this.owner = bingWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        BingWebViewFragment bingWebViewFragment = this.owner;
        ResultListBinding resultListBinding = bingWebViewFragment.binding;
        // No state field of the fragment is checked or changed here, only the WebView's own
        // history.
        if (resultListBinding.webView.canGoBack()) {
            ResultListBinding resultListBinding2 = bingWebViewFragment.binding;
            resultListBinding2.webView.goBack();
        }
    }
}
