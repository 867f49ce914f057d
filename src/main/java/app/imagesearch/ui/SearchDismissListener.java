/*
 * When onDismiss runs, reads the AudioActivity's text view and either shows a short toast or opens
 * WebViewActivity with the trimmed text. The field is read twice, once for the empty check and
 * once for the value that is sent.
 */
package app.imagesearch.ui;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import app.web.callbacks.DismissListener;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.AudioActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.WebViewActivity;

import java.util.Objects;

public final class SearchDismissListener implements DismissListener {
    public final AudioActivity activity;

    public SearchDismissListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AudioActivity audioActivity = this.activity;
        TextView textView = audioActivity.textView;
        // requireNonNull throws NullPointerException if the text view was never assigned, before
        // any text is read.
        Objects.requireNonNull(textView);
        // Text made only of spaces is empty after trim, so "   " shows the toast and returns early
        // without starting any activity.
        if (textView.getText().toString().trim().isEmpty()) {
            Toast.makeText(audioActivity, "please write something before search", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(audioActivity, WebViewActivity.class);
        TextView searchTextView = audioActivity.textView;
        Objects.requireNonNull(searchTextView);
        // The trimmed text is sent, so "  cat " reaches WebViewActivity as "cat" under the "textValue"
        // extra.
        intent.putExtra("textValue", searchTextView.getText().toString().trim());
        // The search starts from the audio screen, which is not finished here and stays underneath
        // WebViewActivity.
        audioActivity.startActivity(intent);
    }
}
