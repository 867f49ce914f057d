package e.d.d.g0;

import android.net.Uri;

/** Stand-in for the cloud file storage service: a reference to an object, by its gs:// Uri. */
public class y {
    public final Uri n;
    public final s o;

    public y(Uri uri, s storage) {
        this.n = uri;
        this.o = storage;
    }
}
