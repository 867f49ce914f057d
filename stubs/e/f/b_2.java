package e.f;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for the push service: holds its one instance, made on first use. */
public final class b_2 {
    public static final Lazy<a> b = LazyKt.lazy(a::new);

    private b_2() {
    }
}
