/*
 * Unity host activity that registers itself with BOXBOX and owns a CORESDK instance, turning
 * game-side calls into SDK popups, videos, exit dialogs and store links. onCreate registers the
 * activity and builds the SDK, and the pause, resume and destroy callbacks pass on to it. Numeric
 * codes arriving through onGetParam are dispatched to handlers, and two counters limit how often
 * pauses and interstitial requests actually show something.
 */
package quavivel.soulblade.kingsword.ninjashadow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.core.libsdk12.CORESDK;
import com.garrobex.gameanalytics.AbsBOXBOX;
import com.garrobex.gameanalytics.BOXBOX;

import murocgames.ninja.king.battle.UnityPlayerNativeActivity;

public class MainSing extends UnityPlayerNativeActivity implements AbsBOXBOX{

    private CORESDK mCORESDK;
    /**
     * Pause events counted since creation; every fifth one shows the exit dialog.
     */
    int countpause = 0;
    /**
     * Interstitial requests counted since creation; every fourth one shows a popup.
     */
    int countinter = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so a newer activity that already called init keeps
        // its registration.
        if (BOXBOX.absSDK == this) BOXBOX.release();
        if (mCORESDK != null)
            mCORESDK.onDestroySDK();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception here is swallowed, which can leave mCORESDK null; later SDK calls check for
        // that.
        try {
            BOXBOX.init(this);

            mCORESDK = new CORESDK(this);

        } catch (Exception ex) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onPause() {
        super.onPause();

        if (mCORESDK != null) mCORESDK.onPauseSDK();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mCORESDK != null) mCORESDK.onResumeSDK();
    }

    @Override
    public void EXIHJHGF() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCORESDK != null) mCORESDK.showExit();
            }
        });
    }
    @Override
    public void RATEKIJV() {
        openURLLink(this, getPackageName());
    }

    @Override
    public void BANNOPLJ() {

    }

    @Override
    public void MORTEOBB() {
            openURLLink(this, getPackageName());

    }

    @Override
    public void showadmobadsUI() {

    }

    @Override
    public void showxtadadmobrandomadsUI() {

    }

    @Override
    public void showxtadadsUI() {

    }

    @Override
    public void initialads() {
        // Creates the SDK only if onCreate did not, so repeated calls never replace a live
        // instance.
        if (mCORESDK == null) mCORESDK = new CORESDK(this);
    }

    @Override
    public void showads() {
        showInter();
    }

    @Override
    public void displayInterstitial() {
        showInter();
    }


    @Override
    public void onGetParam(int param) {
        // Codes 13 and 14 both lead to onGameOver, 27 reaches an empty handler, and unknown codes
        // are ignored.
        switch (param) {
            case 36: {
                RATEKIJV();
                break;
            }
            case 37:
                MORTEOBB();
                break;
            case 11:
                onGameStart();
                break;
            case 12:
                onGamePause();
                break;
            case 27:
                onGameResume();
                break;
            case 2:                 // Ads
                showInter();
                break;
            case 41:
                EXIHJHGF();
                break;
            case 13: {
                onGameOver();
                break;
            }
            case 14: {
                onGameOver();
                break;
            }
            default:
                break;
        }
    }
    private void onGameStart() {

        if (mCORESDK != null) mCORESDK.showPopup();
    }

    private void onGameOver() {

        if (mCORESDK != null) mCORESDK.showVideo();
    }

    private void onGamePause() {
        countpause++;
        // Pauses 1 to 4 show nothing; the 5th and 10th show the exit dialog.
        if (countpause % 5 == 0) {
            if (mCORESDK != null) mCORESDK.showExit();
        }
    }

    private void onGameResume() {

    }

    private void showInter() {
        countinter++;
        // Requests 1 to 3 are skipped and the 4th shows a popup; the counter never resets, so the
        // 8th shows the next one.
        if (countinter % 4 == 0) {
            if (mCORESDK != null) mCORESDK.showPopup();
        }
    }



    public void openURLLink(Context context, String urlStore) {
        try {

            // A null context or empty target is a no-op, and the catch swallows any failure from
            // startActivity.
            if (context == null || TextUtils.isEmpty(urlStore)) return;

            String url;
            if (urlStore.contains("http")) {
                url = urlStore;
            } else {
                url = "market://details?id=" + urlStore;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);

        } catch (Exception ignored) {}
    }
}
