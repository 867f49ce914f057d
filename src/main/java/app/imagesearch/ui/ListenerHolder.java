package app.imagesearch.ui;

/**
 * Holds a consent callback and adds no behaviour.
 */
public final class ListenerHolder implements e.d.b.d.b_2.a {
    public final ConsentManager.ConsentCallback callback;

    public ListenerHolder(ConsentManager.ConsentCallback confirmInformationUpdateCallback) {
        this.callback = confirmInformationUpdateCallback;
    }
}
