package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.imagesearch.ui.TextSearchClickListener;

/**
 * Takes the text to search for; its search button runs the search after the ad dialog.
 */
public class TextActivity extends AppCompatActivity {
    public EditText queryEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // The id is etPassword, the same as on the URL screen. The field is public so the click
        // listener can read the query.
        queryEdit = findViewById(R.id.etPassword);
        findViewById(R.id.search_card).setOnClickListener(new TextSearchClickListener(this));
    }
}
