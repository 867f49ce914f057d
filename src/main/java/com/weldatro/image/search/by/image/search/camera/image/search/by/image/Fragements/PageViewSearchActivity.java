/*
 * Runs an image search across several engines, one page each in a ViewPager2 with a matching
 * TabLayout. The image Uri comes from the launching Intent's "link" extra. onCreate stores the Uri
 * in AdState.imageUri, wires the adapter, tabs and mediator, and widens the pager's touch slop.
 * Back does not leave directly: onBackPressed shows a bottom confirmation dialog. Its yes button
 * passes the stored Uri to DeleteStorage, which checks the location and starts an asynchronous
 * delete that only logs its outcome, then opens MainActivity.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image.Fragements;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import androidx.appcompat.app.AppCompatActivity;

import e.d.d.g0.b0;
import e.d.d.g0.r;
import e.d.d.g0.s;
import e.d.d.g0.y;
import app.imagesearch.ui.AdState;
import app.lens.webview.SearchPagerAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.Executor;

public class PageViewSearchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageviewsearch);
        Intent intent = getIntent();
        // This is a static field, so the value outlives this activity; the exit dialog reads it
        // again.
        AdState.imageUri = intent.getParcelableExtra("link");
        SearchPagerAdapter adapter = new SearchPagerAdapter(getSupportFragmentManager(), getLifecycle());
        ViewPager2 viewPager = this.findViewById(R.id.viewPager2);
        // Keeps up to four pages on each side of the current one created, so switching tabs does
        // not rebuild those pages.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(true);

        TabLayout tabs     = this.findViewById(R.id.tabLayout);
        // These hand-made tabs do not last: mediator.attach below clears the TabLayout and adds
        // one tab per adapter page.
        TabLayout.Tab tab1 = tabs.newTab();
        tab1.setText("Lens");
        // This is true only before any tab exists, so the first tab added becomes the selected
        // one. The same check repeats for each later tab.
        boolean setSelected = tabs.getTabCount() == 0;
        tabs.addTab(tab1, setSelected);

        TabLayout.Tab tab2 = tabs.newTab();

        tab2.setText("Yandex");
        setSelected = tabs.getTabCount() == 0;
        tabs.addTab(tab2, setSelected);

        TabLayout.Tab tab3 = tabs.newTab();

        tab3.setText("Google");
        setSelected = tabs.getTabCount() == 0;
        tabs.addTab(tab3, setSelected);

        TabLayout.Tab tab4 = tabs.newTab();


        tab4.setText("Bing");
        setSelected = tabs.getTabCount() == 0;
        tabs.addTab(tab4, setSelected);
        try {

            // Make the inner RecyclerView less eager to steal horizontal swipes
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView      = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            // Multiplies the current slop by 8, so for example 16 px becomes 128 px, and a swipe
            // must travel further before the pager takes it. The fields are private. If either is
            // missing or inaccessible, the exception is printed and the default slop stays.
            touchSlopField.set(recyclerView, (int)touchSlopField.get(recyclerView) * 8);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Each tab shows the engine name of its page, in the adapter's order.
        TabLayoutMediator mediator = new TabLayoutMediator(tabs, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes TITLES directly, so the array needs at least as many entries as
                // the adapter has pages.
                tab.setText(SearchPagerAdapter.TITLES[position]);

            }
        });
        // Must run after setAdapter above, or attach throws.
        mediator.attach();

        // Moves the tab strip to the pager's current page with zero offset, updating both the
        // selected text and the indicator.
        tabs.setScrollPosition(viewPager.getCurrentItem(), 0.f, true, true);
        // Only reselection acts here. Selecting a tab already switches the page through the
        // mediator's own listener.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The tabs carry text only; an icon is tinted when one is set.
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(Color.WHITE,PorterDuff.Mode.SRC_IN);
                }

            }
        };
        tabs.addOnTabSelectedListener(listener);
    }

 
    

    @Override
    public void onBackPressed() {


        // super.onBackPressed is never called, so back only opens this dialog, and leaving goes
        // through its yes button.
        final Dialog dialog = new Dialog(PageViewSearchActivity.this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND leaves the page behind the dialog undimmed.
        // requestWindowFeature below must come before setContentView.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exitwebview);
        // Because the dialog is not cancelable, back and outside taps leave it open; only the two
        // buttons dismiss it.
        dialog.setCancelable(false);

        Button no = dialog.findViewById(R.id.noButton);
        Button yes = dialog.findViewById(R.id.yesButton);


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is asynchronous, so MainActivity starts before it completes. This
                // activity is finished, so back does not return to a page whose image is deleted.
                dialog.dismiss();
                DeleteStorage(AdState.imageUri.toString());
                Intent i = new Intent(PageViewSearchActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        dialog.show();
        // Spans the full screen width, with the height wrapping the content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks the location, turns it into a reference and starts the delete without waiting. The
     * TaskCompletionSource is handed to the work run on b0.c, and the listeners, run on the main
     * thread, only log the outcome. Invalid input throws IllegalArgumentException on the caller's
     * thread before any work is submitted.
     */
    void DeleteStorage(String storageloc){
        s storage = s.c();

        Preconditions.checkArgument(!TextUtils.isEmpty(storageloc), "location must not be null or empty");
        String lowerLoc = storageloc.toLowerCase();
        if (!lowerLoc.startsWith("gs://") && !lowerLoc.startsWith("https://") && !lowerLoc.startsWith("http://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        y storageReference;
        try {
            Uri uri = e.d.d.g0.e0.f_2.c(storageloc);
            if (uri == null) {
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
            storageReference = storage.e(uri);
        } catch (UnsupportedEncodingException e) {
            Log.e("FirebaseStorage", "Unable to parse location:" + storageloc, e);
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }

// Delete the file
        TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
        b0.c.execute(new r(storageReference, taskSource));
        Task<Void> task = taskSource.getTask();
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainThread, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // File deleted successfully
                Log.d("TAG", "onSuccess: deleted file");
            }
        });
        task.addOnFailureListener(mainThread, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // Uh-oh, an error occurred!
                Log.d("TAG", "onFailure: did not delete file");
            }
        });
    }
}
