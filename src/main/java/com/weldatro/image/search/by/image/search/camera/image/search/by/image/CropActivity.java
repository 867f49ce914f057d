/*
 * Takes a picked image URI, sends it to the uCrop screen, and passes the cropped result to
 * ImageUploader before offering a search on it. onCreate parses the "uri" extra, builds a
 * destination file in the cache directory named after the image's display name, and starts
 * UCropActivity. onActivityResult loads the cropped file into the image view, shows a progress
 * dialog and hands the URI, dialog, card and view to ImageUploader.uploadImage. Tapping the action
 * card shows an AdDialog; when it closes, the search screen opens with ImageUploader.lastImageUri
 * if one is set. Every failure path shows a toast, returns to MainActivity and finishes.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import app.imagesearch.ui.AdState;
import app.imagesearch.ui.ImageUploader;
import app.web.callbacks.DismissListener;
import app.ads.nativead.AdDialog;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Fragements.PageViewSearchActivity;
import com.yalantis.ucrop.UCropActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class CropActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
   public CardView actionCard;
   public int aspectRatioX = 16;
   public int aspectRatioY = 9;
   /**
    * Passed to uCrop as the CompressionQuality option, on the usual 0 to 100 scale.
    */
   public int compressionQuality = 80;
   /**
    * One uploader per activity; the static lastImageUri it fills is what the action card reads
    * later.
    */
   public ImageUploader uploader = new ImageUploader();
   public int maxHeight = 1000;
   public int maxWidth = 1000;
   public Uri inputUri;
   public ImageView imageView;
   public ImageView backButton;
   public ProgressDialog progressDialog;

   public void onResume() {
      super.onResume();
   }

   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 69 is the request code used in startActivityForResult below.
      if (resultCode == RESULT_OK && requestCode == 69) {
         // uCrop returns the written file under this key, which is the same URI that was sent as
         // OutputUri when the crop started.
         Uri outputUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
         if (outputUri == null) {
            Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
            this.finish();
         } else {
            try {
               Glide.with(this).load(outputUri).into(imageView);
               imageView.setVisibility(View.GONE);
               // The preload runs before the upload starts, ahead of the tap that shows an
               // AdDialog.
               AdDialog.preload(this);
               progressDialog = new ProgressDialog(this);
               progressDialog.setMessage("Compressing image please wait.");
               // Not cancelable, so back or an outside tap cannot close it during the upload; the
               // uploader receives the dialog and is the only code here that holds it.
               progressDialog.setCancelable(false);
               progressDialog.show();
               uploader.uploadImage(outputUri, progressDialog, actionCard, imageView);
            } catch (Exception e) {
               Toast.makeText(this, "Image Size is  to Large", Toast.LENGTH_SHORT).show();
               Intent intent = new Intent(this, MainActivity.class);
               this.startActivity(intent);
               this.finish();
            }
         }
      } else if (resultCode == UCropActivity.RESULT_ERROR) {
         // The crop failed: the user is told and sent back to the main screen.
         Throwable cropError = (Throwable)data.getSerializableExtra("com.yalantis.ucrop.Error");
         Toast.makeText(this, "Image could not be cropped", Toast.LENGTH_SHORT).show();
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_crop);
      // Set before any check, so AdState records that the crop screen was reached even if this
      // activity finishes right away.
      AdState.cropScreenReached = true;
      this.backButton = this.findViewById(R.id.back);
      this.backButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CropActivity.this, MainActivity.class);
                CropActivity.this.startActivity(intent);
                CropActivity.this.finish();
            }
        });

      this.actionCard = findViewById(R.id.cardView2);
      this.imageView = this.findViewById(R.id.image);

      // A missing extra gives Uri.parse a null string, which throws; the catch turns that, or any
      // other parse failure, into a null inputUri.
      try {
         this.inputUri = Uri.parse(this.getIntent().getStringExtra("uri"));
      } catch (Exception e) {
         this.inputUri = null;
      }

      if (this.inputUri == null) {
         Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
      } else {
         try {
            MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.inputUri);
         } catch (IOException e) {
            e.printStackTrace();
         }

         File cacheDir = this.getCacheDir();
         // The content provider's DISPLAY_NAME column supplies the file name for the crop output.
         Cursor cursor = this.getContentResolver().query(this.inputUri, null, null, null, null);
         int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
         cursor.moveToFirst();
         String displayName = cursor.getString(columnIndex);
         cursor.close();
         // new File(displayName).getName() keeps only the last path segment, so "a/b.jpg" becomes
         // "b.jpg" inside the cache directory.
         File destinationFile = new File(cacheDir, new File(displayName).getName());
         // Canonical paths resolve ".." and links: a name of ".." resolves to the cache
         // directory's parent, fails this check and sends the user back, so nothing is written
         // outside the cache.
         if (!isDirectChild(cacheDir, destinationFile)) {
            Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
            return;
         }
         Uri destinationUri = Uri.fromFile(destinationFile);
         Bundle options = new Bundle();
         options.putInt("com.yalantis.ucrop.CompressionQuality", this.compressionQuality);
         options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.black));
         options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.black));
         options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(this, R.color.purple_700));
         options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.white));
         Uri sourceUri = this.inputUri;
         Intent cropIntent = new Intent();
         Bundle extras = new Bundle();
         // uCrop reads the source, the destination and the options from these extras; putAll
         // merges the color and quality settings into the same bundle.
         extras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
         extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
         extras.putAll(options);
         cropIntent.setClass(this, UCropActivity.class);
         cropIntent.putExtras(extras);
         // The crop result arrives later in onActivityResult, while the card listener below is
         // attached right away, before any crop has finished.
         this.startActivityForResult(cropIntent, 69);
       actionCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               (new AdDialog(CropActivity.this, (new DismissListener() {
                  public void onDismiss() {
                     // An empty image view means no cropped image was loaded, so the user is sent
                     // back to MainActivity.
                     if (CropActivity.this.imageView.getDrawable() == null) {
                        Toast.makeText(CropActivity.this, "Image is not selected", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CropActivity.this, MainActivity.class);
                        CropActivity.this.startActivity(intent);
                         CropActivity.this.finish();
                     } else {
                        CropActivity activity = CropActivity.this;
                         Objects.requireNonNull(activity.uploader);
                        Intrinsics.checkNotNullParameter(activity, "context");
                        // The search screen opens only once the uploader has set lastImageUri,
                        // with the link and a "value" of 1; otherwise closing the dialog does
                        // nothing more.
                        if (ImageUploader.lastImageUri != null) {
                           activity.startActivity((new Intent(activity, PageViewSearchActivity.class)).putExtra("link", ImageUploader.lastImageUri).putExtra("value", 1));
                        }
                     }

                  }
               })))
                       .show(CropActivity.this);
            }
         });
      }

   }

   /**
    * Returns true only when the file's canonical parent equals the directory's canonical form; a
    * deeper file, a file elsewhere, or an I/O error while resolving paths gives false.
    */
   private static boolean isDirectChild(File dir, File file) {
      try {
         return dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile());
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Required by OnItemSelectedListener; both selection callbacks are left empty.
    */
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {

   }
}
