package app.backpress.result;

/**
 * Handed back by {@link ActivityResultRegistry#register}; unregistering releases its key.
 */
public abstract class ActivityResultLauncher<I> {
    /**
     * A result still awaited for this key is kept for the next registration.
     */
    public abstract void unregister();
}
