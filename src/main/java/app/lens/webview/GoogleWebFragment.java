/*
 * Shows a reverse image search for the current image in an embedded WebView. onCreateView inflates
 * the layout and looks up each required view in a fixed order, throwing with the resource name of
 * the first one that is missing; otherwise it packs the views into a WebResultBinding. It copies
 * the image URI from the static AdState.imageUri, enables JavaScript, content access and DOM
 * storage, and installs a WebViewClient. That client shows a loading indicator during each load
 * and then shows or hides the page by displayState. Only then is the search URL loaded, and click
 * listeners, each given this fragment, are attached before the root layout is returned.
 */
package app.lens.webview;

import android.content.res.Resources;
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
import app.web.binding.WebResultBinding;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;


public final class GoogleWebFragment extends Fragment {
    /**
     * Null until onCreateView has found every view. The WebViewClient callbacks read it through
     * checkNotNull, so a callback that runs while it is null throws instead of failing silently.
     */
    public WebResultBinding binding;
    /**
     * Set from AdState.imageUri on each onCreateView and used to build the search URL, so a later
     * change to AdState.imageUri does not alter the page already requested.
     */
    public Uri imageUri;
    /**
     * onPageFinished reads it: 1, the default, makes the finished page visible, while 0, 2 and 3
     * keep it hidden. Any other value matches no branch and leaves the WebView GONE, as
     * onPageStarted set it. A change affects the next page that finishes loading, not the one
     * already on screen.
     */
    public int displayState = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_googlewebview, container, false);
        // missingViewId is reassigned before every lookup, so when a lookup returns null and
        // control falls out of the nested ifs, it still holds the ID of the view that was not
        // found. Example: if R.id.share is absent, the lookups from guideline through refreshing
        // succeed, the chain stops at share, and the error names share.
        int missingViewId = R.id.b;
                // Each lookup sits inside the previous one's null check, so once one view is
                // missing the later views are not searched for at all.
                Guideline guideline = (Guideline) view.findViewById(missingViewId);
                if (guideline != null) {
                    missingViewId = R.id.back;
                    ImageView back = (ImageView) view.findViewById(missingViewId);
                    if (back != null) {
                        missingViewId = R.id.backpress;
                        LinearLayout backpress = (LinearLayout) view.findViewById(missingViewId);
                        if (backpress != null) {
                            missingViewId = R.id.browser_open;
                            ImageView browserOpen = (ImageView) view.findViewById(missingViewId);
                            if (browserOpen != null) {
                                missingViewId = R.id.linearLayout2s;
                                LinearLayout linearLayout2s = (LinearLayout) view.findViewById(missingViewId);
                                if (linearLayout2s != null) {
                                    missingViewId = R.id.loading_tv;
                                    TextView loadingTv = (TextView) view.findViewById(missingViewId);
                                    if (loadingTv != null) {
                                        missingViewId = R.id.nextbutton;
                                        LinearLayout nextButton = (LinearLayout) view.findViewById(missingViewId);
                                        if (nextButton != null) {
                                            // This row exists only in this layout and is bound as
                                            // openBrowserButton, which opens the URL.
                                            missingViewId = R.id.openbrowser;
                                            LinearLayout openBrowser = (LinearLayout) view.findViewById(missingViewId);
                                            if (openBrowser != null) {
                                                missingViewId = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) view.findViewById(missingViewId);
                                                if (progressBar != null) {
                                                    missingViewId = R.id.refreshing;
                                                    LinearLayout refreshing = (LinearLayout) view.findViewById(missingViewId);
                                                    if (refreshing != null) {
                                                        missingViewId = R.id.share;
                                                        LinearLayout share = (LinearLayout) view.findViewById(missingViewId);
                                                        if (share != null) {
                                                            missingViewId = R.id.tvLogin;
                                                            TextView tvLogin = (TextView) view.findViewById(missingViewId);
                                                            if (tvLogin != null) {
                                                                missingViewId = R.id.webView1;
                                                                WebView webView = (WebView) view.findViewById(missingViewId);
                                                                // Execution reaches the binding only when all
                                                                // thirteen views are found; a null anywhere in the
                                                                // chain skips every nested block and ends at the
                                                                // throw below.
                                                                if (webView != null) {
                                                                    // The constructor's argument order must match
                                                                    // WebResultBinding: openBrowser comes before
                                                                    // progressBar here, unlike in the lens binding.
                                                                    this.binding = new WebResultBinding((ConstraintLayout) view, guideline, back, backpress, browserOpen, linearLayout2s, loadingTv, nextButton, openBrowser, progressBar, refreshing, share, tvLogin, webView);
                                                                    // AdState.imageUri is static state that must be set
                                                                    // before this view is created; if it is null,
                                                                    // checkNotNullExpressionValue throws and
                                                                    // onCreateView returns no view.
                                                                    Uri uri = AdState.imageUri;
                                                                    Intrinsics.checkNotNullExpressionValue(uri, "Imageuridata");
                                                                    this.imageUri = uri;
                                                                    WebResultBinding webResultBinding = this.binding;
                                                                    // binding was assigned just above, so this branch
                                                                    // runs on every pass that got this far.
                                                                    if (webResultBinding != null) {
                                                                        WebView webView2 = webResultBinding.webView;
                                                                            if (webView2 != null) {
                                                                                // getSettings returns this WebView's live settings
                                                                                // object, so the calls below take effect without
                                                                                // being applied again.
                                                                                WebSettings settings = webView2.getSettings();
                                                                                settings.setJavaScriptEnabled(true);
                                                                                settings.setAllowContentAccess(true);
                                                                                settings.setDomStorageEnabled(true);
                                                                                settings.setLoadsImagesAutomatically(true);
                                                                                webView2.setWebViewClient(new WebViewClient());
                                                                                // The client must be in place before loadUrl further
                                                                                // down, so the first search load already triggers
                                                                                // its onPageStarted and onPageFinished.
                                                                                webView2.setWebViewClient(new WebViewClient() {
                                                                                        @Override // android.webkit.WebViewClient
                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                            super.onPageFinished(view, url);
                                                                                            WebResultBinding binding = GoogleWebFragment.this.binding;
                                                                                            Intrinsics.checkNotNull(binding);
                                                                                            // The progress bar and loading text are hidden on
                                                                                            // every finish, whatever displayState holds.
                                                                                            binding.progressBar.setVisibility(View.GONE);
                                                                                            WebResultBinding binding2 = GoogleWebFragment.this.binding;
                                                                                            Intrinsics.checkNotNull(binding2);
                                                                                            binding2.loadingText.setVisibility(View.GONE);
                                                                                            // displayState decides whether the loaded page is shown
                                                                                            int state = GoogleWebFragment.this.displayState;
                                                                                            // displayState is read when the page finishes, not
                                                                                            // when it starts, so a value set while loading is
                                                                                            // still under way decides that page's visibility.
                                                                                            if (state == 0) {
                                                                                                WebResultBinding binding3 = GoogleWebFragment.this.binding;
                                                                                                Intrinsics.checkNotNull(binding3);
                                                                                                binding3.webView.setVisibility(View.GONE);
                                                                                            } else if (state == 1) {
                                                                                                WebResultBinding binding4 = GoogleWebFragment.this.binding;
                                                                                                Intrinsics.checkNotNull(binding4);
                                                                                                // With displayState at its default of 1 this branch
                                                                                                // runs, so a freshly loaded result becomes visible
                                                                                                // as soon as it finishes.
                                                                                                binding4.webView.setVisibility(View.VISIBLE);
                                                                                            } else if (state == 2 || state == 3) {
                                                                                                WebResultBinding binding5 = GoogleWebFragment.this.binding;
                                                                                                Intrinsics.checkNotNull(binding5);
                                                                                                // States 0, 2 and 3 all leave the page hidden after
                                                                                                // loading. A value outside 0 to 3 matches no branch,
                                                                                                // and the WebView stays GONE from onPageStarted.
                                                                                                binding5.webView.setVisibility(View.GONE);
                                                                                            }
                                                                                        }

                                                                                        @Override // android.webkit.WebViewClient
                                                                                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                                                            super.onPageStarted(view, url, favicon);
                                                                                            WebResultBinding binding = GoogleWebFragment.this.binding;
                                                                                            Intrinsics.checkNotNull(binding);
                                                                                            binding.progressBar.setVisibility(View.VISIBLE);
                                                                                            WebResultBinding binding2 = GoogleWebFragment.this.binding;
                                                                                            Intrinsics.checkNotNull(binding2);
                                                                                            binding2.loadingText.setVisibility(View.VISIBLE);
                                                                                            WebResultBinding binding3 = GoogleWebFragment.this.binding;
                                                                                            Intrinsics.checkNotNull(binding3);
                                                                                            binding3.webView.setVisibility(View.GONE);
                                                                                        }
                                                                                    });
                                                                            }
                                                                    }
                                                                    // Debug log, under the tag GoogleFragment, of the
                                                                    // URI about to be searched, printed in the Uri's
                                                                    // string form.
                                                                    StringBuilder builder = new StringBuilder("onCreateView: | ");
                                                                    builder.append(this.imageUri);
                                                                    Log.d("GoogleFragment", builder.toString());
                                                                    WebResultBinding binding6 = this.binding;
                                                                    if (binding6 != null) {
                                                                        WebView webView3 = binding6.webView;
                                                                            if (webView3 != null) {
                                                                                // The image URI goes in percent-encoded as the
                                                                                // image_url parameter, so its own '&' or '#' stays
                                                                                // inside the value. The value safe=off is appended
                                                                                // after it.
                                                                                StringBuilder urlBuilder = new StringBuilder("https://www.google.com/searchbyimage?sbisrc=4chanx&image_url=");
                                                                                // String.valueOf first turns the Uri into its string
                                                                                // form. Example: a value img:1/a#b is appended as
                                                                                // img%3A1%2Fa%23b, because Uri.encode escapes ':',
                                                                                // '/' and '#'.
                                                                                urlBuilder.append(Uri.encode(String.valueOf(this.imageUri)));
                                                                                urlBuilder.append("&safe=off");
                                                                                // loadUrl returns at once and the page loads
                                                                                // asynchronously; the client installed above reports
                                                                                // its start and finish.
                                                                                webView3.loadUrl(urlBuilder.toString());
                                                                            }
                                                                    }
                                                                    WebResultBinding webResultBinding2 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding2);
                                                                    // Each listener is built with this fragment rather
                                                                    // than with single views. They are attached only
                                                                    // after the binding exists and the load has begun,
                                                                    // so none is registered when onCreateView throws.
                                                                    webResultBinding2.browserIcon.setOnClickListener(new OpenResultInBrowserListener(this));
                                                                    WebResultBinding webResultBinding3 = this.binding;
                                                                Intrinsics.checkNotNull(webResultBinding3);
                                                                    webResultBinding3.goForwardButton.setOnClickListener(new GoForwardClickListener(this));
                                                                    WebResultBinding webResultBinding4 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding4);
                                                                    webResultBinding4.goBackButton.setOnClickListener(new GoBackClickListener(this));
                                                                    WebResultBinding webResultBinding5 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding5);
                                                                    // reloadButton and shareButton map to the refresh and
                                                                    // share views, following the binding's constructor
                                                                    // order.
                                                                    webResultBinding5.reloadButton.setOnClickListener(new ReloadPageClickListener(this));
                                                                    WebResultBinding webResultBinding6 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding6);
                                                                    webResultBinding6.shareButton.setOnClickListener(new ShareUrlClickListener(this));
                                                                    WebResultBinding webResultBinding7 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding7);
                                                                    webResultBinding7.openBrowserButton.setOnClickListener(new OpenUrlClickListener(this));
                                                                    WebResultBinding webResultBinding8 = this.binding;
                                                                    Intrinsics.checkNotNull(webResultBinding8);
                                                                    webResultBinding8.backButton.setOnClickListener(new ExitToHomeCListener(this));
                                                                    WebResultBinding binding7 = this.binding;
                                                                    Intrinsics.checkNotNull(binding7);
                                                                    // The binding's root layout becomes the fragment's
                                                                    // view; by this point the search page has started
                                                                    // loading and every listener is attached.
                                                                    return binding7.rootLayout;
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

        // Reached only when some findViewById returned null; missingViewId is the ID of that view.
        Resources resources = view.getResources();
        // getResourceName turns the numeric ID into the form package:type/entry, so the message
        // ends in, for example, ":id/webView1" when the WebView is absent. An ID that the
        // resources do not know would make getResourceName itself throw
        // Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(missingViewId));
    }
}
