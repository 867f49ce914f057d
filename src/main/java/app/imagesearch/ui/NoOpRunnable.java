/*
 * Runnable whose run does nothing; instance is one shared copy.
 */
package app.imagesearch.ui;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
