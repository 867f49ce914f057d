/*
 * Supplies the four search-engine pages of a ViewPager2. FragmentStateAdapter calls createFragment
 * with a page position when that page is needed and keeps page state through the given
 * FragmentManager and Lifecycle.
 */
package app.lens.webview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SearchPagerAdapter extends FragmentStateAdapter {
    /** The engine shown on each page, in page order. */
    public static final String[] TITLES = {"Lens", "Yandex", "Google", "Bing"};

    public SearchPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed at four, the length of TITLES, so positions run from 0 to 3 and line up with
        // TITLES by index.
        return 4;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LensWebFragment();
            case 1:
                return new YandexSearchFragment();
            case 2:
                return new GoogleWebFragment();
            // Position 3, and any position outside 0 to 2, yields the Bing fragment.
            default:
                return new BingWebViewFragment();
        }
    }
}
