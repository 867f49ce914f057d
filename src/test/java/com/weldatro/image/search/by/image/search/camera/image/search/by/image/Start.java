/*
 * Launches the app's launcher activity under Robolectric with native graphics, prints the text of
 * each visible text view on its screen and saves a PNG of the drawn window. The single test looks
 * up the launcher through the package manager, builds that activity through its full lifecycle,
 * walks the decor view tree with print, then draws the same tree into a bitmap.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: runs the manifest's launcher activity, prints what its screen shows and writes a
 * picture of it to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Runs the lifecycle initializer as a content provider before any activity exists, so code
        // that observes the process lifecycle finds it set up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name so whichever activity the manifest marks as launcher is run;
        // asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("Started " + screen.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // createBitmap needs a width and height above zero, which the decor view has only after
        // setup() has laid it out.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        // FileOutputStream does not create the target folder; without it the test fails with
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("A picture of it: target/start.png");
    }

    /**
     * Walks the tree depth first, parents before children; an INVISIBLE or GONE view hides its
     * whole subtree, and text views with empty text print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
