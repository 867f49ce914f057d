/*
 * Passes the form error given to a on to onConsentResult; the callback has to be a
 * ConsentResultListener, or the cast throws ClassCastException.
 */
package app.imagesearch.ui;

public final class ResultCallback implements e.d.b.d.a.a_2 {
    public final ConsentManager.ConsentCallback callback;

    public ResultCallback(ConsentManager.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(e.d.b.d.d_2 formError) {
        ((ConsentResultListener) callback).onConsentResult(formError);
    }

}
