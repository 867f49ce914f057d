/*
 * Checks the searches that do not start from a photo, plus the home screen, under Robolectric.
 * Text typed on TextActivity or returned by speech recognition reaches WebViewActivity in the
 * textValue extra. An image address pasted on UrlSearch reaches SearchActivity, which loads Bing
 * at once and loads Google or Yandex only when their cards are tapped. The remaining tests cover
 * blank-input toasts, the drawer's three links and the exit dialogs on the home, results and URL
 * screens. Shared helpers open and settle the drawer, assert a view intent, and answer an exit
 * dialog first No, then Yes.
 */
package com.weldatro.image.search.by.image.search.camera.image.search.by.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The text, voice and image-URL searches, the home screen's drawer and the exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    /**
     * The query part makes the encodings differ: Bing and Google receive this address unchanged,
     * while Yandex receives the URLEncoder form
     * https%3A%2F%2Fexample.com%2Fpics%2Fcat.jpg%3Fsize%3Dlarge.
     */
    private static final String IMAGE = "https://example.com/pics/cat.jpg?size=large";

    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void textSearchOpensGoogleResultsForTrimmedText() {
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) text.findViewById(R.id.etPassword)).setText("  red car  ");
        text.findViewById(R.id.search_card).performClick();
        Intent web = shadowOf(text).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The surrounding spaces are trimmed before the text is passed on, so "  red car  "
        // becomes "red car".
        assertEquals("red car", web.getStringExtra("textValue"));

        WebViewActivity results = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        String url = shadowOf((WebView) results.findViewById(R.id.webView)).getLastLoadedUrl();
        // The space inside the query is sent as %20 and not as +.
        assertTrue(url, url.contains("q=red%20car"));
    }

    @Test
    public void blankTextIsRefusedWithToast() {
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) text.findViewById(R.id.etPassword)).setText("   ");
        text.findViewById(R.id.search_card).performClick();
        assertEquals("please write something before search", ShadowToast.getTextOfLatestToast());
        // A null here means no screen was started for blank input.
        assertNull(shadowOf(text).getNextStartedActivity());
    }

    @Test
    public void voiceResultIsShownAndSearched() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.voice_button).performClick();
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        ArrayList<String> words = new ArrayList<>(List.of("blue bird"));
        // Stands in for the recognizer by returning a one-entry result list, and that entry must
        // arrive as the data extra.
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        Intent audio = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("blue bird", audio.getStringExtra("data"));

        AudioActivity screen = Robolectric.buildActivity(AudioActivity.class, audio).setup().get();
        // The spoken text is placed in the same input field the text screen uses, so searching
        // from it takes the same path.
        assertEquals("blue bird", ((TextView) screen.findViewById(R.id.etPassword)).getText().toString());
        screen.findViewById(R.id.search_card).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("blue bird", web.getStringExtra("textValue"));
    }

    @Test
    public void imageUrlSearchLoadsEachEngineOnceAndSwitchesPages() throws Exception {
        UrlSearch urlSearch = Robolectric.buildActivity(UrlSearch.class).setup().get();
        ((EditText) urlSearch.findViewById(R.id.etPassword)).setText(IMAGE);
        urlSearch.findViewById(R.id.search_card).performClick();
        Intent started = shadowOf(urlSearch).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(IMAGE, started.getStringExtra("url"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        WebView bing = search.findViewById(R.id.webView);
        WebView google = search.findViewById(R.id.webView1);
        WebView yandex = search.findViewById(R.id.webView2);
        assertEquals("https://www.bing.com/images/search?view=detailv2&iss=sbi&FORM=SBIHMP&sbisrc=UrlPaste&q=imgurl:"
                + IMAGE, shadowOf(bing).getLastLoadedUrl());
        // Bing is loaded as the screen opens, and its WebView stays hidden behind the progress bar
        // until its page finishes.
        assertEquals(View.VISIBLE, search.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, bing.getVisibility());

        // The first tap on each card loads that engine.
        search.findViewById(R.id.google_card).performClick();
        String googleUrl = shadowOf(google).getLastLoadedUrl();
        assertEquals("https://www.google.com/searchbyimage?image_url=" + IMAGE, googleUrl);
        search.findViewById(R.id.yandex_card).performClick();
        assertEquals("https://yandex.com/images/search?rpt=imageview&url="
                + URLEncoder.encode(IMAGE, StandardCharsets.UTF_8.name()), shadowOf(yandex).getLastLoadedUrl());

        WebViewClient googleClient = shadowOf(google).getWebViewClient();
        // Finishing Google's page is simulated by calling its client directly, which must mark
        // Google as loaded.
        googleClient.onPageFinished(google, googleUrl);
        assertEquals("yes", search.googleLoaded);
        // Once Google is marked loaded, tapping its card shows only Google and hides the progress
        // bar.
        search.findViewById(R.id.google_card).performClick();
        assertEquals(View.VISIBLE, google.getVisibility());
        assertEquals(View.GONE, bing.getVisibility());
        assertEquals(View.GONE, yandex.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.progress_bar).getVisibility());
        // Not loaded again: the client is the one set by the first load.
        assertSame(googleClient, shadowOf(google).getWebViewClient());
        assertEquals(googleUrl, shadowOf(google).getLastLoadedUrl());
    }

    @Test
    public void blankImageUrlIsRefusedWithToast() {
        UrlSearch urlSearch = Robolectric.buildActivity(UrlSearch.class).setup().get();
        ((EditText) urlSearch.findViewById(R.id.etPassword)).setText("  ");
        urlSearch.findViewById(R.id.search_card).performClick();
        assertEquals("please paste an image URL before search", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(urlSearch).getNextStartedActivity());
    }

    @Test
    public void drawerLinksOpenPagesAndCloseTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawer(main);
        // Each link must start a view intent and close the drawer. The drawer is settled before
        // checking, because closing is animated.
        main.findViewById(R.id.privacy_policy).performClick();
        assertView(main, "https://privacy-policy.example/reverse-image-search-privacy-policy.html");
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        openDrawer(main);
        main.findViewById(R.id.rate_us).performClick();
        assertView(main, "https://play.google.com/store/apps/details?id=" + main.getPackageName());
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // More apps is tapped without opening the drawer, so the link must work while the drawer
        // is closed.
        main.findViewById(R.id.more_apps).performClick();
        assertView(main, "https://play.google.com/store/apps/developer?id=Sample+Studio");
    }

    @Test
    public void homeExitDialogAsksBeforeLeavingAndBackFirstClosesTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawer(main);
        // With the drawer open, back only closes the drawer and shows no dialog.
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void resultAndUrlScreensExitDialogsLeadHome() {
        // Yes leads home on all three screens, but only SearchActivity is also expected to finish,
        // WebViewActivity stays unfinished, and UrlSearch is not checked for finishing.
        Intent web = new Intent().putExtra("textValue", "cat");
        WebViewActivity results = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        answerExitDialog(results);
        assertFalse(results.isFinishing());

        Intent url = new Intent().putExtra("url", IMAGE);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, url).setup().get();
        answerExitDialog(search);
        assertTrue(search.isFinishing());

        UrlSearch urlSearch = Robolectric.buildActivity(UrlSearch.class).setup().get();
        answerExitDialog(urlSearch);
    }

    /** Back, No (dialog closes, nothing started), back again, Yes (home screen started). */
    private static void answerExitDialog(Activity screen) {
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes the intent it returns, so the home check after Yes sees
        // only what Yes started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesButton).performClick();
        assertFalse(dialog.isShowing());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * Opens the drawer and waits for the slide to complete, failing at once if it did not end up
     * open.
     */
    private static void openDrawer(MainActivity main) {
        main.drawerLayout.openDrawer(GravityCompat.START);
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Lets the drawer's slide finish; no frames are drawn here, so its scroll step is run by hand. */
    private static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        // A final idle runs any work posted once the slide ends, before the drawer state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertView(MainActivity main, String page) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data is compared as a parsed Uri, not as a string.
        assertEquals(Uri.parse(page), intent.getData());
    }
}
