/*
 * Checks when and how the app shows interstitial ads, driving pins, headlights and yadunandan
 * under Robolectric with ad SDK classes that log one "Ads" line per show. A test stores a remote
 * Config before launching. It then moves the gallery or clicks the result screen's lingere, runs
 * the wait screen that was started for result and hands its intent back, and only then expects an
 * ad in adLog(). Counts kept in prefs() and in the "phone" file of daily clicks decide whether ads
 * run at all.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.sql.Date;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends AppTest {

    /** Launches pins with ads on and scrolls the gallery to its fifth view, "sling" of 5. */
    private pins launchToFifthView(Config config) {
        // The config must be stored before launch, because a single-value read takes its snapshot
        // when asked and the launch's idle only delivers it.
        remoteNode().setValue(config);
        pins a = launch();
        select(a, 1);
        select(a, 2);
        return a;
    }

    /** The wait screen that the activity started for request 789, run until it finishes. */
    private Intent waitScreen(Activity from, long expectedWait) {
        // Robolectric records the start instead of running it, so the test takes the recorded
        // intent; a missing "delaymillis" extra reads as -1 and fails the check.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(789, started.requestCode);
        assertEquals(expectedWait, started.intent.getLongExtra("delaymillis", -1));
        // Building the screen from the same intent makes it read the same wait, for example 15 ms
        // for the gallery under "15,40".
        headlights wait = Robolectric.buildActivity(headlights.class, started.intent).setup().get();
        // Advancing the main looper by exactly the wait is enough for the screen to finish with
        // RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(expectedWait));
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());
        return started.intent;
    }

    private void clicksToday(long clicks) {
        // java.sql.Date prints yyyy-mm-dd, so removing the dashes leaves eight digits after
        // "ivtools", giving a key that holds only for the current day.
        String today = "ivtools" + new Date(System.currentTimeMillis()).toString().replace("-", "");
        // commit writes before it returns, so the count is in the "phone" file before the next
        // launch reads it.
        app.getSharedPreferences("phone", Context.MODE_PRIVATE).edit().putLong(today, clicks).commit();
    }

    @Test
    public void galleryAdFollowsTheWaitScreen() {
        pins a = launchToFifthView(remote(100));
        // 15 is the first number of "15,40", the gallery's wait; the result screen waits for the
        // second number, 40.
        Intent wait = waitScreen(a, 15);
        // Nothing is shown while the wait screen runs; the ad waits for its result.
        assertTrue(adLog().isEmpty());

        // Handing the OK result back is what triggers the show, which logs exactly one admob line.
        shadowOf(a).receiveResult(wait, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList("admob interstitial shown: interstitial-unit"), adLog());
        assertEquals(1, prefs().getLong("bethlehem", 0));
        // The admob InterstitialAd clears its loaded flag on show, so being ready again means a
        // fresh load happened after the ad closed.
        assertTrue("reloaded after close", instant.isInterstitialReady());
    }

    @Test
    public void waitScreenShowsItsTextAndReturnsOkAfterItsTime() {
        // The extra has to be a long, because getLongExtra returns its default for an int.
        Intent intent = new Intent().putExtra("delaymillis", 40L);
        headlights wait = Robolectric.buildActivity(headlights.class, intent).setup().get();
        // The content frame's first child is the screen's layout, and that layout's first child
        // holds the text.
        ViewGroup screen = (ViewGroup) ((ViewGroup) wait.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", ((TextView) screen.getChildAt(0)).getText().toString());

        assertFalse(wait.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertTrue(wait.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());
    }

    @Test
    public void resultScreenAdFollowsTheWaitScreen() {
        remoteNode().setValue(remote(100));
        pins a = launch();
        a.findViewById(R.id.chocolate).performClick();
        // This is the screen that the set opened; clicking lingere there adds one to "cabinet" and
        // starts a 40 ms wait.
        yadunandan result = openResult(a);
        result.findViewById(R.id.lingere).performClick();
        assertEquals(1, prefs().getLong("cabinet", 0));
        Intent wait = waitScreen(result, 40);

        shadowOf(result).receiveResult(wait, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList("admob interstitial shown: interstitial-unit"), adLog());
        // After the ad the result screen stays open, unlike the cases where ads are off or capped.
        assertFalse(result.isFinishing());
    }

    @Test
    public void lingereClosesWhenAdsAreOffOrCapped() {
        remoteNode().setValue(remote(0)); // the roll clears "maps" and "deductible"
        pins a = launch();
        a.findViewById(R.id.chocolate).performClick();
        yadunandan off = openResult(a);
        off.findViewById(R.id.lingere).performClick();
        // With ads off, the click only closes the screen.
        assertTrue(off.isFinishing());

        remoteNode().setValue(remote(100));
        // Three clicks stored for today reach the cap under remote(100), so this launch runs
        // without ads.
        clicksToday(3);
        a = launch();
        a.findViewById(R.id.chocolate).performClick();
        yadunandan capped = openResult(a);
        capped.findViewById(R.id.lingere).performClick();
        assertTrue(capped.isFinishing());
        // A capped click is not counted, so "cabinet" is still 0 after both screens.
        assertEquals(0, prefs().getLong("cabinet", 0));
    }

    @Test
    public void threeClicksTodayStopAds() {
        clicksToday(3);
        pins a = launchToFifthView(remote(100));
        // The cap acts before anything loads, unlike the rated case below, where the ad loads but
        // is not shown.
        assertFalse(instant.isInterstitialReady());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertTrue(adLog().isEmpty());
    }

    @Test
    public void openedRatingPageStopsGalleryAds() {
        prefs().edit().putLong("yudhisthir", 1).commit();
        pins a = launchToFifthView(remote(100));
        // The ad is still loaded; only the gallery's wait screen, and with it the show, is
        // skipped.
        assertTrue(instant.isInterstitialReady());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void waitTimeZeroShowsTheAdAtOnce() {
        Config config = remote(100);
        // A zero wait skips the wait screen and shows the ad at once.
        config.anangaanang = "0,0";
        pins a = launchToFifthView(config);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(Collections.singletonList("admob interstitial shown: interstitial-unit"), adLog());
    }

    @Test
    public void networkRules() {
        pins a = launch();
        instant.setAdType("unity");
        instant.loadInterstitial("unit", a);
        assertFalse("an unknown network loads nothing", instant.isInterstitialReady());

        instant.setAdType("IronSource");
        // The init count is reset before the two loads, so the second load reuses the first
        // initialisation and only one line is logged.
        instant.resetInitCount();
        instant.loadInterstitial("key", a);
        instant.loadInterstitial("key", a);
        assertTrue(instant.isInterstitialReady());
        assertEquals(Arrays.asList("ironsource initialised: key"), adLog());
        // After another reset the next load initialises again and adds a second, identical line.
        instant.resetInitCount();
        instant.loadInterstitial("key", a);
        assertEquals(Arrays.asList("ironsource initialised: key", "ironsource initialised: key"), adLog());
        instant.showInterstitial();
        assertEquals("ironsource interstitial shown", adLog().get(2));
        instant.destroy(); // each screen's teardown
        assertEquals("teardown shows no ad", 3, adLog().size());

        instant.setAdType("facebook");
        instant.loadInterstitial("placement", a);
        // showAfterWait(0) shows at once, as in waitTimeZeroShowsTheAdAtOnce, so the facebook line
        // becomes the fourth entry.
        instant.showAfterWait(0);
        assertEquals("facebook interstitial shown: placement", adLog().get(3));
    }
}
