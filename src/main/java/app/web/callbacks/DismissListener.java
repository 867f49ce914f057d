package app.web.callbacks;

/**
 * Callback interface with a single no-argument method, so a lambda can implement it.
 */
public interface DismissListener {
    void onDismiss();
}
