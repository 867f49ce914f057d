/*
 * Shares the address of the page shown in the LensWebFragment's WebView as plain text through the
 * system share chooser. The address is logged first.
 */
package app.lens.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.ImageResultBinding;

import kotlin.text.StringsKt;

public final class ShareLinkListener implements View.OnClickListener {
    public final LensWebFragment owner;

    public ShareLinkListener(LensWebFragment lensWebFragment) {
        this.owner = lensWebFragment;
    }

    @Override
    public final void onClick(View view) {
        LensWebFragment lensWebFragment = this.owner;
        ImageResultBinding imageResultBinding = lensWebFragment.binding;
        String url = null;
        WebView webView;
        // url stays null when the binding or the WebView is missing. There is no early return
        // here, unlike the browser-opening listeners, so sharing still goes ahead.
        if (!(imageResultBinding == null || (webView = imageResultBinding.webView) == null)) {
            url = webView.getUrl();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(url);
        // Debug logging only; appending the empty string first adds nothing to the message.
        Log.d("Get Web Url:", sb.toString());
        // Any exception while building or launching the share intent is caught and dropped, so a
        // failed share just ends the click.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reverse Image Search");
            // The extra text is passed through StringsKt.trimIndent, and the URL appears after a fixed
            // caption.
            intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n                    \nCheck out this Image\n\n" + url + "\n                    \n                    \n                    "));
            // trimIndent removes the blank first and last lines of the literal. The caption line
            // starts at column zero, so the common indent is zero and no other line is cut.
            lensWebFragment.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
    }
}
