package e.d.b.b.a;

/** Stand-in for the ads SDK: callbacks of a full-screen ad; each does nothing unless overridden. */
public class l {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a error) {
    }

    /** The ad showed its full-screen content. */
    public void e() {
    }
}
