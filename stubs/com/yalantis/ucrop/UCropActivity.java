package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image crop screen: it keeps the whole picture, writing it to the output Uri as
 * a JPEG of the given quality, and returns that Uri; a failure returns the error result.
 */
public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = request.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        int quality = request.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            // Always JPEG here. uCrop also honours a compression format set in its options.
            if (picture == null || !picture.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("The picture could not be read: " + input);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
