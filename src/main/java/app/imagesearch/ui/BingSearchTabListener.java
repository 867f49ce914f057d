/*
 * Handles a click on the Bing tab by writing straight into SearchActivity's public state: it sets
 * selectedTab to 1 and engineType to 0, paints the Bing card main with white text and the Google
 * and Yandex cards other with black text, and sets the title. The bingLoaded field then picks the
 * path: "yes" reuses the results already shown, and any other value, null included, starts a load
 * in bingWebView through SearchWebViewClient.
 */
package app.imagesearch.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import app.web.binding.MainWebBinding;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SearchActivity;

import java.util.Objects;

/**
 * Switches the search screen to Bing: it restyles the tabs, then shows the loaded results or
 * loads the WebView with the uploaded image URL.
 */
public final class BingSearchTabListener implements View.OnClickListener {
    public final SearchActivity activity;

    public BingSearchTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        // Tab index 1 stands for Bing here, while engineType further down uses 0 for it.
        activity.selectedTab = 1;
        // Each requireNonNull throws NullPointerException at once when the binding is null, so
        // every restyling step expects the layout to be bound.
        Objects.requireNonNull(activity.binding);
        activity.binding.engineTitle.setText("Bing Search");
        Objects.requireNonNull(activity.binding);
        activity.binding.bingCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.main));
        Objects.requireNonNull(activity.binding);
        activity.binding.googleCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));
        Objects.requireNonNull(activity.binding);
        activity.binding.yandexCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));
        Objects.requireNonNull(activity.binding);
        activity.binding.googleText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        Objects.requireNonNull(activity.binding);
        activity.binding.yandexText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        Objects.requireNonNull(activity.binding);
        activity.binding.bingText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        Objects.requireNonNull(activity.binding);
        activity.binding.engineTitle.setText("Bing Search");
        // Engine type 0 marks Bing as the engine whose results are shown.
        activity.engineType = 0;
        // Bing's results already loaded ("yes"): show them instead of searching again.
        if ("yes".equals(activity.bingLoaded)) {
            activity.showResults();
        } else {
            activity.showLoading();
            MainWebBinding mainWebBinding = activity.binding;
            // This branch checks for null instead, so a missing binding or WebView leaves the
            // loading state up and requests nothing.
            if (mainWebBinding != null) {
                WebView webView = mainWebBinding.bingWebView;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    // The settings are applied before loadUrl, so the results page loads with
                    // JavaScript, DOM storage and automatic image loading on.
                    settings.setJavaScriptEnabled(true);
                    settings.setAllowContentAccess(true);
                    settings.setDomStorageEnabled(true);
                    settings.setLoadsImagesAutomatically(true);
                    webView.setWebViewClient(new WebViewClient());
                    // This call replaces the plain WebViewClient set on the line above, so page
                    // events reach SearchActivity.SearchWebViewClient.
                    webView.setWebViewClient(new SearchActivity.SearchWebViewClient(activity));
                    Log.d("GoogleFragment", "onCreateView: | " + activity.imageUri);
                    MainWebBinding mainWebBinding2 = activity.binding;
                    if (mainWebBinding2 != null) {
                        WebView webView2 = mainWebBinding2.bingWebView;
                        if (webView2 != null) {
                            StringBuilder urlBuilder = new StringBuilder("https://www.bing.com/images/search?view=detailv2&iss=sbi&FORM=SBIHMP&sbisrc=UrlPaste&q=imgurl:");
                            Uri uri = activity.imageUri;
                            urlBuilder.append(uri);
                            webView2.loadUrl(urlBuilder.toString());
                        }
                    }
                }
            }
        }
    }
}
