/*
 * Opens Google Lens for the current image in an embedded WebView by passing the image URI in the
 * upload-by-URL address. onCreateView inflates its layout and looks up twelve required views in a
 * fixed order, throwing with the resource name of the first one missing; otherwise it builds an
 * ImageResultBinding. It copies AdState.imageUri, enables JavaScript, content access and DOM
 * storage, and installs a WebViewClient. That client shows a loading indicator during each load
 * and afterwards shows the page only when displayState is 3. The URL is loaded after the client is
 * installed, then click listeners holding this fragment are attached and the root layout is
 * returned.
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

import app.imagesearch.ui.AdState;
import app.web.binding.ImageResultBinding;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;


public final class LensWebFragment extends Fragment {
    /**
     * Null until every view is found; the client callbacks read it through checkNotNull and throw
     * if it is null when they run.
     */
    public ImageResultBinding binding;
    /**
     * Copied from AdState.imageUri in onCreateView and used once to build the Lens URL.
     */
    public Uri imageUri;
    /**
     * onPageFinished reads it: 3, the default, shows the finished page, while 0, 1 and 2 hide it.
     * Any other value leaves the WebView GONE, as onPageStarted set it.
     */
    public int displayState = 3;
    public int lastState = 3;
    public int initialState = 1;

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false since the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_googlelenswebview, container, false);
        // missingViewId is reassigned ahead of each lookup, so on a null result it still holds
        // that lookup's ID. Example: if R.id.webView3 is missing, all eleven earlier lookups pass,
        // the last one fails, and the error names webView3.
        int missingViewId = R.id.b;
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
                                                    missingViewId = R.id.webView3;
                                                    WebView webView = (WebView) view.findViewById(R.id.webView3);
                                                    // The binding is built only with all twelve views
                                                    // present; any null lookup drops out of the nested
                                                    // ifs to the throw at the end.
                                                    if (webView != null) {
                                                        // Arguments follow ImageResultBinding's constructor
                                                        // order; there is no openbrowser row in this layout,
                                                        // so progressBar comes straight after nextButton.
                                                        this.binding = new ImageResultBinding((ConstraintLayout) view, guideline, back, backpress, browserOpen, linearLayout2s, loadingTv, nextButton, progressBar, refreshing, share, tvLogin, webView);
                                                        // AdState.imageUri is static state that has to be
                                                        // set before this view is created; a null value
                                                        // makes checkNotNullExpressionValue throw, so no
                                                        // view is returned.
                                                        Uri uri = AdState.imageUri;
                                                        Intrinsics.checkNotNullExpressionValue(uri, "Imageuridata");
                                                        this.imageUri = uri;
                                                        ImageResultBinding imageResultBinding = this.binding;
                                                        if (imageResultBinding != null) {
                                                            WebView webView2 = imageResultBinding.webView;
                                                            if (webView2 != null) {
                                                                // getSettings hands back this WebView's live
                                                                // settings, so the calls below apply without any
                                                                // further step.
                                                                WebSettings settings = webView2.getSettings();
                                                                settings.setJavaScriptEnabled(true);
                                                                settings.setAllowContentAccess(true);
                                                                settings.setDomStorageEnabled(true);
                                                                settings.setLoadsImagesAutomatically(true);
                                                                webView2.setWebViewClient(new WebViewClient());
                                                                // Installed before loadUrl below so that the very
                                                                // first Lens load already reports to onPageStarted
                                                                // and onPageFinished.
                                                                webView2.setWebViewClient(new WebViewClient() { 

                                    @Override 
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        ImageResultBinding binding = LensWebFragment.this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        // The loading indicator is cleared on every finish,
                                        // whatever displayState holds.
                                        binding.progressBar.setVisibility(View.GONE);
                                        ImageResultBinding binding2 = LensWebFragment.this.binding;
                                        Intrinsics.checkNotNull(binding2);
                                        binding2.loadingText.setVisibility(View.GONE);
                                        // displayState decides whether the loaded page is shown
                                        int state = LensWebFragment.this.displayState;
                                        // displayState is read at finish time, so a value set
                                        // while the page is still loading applies to that page.
                                        if (state == 0 || state == 1 || state == 2) {
                                            ImageResultBinding binding3 = LensWebFragment.this.binding;
                                            Intrinsics.checkNotNull(binding3);
                                            // With displayState 0, 1 or 2 the finished page stays
                                            // hidden, and the WebView remains GONE as
                                            // onPageStarted left it.
                                            binding3.webView.setVisibility(View.GONE);
                                        } else if (state == 3) {
                                            ImageResultBinding binding4 = LensWebFragment.this.binding;
                                            Intrinsics.checkNotNull(binding4);
                                            // The default displayState of 3 lands here, so without
                                            // any change the loaded page becomes visible.
                                            binding4.webView.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override 
                                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                        super.onPageStarted(view, url, favicon);
                                        ImageResultBinding binding = LensWebFragment.this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        ImageResultBinding binding2 = LensWebFragment.this.binding;
                                        Intrinsics.checkNotNull(binding2);
                                        binding2.loadingText.setVisibility(View.VISIBLE);
                                        ImageResultBinding binding3 = LensWebFragment.this.binding;
                                        Intrinsics.checkNotNull(binding3);
                                        binding3.webView.setVisibility(View.GONE);
                                    }
                                });
                                                            }
                                                        }
                                                        StringBuilder builder = new StringBuilder("onCreateView: | ");
                                                        builder.append(this.imageUri);
                                                        // Logs the URI at debug level under the tag
                                                        // GoogleFragment.
                                                        Log.d("GoogleFragment", builder.toString());
                                                        ImageResultBinding binding6 = this.binding;
                                                        if (binding6 != null) {
                                                            WebView webView3 = binding6.webView;
                                                            if (webView3 != null) {
                                                                // The URI is appended percent-encoded, so any '&'
                                                                // or '?' in it stays inside the url value.
                                                                StringBuilder urlBuilder = new StringBuilder("https://lens.google.com/uploadbyurl?url=");
                                                                // Example: a value x/y?z=1&w is appended as
                                                                // x%2Fy%3Fz%3D1%26w, so the Lens address still
                                                                // carries a single url parameter.
                                                                urlBuilder.append(Uri.encode(String.valueOf(this.imageUri)));
                                                                // No further parameters follow, so the encoded URI
                                                                // is the whole query value.
                                                                webView3.loadUrl(urlBuilder.toString());
                                                            }
                                                        }
                                                        ImageResultBinding binding7 = this.binding;
                                                        Intrinsics.checkNotNull(binding7);
                                                        // Every listener is built with this fragment and
                                                        // attached only after the binding and the page load
                                                        // are set up; if a view lookup failed, none is
                                                        // registered.
                                                        binding7.browserIcon.setOnClickListener(new OpenPageInBrowserListener(this));
                                                        ImageResultBinding binding8 = this.binding;
                                                        Intrinsics.checkNotNull(binding8);
                                                        binding8.goForwardButton.setOnClickListener(new ForwardNavigationListener(this));
                                                        ImageResultBinding binding9 = this.binding;
                                                        Intrinsics.checkNotNull(binding9);
                                                        binding9.goBackButton.setOnClickListener(new BackNavigationListener(this));
                                                        ImageResultBinding binding10 = this.binding;
                                                        Intrinsics.checkNotNull(binding10);
                                                        binding10.reloadButton.setOnClickListener(new ReloadPageListener(this));
                                                        ImageResultBinding binding11 = this.binding;
                                                        Intrinsics.checkNotNull(binding11);
                                                        binding11.shareButton.setOnClickListener(new ShareLinkListener(this));
                                                        ImageResultBinding binding12 = this.binding;
                                                        Intrinsics.checkNotNull(binding12);
                                                        binding12.backButton.setOnClickListener(new ExitToHomeBListener(this));
                                                        ImageResultBinding binding13 = this.binding;
                                                        Intrinsics.checkNotNull(binding13);
                                                        // The binding's root layout is returned as the
                                                        // fragment's view, with loading already under way.
                                                        return binding13.rootLayout;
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
        // Reached only when a lookup returned null; missingViewId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
