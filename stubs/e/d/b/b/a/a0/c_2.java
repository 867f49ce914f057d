package e.d.b.b.a.a0;

/** Stand-in for the ads SDK: told when the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
