package e.d.d.g0;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the cloud file storage service: uploads a local file (a file:// Uri) by copying its
 * bytes into the bucket's folder, then tells the success or the failure listeners. A listener
 * added after the end is told at once.
 */
public class d0 {
    static final int CREATED = 1, QUEUED = 2, SUCCEEDED = 128, FAILED = 64;

    public final y reference;
    public final Uri file;
    /** Told of success with the task's snapshot. */
    public final Listeners d = new Listeners(SUCCEEDED);
    /** Told of failure with the exception. */
    public final Listeners h = new Listeners(FAILED);
    private int state = CREATED;
    private Exception error;

    public d0(y reference, Object metadata, Uri file, Uri uploadSession) {
        this.reference = reference;
        this.file = file;
    }

    /** Moves the task to the given state if it may; true when it did. */
    public synchronized boolean C(int newState, boolean userInitiated) {
        if (newState == QUEUED && state == CREATED) {
            state = QUEUED;
            return true;
        }
        return false;
    }

    /** Schedules the queued upload. */
    public void G() {
        // Runs the upload at once on this thread. The real storage SDK uploads in the background.
        b0.c.execute(this::upload);
    }

    /** The reference of the object uploaded to. */
    public y w() {
        return reference;
    }

    private void upload() {
        int end;
        try {
            if (!"file".equals(file.getScheme())) {
                throw new IOException("Only local files can be uploaded: " + file);
            }
            File target = reference.o.file(reference);
            target.getParentFile().mkdirs();
            Files.copy(new File(file.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            end = SUCCEEDED;
        } catch (IOException | RuntimeException e) {
            error = e;
            end = FAILED;
        }
        synchronized (this) {
            state = end;
        }
        d.raise();
        h.raise();
    }

    /** A snapshot of the task, handed to its success listeners. */
    public static final class b_2 {
        public final d0 this$0;

        b_2(d0 task) {
            this.this$0 = task;
        }
    }

    /** The listeners told when the task ends in one state. */
    public final class Listeners {
        private final int endState;
        private final List<Object> listeners = new ArrayList<>();

        Listeners(int endState) {
            this.endState = endState;
        }

        /** Adds a listener; the activity and executor are not used by the stand-in. */
        public void a(Activity activity, Executor executor, Object listener) {
            synchronized (d0.this) {
                listeners.add(listener);
                if (state != endState) {
                    return;
                }
            }
            tell(listener);
        }

        void raise() {
            List<Object> told;
            synchronized (d0.this) {
                if (state != endState) {
                    return;
                }
                told = new ArrayList<>(listeners);
            }
            for (Object listener : told) {
                tell(listener);
            }
        }

        private void tell(Object listener) {
            if (endState == SUCCEEDED && listener instanceof OnSuccessListener) {
                ((OnSuccessListener<Object>) listener).onSuccess(new b_2(d0.this));
            } else if (endState == FAILED && listener instanceof OnFailureListener) {
                ((OnFailureListener) listener).onFailure(error);
            }
        }
    }
}
