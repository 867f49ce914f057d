package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of one layout: the root, an image, a WebView, a title and a progress bar.
 */
public final class WebPageBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView backButton;

    public final WebView webView;

    public final TextView loadingText;

    public final ProgressBar progressBar;

    /**
     * The guideline, webHolder, topBar and titleText arguments are accepted but
     * not stored, so argument order alone fixes which view lands in which field.
     */
    public WebPageBinding(ConstraintLayout rootLayout, Guideline guideline, ImageView backButton, RelativeLayout webHolder, WebView webView, TextView loadingText, ProgressBar progressBar, ConstraintLayout topBar, TextView titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.webView = webView;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }
}
