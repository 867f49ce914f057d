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

    public final ImageView imageView;

    public final WebView webView;

    public final TextView titleView;

    public final ProgressBar progressBar;

    /**
     * The guideline, relativeLayout, constraintLayout2 and textView2 arguments are accepted but
     * not stored, so argument order alone fixes which view lands in which field.
     */
    public WebPageBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, RelativeLayout relativeLayout, WebView webView, TextView textView, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.webView = webView;
        this.titleView = textView;
        this.progressBar = progressBar;
    }
}
