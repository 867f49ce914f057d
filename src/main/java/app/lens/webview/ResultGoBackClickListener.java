/*
 * Steps the fragment's panel web view back one page, but only while the fragment's viewMode equals
 * 2 and the view has an earlier page. Every other tap is ignored.
 */
package app.lens.webview;

import android.view.View;

import app.web.binding.WebPanelBinding;

public final class ResultGoBackClickListener implements View.OnClickListener {
    public final YandexSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        YandexSearchFragment yandexSearchFragment = this.fragment;
        // In any other viewMode the click is dropped before the binding is read, so the web view
        // is never touched.
        if (yandexSearchFragment.viewMode == 2) {
            WebPanelBinding webPanelBinding = yandexSearchFragment.binding;
            if (webPanelBinding.webView.canGoBack()) {
                WebPanelBinding webPanelBinding2 = yandexSearchFragment.binding;
                webPanelBinding2.webView.goBack();
            }
        }
    }

    public ResultGoBackClickListener(YandexSearchFragment yandexSearchFragment) {
        this.fragment = yandexSearchFragment;
    }
}
