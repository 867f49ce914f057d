package app.lens.webview;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager adapter whose page count is fixed at four.
 */
public class SearchPagerAdapter extends FragmentStateAdapter {
    public SearchPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed page count; the pager never shows more than four pages.
        return 4;
    }
}
