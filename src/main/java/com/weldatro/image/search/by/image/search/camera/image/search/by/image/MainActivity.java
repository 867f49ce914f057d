/*
 * Each home button opens the drawer, runs a link listener, or starts an external activity for a
 * result. onActivityResult turns a picked or captured picture into a crop screen, and spoken text
 * into an audio screen. On creation the screen also loads native ads into this layout's two
 * containers and preloads an interstitial. A capture's file name is kept in a static field between
 * the request and its result. Back closes an open drawer before asking whether to leave.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.nativead.AdDialog;
import app.ads.nativead.AppDialog;
import app.imagesearch.ui.AdState;
import app.imagesearch.ui.DialogDismissClickListener;
import app.imagesearch.ui.ExitDialog;
import app.imagesearch.ui.PrivacyPolicyListener;
import app.imagesearch.ui.PrivacyPolicyOpener;
import app.imagesearch.ui.RateUsListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Home screen: picks a picture from the gallery or takes a photo for the image search, and opens
 * the voice, text and image-URL searches.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * onActivityResult uses these codes to tell the three external activities apart, so each code
     * must differ from the others.
     */
    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_VOICE = 3;
    /** The file name of the photo being taken, in the photos folder. */
    public static String currentPhotoName;
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_button).setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyOpener(this));
        findViewById(R.id.rate_us).setOnClickListener(new RateUsListener(this));
        findViewById(R.id.more_apps).setOnClickListener(new PrivacyPolicyListener(this));
        findViewById(R.id.gallery_button).setOnClickListener(view -> pickFromGallery());
        findViewById(R.id.camera_button).setOnClickListener(view -> takePhoto());
        findViewById(R.id.voice_button).setOnClickListener(view -> startVoiceInput());
        findViewById(R.id.text_button).setOnClickListener(view -> startActivity(new Intent(this, TextActivity.class)));
        findViewById(R.id.url_button).setOnClickListener(view -> startActivity(new Intent(this, UrlSearch.class)));
        // The containers are stored before loadNativeAds runs, because that call reads them from
        // AdState and skips any container that is null.
        AdState.nativeAdContainer = findViewById(R.id.native_container);
        AdState.smallNativeAdContainer = findViewById(R.id.small_native_container);
        AppDialog.loadNativeAds(this);
        AdDialog.preload(this);
    }

    private void pickFromGallery() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    private void takePhoto() {
        // The name must be set before photoUri runs, because the path is built from it. A clock
        // reading of 123 ms gives IMG_123.jpg, so each capture gets its own file.
        currentPhotoName = "IMG_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri());
        // The camera app writes into this content Uri, so write permission is granted on it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to search");
        start(intent, REQUEST_VOICE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            // When no installed app handles the intent, the exception is caught and a short toast
            // is shown instead.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app on this device can do that", Toast.LENGTH_SHORT).show();
        }
    }

    /** The content Uri of the photo named by currentPhotoName. */
    private Uri photoUri() {
        // The folder is created on demand, and the false that mkdirs returns for an existing
        // folder is ignored. The authority is the package name plus .fileprovider, so a provider
        // with that authority must cover this cache folder.
        File photos = new File(getCacheDir(), "photos");
        photos.mkdirs();
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photos, currentPhotoName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed request carries nothing to use, so every branch below runs only on
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            openCrop(data.getData());
        } else if (requestCode == REQUEST_CAMERA && currentPhotoName != null) {
            // The Uri is rebuilt from the stored name rather than read from data. currentPhotoName
            // is null until a capture has been started in this process.
            openCrop(photoUri());
        } else if (requestCode == REQUEST_VOICE && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition result is passed on, under the data extra.
            if (results != null && !results.isEmpty()) {
                startActivity(new Intent(this, AudioActivity.class).putExtra("data", results.get(0)));
            }
        }
    }

    private void openCrop(Uri picture) {
        startActivity(new Intent(this, CropActivity.class).putExtra("uri", picture.toString()));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press for itself, so the exit question appears only once
        // the drawer is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        Dialog dialog = ExitDialog.create(this);
        dialog.findViewById(R.id.noButton).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.findViewById(R.id.yesButton).setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity together with the activities below it in the
            // same task.
            finishAffinity();
        });
        dialog.show();
    }
}
