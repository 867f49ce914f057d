/*
 * On a MainActivity click, closes an open start drawer, then opens this app's Play Store details
 * page with an ACTION_VIEW intent.
 */
package app.imagesearch.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.weldatro.image.search.by.image.search.camera.image.search.by.image.MainActivity;

public final class RateUsListener implements View.OnClickListener {
    public final MainActivity activity;
    public RateUsListener(MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity=this.activity;
        if(mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)){
            mainActivity.drawerLayout.closeDrawers();
        }
        // The id comes from getPackageName at runtime: for the package com.example.app the link
        // ends in details?id=com.example.app, so it follows the installed package.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
    }
}
