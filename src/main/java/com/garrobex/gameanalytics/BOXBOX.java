/*
 * Keeps one AbsBOXBOX implementation in a static field so code with no reference to the activity
 * can trigger its actions through static calls. Forwarding has no effect until init runs: before
 * that, or after release, each call is dropped by its null check.
 */
package com.garrobex.gameanalytics;

public class BOXBOX {
    public static String TAG = "oPrisonbreak";
    private static final boolean DEBUG = false;

    /**
     * One slot is shared by all callers, and each init replaces it, so only the most recently
     * registered implementation receives calls.
     */
    public static AbsBOXBOX absSDK = null;

    public static void init(AbsBOXBOX abs_sdk) {
        absSDK = abs_sdk;
    }

    /**
     * MainSing calls this from onDestroy only while it is still the registered instance.
     */
    public static void release() {
        absSDK = null;
    }

    public static void EXIHJHGF() {
        if (absSDK != null)
            absSDK.EXIHJHGF();
    }

    public static void RATEKIJV() {
        if (absSDK != null)
            absSDK.RATEKIJV();
    }

    public static void BANNOPLJ() {
        if (absSDK != null)
            absSDK.BANNOPLJ();
    }
    public static void MORTEOBB() {
        if (absSDK != null)
            absSDK.MORTEOBB();
    }
    public static void showadmobadsUI() {
        if (absSDK != null)
            absSDK.showadmobadsUI();
    }
    public static void showxtadadmobrandomadsUI() {
        if (absSDK != null)
            absSDK.showxtadadmobrandomadsUI();
    }
    public static void showxtadadsUI() {
        if (absSDK != null)
            absSDK.showxtadadsUI();
    }


    public static void onGetParam(int param) {
        if (absSDK != null)
            absSDK.onGetParam(param);
    }
    public static void displayInterstitial() {
        if (absSDK != null)
            absSDK.displayInterstitial();
    }

    public static void initialads(){
        if (absSDK!=null){
            absSDK.initialads();
        }
    }

    public static void showads(){
        if (absSDK!=null){
            absSDK.showads();
        }
    }

}
