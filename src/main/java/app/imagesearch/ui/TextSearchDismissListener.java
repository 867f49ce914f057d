package app.imagesearch.ui;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import app.web.callbacks.DismissListener;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.TextActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.WebActivity;

/**
 * On ad dismissal, starts a web search for the trimmed text or asks for input when it is blank.
 */
public final class TextSearchDismissListener implements DismissListener {
    public final TextActivity activity;

    public TextSearchDismissListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        TextActivity self = this.activity;

        g.o.b.j_2.e(self, "this$0");

        EditText textField = self.passwordEdit;

        g.o.b.j_2.b(textField);

        Editable textValue = textField.getText();

        g.o.b.j_2.d(textValue, "textView!!.text");

        // Trimmed so input of only whitespace counts as empty.
        String trimmedTextValue = g.t.e_2.s(textValue).toString();

        boolean isEmpty = trimmedTextValue.length() == 0;

        if (isEmpty) {
            // Duration 0 is the short toast length.
            Toast.makeText(self, "please write something before search", 0).show();
        } else {
            Intent i = new Intent(self, WebActivity.class);

            EditText secondTextField = self.passwordEdit;

            g.o.b.j_2.b(secondTextField);

            Editable secondTextValue = secondTextField.getText();

            g.o.b.j_2.d(secondTextValue, "textView!!.text");

            // The text is read again at this point rather than reusing the value checked above.
            String secondTrimmedTextValue = g.t.e_2.s(secondTextValue).toString();

            // The receiving screen reads the query under the key "textValue".
            i.putExtra("textValue", secondTrimmedTextValue);

            self.startActivity(i);
        }
    }
}
