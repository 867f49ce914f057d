package app.imagesearch.ui;

import android.view.View;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.SearchActivity;

/**
 * Any click on the view this listener is set on calls SearchActivity.onBackPressed, so the screen
 * handles it just as it handles the system Back key.
 */
public final class SearchBackListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        searchActivity.onBackPressed();
    }
}
