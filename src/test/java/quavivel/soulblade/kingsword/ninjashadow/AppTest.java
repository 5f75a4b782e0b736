/*
 * Tests, under Robolectric, how the game's bridge BOXBOX, the activities MainSing and
 * SplashActivity, and the ad SDK CORESDK work together. Each test starts with a MainSing that has
 * been fully set up. CORESDK writes one log line under its tag for each call it receives. The
 * tests then compare those log lines, the activities started and the dialogs shown against what a
 * sequence of game events should produce.
 */
package quavivel.soulblade.kingsword.ninjashadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.core.libsdk12.CORESDK;
import com.garrobex.gameanalytics.BOXBOX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainSing> game;

    @Before
    public void setUp() {
        // The log is cleared after setup, so the pause, resume and destroy calls that setup itself
        // makes are not counted in any test.
        game = Robolectric.buildActivity(MainSing.class).setup();
        ShadowLog.clear();
    }

    private List<String> calls() {
        // Idling the main looper first lets work posted from other threads reach CORESDK before
        // its log is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(CORESDK.TAG).stream().map(l -> l.msg)
                .collect(Collectors.toList());
    }

    private Intent started() {
        // Each call takes one started intent off the queue, so successive calls return different
        // intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launchOpensMainSingAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainSing.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void lifecycleRegistersAndReachesCoreSdk() {
        assertSame(game.get(), BOXBOX.absSDK);
        // Stop writes nothing to the log, so four lifecycle steps after setup give four lines.
        game.pause().resume().pause().stop().destroy();
        assertNull(BOXBOX.absSDK);
        assertEquals(List.of("onPauseSDK", "onResumeSDK", "onPauseSDK", "onDestroySDK"), calls());
    }

    @Test
    public void bridgeInitReplacesAndReleaseClears() {
        // Only create is run on the second activity, which is enough for it to take over the
        // bridge.
        MainSing second = Robolectric.buildActivity(MainSing.class).create().get();
        assertSame(second, BOXBOX.absSDK);
        BOXBOX.release();
        // After release, an event that would otherwise show a popup writes no log line.
        BOXBOX.onGetParam(11);
        assertEquals(List.of(), calls());
    }

    @Test
    public void gameEventsReachCoreSdkAndExitOnUiThread() throws Exception {
        // The five codes give three calls in the expected list, so two of them do nothing.
        for (int code : new int[] {11, 13, 14, 27, 99}) BOXBOX.onGetParam(code);
        Thread thread = new Thread(() -> BOXBOX.onGetParam(41));
        thread.start();
        thread.join();
        // The exit request from the background thread waits on the main looper, so no dialog
        // exists until calls() idles it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("showPopup", "showVideo", "showVideo", "showExit"), calls());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void adsArePaced() {
        for (int i = 1; i <= 8; i++) {
            BOXBOX.onGetParam(2);
            // A popup is shown on every fourth code 2. For example, i = 1 to 3 gives 0, i = 4
            // gives 1 and i = 8 gives 2.
            assertEquals(i / 4, Collections.frequency(calls(), "showPopup"));
        }
        for (int i = 1; i <= 5; i++) {
            BOXBOX.onGetParam(12);
            // An exit prompt is shown only on the fifth code 12, so i / 5 is 0 until i = 5.
            assertEquals(i / 5, Collections.frequency(calls(), "showExit"));
        }
    }

    @Test
    public void rateMoreGamesAndLinksOpenOrAreSkipped() {
        MainSing main = game.get();
        BOXBOX.onGetParam(36);
        BOXBOX.MORTEOBB();
        main.openURLLink(main, "http://a.b/c");
        main.openURLLink(main, "");
        // The empty link and the null context start nothing, so only three intents are queued.
        main.openURLLink(null, "a.b");
        // The latest started comes first.
        String store = "market://details?id=quavivel.soulblade.kingsword.ninjashadow";
        assertEquals("http://a.b/c", started().getDataString());
        assertEquals(store, started().getDataString());
        assertEquals(store, started().getDataString());
        assertNull(started());
        // From here on, an intent that no activity can handle throws. The test passes only if
        // openURLLink returns without throwing when nothing matches.
        shadowOf(main.getApplication()).checkActivities(true);
        main.openURLLink(main, "a.b");
    }

    @Test
    public void adCallsBuildCoreSdkAndGoTheCode2Way() {
        BOXBOX.init(Robolectric.buildActivity(MainSing.class).get());
        BOXBOX.initialads();
        BOXBOX.showads();
        BOXBOX.displayInterstitial();
        BOXBOX.onGetParam(2);
        // None of these calls shows anything. The second showads is the first call that writes a
        // line.
        assertEquals(List.of(), calls());
        BOXBOX.showads();
        assertEquals(List.of("showPopup"), calls());
    }
}
