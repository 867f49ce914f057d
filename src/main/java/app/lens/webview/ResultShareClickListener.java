/*
 * Shares the panel web view's current address as plain text. It shows the address in a short toast
 * and writes it to the debug log, then opens a chooser for an ACTION_SEND intent. The intent
 * carries a fixed subject and a body that wraps the address in a short message.
 */
package app.lens.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.web.binding.WebPanelBinding;
import kotlin.text.StringsKt;

public final class ResultShareClickListener implements View.OnClickListener {
    public final YandexSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        String url;
        WebView webView;
        YandexSearchFragment yandexSearchFragment = this.fragment;
        WebPanelBinding webPanelBinding = yandexSearchFragment.binding;
        // With no binding or web view, url stays null and the later steps still run; string
        // concatenation then puts the text "null" into the toast, the log and the message.
        if (webPanelBinding == null || (webView = webPanelBinding.webView) == null) {
            url = null;
        } else {
            url = webView.getUrl();
        }
        Toast.makeText(yandexSearchFragment.requireActivity(), "Web view :" + url, Toast.LENGTH_SHORT).show();
        Log.d("Get Web Url:", "" + url);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reverse Image Search");
            intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n                    \nCheck out this Image\n\n" + url + "\n                    \n                    \n                    "));
            // The try block covers building the intent and starting the chooser, so any exception
            // there is swallowed and the tap ends with no share sheet.
            yandexSearchFragment.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
    }

    public ResultShareClickListener(YandexSearchFragment yandexSearchFragment) {
        this.fragment = yandexSearchFragment;
    }
}
