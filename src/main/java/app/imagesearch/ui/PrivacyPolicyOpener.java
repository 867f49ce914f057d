/*
 * On a MainActivity click, closes the drawer if it is open at the start edge and then opens the
 * privacy policy web page in whatever app handles ACTION_VIEW.
 */
package app.imagesearch.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

public final class PrivacyPolicyOpener implements View.OnClickListener {
    public final MainActivity activity;
    public PrivacyPolicyOpener(MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity=this.activity;
        // The drawer check comes before startActivity, so the drawer is already closing when the
        // browser opens and is shut when the user comes back.
        if(mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)){
            mainActivity.drawerLayout.closeDrawers();
        }
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/reverse-image-search-privacy-policy.html")));
    }
}
