package app.lens.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebResultBinding;
import kotlin.text.StringsKt;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final GoogleWebFragment fragment;

    @Override
    public final void onClick(View view) {
        String url;
        WebView webView;
        GoogleWebFragment googleWebFragment = this.fragment;
        WebResultBinding webResultBinding = googleWebFragment.binding;
        // A missing binding or web view counts as a page without an address and leads to the early
        // return below.
        if (webResultBinding == null || (webView = webResultBinding.webView) == null) {
            url = null;
        } else {
            url = webView.getUrl();
        }
        // No page has an address yet, so there is nothing to open.
        if (url == null) {
            return;
        }
        if (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(url, "http://", false)) {
            url = "http://" + url;
        }
        // The intent names no app, so the system resolves one for the URI; if no app can view it,
        // startActivity throws ActivityNotFoundException.
        googleWebFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public OpenUrlClickListener(GoogleWebFragment googleWebFragment) {
        this.fragment = googleWebFragment;
    }
}
