/*
 * Shares the address of the fragment's web view as plain text. It writes the address to the debug
 * log and then opens a chooser for an ACTION_SEND intent with a fixed subject and a short message
 * that contains the address.
 */
package app.lens.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.WebResultBinding;
import kotlin.text.StringsKt;

public final class ShareUrlClickListener implements View.OnClickListener {
    public final GoogleWebFragment fragment;

    @Override
    public final void onClick(View view) {
        String url;
        WebView webView;
        GoogleWebFragment googleWebFragment = this.fragment;
        WebResultBinding webResultBinding = googleWebFragment.binding;
        // When the binding or its web view is null, url stays null and the share still goes ahead;
        // concatenation then writes the text "null" into the log and the message.
        if (webResultBinding == null || (webView = webResultBinding.webView) == null) {
            url = null;
        } else {
            url = webView.getUrl();
        }
        Log.d("Get Web Url:", "" + url);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reverse Image Search");
            // Because the text lines have no indent, trimIndent removes only the blank first and
            // last lines. Whitespace-only lines stay around "Check out this Image", an empty line
            // and the address.
            intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n                    \nCheck out this Image\n\n" + url + "\n                    \n                    \n                    "));
            // Any exception thrown while building the intent or starting the chooser is caught and
            // ignored, so a failed share shows nothing to the user.
            googleWebFragment.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
    }

    public ShareUrlClickListener(GoogleWebFragment googleWebFragment) {
        this.fragment = googleWebFragment;
    }
}
