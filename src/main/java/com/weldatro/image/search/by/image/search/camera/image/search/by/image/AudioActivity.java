/*
 * Shows a text value passed in as the "data" extra and attaches an AudioButtonListener to the
 * search card.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.os.Bundle;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.imagesearch.ui.AudioButtonListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioActivity extends AppCompatActivity {

   public TextView textView;
   public CardView searchCard;

   public void onCreate(Bundle savedInstanceState) {
      String data;
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_audio);
      // On first creation the text comes from the launching intent's extras, or null if there are
      // none; after recreation it is read from the saved state under the same key.
      if (savedInstanceState == null) {
         Bundle extras = this.getIntent().getExtras();
         if (extras != null) {
            data = extras.getString("data");
         } else {
            data = null;
         }
      } else {
         data = (String) savedInstanceState.getSerializable("data");
      }

      this.textView = this.findViewById(R.id.etPassword);
      this.searchCard = this.findViewById(R.id.search_card);
      // checkNotNull throws right here if the layout lacks the view, instead of failing later at
      // setText.
      Intrinsics.checkNotNull(this.textView);
      this.textView.setText(data);
      Intrinsics.checkNotNull(this.searchCard);
      this.searchCard.setOnClickListener(new AudioButtonListener(this));
   }
}
