package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of a page with a WebView, used by the GoogleWebFragment click handlers.
 */
public final class WebResultBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final LinearLayout firstLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final ProgressBar progressBar;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final WebView webView;

    /**
     * The guideline, linearLayout2 and textView2 arguments are dropped, and argument order alone
     * decides which view goes where. secondLayout through fifthLayout are linearLayout3 through
     * linearLayout6.
     */
    public WebResultBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressBar progressBar, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView2, WebView webView2) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.firstLayout = linearLayout;
        this.iconView = imageView2;
        this.titleView = textView;
        this.secondLayout = linearLayout3;
        this.thirdLayout = linearLayout4;
        this.progressBar = progressBar;
        this.fourthLayout = linearLayout5;
        this.fifthLayout = linearLayout6;
        this.webView = webView2;
    }
}
