package e.d.b.b.a;

/** Stand-in for the ads SDK: why an ad failed to load, a code and a message. */
public class m {
    public final int a;
    public final String b;

    public m(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
