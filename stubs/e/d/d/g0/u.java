package e.d.d.g0;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

/** Stand-in for the cloud file storage service: completes the task with an object's download URL. */
public class u implements Runnable {
    public final y reference;
    public final TaskCompletionSource<Uri> source;

    public u(y reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (reference.o.file(reference).isFile()) {
            source.setResult(reference.o.downloadUrl(reference));
        } else {
            source.setException(new FileNotFoundException("Object does not exist: " + reference.n));
        }
    }
}
