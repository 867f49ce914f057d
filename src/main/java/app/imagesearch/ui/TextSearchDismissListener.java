/*
 * Runs the text search after the dialog closes. It trims the text in queryEdit, then either warns
 * that it is empty or opens WebViewActivity with the trimmed text under the textValue extra.
 */
package app.imagesearch.ui;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import app.web.callbacks.DismissListener;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.TextActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextSearchDismissListener implements DismissListener {
    public final TextActivity activity;

    public TextSearchDismissListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        TextActivity self = this.activity;

        Intrinsics.checkNotNullParameter(self, "this$0");

        EditText textField = self.queryEdit;

        // A null queryEdit throws NullPointerException here.
        Intrinsics.checkNotNull(textField);

        Editable textValue = textField.getText();

        Intrinsics.checkNotNullExpressionValue(textValue, "textView!!.text");

        // trim drops leading and trailing whitespace, so "  cats " becomes "cats" and "   "
        // becomes empty.
        String trimmedTextValue = StringsKt.trim(textValue).toString();

        boolean isEmpty = trimmedTextValue.length() == 0;

        // Only blank input stops here; any text with a non-whitespace character goes on to the
        // search.
        if (isEmpty) {
            Toast.makeText(self, "please write something before search", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(self, WebViewActivity.class);

            EditText secondTextField = self.queryEdit;

            Intrinsics.checkNotNull(secondTextField);

            Editable secondTextValue = secondTextField.getText();

            Intrinsics.checkNotNullExpressionValue(secondTextValue, "textView!!.text");

            // The same trimming is applied again, so the extra carries exactly the form of the
            // text that passed the check.
            String secondTrimmedTextValue = StringsKt.trim(secondTextValue).toString();

            i.putExtra("textValue", secondTrimmedTextValue);

            self.startActivity(i);
        }
    }
}
