package e.d.d.g0;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the cloud file storage service: a folder on this machine is the bucket. The
 * settings {@code storage.dir} (the folder that holds buckets), {@code storage.bucket} and
 * {@code storage.host} (the host of download URLs, this machine) are Java system properties.
 */
public class s {
    /** The bucket's name. */
    public final String d;
    public final File folder;
    public final String host;

    public s(File folder, String bucket, String host) {
        this.folder = folder;
        this.d = bucket;
        this.host = host;
    }

    /** The storage the settings name. */
    public static s c() {
        File root = new File(System.getProperty("storage.dir", new File(System.getProperty("java.io.tmpdir"), "storage").getPath()));
        String bucket = System.getProperty("storage.bucket", "image-search");
        return new s(new File(root, bucket), bucket, System.getProperty("storage.host", "localhost:9199"));
    }

    /** A reference to the object that a gs:// Uri of this bucket names. */
    public y e(Uri uri) {
        if (!"gs".equals(uri.getScheme()) || !d.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("The storage Uri is not of bucket " + d + ": " + uri);
        }
        return new y(uri, this);
    }

    /** The file that holds the object. */
    public File file(y reference) {
        String path = reference.n.getPath();
        if (path == null || path.replace("/", "").isEmpty() || path.contains("..")) {
            throw new IllegalArgumentException("No object is named by " + reference.n);
        }
        return new File(folder, path);
    }

    /** The object's http download URL. */
    public Uri downloadUrl(y reference) {
        String path = reference.n.getPath().substring(1);
        return Uri.parse("http://" + host + "/v0/b/" + d + "/o/" + Uri.encode(path) + "?alt=media");
    }
}
