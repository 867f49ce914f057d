/*
 * Returns to the main screen by starting MainActivity from the fragment's host activity and then
 * finishing that host, so the host is removed from the back stack.
 */
package app.lens.webview;

import android.content.Intent;
import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final YandexSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        YandexSearchFragment yandexSearchFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // only works while the fragment sits in an activity.
        yandexSearchFragment.startActivity(new Intent(yandexSearchFragment.requireActivity(), MainActivity.class));
        yandexSearchFragment.requireActivity().finish();
    }

    public HomeClickListener(YandexSearchFragment yandexSearchFragment) {
        this.fragment = yandexSearchFragment;
    }
}
