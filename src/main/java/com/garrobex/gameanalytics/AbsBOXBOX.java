/*
 * Callback contract whose methods BOXBOX forwards to; MainSing implements it for ads, store links
 * and exit prompts.
 */
package com.garrobex.gameanalytics;

public interface AbsBOXBOX {
    void EXIHJHGF();
    void RATEKIJV();
    void BANNOPLJ();
    void MORTEOBB();
    void showadmobadsUI();
    void showxtadadmobrandomadsUI();
    void showxtadadsUI();
    void onGetParam(int param);
    void initialads();
    void showads();
    void displayInterstitial();
}
