/*
 * Reloads the page in the fragment's panel web view on every tap, with no viewMode check. It does
 * nothing when the binding or its web view is null.
 */
package app.lens.webview;

import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebPanelBinding;

public final class ResultReloadClickListener implements View.OnClickListener {
    public final YandexSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        WebView webView;
        YandexSearchFragment yandexSearchFragment = this.fragment;
        WebPanelBinding webPanelBinding = yandexSearchFragment.binding;
        // The assignment inside the condition is evaluated only after the binding has passed its
        // null check, so reload is reached only when both exist.
        if (webPanelBinding != null && (webView = webPanelBinding.webView) != null) {
            webView.reload();
        }
    }

    public ResultReloadClickListener(YandexSearchFragment yandexSearchFragment) {
        this.fragment = yandexSearchFragment;
    }
}
