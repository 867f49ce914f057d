/*
 * Click handler that moves the fragment's WebView one page forward in its history, and calls
 * goForward only when canGoForward reports a forward entry.
 */
package app.lens.webview;

import android.view.View;

import app.web.binding.ResultListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final BingWebViewFragment fragment;

    public ForwardClickListener(BingWebViewFragment bingWebViewFragment) {
        this.fragment = bingWebViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BingWebViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the fragment's binding is still null when the click arrives.
        ResultListBinding resultListBinding = fragment.binding;
        Intrinsics.checkNotNull(resultListBinding);
        // With no forward entry the click does nothing.
        if (resultListBinding.webView.canGoForward()) {
            ResultListBinding resultListBinding2 = fragment.binding;
            Intrinsics.checkNotNull(resultListBinding2);
            resultListBinding2.webView.goForward();
        }
    }
}
