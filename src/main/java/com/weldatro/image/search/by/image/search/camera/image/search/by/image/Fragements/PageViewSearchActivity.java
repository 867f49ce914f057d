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

import com.google.android.material.tabs.TabLayout;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.R;

import d.b.c.j_2;

import e.d.b.b.m.g_2;
import e.d.b.b.m.k;
import e.d.b.b.m.l;
import e.d.b.b.m.l0;
import e.d.b.c.b0.f_2;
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

public class PageViewSearchActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageviewsearch);
        Intent intent = getIntent();
        // onBackPressed later deletes by this Uri's string form, so it must be set before the exit
        // dialog's Yes is pressed.
        AdState.imageUri = ((Uri) intent.getParcelableExtra("link"));
        SearchPagerAdapter adapter = new SearchPagerAdapter(n(), p_2);
        ViewPager2 indicator = this.findViewById(R.id.viewPager2);
        // A limit of four on each side keeps all four search pages alive while switching tabs.
        indicator.setOffscreenPageLimit(4);
        indicator.setAdapter(adapter);
        indicator.setUserInputEnabled(true);

        TabLayout tabs     = this.findViewById(R.id.tabLayout);
        TabLayout.g_2 tab1 = tabs.i();
        tab1.c("Lens");
        boolean setSelected = tabs.o.isEmpty();
        tabs.a(tab1, setSelected);

        TabLayout.g_2 tab2 = tabs.i();

        tab2.c("Yandex");
        setSelected = tabs.o.isEmpty();
        tabs.a(tab2, setSelected);

        TabLayout.g_2 tab3 = tabs.i();

        tab3.c("Google");
        setSelected = tabs.o.isEmpty();
        tabs.a(tab3, setSelected);

        TabLayout.g_2 tab4 = tabs.i();


        tab4.c("Bing");
        setSelected = tabs.o.isEmpty();
        tabs.a(tab4, setSelected);
        // Both private fields are looked up by name. If either is absent, the exception is only
        // logged and the pager keeps its default swipe handling.
        try {

            // Make the inner RecyclerView less eager to steal horizontal swipes
            Field fff = ViewPager2.class.getDeclaredField("w");
            fff.setAccessible(true);
            RecyclerView recycleView      = (RecyclerView) fff.get(indicator);
            Field touchparentslopefield = RecyclerView.class.getDeclaredField("n0");
            touchparentslopefield.setAccessible(true);
            // Multiplies the value in place. For example, 10 becomes 80, and running this twice on
            // the same pager would give 640.
            touchparentslopefield.set(recycleView, (int)touchparentslopefield.get(recycleView) * 8);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // This callback ignores position and gives every tab it receives the same text "lens".
        f_2 mediator = new f_2(tabs, indicator, new f_2.b_2() {
            @Override
            public void a(@NonNull TabLayout.g_2 tab, int position) {
                tab.c("lens");

            }
        });
        // These steps attach the mediator by hand. They must run after setAdapter above, or the
        // null check below throws.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.d = indicator.getAdapter();
        if (mediator.d == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set only after both checks pass, so a rejected attach leaves the mediator unattached.
        mediator.e = true;

        // Add our custom OnPageChangeCallback to the ViewPager
        mediator.f = new f_2.c_2(tabs);
        indicator.p.a.add(mediator.f);

        // Now we'll add a tab selected listener to set ViewPager's current item
        mediator.g = new f_2.d_2(indicator, true);
        // The contains checks keep a repeated pass from adding the same listener twice.
        if (!tabs.V.contains(mediator.g)) {
            tabs.V.add(mediator.g);
        }

        // Observe the pager adapter for data changes
        mediator.h = mediator.new a();
        mediator.d.a_4.registerObserver(mediator.h);

        mediator.a();

        tabs.m(indicator.getCurrentItem(), 0.f, true, true);
        TabLayout.d_2 listener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {


            }


            @Override
            public void b(TabLayout.g_2 tab) {

            }

            @Override
            public void c(TabLayout.g_2 tab) {
                tab.a_4.setColorFilter(Color.WHITE,PorterDuff.Mode.SRC_IN);

            }
        };
        if (!tabs.V.contains(listener)) {
            tabs.V.add(listener);
        }
    }

 
    

    /**
     * super is not called, so back only shows the dialog. Leaving this screen needs the Yes
     * button.
     */
    @Override
    public void onBackPressed() {


        final Dialog dialog = new Dialog(PageViewSearchActivity.this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        // Clearing the dim flag keeps the page visible undimmed behind the bottom dialog.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exitwebview);
        // Back presses and outside taps cannot close the dialog; only the two buttons do.
        dialog.setCancelable(false);

        Button no = (Button)dialog.findViewById(R.id.noButton);
        Button yes = (Button)dialog.findViewById(R.id.yesButton);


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
                // activity is not finished here.
                dialog.dismiss();
                DeleteStorage(AdState.imageUri.toString());
                Intent i = new Intent(PageViewSearchActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

        dialog.show();
        // Applied after show() so the dialog spans the full width and wraps its content height.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void DeleteStorage(String storageloc){
        s deleteStorage = s.c();

        e.d.b.b.d.a.e(!TextUtils.isEmpty(storageloc), "location must not be null or empty");
        // The lowercase copy is used only for the prefix check; the original string is what gets
        // parsed.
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
            storageReference = deleteStorage.e(uri);
        } catch (UnsupportedEncodingException e) {
            Log.e("FirebaseStorage", "Unable to parse location:" + storageloc, e);
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }

// Delete the file
        k taskSource = new k<>();
        // Both outcomes are only logged. The caller gets no result and does not wait for the
        // delete.
        b0.c.execute(new r(storageReference, taskSource));
        l0 task = taskSource.a_4;
        Executor mainThread = l.a;
        task.h(mainThread, new g_2<Void>() {
            @Override
            public void c(Void aVoid) {
                // File deleted successfully
                Log.d("TAG", "onSuccess: deleted file");
            }
        });
        task.f(mainThread, new e.d.b.b.m.f_2() {
            @Override
            public void d(Exception exception) {
                // Uh-oh, an error occurred!
                Log.d("TAG", "onFailure: did not delete file");
            }
        });
    }
}
