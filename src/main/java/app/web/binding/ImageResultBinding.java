/*
 * Holds final references to the views of one web screen, namely navigation buttons, loading
 * indicators and the web view they act on. The constructor sets each field once from its
 * positional argument and nothing reassigns it. Unlike WebResultBinding, it has no open-in-browser
 * button field.
 */
package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageResultBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView backButton;

    public final LinearLayout goBackButton;

    public final ImageView browserIcon;

    public final TextView loadingText;

    public final LinearLayout goForwardButton;

    public final LinearLayout reloadButton;

    public final ProgressBar progressBar;

    public final LinearLayout shareButton;

    /**
     * The fields are final and filled only in the constructor, so this object keeps pointing at
     * the web view it was built with.
     */
    public final WebView webView;

    /**
     * The guideline, topBar and titleText arguments are dropped.
     */
    public ImageResultBinding(ConstraintLayout rootLayout, Guideline guideline, ImageView backButton, LinearLayout goBackButton, ImageView browserIcon, LinearLayout topBar, TextView loadingText, LinearLayout goForwardButton, ProgressBar progressBar, LinearLayout reloadButton, LinearLayout shareButton, TextView titleText, WebView webView) {
        // Each field takes the argument of the same role, and none is null-checked, so a null
        // argument is stored as null.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.goBackButton = goBackButton;
        this.browserIcon = browserIcon;
        this.loadingText = loadingText;
        // The progressBar parameter comes after goForwardButton but before reloadButton, so
        // callers must follow that parameter order and not the order of the field declarations.
        this.goForwardButton = goForwardButton;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.shareButton = shareButton;
        this.webView = webView;
    }
}
