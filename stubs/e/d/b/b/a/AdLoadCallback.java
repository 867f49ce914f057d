package e.d.b.b.a;

/** Stand-in for the ads SDK: told when a full-screen ad has loaded or failed to. */
public abstract class AdLoadCallback {
    /** The ad loaded; it is handed over. */
    public abstract void b(Object ad);

    /** The ad failed to load. */
    public void a(m error) {
    }
}
