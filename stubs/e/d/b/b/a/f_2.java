package e.d.b.b.a;

/** Stand-in for the ads SDK: an ad request, built from its builder. */
public class f_2 {
    public f_2(a builder) {
    }

    /** Builder of an ad request. */
    public static class a {
    }
}
