package com.core.libsdk12;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the ad SDK's CORESDK, which can't be had here. It shows no ad: each call writes
 * one log line naming it, and showExit asks in a dialog whether to leave the game.
 */
public class CORESDK {
    public static final String TAG = "CORESDK";
    private final Activity activity;

    public CORESDK(Activity activity) {
        this.activity = activity;
    }

    public void showExit() {
        Log.i(TAG, "showExit");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    public void showPopup() {
        Log.i(TAG, "showPopup");
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
    }

    public void onPauseSDK() {
        Log.i(TAG, "onPauseSDK");
    }

    public void onResumeSDK() {
        Log.i(TAG, "onResumeSDK");
    }

    public void onDestroySDK() {
        Log.i(TAG, "onDestroySDK");
    }
}
