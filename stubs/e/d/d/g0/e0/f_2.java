package e.d.d.g0.e0;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Stand-in for the cloud file storage service: reads an object's location back from its URL. */
public final class f_2 {
    private f_2() {
    }

    /**
     * The gs:// Uri of the object that a gs:// Uri or an http(s) download URL
     * ({@code /v0/b/BUCKET/o/PATH}) names; null for any other URL.
     */
    public static Uri c(String location) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(location);
        if ("gs".equalsIgnoreCase(uri.getScheme())) {
            return uri;
        }
        String path = uri.getEncodedPath();
        if (path == null || !path.startsWith("/v0/b/")) {
            return null;
        }
        int objectStart = path.indexOf("/o/", "/v0/b/".length());
        if (objectStart < 0) {
            return null;
        }
        String bucket = path.substring("/v0/b/".length(), objectStart);
        String object = URLDecoder.decode(path.substring(objectStart + "/o/".length()), "UTF-8");
        return new Uri.Builder().scheme("gs").authority(bucket).path("/" + object).build();
    }
}
