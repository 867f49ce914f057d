package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of one layout with an image, an icon, four LinearLayouts and a WebView.
 */
public final class ImageResultBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final LinearLayout firstLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final ProgressBar progressBar;

    public final LinearLayout fourthLayout;

    public final WebView webView;

    /**
     * The guideline, linearLayout2 and textView2 arguments are dropped. The LinearLayouts shift:
     * secondLayout is linearLayout3, thirdLayout is linearLayout4 and fourthLayout is
     * linearLayout5.
     */
    public ImageResultBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, ProgressBar progressBar, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView2, WebView webView2) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.firstLayout = linearLayout;
        this.iconView = imageView2;
        this.titleView = textView;
        this.secondLayout = linearLayout3;
        this.progressBar = progressBar;
        this.thirdLayout = linearLayout4;
        this.fourthLayout = linearLayout5;
        this.webView = webView2;
    }
}
