/*
 * On click, shares the web view's current address as plain text through the system chooser,
 * reading the URL from the fragment's binding at that moment.
 */
package app.lens.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.web.binding.ResultListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareClickListener implements View.OnClickListener {
    public final BingWebViewFragment fragment;

    public ShareClickListener(BingWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BingWebViewFragment bingWebViewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bingWebViewFragment, "this$0");
        ResultListBinding binding = bingWebViewFragment.binding;
        WebView webView;
        String url;
        // If binding or its web view is null, url stays null and the text shows the word null in
        // its place.
        if (binding != null && (webView = binding.webView) != null) {
            url = webView.getUrl();
        } else {
            url = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(url);
        Log.d("Get Web Url:", sb.toString());
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reverse Image Search");
            // trimIndent drops the blank first and last lines; the Check out this Image line has
            // no indent, so nothing is cut and the other lines keep their spaces.
            String shareText = "\n                    \nCheck out this Image\n\n" + url + "\n                    \n                    \n                    ";
            intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(shareText));
            // Any exception from building or starting the chooser, such as the fragment not being
            // attached, is swallowed, so a failed share does nothing visible.
            bingWebViewFragment.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
    }
}
