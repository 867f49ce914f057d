/*
 * Opens the page now shown in the BingWebViewFragment's WebView in an outside app through an
 * ACTION_VIEW intent. The address is read from the WebView at click time, so it follows any
 * navigation done inside it.
 */
package app.lens.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.ResultListBinding;

import kotlin.text.StringsKt;

public final class OpenSearchInBrowserListener implements View.OnClickListener {
    public final BingWebViewFragment owner;

    public OpenSearchInBrowserListener(BingWebViewFragment bingWebViewFragment) {
        this.owner = bingWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        BingWebViewFragment bingWebViewFragment = this.owner;
        ResultListBinding resultListBinding = bingWebViewFragment.binding;
        String url = null;
        WebView webView;
        // A null binding and a null WebView both leave url null.
        if (!(resultListBinding == null || (webView = resultListBinding.webView) == null)) {
            url = webView.getUrl();
        }
        // No page has an address yet, so there is nothing to open.
        if (url == null) {
            return;
        }
        // Prefix a scheme when the page URL has none
        if (!(StringsKt.startsWith(url, "https://", false) || StringsKt.startsWith(url, "http://", false))) {
            url = "http://" + url;
        }
        bingWebViewFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
