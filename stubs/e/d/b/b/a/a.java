package e.d.b.b.a;

/** Stand-in for the ads SDK: why a full-screen ad failed to show, a code and a message. */
public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
