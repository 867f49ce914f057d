package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of one layout. The constructor takes seventeen views but keeps only some of
 * them.
 */
public final class MainWebBinding {
    public final ConstraintLayout rootLayout;

    public final CardView topCard;

    public final TextView titleView;

    public final CardView bottomCard;

    public final TextView captionView;

    public final TextView infoView;

    public final WebView primaryWebView;

    public final WebView secondaryWebView;

    public final WebView tertiaryWebView;

    public final CardView footerCard;

    /**
     * Arguments are positional, so callers must pass them in exactly this order. The guideline,
     * linearLayout and constraintLayout2 arguments are accepted but not stored.
     */
    public MainWebBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, CardView cardView, TextView textView, CardView cardView2, TextView textView2, LinearLayout linearLayout, TextView textView3, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView4, WebView webView, WebView webView2, WebView webView3, CardView cardView3, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.topCard = cardView;
        this.titleView = textView;
        this.bottomCard = cardView2;
        this.subtitleView = textView2;
        // captionView takes the third TextView argument; textView4 goes to infoView and textView5
        // to footerView.
        this.captionView = textView3;
        this.progressBar = progressBar;
        this.infoView = textView4;
        this.primaryWebView = webView;
        this.secondaryWebView = webView2;
        this.tertiaryWebView = webView3;
        this.footerCard = cardView3;
        this.footerView = textView5;
    }

    public final ImageView imageView;

    public final TextView subtitleView;

    public final ProgressBar progressBar;

    public final TextView footerView;
}
