/*
 * Keeps final references to the views of a screen with three parallel panels, each made of a card,
 * a label and its own web view, plus a back button, a title, a loading label and a progress bar.
 * Every field is assigned once in the constructor. The fields declared after the constructor are
 * set there like the rest, because Java runs constructor assignments regardless of where the
 * fields are declared.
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

public final class MainWebBinding {
    public final ConstraintLayout rootLayout;

    /**
     * This card, its label and one of the web views make up one panel; two more triples of the
     * same view types follow.
     */
    public final CardView bingCard;

    public final TextView bingText;

    public final CardView googleCard;

    public final TextView loadingText;

    public final TextView engineTitle;

    /**
     * The three web views are separate fields, so each panel keeps its own page and history.
     */
    public final WebView bingWebView;

    public final WebView googleWebView;

    public final WebView yandexWebView;

    public final CardView yandexCard;

    /**
     * Arguments are positional, so callers must pass them in exactly this order. The guideline,
     * tabRow and webArea arguments are accepted but not stored.
     */
    public MainWebBinding(ConstraintLayout rootLayout, Guideline guideline, ImageView backButton, CardView bingCard, TextView bingText, CardView googleCard, TextView googleText, LinearLayout tabRow, TextView loadingText, ProgressBar progressBar, ConstraintLayout webArea, TextView engineTitle, WebView bingWebView, WebView googleWebView, WebView yandexWebView, CardView yandexCard, TextView yandexText) {
        // Seventeen arguments come in and fourteen are kept. The three WebView parameters are
        // adjacent and share a type, so swapping two of them compiles and silently puts a page
        // under the wrong panel.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.bingCard = bingCard;
        this.bingText = bingText;
        this.googleCard = googleCard;
        this.googleText = googleText;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.engineTitle = engineTitle;
        this.bingWebView = bingWebView;
        this.googleWebView = googleWebView;
        this.yandexWebView = yandexWebView;
        this.yandexCard = yandexCard;
        this.yandexText = yandexText;
    }

    /**
     * These fields are final and declared after the constructor, and the constructor assigns every
     * one of them; any new final field must be added there as well.
     */
    public final ImageView backButton;

    public final TextView googleText;

    public final ProgressBar progressBar;

    public final TextView yandexText;
}
