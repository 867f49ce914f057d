/*
 * Holds final references to the views of a layout built around three web views, each paired with a
 * card and a text view, along with an image, a progress bar and two more text views. The
 * constructor stores fourteen of its seventeen arguments and drops the guideline, the LinearLayout
 * and the second ConstraintLayout.
 */
package app.web.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class MultiWebBinding {
    public final ConstraintLayout rootLayout;

    public final CardView topCard;

    public final TextView titleView;

    public final WebView webView;

    public final CardView bottomCard;

    public final TextView captionView;

    public final WebView secondWebView;

    public final TextView infoView;

    public final ProgressBar progressBar;

    public final CardView footerCard;

    public final TextView footerView;

    /**
     * Arguments map by position. The groups (cardView, textView, webView) and (cardView2,
     * textView2, webView2) come early, and (cardView3, textView5, webView3) is taken from the end
     * of the list.
     */
    public MultiWebBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, CardView cardView, TextView textView, WebView webView, CardView cardView2, TextView textView2, WebView webView2, LinearLayout linearLayout, TextView textView3, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView4, CardView cardView3, TextView textView5, WebView webView3) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.topCard = cardView;
        this.titleView = textView;
        this.webView = webView;
        this.bottomCard = cardView2;
        this.captionView = textView2;
        this.secondWebView = webView2;
        // textView3 is stored as infoView. textView4, which sits between the dropped
        // constraintLayout2 and cardView3, becomes actionView.
        this.infoView = textView3;
        this.progressBar = progressBar;
        this.actionView = textView4;
        this.footerCard = cardView3;
        this.footerView = textView5;
        this.footerWebView = webView3;
    }

    /**
     * These final fields are declared after the constructor, yet each is assigned inside it, as
     * Java requires for a final field with no initializer.
     */
    public final ImageView imageView;

    public final TextView actionView;

    public final WebView footerWebView;
}
