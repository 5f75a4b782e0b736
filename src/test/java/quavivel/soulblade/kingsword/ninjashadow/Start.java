/*
 * Drives the app the way a device would and prints a trace of what happens. It launches
 * SplashActivity with a launcher intent, then builds MainSing from the intent the splash started.
 * Each item of the system property calls is passed to BOXBOX: a number goes to onGetParam, and any
 * other word calls the static no-argument method of that name. After launch, after each item and
 * after teardown, print reports what is new: CORESDK log lines, one started link and any newly
 * shown dialog.
 */
package quavivel.soulblade.kingsword.ninjashadow;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.core.libsdk12.CORESDK;
import com.garrobex.gameanalytics.BOXBOX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start: launches the app, plays the game's part for each item of -Dcalls and prints the result.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Index of the first CORESDK log line not yet printed. It only grows, so each line is printed
     * exactly once.
     */
    private int logged;
    /**
     * Dialog already reported; the latest dialog is printed only when it differs from this one.
     */
    private AlertDialog shown;

    @Test
    public void run() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainSing> game = Robolectric.buildActivity(MainSing.class, next).setup();
        print("launch: splash finishing " + splash.isFinishing() + ", " + game.get().getLocalClassName() + " set up;");
        // An unset or blank property splits into one empty string, which the next line skips.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            // A number too large for an int fails in parseInt, and an unknown method name fails in
            // getMethod; both end the run.
            if (call.matches("-?\\d+")) BOXBOX.onGetParam(Integer.parseInt(call));
            else BOXBOX.class.getMethod(call).invoke(null);
            print(call + ":");
        }
        // Pause and destroy calls made during teardown appear on the "end:" line.
        game.pause().stop().destroy();
        print("end:");
    }

    private void print(String what) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder(what);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(CORESDK.TAG);
        for (; logged < logs.size(); logged++) out.append(" CORESDK.").append(logs.get(logged).msg);
        // Only one started intent is read per step. A second one from the same step shows on the
        // next line.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (link != null) out.append(" link ").append(link.getData());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != shown) {
            shown = dialog;
            out.append(" dialog \"").append(shadowOf(dialog).getMessage()).append('"');
        }
        System.out.println(out);
    }
}
