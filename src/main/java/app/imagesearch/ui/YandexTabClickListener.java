/*
 * Handles a tap on the Yandex tab of the search screen. It records Yandex as the current engine
 * and gives the Yandex card the main colour with white text, while the Google and Bing cards get
 * the other colour with black text. It then either shows results that are already loaded or starts
 * a Yandex image search for the activity's imageUri in the Yandex WebView. Any exception raised
 * inside onClick, checked or not, is rethrown unchanged through rethrow.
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
import kotlin.text.Charsets;

import java.net.URLEncoder;

public final class YandexTabClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public YandexTabClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The try lets the checked UnsupportedEncodingException declared by URLEncoder.encode
        // leave onClick, which cannot declare it.
        try {
            SearchActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Both selectedTab and engineType become 2 here, while the Google tab sets them to 0
            // and 1.
            activity.selectedTab = 2;
            MainWebBinding binding1 = activity.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.engineTitle.setText("Yandex Search");

            activity.engineType = 2;
            MainWebBinding binding2 = activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.engineTitle.setText("Yandex Search");

            MainWebBinding binding3 = activity.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.bingCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));

            MainWebBinding binding4 = activity.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.googleCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.other));

            MainWebBinding binding5 = activity.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.yandexCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.main));

            MainWebBinding binding6 = activity.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.googleText.setTextColor(ContextCompat.getColor(activity, R.color.black));

            MainWebBinding binding7 = activity.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.yandexText.setTextColor(ContextCompat.getColor(activity, R.color.white));

            MainWebBinding binding8 = activity.binding;
            Intrinsics.checkNotNull(binding8);
            binding8.bingText.setTextColor(ContextCompat.getColor(activity, R.color.black));

            // Results already loaded: show them instead of searching again
            if (Intrinsics.areEqual(activity.yandexLoaded, "yes")) {
                activity.showResults();
            } else {
                // Reached when yandexLoaded is anything but "yes", null included, because areEqual
                // does not throw on null.
                activity.showLoading();
                MainWebBinding binding9 = activity.binding;
                WebView webView = binding9 != null ? binding9.yandexWebView : null;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setAllowContentAccess(true);
                    settings.setDomStorageEnabled(true);
                    settings.setLoadsImagesAutomatically(true);
                    webView.setWebViewClient(new WebViewClient());
                    // Only this YandexWebViewClient stays attached, since a WebView holds one
                    // client at a time.
                    webView.setWebViewClient(new SearchActivity.YandexWebViewClient(activity));
                }

                StringBuilder logMessage = new StringBuilder("onCreateView: | ");
                Uri imageUri = activity.imageUri;
                // The search needs imageUri already set; if it is not, this throws
                // UninitializedPropertyAccessException before anything loads.
                if (imageUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                    throw null;
                }

                logMessage.append(imageUri);
                Log.d("GoogleFragment", logMessage.toString());
                webView = null;
                MainWebBinding binding10 = activity.binding;
                if (binding10 != null) {
                    webView = binding10.yandexWebView;
                }

                if (webView != null) {
                    StringBuilder searchUrl = new StringBuilder("https://yandex.com/images/search?rpt=imageview&url=");
                    Uri uploadedUri = activity.imageUri;
                    if (uploadedUri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                        throw null;
                    }

                    // Encoding keeps the image URI as one query value. For example, a:b/c?d=1
                    // becomes a%3Ab%2Fc%3Fd%3D1, so its own ? and = are not read as parts of the
                    // search URL.
                    String encodedUri = URLEncoder.encode(String.valueOf(uploadedUri), Charsets.UTF_8.name());
                    webView.loadUrl(searchUrl.append(encodedUri).toString());
                }
            }

        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException result type only lets the call
            // follow throw, so the catch block visibly ends there.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call and erased at run time, so the cast never
     * fails and any Throwable is thrown as is with no throws clause needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
