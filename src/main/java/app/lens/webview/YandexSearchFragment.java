/*
 * Shows a Yandex reverse-image search for the shared image URI inside a WebView. onCreateView
 * inflates the layout and looks up each required child view. Only when all of them are found does
 * it build the WebPanelBinding; otherwise it throws, naming the first view it could not find. It
 * then sets up the WebView and installs a client whose page-start and page-finish callbacks switch
 * between a loading spinner and the page. Next it loads a search URL built from AdState.imageUri
 * and attaches a click listener, built with this fragment, to each toolbar control. The viewState
 * field is read when a page finishes and decides whether the loaded page is shown.
 */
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

public final class YandexSearchFragment extends Fragment {
    /**
     * Copied from AdState.imageUri each time the view is created. Its string form, URL-encoded,
     * becomes the url parameter of the search request.
     */
    public Uri imageUri;
    /**
     * Assigned in onCreateView once every child view is found, and before loadUrl is called. The
     * WebViewClient callbacks read it without a null check.
     */
    public WebPanelBinding binding;
    /**
     * Read in onPageFinished. The starting value 2 makes a loaded page visible; 0, 1 and 3 set it
     * to GONE; any other value leaves its visibility untouched.
     */
    public int viewState = 2;
    public int viewMode = 2;

    /**
     * Returns the binding's root layout. The lookups run in a fixed order and stop at the first
     * missing view, so a layout that lacks or renames an ID fails here with an exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_yandexwebview, container, false);
        // missingViewId always holds the view being looked up, so the exception at the end can name
        // the first missing view.
        int missingViewId = R.id.b;
        // Each cast must match the view's type in fragment_yandexwebview, or a ClassCastException
        // is thrown before the missing-view check is reached.
        Guideline guideline = (Guideline) view.findViewById(R.id.b);
        if (guideline != null) {
            missingViewId = R.id.back;
            ImageView back = (ImageView) view.findViewById(R.id.back);
            if (back != null) {
                missingViewId = R.id.backpress;
                LinearLayout backpress = (LinearLayout) view.findViewById(R.id.backpress);
                if (backpress != null) {
                    missingViewId = R.id.browser_open;
                    ImageView browserOpen = (ImageView) view.findViewById(R.id.browser_open);
                    if (browserOpen != null) {
                        missingViewId = R.id.linearLayout2s;
                        LinearLayout linearLayout2s = (LinearLayout) view.findViewById(R.id.linearLayout2s);
                        if (linearLayout2s != null) {
                            missingViewId = R.id.loading_tv;
                            TextView loadingTv = (TextView) view.findViewById(R.id.loading_tv);
                            if (loadingTv != null) {
                                missingViewId = R.id.nextbutton;
                                LinearLayout nextButton = (LinearLayout) view.findViewById(R.id.nextbutton);
                                if (nextButton != null) {
                                    missingViewId = R.id.openbrowser;
                                    LinearLayout openBrowser = (LinearLayout) view.findViewById(R.id.openbrowser);
                                    if (openBrowser != null) {
                                        missingViewId = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                                        if (progressBar != null) {
                                            missingViewId = R.id.refreshing;
                                            LinearLayout refreshing = (LinearLayout) view.findViewById(R.id.refreshing);
                                            if (refreshing != null) {
                                                missingViewId = R.id.share;
                                                LinearLayout share = (LinearLayout) view.findViewById(R.id.share);
                                                if (share != null) {
                                                    missingViewId = R.id.tvLogin;
                                                    TextView tvLogin = (TextView) view.findViewById(R.id.tvLogin);
                                                    if (tvLogin != null) {
                                                        missingViewId = R.id.webView2;
                                                        WebView webView = (WebView) view.findViewById(R.id.webView2);
                                                        if (webView != null) {
                                                            // The found views are passed by position, so their
                                                            // order must follow the WebPanelBinding
                                                            // constructor's parameters.
                                                            this.binding = new WebPanelBinding((ConstraintLayout) view, guideline, back, backpress, browserOpen, linearLayout2s, loadingTv, nextButton, openBrowser, progressBar, refreshing, share, tvLogin, webView);
                                                            // Read once here, so a later change to
                                                            // AdState.imageUri reaches this page only when the
                                                            // view is created again.
                                                            Uri uri = AdState.imageUri;
                                                            this.imageUri = uri;
                                                            WebPanelBinding webPanelBinding = this.binding;
                                                            if (!(webPanelBinding == null || (webView = webPanelBinding.webView) == null)) {
                                                                WebSettings settings = webView.getSettings();
                                                                settings.setJavaScriptEnabled(true);
                                                                settings.setAllowContentAccess(true);
                                                                settings.setDomStorageEnabled(true);
                                                                settings.setLoadsImagesAutomatically(true);
                                                                webView.setWebViewClient(new WebViewClient());
                                                                // A WebView holds one client at a time, so this
                                                                // client replaces the plain WebViewClient set on the
                                                                // line before.
                                                                webView.setWebViewClient(new WebViewClient() {
                                                                    @Override
                                                                    public void onPageFinished(WebView webView, String str) {
                                                                        // Both loading indicators are hidden whatever
                                                                        // viewState holds; the state then decides only the
                                                                        // page's own visibility.
                                                                        super.onPageFinished(webView, str);
                                                                        WebPanelBinding binding = YandexSearchFragment.this.binding;
                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                        WebPanelBinding binding2 = YandexSearchFragment.this.binding;
                                                                        binding2.loadingText.setVisibility(View.GONE);
                                                                        // Only state 2 shows the page once loading ends
                                                                        int visibility = View.GONE;
                                                                        // Example: with the default viewState of 2, a
                                                                        // finished page is set VISIBLE; with 3 it is set
                                                                        // GONE.
                                                                        int state = YandexSearchFragment.this.viewState;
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
                                                                            // For a value outside 0 to 3 the method returns
                                                                            // early, so the WebView keeps whatever visibility it
                                                                            // had, which after onPageStarted is GONE.
                                                                            return;
                                                                        }
                                                                        webView.setVisibility(visibility);
                                                                    }

                                                                    @Override
                                                                    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                                                                        super.onPageStarted(webView, str, bitmap);
                                                                        WebPanelBinding binding = YandexSearchFragment.this.binding;
                                                                        // Every page start, whether from a reload or a link
                                                                        // followed inside the page, shows the spinner and
                                                                        // loading text and hides the page until
                                                                        // onPageFinished runs.
                                                                        binding.progressBar.setVisibility(View.VISIBLE);
                                                                        WebPanelBinding binding2 = YandexSearchFragment.this.binding;
                                                                        binding2.loadingText.setVisibility(View.VISIBLE);
                                                                        WebPanelBinding binding3 = YandexSearchFragment.this.binding;
                                                                        binding3.webView.setVisibility(View.GONE);
                                                                    }
                                                                });
                                                            }
                                                            // Debug log only; it does not affect what gets
                                                            // loaded.
                                                            StringBuilder builder = new StringBuilder("onCreateView: | ");
                                                            Uri uri2 = this.imageUri;
                                                            builder.append(uri2);
                                                            Log.d("GoogleFragment", builder.toString());
                                                            WebPanelBinding webPanelBinding2 = this.binding;
                                                            WebView pageView;
                                                            if (!(webPanelBinding2 == null || (pageView = webPanelBinding2.webView) == null)) {
                                                                StringBuilder urlBuilder = new StringBuilder("https://yandex.com/images/search?rpt=imageview&url=");
                                                                Uri uri3 = this.imageUri;
                                                                try {
                                                                    // String.valueOf turns a null imageUri into the text
                                                                    // null, and that text is what gets encoded.
                                                                    urlBuilder.append(URLEncoder.encode(String.valueOf(uri3), Charsets.UTF_8.name()));
                                                                } catch (UnsupportedEncodingException e) {
                                                                    // Every Java platform must support UTF-8, so this
                                                                    // branch exists only for the checked signature. The
                                                                    // throw in front of the call shows the compiler that
                                                                    // the path cannot fall through.
                                                                    throw rethrowUnchecked(e);
                                                                }
                                                                // Starting this load triggers onPageStarted on the
                                                                // client installed above.
                                                                pageView.loadUrl(urlBuilder.toString());
                                                            }
                                                            WebPanelBinding webPanelBinding3 = this.binding;
                                                            // Each toolbar listener is built with this fragment.
                                                            // They are attached after the first load has already
                                                            // been started.
                                                            webPanelBinding3.browserIcon.setOnClickListener(new ResultOpenUrlClickListener(this));
                                                            WebPanelBinding webPanelBinding4 = this.binding;
                                                            webPanelBinding4.goForwardButton.setOnClickListener(new ResultGoForwardClickListener(this));
                                                            WebPanelBinding webPanelBinding5 = this.binding;
                                                            webPanelBinding5.goBackButton.setOnClickListener(new ResultGoBackClickListener(this));
                                                            WebPanelBinding webPanelBinding6 = this.binding;
                                                            webPanelBinding6.reloadButton.setOnClickListener(new ResultReloadClickListener(this));
                                                            WebPanelBinding webPanelBinding7 = this.binding;
                                                            webPanelBinding7.shareButton.setOnClickListener(new ResultShareClickListener(this));
                                                            WebPanelBinding webPanelBinding8 = this.binding;
                                                            webPanelBinding8.openBrowserButton.setOnClickListener(new ResultOpenInBrowserClickListener(this));
                                                            WebPanelBinding webPanelBinding9 = this.binding;
                                                            webPanelBinding9.backButton.setOnClickListener(new HomeClickListener(this));
                                                            WebPanelBinding webPanelBinding10 = this.binding;
                                                            // The root ConstraintLayout becomes the fragment's
                                                            // view.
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
        // Reached when any lookup returned null. getResourceName gives the full resource name of
        // the ID held in missingViewId; for example, it names the webView2 entry when only the
        // WebView was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }

    // Rethrows the checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
