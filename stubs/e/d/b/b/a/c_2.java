package e.d.b.b.a;

/** Stand-in for the ads SDK: listener of an ad's events; each does nothing unless overridden. */
public abstract class c_2 {
    /** The ad was clicked. */
    public void L() {
    }

    /** The ad failed to load. */
    public void b(m error) {
    }
}
