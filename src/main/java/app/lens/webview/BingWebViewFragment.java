/*
 * Shows a Bing image search for the image whose URI is held in AdState.imageUri, inside a web
 * view. onCreateView looks up every child view the layout must contain and wraps them in the
 * ResultListBinding kept in binding. It then copies the URI into uploadImageUri, configures the
 * web view and loads a search URL built from that URI. Finally it gives each toolbar view a click
 * listener that receives this fragment, and returns the binding's root. Page start and finish
 * callbacks swap the progress views and the web view.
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

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import app.imagesearch.ui.AdState;
import app.web.binding.ResultListBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;


public final class BingWebViewFragment extends Fragment {
   /**
    * Set once in onCreateView after every lookup succeeds, and null before that;
    * ShareClickListener treats null as having no URL, while the page callbacks throw through
    * checkNotNull.
    */
   public ResultListBinding binding;
   /**
    * A copy of AdState.imageUri taken in onCreateView; each read below checks it for null and
    * throws Kotlin's UninitializedPropertyAccessException if it is unset.
    */
   public Uri uploadImageUri;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment returns this view and the FragmentManager
      // attaches it to container itself.
      View view = inflater.inflate(R.layout.fragment_bingwebview, container, false);
      // missingViewId always holds the ID about to be looked up, so when a lookup returns null and
      // control falls out of the nested ifs, the error at the end names that ID; for example, if
      // back is absent, the guideline step has passed and missingViewId is R.id.back.
      int missingViewId = R.id.b;
      // Lookups run in this fixed order and stop at the first absent view, so only the first
      // missing ID in this order is reported even when several are absent.
      Guideline guideline = (Guideline)view.findViewById(R.id.b);
      if (guideline != null) {
         missingViewId = R.id.back;
         ImageView back = (ImageView)view.findViewById(R.id.back);
         if (back != null) {
            missingViewId = R.id.backpress;
            LinearLayout backpress = (LinearLayout)view.findViewById(R.id.backpress);
            if (backpress != null) {
               missingViewId = R.id.browser_open;
               ImageView browserOpen = (ImageView)view.findViewById(R.id.browser_open);
               if (browserOpen != null) {
                  missingViewId = R.id.linearLayout2s;
                  LinearLayout linearLayout2s = (LinearLayout)view.findViewById(R.id.linearLayout2s);
                  if (linearLayout2s != null) {
                     missingViewId = R.id.loading_tv;
                     TextView loadingTv = (TextView)view.findViewById(R.id.loading_tv);
                     if (loadingTv != null) {
                        missingViewId = R.id.nextbutton;
                        LinearLayout nextButton = (LinearLayout)view.findViewById(R.id.nextbutton);
                        if (nextButton != null) {
                           missingViewId = R.id.openbrowser;
                           LinearLayout openBrowser = (LinearLayout)view.findViewById(R.id.openbrowser);
                           if (openBrowser != null) {
                              missingViewId = R.id.progress_bar;
                              ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
                              if (progressBar != null) {
                                 missingViewId = R.id.refreshing;
                                 LinearLayout refreshing = (LinearLayout)view.findViewById(R.id.refreshing);
                                 if (refreshing != null) {
                                    missingViewId = R.id.share;
                                    LinearLayout share = (LinearLayout)view.findViewById(R.id.share);
                                    if (share != null) {
                                       missingViewId = R.id.tvLogin;
                                       TextView tvLogin = (TextView)view.findViewById(R.id.tvLogin);
                                       if (tvLogin != null) {
                                          missingViewId = R.id.webView;
                                          WebView webView = (WebView)view.findViewById(R.id.webView);
                                          if (webView != null) {
                                             // The arguments are positional and must follow the
                                             // ResultListBinding constructor's order; the cast
                                             // requires the layout's root to be a
                                             // ConstraintLayout, or a ClassCastException is thrown
                                             // here.
                                             this.binding = new ResultListBinding((ConstraintLayout)view, guideline, back, backpress, browserOpen, linearLayout2s, loadingTv, nextButton, openBrowser, progressBar, refreshing, share, tvLogin, webView);
                                             Uri imageUri = AdState.imageUri;
                                             // Throws if AdState.imageUri is still null, so this
                                             // screen works only after that static field has been
                                             // set.
                                             Intrinsics.checkNotNullExpressionValue(imageUri, "Imageuridata");
                                             this.uploadImageUri = imageUri;
                                             // binding was assigned just above, so this check
                                             // passes.
                                             ResultListBinding currentBinding = this.binding;
                                             if (currentBinding != null) {
                                                webView = currentBinding.webView;
                                                if (webView != null) {
                                                   // All settings are applied before the search URL is
                                                   // loaded below, so the first page already runs with
                                                   // JavaScript and DOM storage enabled.
                                                   WebSettings settings = webView.getSettings();
                                                   settings.setJavaScriptEnabled(true);
                                                   settings.setAllowContentAccess(true);
                                                   settings.setDomStorageEnabled(true);
                                                   settings.setLoadsImagesAutomatically(true);
                                                   webView.setWebViewClient(new WebViewClient());
                                                   // show the progress views while a page loads, the web view once it is done
                                                   webView.setWebViewClient(new WebViewClient() {
                                                      // Both callbacks fire for every page load in this
                                                      // web view, the first search and later navigations
                                                      // alike, so the progress bar and loading text are
                                                      // shown from the start to the end of each load.
                                                      @Override
                                                      public void onPageFinished(WebView pageView, String url) {
                                                         super.onPageFinished(pageView, url);
                                                         BingWebViewFragment fragment = BingWebViewFragment.this;
                                                         ResultListBinding pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         pageBinding.progressBar.setVisibility(View.GONE);
                                                         pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         pageBinding.loadingText.setVisibility(View.GONE);
                                                         pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         pageBinding.webView.setVisibility(View.VISIBLE);
                                                      }

                                                      @Override
                                                      public void onPageStarted(WebView pageView, String url, Bitmap favicon) {
                                                         super.onPageStarted(pageView, url, favicon);
                                                         BingWebViewFragment fragment = BingWebViewFragment.this;
                                                         ResultListBinding pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         // Hiding the web view during a load keeps a
                                                         // half-rendered page out of sight; it reappears only
                                                         // in onPageFinished.
                                                         pageBinding.progressBar.setVisibility(View.VISIBLE);
                                                         pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         pageBinding.loadingText.setVisibility(View.VISIBLE);
                                                         pageBinding = fragment.binding;
                                                         Intrinsics.checkNotNull(pageBinding);
                                                         pageBinding.webView.setVisibility(View.GONE);
                                                      }
                                                   });
                                                }
                                             }

                                             // Reading uploadImageUri for this log line runs the
                                             // same null check as the URL step further down.
                                             StringBuilder logBuilder = new StringBuilder();
                                             logBuilder.append("onCreateView: | ");
                                             Uri logUri = this.uploadImageUri;
                                             if (logUri == null) {
                                                // The helper always throws
                                                // UninitializedPropertyAccessException, so the throw
                                                // null after it never runs and only lets the branch
                                                // end without a value.
                                                Intrinsics.throwUninitializedPropertyAccessException("uploadImageuri");
                                                throw null;
                                             }

                                             logBuilder.append(logUri);
                                             Log.d("GoogleFragment", logBuilder.toString());
                                             currentBinding = this.binding;
                                             if (currentBinding != null) {
                                                webView = currentBinding.webView;
                                                if (webView != null) {
                                                   // A new builder is used because logBuilder above
                                                   // still holds the log text.
                                                   StringBuilder urlBuilder = new StringBuilder();
                                                   // The image URI is appended percent-encoded after
                                                   // the imgurl: query prefix.
                                                   urlBuilder.append("https://www.bing.com/images/search?view=detailv2&iss=sbi&FORM=SBIHMP&sbisrc=UrlPaste&q=imgurl:");
                                                   Uri searchUri = this.uploadImageUri;
                                                   if (searchUri != null) {
                                                      urlBuilder.append(Uri.encode(searchUri.toString()));
                                                      // Loaded only after the client and settings above
                                                      // are in place, so this first load already triggers
                                                      // the progress callbacks.
                                                      webView.loadUrl(urlBuilder.toString());
                                                   } else {
                                                      Intrinsics.throwUninitializedPropertyAccessException("uploadImageuri");
                                                      throw null;
                                                   }
                                                }
                                             }

                                             // Wires each toolbar view to its action, as the other
                                             // result pages do.
                                             ResultListBinding listenerBinding = this.binding;
                                             // Each listener is given this fragment;
                                             // ShareClickListener, for one, reads binding and the
                                             // web view only when it is clicked.
                                             Intrinsics.checkNotNull(listenerBinding);
                                             listenerBinding.openBrowserButton.setOnClickListener(new OpenSearchInBrowserListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             listenerBinding.goForwardButton.setOnClickListener(new ForwardClickListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             listenerBinding.goBackButton.setOnClickListener(new GoBackListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             listenerBinding.reloadButton.setOnClickListener(new ReloadWebViewListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             // Share sends the web view's current URL, which after
                                             // navigation can differ from the search URL loaded
                                             // above.
                                             listenerBinding.shareButton.setOnClickListener(new ShareClickListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             listenerBinding.backButton.setOnClickListener(new ExitToHomeListener(this));
                                             listenerBinding = this.binding;
                                             Intrinsics.checkNotNull(listenerBinding);
                                             // The returned view comes from the binding and
                                             // becomes the fragment's view.
                                             return listenerBinding.rootLayout;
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

      // Reached only when a lookup returned null; getResourceName yields a package:type/entry
      // name, so the message ends with something like id/webView.
      String resourceName = view.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
