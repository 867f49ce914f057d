package e.d.b.d;

/** Stand-in for the consent SDK: an error of the consent form or update, a code and a message. */
public class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
