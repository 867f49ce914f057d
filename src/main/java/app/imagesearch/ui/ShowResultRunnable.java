/*
 * Shows the result once an upload returns: it makes the image view and the card visible and closes
 * the progress dialog. UriSuccessListener runs it through runOnUiThread after it has stored the
 * returned URI in ImageUploader.lastImageUri.
 */
package app.imagesearch.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final  class ShowResultRunnable implements Runnable{

        public final ImageView imageView;
        public final ProgressDialog progressDialog;
        public final CardView cardView;

        public ShowResultRunnable(ImageView imageView, ProgressDialog progressDialog, CardView cardView) {
            this.imageView = imageView;
            this.progressDialog = progressDialog;
            this.cardView = cardView;
        }

        @Override
        public final void run() {
            ImageView imageView = this.imageView;
            ProgressDialog progressDialog = this.progressDialog;
            CardView cardView = this.cardView;
            // All three steps change views or a dialog, so run must execute on the main thread,
            // which is why it arrives through runOnUiThread.
            imageView.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
            cardView.setVisibility(View.VISIBLE);
        }
    }
