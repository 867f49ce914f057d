package e.d.b.c;

import android.net.Uri;

/** Stand-in for the cloud file storage service: how object names become Uri paths. */
public final class a {
    private a() {
    }

    /** Percent-encodes a name, keeping its slashes. */
    public static String B(String name) {
        return Uri.encode(name, "/");
    }

    /** Drops empty segments: repeated, leading and trailing slashes. */
    public static String E(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normalized.append(normalized.length() == 0 ? "" : "/").append(segment);
            }
        }
        return normalized.toString();
    }
}
