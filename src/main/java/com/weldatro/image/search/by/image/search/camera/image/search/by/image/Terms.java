package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.imagesearch.ui.TermsAcceptClickListener;

/**
 * Shows the terms of use; accepting them opens the main screen.
 */
public class Terms extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // The listener is handed this activity so it can open the main screen from it.
        findViewById(R.id.accept_button).setOnClickListener(new TermsAcceptClickListener(this));
    }
}
