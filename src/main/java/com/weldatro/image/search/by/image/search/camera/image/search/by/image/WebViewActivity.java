/*
 * Runs a Google web search for the text passed in, in one web view. The progress views show from
 * the start of each page until that page finishes. The top back button goes through onBackPressed,
 * so it asks the same exit question as the system back.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.imagesearch.ui.ExitDialog;
import app.imagesearch.ui.WebDismissClickListener;
import app.imagesearch.ui.WebExitClickListener;
import app.web.binding.WebPageBinding;

/**
 * Web results for the text passed in as "textValue"; back asks before leaving.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        binding = new WebPageBinding(findViewById(R.id.web_root), findViewById(R.id.b), findViewById(R.id.back),
                findViewById(R.id.web_holder), findViewById(R.id.webView), findViewById(R.id.loading_tv),
                findViewById(R.id.progress_bar), findViewById(R.id.top_bar), findViewById(R.id.tvLogin));
        binding.backButton.setOnClickListener(view -> onBackPressed());
        WebSettings settings = binding.webView.getSettings();
        // Both settings are applied before the loadUrl below, so the first page already runs with
        // them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page shows the progress again, including links followed inside the
                // view, and onPageFinished hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.loadingText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                binding.loadingText.setVisibility(View.GONE);
            }
        });
        String text = getIntent().getStringExtra("textValue");
        // A missing extra searches for the empty string. Uri.encode escapes the text, so "red car"
        // becomes q=red%20car.
        binding.webView.loadUrl("https://www.google.com/search?q=" + Uri.encode(text == null ? "" : text));
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = ExitDialog.create(this);
        dialog.findViewById(R.id.noButton).setOnClickListener(new WebDismissClickListener(this, dialog));
        dialog.findViewById(R.id.yesButton).setOnClickListener(new WebExitClickListener(this, dialog));
        dialog.show();
    }
}
