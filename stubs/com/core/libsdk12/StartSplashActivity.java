package com.core.libsdk12;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the ad SDK's splash screen, which can't be had here: it opens the activity that
 * the manifest names in this activity's meta-data "next", and finishes.
 */
public class StartSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle meta = getPackageManager()
                    .getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            startActivity(new Intent().setClassName(this, meta.getString("next")));
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(CORESDK.TAG, "no next activity", ex);
        }
        finish();
    }
}
