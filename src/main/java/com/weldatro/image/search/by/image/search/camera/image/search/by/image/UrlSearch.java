/*
 * Reads the typed URL, trims it, and refuses an empty one with a toast. Otherwise it opens the
 * engine search with the URL as its url extra. Back shows the shared exit dialog, wired with this
 * screen's own No and Yes listeners.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.imagesearch.ui.ExitDialog;
import app.imagesearch.ui.UrlSearchDismissListener;
import app.imagesearch.ui.UrlSearchOpenListener;

/**
 * Takes the URL of an image and searches the engines for it; back asks before leaving.
 */
public class UrlSearch extends AppCompatActivity {
    public EditText urlEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlsearch);
        urlEdit = findViewById(R.id.etPassword);
        findViewById(R.id.search_card).setOnClickListener(view -> {
            // Trimming happens before the empty check, so a field of only spaces counts as empty:
            // "  " becomes "" and gets the toast.
            String url = urlEdit.getText().toString().trim();
            if (url.isEmpty()) {
                Toast.makeText(this, "please paste an image URL before search", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, SearchActivity.class).putExtra("url", url));
            }
        });
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = ExitDialog.create(this);
        dialog.findViewById(R.id.noButton).setOnClickListener(new UrlSearchDismissListener(this, dialog));
        dialog.findViewById(R.id.yesButton).setOnClickListener(new UrlSearchOpenListener(this, dialog));
        dialog.show();
    }
}
