package e.d.d.g0;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

/** Stand-in for the cloud file storage service: deletes an object, then completes the task. */
public class r implements Runnable {
    public final y reference;
    public final TaskCompletionSource<Void> source;

    public r(y reference, TaskCompletionSource<Void> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (reference.o.file(reference).delete()) {
            source.setResult(null);
        } else {
            source.setException(new FileNotFoundException("Object does not exist: " + reference.n));
        }
    }
}
