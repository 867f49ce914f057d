package app.lens.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebPanelBinding;
import kotlin.text.StringsKt;

public final class ResultOpenUrlClickListener implements View.OnClickListener {
    public final YandexSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        String url;
        WebView webView;
        YandexSearchFragment yandexSearchFragment = this.fragment;
        WebPanelBinding webPanelBinding = yandexSearchFragment.binding;
        // A missing binding or web view leaves url null, so the check below returns without
        // starting anything.
        if (webPanelBinding == null || (webView = webPanelBinding.webView) == null) {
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
        // startActivity throws ActivityNotFoundException when no installed app can view the URI.
        yandexSearchFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public ResultOpenUrlClickListener(YandexSearchFragment yandexSearchFragment) {
        this.fragment = yandexSearchFragment;
    }
}
