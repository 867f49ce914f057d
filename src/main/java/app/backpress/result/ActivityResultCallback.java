package app.backpress.result;

/**
 * Receives the parsed result of an activity.
 */
public interface ActivityResultCallback<O> {
    /**
     * Receives the value parseResult produced for the key this callback was registered under.
     */
    void onActivityResult(O result);
}
