/*
 * Opens the page now shown in the GoogleWebFragment's WebView in an outside app through an
 * ACTION_VIEW intent. The address is read from the WebView at click time, so it follows any
 * navigation done inside it.
 */
package app.lens.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebResultBinding;

import kotlin.text.StringsKt;

public final class OpenResultInBrowserListener implements View.OnClickListener {
    public final GoogleWebFragment owner;

    public OpenResultInBrowserListener(GoogleWebFragment googleWebFragment) {
        this.owner = googleWebFragment;
    }

    @Override
    public final void onClick(View view) {
        GoogleWebFragment googleWebFragment = this.owner;
        WebResultBinding webResultBinding = googleWebFragment.binding;
        String url = null;
        WebView webView;
        // A null binding and a null WebView both leave url null.
        if (!(webResultBinding == null || (webView = webResultBinding.webView) == null)) {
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
        googleWebFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
