/*
 * Holds final references to the views of the web screen behind GoBackClickListener,
 * GoForwardClickListener, OpenUrlClickListener, ReloadPageClickListener and ShareUrlClickListener.
 * Each of these reads webView from the fragment's binding on every click. The field set matches
 * WebPanelBinding, and the constructor keeps eleven of fourteen arguments.
 */
package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class WebResultBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView backButton;

    public final LinearLayout goBackButton;

    public final ImageView browserIcon;

    public final TextView loadingText;

    public final LinearLayout goForwardButton;

    public final LinearLayout openBrowserButton;

    public final ProgressBar progressBar;

    public final LinearLayout reloadButton;

    public final LinearLayout shareButton;

    /**
     * This web view is the one the listeners navigate, reload and read the address from. Being
     * final, it can change only if the fragment installs a new binding.
     */
    public final WebView webView;

    /**
     * The guideline, topBar and titleText arguments are dropped, and argument order alone
     * decides which view goes where.
     */
    public WebResultBinding(ConstraintLayout rootLayout, Guideline guideline, ImageView backButton, LinearLayout goBackButton, ImageView browserIcon, LinearLayout topBar, TextView loadingText, LinearLayout goForwardButton, LinearLayout openBrowserButton, ProgressBar progressBar, LinearLayout reloadButton, LinearLayout shareButton, TextView titleText, WebView webView) {
        // No argument is null-checked, so a null view is stored and any listener that reads it
        // without a check fails only at click time.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.goBackButton = goBackButton;
        this.browserIcon = browserIcon;
        this.loadingText = loadingText;
        this.goForwardButton = goForwardButton;
        this.openBrowserButton = openBrowserButton;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.shareButton = shareButton;
        this.webView = webView;
    }
}
