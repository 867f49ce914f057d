package app.imagesearch.ui;

/**
 * Hands a failed consent information update on to the consent callback, as ResultCallback does.
 */
public final class ListenerHolder implements e.d.b.d.b_2.a {
    public final ConsentManager.ConsentCallback callback;

    public ListenerHolder(ConsentManager.ConsentCallback confirmInformationUpdateCallback) {
        this.callback = confirmInformationUpdateCallback;
    }

    @Override
    public void onConsentInfoUpdateFailure(e.d.b.d.d_2 error) {
        ((ConsentResultListener) callback).onConsentResult(error);
    }
}
