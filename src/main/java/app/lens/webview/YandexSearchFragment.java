package app.lens.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.imagesearch.ui.AdState;
import app.web.binding.WebPanelBinding;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import kotlin.text.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fragment that runs a reverse image search for AdState.imageUri in a WebView and wires the
 * toolbar buttons.
 */
public final class YandexSearchFragment extends Fragment {
    public Uri imageUri;
    public WebPanelBinding binding;
    /**
     * viewState decides whether onPageFinished shows the WebView again; only value 2 makes it
     * visible.
     */
    public int viewState = 2;
    public int viewMode = 2;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_yandexwebview, viewGroup, false);
        // id always holds the view being looked up, so the exception at the end can name the first
        // missing view.
        int id = R.id.b;
        Guideline guideline = (Guideline) inflate.findViewById(R.id.b);
        if (guideline != null) {
            id = R.id.back;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.back);
            if (imageView != null) {
                id = R.id.backpress;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.backpress);
                if (linearLayout != null) {
                    id = R.id.browser_open;
                    ImageView imageView2 = (ImageView) inflate.findViewById(R.id.browser_open);
                    if (imageView2 != null) {
                        id = R.id.linearLayout2s;
                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.linearLayout2s);
                        if (linearLayout2 != null) {
                            id = R.id.loading_tv;
                            TextView textView = (TextView) inflate.findViewById(R.id.loading_tv);
                            if (textView != null) {
                                id = R.id.nextbutton;
                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.nextbutton);
                                if (linearLayout3 != null) {
                                    id = R.id.openbrowser;
                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.openbrowser);
                                    if (linearLayout4 != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.refreshing;
                                            LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.refreshing);
                                            if (linearLayout5 != null) {
                                                id = R.id.share;
                                                LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.share);
                                                if (linearLayout6 != null) {
                                                    id = R.id.tvLogin;
                                                    TextView textView2 = (TextView) inflate.findViewById(R.id.tvLogin);
                                                    if (textView2 != null) {
                                                        id = R.id.webView2;
                                                        WebView webView = (WebView) inflate.findViewById(R.id.webView2);
                                                        if (webView != null) {
                                                            // The binding is built only when every required view
                                                            // exists; otherwise control falls through to the
                                                            // throw below.
                                                            this.binding = new WebPanelBinding((ConstraintLayout) inflate, guideline, imageView, linearLayout, imageView2, linearLayout2, textView, linearLayout3, linearLayout4, progressBar, linearLayout5, linearLayout6, textView2, webView);
                                                            // The URI is read once here, so a later change to
                                                            // AdState.imageUri does not reach this fragment.
                                                            Uri uri = AdState.imageUri;
                                                            this.imageUri = uri;
                                                            WebPanelBinding webPanelBinding = this.binding;
                                                            if (!(webPanelBinding == null || (webView = webPanelBinding.webView) == null)) {
                                                                WebSettings settings = webView.getSettings();
                                                                // JavaScript and DOM storage are turned on so the
                                                                // results page can run its scripts and keep local
                                                                // state.
                                                                settings.setJavaScriptEnabled(true);
                                                                settings.setAllowContentAccess(true);
                                                                settings.setDomStorageEnabled(true);
                                                                settings.setLoadsImagesAutomatically(true);
                                                                // This first client is replaced on the next line at
                                                                // once, so only the anonymous client below is
                                                                // active.
                                                                webView.setWebViewClient(new WebViewClient());
                                                                webView.setWebViewClient(new WebViewClient() {
                                                                    @Override
                                                                    public void onPageFinished(WebView webView, String str) {
                                                                        super.onPageFinished(webView, str);
                                                                        WebPanelBinding binding = YandexSearchFragment.this.binding;
                                                                        // These callbacks dereference binding without a null
                                                                        // check, so they assume the fragment's binding is
                                                                        // still set.
                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                        WebPanelBinding binding2 = YandexSearchFragment.this.binding;
                                                                        // Loading ends, so the progress bar and loading text
                                                                        // are hidden in both cases.
                                                                        binding2.titleView.setVisibility(View.GONE);
                                                                        // Only state 2 shows the page once loading ends
                                                                        int visibility = View.GONE;
                                                                        int state = YandexSearchFragment.this.viewState;
                                                                        // States 0, 1 and 3 leave the WebView hidden (GONE);
                                                                        // a state outside 0 to 3 returns without changing
                                                                        // visibility.
                                                                        if (state == 0 || state == 1) {
                                                                            binding = YandexSearchFragment.this.binding;
                                                                            webView = binding.webView;
                                                                        } else if (state == 2) {
                                                                            binding = YandexSearchFragment.this.binding;
                                                                            webView = binding.webView;
                                                                            visibility = View.VISIBLE;
                                                                        } else if (state == 3) {
                                                                            binding = YandexSearchFragment.this.binding;
                                                                            webView = binding.webView;
                                                                        } else {
                                                                            return;
                                                                        }
                                                                        webView.setVisibility(visibility);
                                                                    }

                                                                    @Override
                                                                    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                                                                        super.onPageStarted(webView, str, bitmap);
                                                                        WebPanelBinding binding = YandexSearchFragment.this.binding;
                                                                        // While a page loads, the WebView stays hidden
                                                                        // behind the progress bar and loading text until
                                                                        // onPageFinished decides.
                                                                        binding.progressBar.setVisibility(View.VISIBLE);
                                                                        WebPanelBinding binding2 = YandexSearchFragment.this.binding;
                                                                        binding2.titleView.setVisibility(View.VISIBLE);
                                                                        WebPanelBinding binding3 = YandexSearchFragment.this.binding;
                                                                        binding3.webView.setVisibility(View.GONE);
                                                                    }
                                                                });
                                                            }
                                                            StringBuilder builder = new StringBuilder("onCreateView: | ");
                                                            Uri uri2 = this.imageUri;
                                                            builder.append(uri2);
                                                            // Debug log of the URI used for the search; the tag
                                                            // does not match this class name.
                                                            Log.d("GoogleFragment", builder.toString());
                                                            WebPanelBinding webPanelBinding2 = this.binding;
                                                            WebView pageView;
                                                            if (!(webPanelBinding2 == null || (pageView = webPanelBinding2.webView) == null)) {
                                                                // The image URI goes into the url query parameter,
                                                                // so it has to be percent-encoded in full.
                                                                StringBuilder urlBuilder = new StringBuilder("https://yandex.com/images/search?rpt=imageview&url=");
                                                                Uri uri3 = this.imageUri;
                                                                try {
                                                                    // A null imageUri becomes the text "null" through
                                                                    // String.valueOf, and that text is sent as the query
                                                                    // value.
                                                                    urlBuilder.append(URLEncoder.encode(String.valueOf(uri3), Charsets.UTF_8.name()));
                                                                } catch (UnsupportedEncodingException e) {
                                                                    // The encoding exception is rethrown unchecked, so
                                                                    // onCreateView needs no throws clause.
                                                                    throw rethrowUnchecked(e);
                                                                }
                                                                pageView.loadUrl(urlBuilder.toString());
                                                            }
                                                            WebPanelBinding webPanelBinding3 = this.binding;
                                                            // Each toolbar view gets its own listener; all of
                                                            // them keep a reference to this fragment.
                                                            webPanelBinding3.iconView.setOnClickListener(new ResultOpenUrlClickListener(this));
                                                            WebPanelBinding webPanelBinding4 = this.binding;
                                                            webPanelBinding4.secondLayout.setOnClickListener(new ResultGoForwardClickListener(this));
                                                            WebPanelBinding webPanelBinding5 = this.binding;
                                                            webPanelBinding5.firstLayout.setOnClickListener(new ResultGoBackClickListener(this));
                                                            WebPanelBinding webPanelBinding6 = this.binding;
                                                            webPanelBinding6.fourthLayout.setOnClickListener(new ResultReloadClickListener(this));
                                                            WebPanelBinding webPanelBinding7 = this.binding;
                                                            webPanelBinding7.fifthLayout.setOnClickListener(new ResultShareClickListener(this));
                                                            WebPanelBinding webPanelBinding8 = this.binding;
                                                            webPanelBinding8.thirdLayout.setOnClickListener(new ResultOpenInBrowserClickListener(this));
                                                            WebPanelBinding webPanelBinding9 = this.binding;
                                                            webPanelBinding9.imageView.setOnClickListener(new HomeClickListener(this));
                                                            WebPanelBinding webPanelBinding10 = this.binding;
                                                            // The root layout becomes the fragment's view.
                                                            return webPanelBinding10.rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // Rethrows the checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
