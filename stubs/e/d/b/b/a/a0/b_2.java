package e.d.b.b.a.a0;

/** Stand-in for the ads SDK: the state of its start-up, handed to the start listener. */
public class b_2 {
}
