/*
 * Completion listener for a Task that returns a Uri: it stores the result in the static
 * ImageUploader.lastImageUri and then has the activity run ShowResultRunnable on the UI thread.
 * That runnable shows the image and the card and closes the progress dialog, so the views change
 * only after the URI has been stored.
 */
package app.imagesearch.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class UriSuccessListener implements OnCompleteListener {
    public final ImageUploader activity;
    public final ImageView imageView;
    public final ProgressDialog progressDialog;
    public final CardView cardView;

    public UriSuccessListener(ImageUploader activity, ImageView imageView, ProgressDialog progressDialog, CardView cardView) {
        this.activity = activity;
        this.imageView = imageView;
        this.progressDialog = progressDialog;
        this.cardView = cardView;
    }

    @Override
    public final void onComplete(Task task) {
        // Assigning the ImageUploader to an Activity variable gives access to runOnUiThread.
        Activity activity = this.activity;
        ImageView imageView = this.imageView;
        ProgressDialog progressDialog = this.progressDialog;
        CardView cardView = this.cardView;
        Object result = task.getResult();
        // A null result throws NullPointerException here, before lastImageUri or any view changes,
        // and the progress dialog stays open.
        Objects.requireNonNull(result);
        ImageUploader.lastImageUri = (Uri) result;
        // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
        // posts it to the main looper.
        activity.runOnUiThread(new ShowResultRunnable(imageView, progressDialog, cardView));
    }
}
