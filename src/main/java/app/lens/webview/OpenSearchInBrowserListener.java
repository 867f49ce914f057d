package app.lens.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.ResultListBinding;

import kotlin.text.StringsKt;

/**
 * Click handler that opens the fragment's current page in an external app through a VIEW intent.
 */
public final class OpenSearchInBrowserListener implements View.OnClickListener {
    public final BingWebViewFragment owner;

    public OpenSearchInBrowserListener(BingWebViewFragment bingWebViewFragment) {
        this.owner = bingWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        BingWebViewFragment bingWebViewFragment = this.owner;
        ResultListBinding resultListBinding = bingWebViewFragment.binding;
        String str = null;
        WebView webView;
        if (!(resultListBinding == null || (webView = resultListBinding.webView) == null)) {
            str = webView.getUrl();
        }
        // No page has an address yet, so there is nothing to open.
        if (str == null) {
            return;
        }
        // Prefix a scheme when the page URL has none
        if (!(StringsKt.startsWith(str, "https://", false) || StringsKt.startsWith(str, "http://", false))) {
            str = "http://" + str;
        }
        bingWebViewFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }
}
