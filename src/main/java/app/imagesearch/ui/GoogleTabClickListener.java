/*
 * Handles a tap on the Google tab of the search screen. It marks Google as the current engine and
 * highlights its card. It then either shows results that are already loaded or starts a Google
 * search-by-image for the activity's imageUri in the Google WebView. All state it reads or changes
 * (selectedTab, engineType, googleLoaded, imageUri, binding) lives on the SearchActivity.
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

import kotlin.jvm.internal.Intrinsics;

public final class GoogleTabClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public GoogleTabClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        // Throws if the listener holds no activity; the label only names the value in the error
        // message.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.selectedTab = 0;
        MainWebBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        binding.engineTitle.setText("Google Search");

        activity.engineType = 1;
        MainWebBinding binding2 = activity.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.engineTitle.setText("Google Search");

        MainWebBinding binding3 = activity.binding;
        Intrinsics.checkNotNull(binding3);
        // One card gets R.color.main with white text and the other two get R.color.other with
        // black text, so the tabs always show a single selection.
        binding3.bingCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));

        MainWebBinding binding4 = activity.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.googleCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.main));

        MainWebBinding binding5 = activity.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.yandexCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));

        MainWebBinding binding6 = activity.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.googleText.setTextColor(ContextCompat.getColor(activity, R.color.white));

        MainWebBinding binding7 = activity.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.yandexText.setTextColor(ContextCompat.getColor(activity, R.color.black));

        MainWebBinding binding8 = activity.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.bingText.setTextColor(ContextCompat.getColor(activity, R.color.black));

        // Results already loaded: show them instead of searching again
        if (Intrinsics.areEqual(activity.googleLoaded, "yes")) {
            activity.showResults();
        } else {
            // Reached when googleLoaded is anything but "yes", null included, because areEqual
            // compares without throwing on null.
            activity.showLoading();
            MainWebBinding binding9 = activity.binding;
            WebView webView = null;
            if (binding9 != null) {
                webView = binding9.googleWebView;
            }

            if (webView != null) {
                // JavaScript, content access, DOM storage and automatic image loading are switched
                // on before loadUrl below, so the search page loads with them.
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowContentAccess(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                webView.setWebViewClient(new WebViewClient());
                // Only this GoogleWebViewClient stays attached, since a WebView keeps one client
                // and each set replaces the last.
                webView.setWebViewClient(new SearchActivity.GoogleWebViewClient(activity));
            }

            StringBuilder logMessage = new StringBuilder("onCreateView: | ");
            Uri imageUri = activity.imageUri;
            // imageUri must be set before the tab is tapped; otherwise this throws
            // UninitializedPropertyAccessException and the throw null after it is never reached.
            if (imageUri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                throw null;
            }

            logMessage.append(imageUri);
            Log.d("GoogleFragment", logMessage.toString());
            webView = null;
            MainWebBinding binding10 = activity.binding;
            if (binding10 != null) {
                webView = binding10.googleWebView;
            }

            if (webView != null) {
                StringBuilder searchUrl = new StringBuilder("https://www.google.com/searchbyimage?image_url=");
                Uri uploadedUri = activity.imageUri;
                if (uploadedUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                    throw null;
                }

                String uriText = String.valueOf(uploadedUri);
                // The URI goes in as its plain string form, with no URL encoding, after the
                // image_url parameter.
                webView.loadUrl(searchUrl.append(uriText).toString());
            }
        }

    }
}
