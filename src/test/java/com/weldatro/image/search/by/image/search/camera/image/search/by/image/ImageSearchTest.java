/*
 * Drives image search end to end under Robolectric with native graphics. The test plays the camera
 * by writing a JPEG where the app expects the photo, runs the real uCrop screen, and hands its
 * result to CropActivity. CropActivity uploads the picture to an address on localhost:9199, and
 * the stored copy lands under the folder named by the storage.dir system property. The results
 * screen then shows four engine pages. Other tests cover a failed upload, each page's toolbar,
 * browser openers with no page, and a missing or failed crop. Every test first resets shared
 * static state and re-registers the FileProvider for the current test application.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.weldatro.image.search.by.image.search.camera.image.search.by.image.Fragements.PageViewSearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.imagesearch.ui.AdState;
import app.imagesearch.ui.ImageUploader;
import app.lens.webview.BingWebViewFragment;
import app.lens.webview.GoogleWebFragment;
import app.lens.webview.LensWebFragment;
import app.lens.webview.OpenPageInBrowserListener;
import app.lens.webview.OpenResultInBrowserListener;
import app.lens.webview.OpenSearchInBrowserListener;
import app.lens.webview.OpenUrlClickListener;
import app.lens.webview.ResultOpenInBrowserClickListener;
import app.lens.webview.ResultOpenUrlClickListener;
import app.lens.webview.YandexSearchFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A photo goes through crop and upload to the four result pages, their toolbars and exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSearchTest {
    /**
     * Gives each test its own empty folder, removed afterwards, which serves as the storage root
     * for uploads.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void reset() {
        TestState.reset();
        // Must be set before any activity is built, so the upload writes into this test's folder;
        // the failure test overrides it with a path to a file.
        System.setProperty("storage.dir", storage.getRoot().getPath());
        // FileProvider keeps the folders it serves from the first app it served; each test's app has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Registers the provider with the current test application, so the app can hand out
        // content addresses for files in its cache folder.
        Robolectric.setupContentProvider(FileProvider.class);
    }

    @Test
    public void photoIsCroppedUploadedAndSearchedOnFourEngines() throws Exception {
        CropActivity crop = croppedPhoto();
        ImageView image = crop.findViewById(R.id.image);
        // The upload and image loading finish asynchronously, so the loop alternates running
        // main-looper work with 20 ms sleeps. It stops once both the crop image and the download
        // address are present, or after 200 rounds, about four seconds.
        for (int i = 0; i < 200 && (image.getDrawable() == null || ImageUploader.lastImageUri == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Uri download = ImageUploader.lastImageUri;
        assertTrue(download.toString().startsWith("http://localhost:9199/v0/b/image-search/o/"));
        // The search card is shown only after a successful upload, and clicking it opens the
        // results screen.
        assertEquals(View.VISIBLE, crop.findViewById(R.id.cardView2).getVisibility());
        String object = download.getLastPathSegment();
        // The uploaded picture exists as a real file under image-search in the storage folder,
        // which the exit flow later deletes.
        assertTrue(new File(storage.getRoot(), "image-search/" + object).isFile());

        crop.findViewById(R.id.cardView2).performClick();
        Intent toResults = shadowOf(crop).getNextStartedActivity();
        assertEquals(PageViewSearchActivity.class.getName(), toResults.getComponent().getClassName());
        // The results screen is built from the intent the crop screen started, so it receives the
        // same extras as in the app.
        PageViewSearchActivity results = Robolectric.buildActivity(PageViewSearchActivity.class, toResults).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = results.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        String[] names = {"Lens", "Yandex", "Google", "Bing"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        // Selecting the already-selected first tab goes through the reselect path instead of a
        // page change, and the loads checked below must not be disturbed by it.
        tabs.getTabAt(0).select();
        tabs.getTabAt(0).select();

        // All four pages are attached at once, so each one's WebView can be read without swiping.
        List<Fragment> pages = results.getSupportFragmentManager().getFragments();
        assertEquals("https://lens.google.com/uploadbyurl?url=" + Uri.encode(download.toString()), loaded(pages, LensWebFragment.class, R.id.webView3));
        // Yandex also turns any %20 into +, so a space in the address would appear as + rather
        // than %20.
        assertEquals("https://yandex.com/images/search?rpt=imageview&url=" + Uri.encode(download.toString()).replace("%20", "+"),
                loaded(pages, YandexSearchFragment.class, R.id.webView2));
        // Google's address carries more parameters after the picture, hence the trailing & in the
        // check, while Bing's ends with the encoded picture address.
        assertTrue(loaded(pages, GoogleWebFragment.class, R.id.webView1).contains("image_url=" + Uri.encode(download.toString()) + "&"));
        assertTrue(loaded(pages, BingWebViewFragment.class, R.id.webView).endsWith("imgurl:" + Uri.encode(download.toString())));

        // Leaving: No keeps the page, Yes removes the uploaded picture and goes home.
        results.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.noButton).performClick();
        assertFalse(exit.isShowing());
        results.onBackPressed();
        // Yes removes the stored picture, starts the home screen and finishes the results screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertFalse(new File(storage.getRoot(), "image-search/" + object).exists());
        assertEquals(MainActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        assertTrue(results.isFinishing());
    }

    @Test
    public void failedUploadClosesTheProgressAndTellsTheUser() throws Exception {
        // A file stands where the storage folder should be, so the upload cannot write the picture.
        System.setProperty("storage.dir", storage.newFile().getPath());
        CropActivity crop = croppedPhoto();
        // Uses the same polling budget as the upload loop, and ends once the failure handler has
        // closed the progress dialog.
        for (int i = 0; i < 200 && crop.progressDialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(crop.progressDialog.isShowing());
        assertEquals("Upload failed, please try again.", ShadowToast.getTextOfLatestToast());
        // A failed upload records no download address and leaves the search card hidden.
        assertNull(ImageUploader.lastImageUri);
        assertEquals(View.GONE, crop.findViewById(R.id.cardView2).getVisibility());
    }

    @Test
    public void eachToolbarRowActsOnItsOwnPage() {
        // Sets both the static AdState.imageUri and the link extra, so the results screen can be
        // built without running the crop and upload path.
        AdState.imageUri = Uri.parse("http://localhost:9199/v0/b/image-search/o/1.png?alt=media");
        PageViewSearchActivity results = Robolectric.buildActivity(PageViewSearchActivity.class,
                new Intent().putExtra("link", AdState.imageUri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = results.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        for (Fragment page : pages) {
            View root = page.requireView();
            // Each page type has its own WebView id, and any page that is not Lens, Yandex or
            // Google is taken to be Bing, with id webView.
            WebView web = root.findViewById(page instanceof LensWebFragment ? R.id.webView3
                    : page instanceof YandexSearchFragment ? R.id.webView2
                    : page instanceof GoogleWebFragment ? R.id.webView1 : R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            // Gives the WebView an earlier and a later history entry. The shadow then counts one
            // goBack, one goForward and one reload call for each page, since every page has its
            // own WebView shadow.
            shadow.pushEntryToHistory("https://example.com/first");
            shadow.pushEntryToHistory("https://example.com/next");
            root.findViewById(R.id.backpress).performClick();
            assertEquals(page.toString(), 1, shadow.getGoBackInvocations());
            root.findViewById(R.id.nextbutton).performClick();
            assertEquals(page.toString(), 1, shadow.getGoForwardInvocations());
            root.findViewById(R.id.refreshing).performClick();
            assertEquals(page.toString(), 1, shadow.getReloadInvocations());

            root.findViewById(R.id.share).performClick();
            Intent chooser = shadowOf(results).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // The shared text must contain the fixed lead-in followed by the page's current
            // address.
            assertTrue(page.toString(), send.getStringExtra(Intent.EXTRA_TEXT).contains("Check out this Image\n\n" + web.getUrl()));

            List<View> openers = new ArrayList<>();
            // The Lens page has no openbrowser button and the Bing page has no browser_open, while
            // Yandex and Google have both. Every opener present must start a view intent for the
            // page's current address.
            if (!(page instanceof LensWebFragment)) {
                openers.add(root.findViewById(R.id.openbrowser));
            }
            if (!(page instanceof BingWebViewFragment)) {
                openers.add(root.findViewById(R.id.browser_open));
            }
            for (View opener : openers) {
                opener.performClick();
                // getNextStartedActivity removes the intent it returns, so each check sees only
                // the intent from its own click and not one left by an earlier page.
                Intent view = shadowOf(results).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(web.getUrl(), view.getDataString());
            }

            root.findViewById(R.id.back).performClick();
            // The activity is already finishing after the first page, but each later page's back
            // button must still start the home screen.
            assertEquals(MainActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
            assertTrue(results.isFinishing());
        }
    }

    @Test
    public void openingInTheBrowserBeforeAPageHasAnAddressDoesNothing() {
        // A page with no view yet has no address: its openers neither crash nor open "http://null".
        GoogleWebFragment google = new GoogleWebFragment();
        YandexSearchFragment yandex = new YandexSearchFragment();
        View.OnClickListener[] openers = {new OpenPageInBrowserListener(new LensWebFragment()),
                new ResultOpenInBrowserClickListener(yandex), new ResultOpenUrlClickListener(yandex),
                new OpenUrlClickListener(google), new OpenResultInBrowserListener(google),
                new OpenSearchInBrowserListener(new BingWebViewFragment())};
        // No assertion follows, so the test passes as long as none of the six listeners throws.
        // The view passed is null because no page is on screen.
        for (View.OnClickListener opener : openers) {
            opener.onClick(null);
        }
    }

    @Test
    public void missingPictureSendsTheUserBack() {
        // Built with no intent, so the screen finds no picture during setup.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        assertEquals("Image is not selected", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());

        // A crop screen that returns no picture sends the user back too.
        CropActivity cropped = Robolectric.buildActivity(CropActivity.class).get();
        cropped.onActivityResult(69, Activity.RESULT_OK, new Intent());
        assertEquals(MainActivity.class.getName(), shadowOf(cropped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cropped.isFinishing());

        // So does a crop screen that fails.
        CropActivity failed = Robolectric.buildActivity(CropActivity.class).get();
        // A crop error result carries the exception under the uCrop error extra key, and the
        // screen must toast and go home.
        failed.onActivityResult(69, com.yalantis.ucrop.UCropActivity.RESULT_ERROR,
                new Intent().putExtra("com.yalantis.ucrop.Error", new IOException("unreadable")));
        assertEquals("Image could not be cropped", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(failed.isFinishing());
    }

    /** Takes a photo on the home screen and hands it through the crop screen to CropActivity, which uploads it. */
    private static CropActivity croppedPhoto() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.camera_button).performClick();
        // The camera is not real, so the test writes the photo itself to the cache file named by
        // MainActivity.currentPhotoName. It then delivers an OK result with no data, leaving the
        // app to read that file.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writePicture(new File(new File(main.getCacheDir(), "photos"), MainActivity.currentPhotoName));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent toCrop = shadowOf(main).getNextStartedActivity();

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        Intent cropRequest = shadowOf(crop).getNextStartedActivityForResult().intent;
        // Runs the real UCropActivity on the request, which must finish with RESULT_OK. Its result
        // intent is then handed back to CropActivity, which begins the upload.
        Activity cropScreen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropRequest).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(crop).receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        return crop;
    }

    /**
     * Returns the last address loaded into the given WebView of the first page of the given class,
     * and fails with an AssertionError if no such page is attached.
     */
    private static String loaded(List<Fragment> pages, Class<? extends Fragment> page, int webView) {
        for (Fragment fragment : pages) {
            if (page.isInstance(fragment)) {
                WebView view = fragment.requireView().findViewById(webView);
                return shadowOf(view).getLastLoadedUrl();
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    private static void writePicture(File file) throws Exception {
        // Writes a 40×30 solid red JPEG at quality 90. FileOutputStream does not create missing
        // folders, so the photos folder must already exist.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
