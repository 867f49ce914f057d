/*
 * One screen holds three web views, one for each engine, and a row of cards whose listeners are
 * handed this activity. Each web view's client marks its engine loaded when a page finishes. The
 * client reveals its page only if that engine is the one engineType names, so a late page cannot
 * cover another engine's results. showLoading and showResults switch between the progress views
 * and one web view. Creation clicks the Bing card, so the first search starts at once.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.imagesearch.ui.BingSearchTabListener;
import app.imagesearch.ui.ExitDialog;
import app.imagesearch.ui.GoogleTabClickListener;
import app.imagesearch.ui.SearchBackListener;
import app.imagesearch.ui.SearchDismissClickListener;
import app.imagesearch.ui.SearchExitClickListener;
import app.imagesearch.ui.YandexTabClickListener;
import app.web.binding.MainWebBinding;

/**
 * Searches Bing, Google and Yandex for the image at the URL passed in as "url", one web view per
 * engine; each engine loads once, the first time its card is chosen.
 */
public class SearchActivity extends AppCompatActivity {
    public MainWebBinding binding;
    public Uri imageUri;
    /** The chosen card: 0 Google, 1 Bing, 2 Yandex. */
    public int selectedTab;
    /** The engine whose results are shown: 0 Bing, 1 Google, 2 Yandex. */
    public int engineType;
    /** "yes" once that engine's page has loaded. */
    public String googleLoaded;
    public String yandexLoaded;
    public String bingLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        binding = new MainWebBinding(findViewById(R.id.search_root), findViewById(R.id.b), findViewById(R.id.back),
                findViewById(R.id.bing_card), findViewById(R.id.bing_text), findViewById(R.id.google_card),
                findViewById(R.id.google_text), findViewById(R.id.tab_row), findViewById(R.id.loading_tv),
                findViewById(R.id.progress_bar), findViewById(R.id.web_area), findViewById(R.id.tvLogin),
                findViewById(R.id.webView), findViewById(R.id.webView1), findViewById(R.id.webView2),
                findViewById(R.id.yandex_card), findViewById(R.id.yandex_text));
        // The screen relies on the url extra, which UrlSearch sets to a non-empty trimmed string.
        imageUri = Uri.parse(getIntent().getStringExtra("url"));
        binding.backButton.setOnClickListener(new SearchBackListener(this));
        binding.bingCard.setOnClickListener(new BingSearchTabListener(this));
        binding.googleCard.setOnClickListener(new GoogleTabClickListener(this));
        binding.yandexCard.setOnClickListener(new YandexTabClickListener(this));
        // A programmatic click runs the Bing card's listener just as a tap would, so the first
        // engine is chosen along the same path as later ones.
        binding.bingCard.performClick();
    }

    /** Hides the pages and shows the progress while the chosen engine loads. */
    public void showLoading() {
        // Every progress view and every page is set here, so the result does not depend on what
        // was visible before.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.loadingText.setVisibility(View.VISIBLE);
        binding.bingWebView.setVisibility(View.GONE);
        binding.googleWebView.setVisibility(View.GONE);
        binding.yandexWebView.setVisibility(View.GONE);
    }

    /** Shows the page of the engine engineType names, and only that one. */
    public void showResults() {
        binding.progressBar.setVisibility(View.GONE);
        binding.loadingText.setVisibility(View.GONE);
        // Each view is compared with the same number its client passes to EngineWebViewClient. For
        // example, engineType 1 shows only googleWebView.
        binding.bingWebView.setVisibility(engineType == 0 ? View.VISIBLE : View.GONE);
        binding.googleWebView.setVisibility(engineType == 1 ? View.VISIBLE : View.GONE);
        binding.yandexWebView.setVisibility(engineType == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back on this screen never leaves directly; the dialog's two listeners decide what
        // happens.
        Dialog dialog = ExitDialog.create(this);
        dialog.findViewById(R.id.noButton).setOnClickListener(new SearchDismissClickListener(dialog));
        dialog.findViewById(R.id.yesButton).setOnClickListener(new SearchExitClickListener(dialog, this));
        dialog.show();
    }

    /** Marks one engine's page loaded and shows it if that engine is the one chosen. */
    abstract static class EngineWebViewClient extends WebViewClient {
        final SearchActivity activity;
        /**
         * This is the number compared with the activity's engineType, and the subclasses below set
         * it to 0, 1 or 2.
         */
        final int engine;

        EngineWebViewClient(SearchActivity activity, int engine) {
            this.activity = activity;
            this.engine = engine;
        }

        abstract void markLoaded();

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The flag is set whether or not this engine is chosen; only the showing of the page
            // waits on the choice.
            markLoaded();
            // Example: Google's page finishing while engineType is 0 sets googleLoaded but leaves
            // the Bing view as it is.
            if (activity.engineType == engine) {
                activity.showResults();
            }
        }
    }

    /** Bing's page. */
    public static final class SearchWebViewClient extends EngineWebViewClient {
        public SearchWebViewClient(SearchActivity activity) {
            // 0 matches the Bing value of engineType, so this client reveals its page only while
            // Bing is chosen.
            super(activity, 0);
        }

        @Override
        void markLoaded() {
            activity.bingLoaded = "yes";
        }
    }

    public static final class GoogleWebViewClient extends EngineWebViewClient {
        public GoogleWebViewClient(SearchActivity activity) {
            super(activity, 1);
        }

        @Override
        void markLoaded() {
            activity.googleLoaded = "yes";
        }
    }

    public static final class YandexWebViewClient extends EngineWebViewClient {
        public YandexWebViewClient(SearchActivity activity) {
            super(activity, 2);
        }

        @Override
        void markLoaded() {
            activity.yandexLoaded = "yes";
        }
    }
}
