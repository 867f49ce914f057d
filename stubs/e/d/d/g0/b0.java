package e.d.d.g0;

import java.util.concurrent.Executor;

/** Stand-in for the cloud file storage service: runs its storage tasks, on the calling thread. */
public class b0 {
    public static final b0 a_4 = new b0();
    public static final Executor c = Runnable::run;
}
