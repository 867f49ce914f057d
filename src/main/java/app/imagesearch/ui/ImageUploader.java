/*
 * Uploads a user's image and then requests an address for the stored file. uploadImage builds a
 * child reference named from System.nanoTime under the root reference of storage and starts an
 * upload task for the given uri. It then registers two handlers on that task. One handles failure:
 * it closes the progress dialog and shows a toast. The other runs after the upload and starts a
 * request whose outcome goes to a UriSuccessListener, together with the image view, the progress
 * dialog and the card.
 */
package app.imagesearch.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ImageUploader extends AppCompatActivity {
    public static Uri lastImageUri;

    public final void uploadImage(Uri uri, ProgressDialog progressDialog, CardView cardView, ImageView image) {
        // Every argument is checked up front, so a null one throws before any upload starts.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(progressDialog, "progressDialog");
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        Intrinsics.checkNotNullParameter(image, "image");
        e.d.d.g0.s storage = e.d.d.g0.s.c();
        // An empty storage.d ends the call here with IllegalStateException, before any reference
        // is built.
        if (TextUtils.isEmpty(storage.d)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        // The root URI has scheme gs, storage.d as its authority and path /, and storage.e turns
        // it into the root reference.
        Uri rootUri = new Uri.Builder().scheme("gs").authority(storage.d).path("/").build();
        e.d.d.g0.y rootRef = storage.e(rootUri);
        // The uploaded file is named after the current timestamp
        String childName = System.nanoTime() + ".png";
        Preconditions.checkArgument(!TextUtils.isEmpty(childName), "childName cannot be null or empty");
        String encodedName = e.d.b.c.a.B(childName);
        // appendEncodedPath adds the processed name without encoding it again.
        Uri childUri = rootRef.n.buildUpon().appendEncodedPath(e.d.b.c.a.E(encodedName)).build();
        e.d.d.g0.y childRef = new e.d.d.g0.y(childUri, rootRef.o);
        e.d.d.g0.d0 uploadTask = new e.d.d.g0.d0(childRef, null, uri, null);
        if (uploadTask.C(2, false)) {
            uploadTask.G();
        }

        // Runs on failure; it closes the progress dialog and tells the user, and the card stays
        // hidden.
        final class UploadFailureHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                Intrinsics.checkNotNullParameter((Exception) result, "it");
                // runOnUiThread moves the dismiss and toast onto the main thread, where view and
                // toast calls must run, whatever thread reported the failure.
                ImageUploader.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(progressDialog.getContext(), "Upload failed, please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
                return Unit.INSTANCE;
            }

            UploadFailureHandler() {
                // Arity 1 matches the single argument that invoke receives.
                super(1);
            }
        }

        UploadFailureHandler failureHandler = new UploadFailureHandler();
        FunctionHolder failureListener = new FunctionHolder(failureHandler);

        uploadTask.h.a(null, null, failureListener);

        // Once uploaded, request the download URL and hand it to the success listener
        final class UploadCompleteHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object snapshot) {
                e.d.d.g0.d0.b_2 taskSnapshot = (e.d.d.g0.d0.b_2) snapshot;
                e.d.d.g0.y storageRef = taskSnapshot.this$0.w();
                Objects.requireNonNull(storageRef);
                // taskSource is handed to downloadRunnable, and the Task taken from it completes
                // only once a result or an exception is set on that source.
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                e.d.d.g0.u downloadRunnable = new e.d.d.g0.u(storageRef, taskSource);
                e.d.d.g0.b0.c.execute(downloadRunnable);
                Task completionTask = taskSource.getTask();
                UriSuccessListener successListener = new UriSuccessListener(ImageUploader.this, image, progressDialog, cardView);
                // addOnCompleteListener fires on success and on failure alike, and with no
                // executor given it runs on the main thread.
                completionTask.addOnCompleteListener(successListener);
                return Unit.INSTANCE;
            }

            UploadCompleteHandler() {
                super(1);
            }
        }

        UploadCompleteHandler completeHandler = new UploadCompleteHandler();
        FunctionConsumer completeListener = new FunctionConsumer(completeHandler);

        uploadTask.d.a(null, null, completeListener);
    }
}
