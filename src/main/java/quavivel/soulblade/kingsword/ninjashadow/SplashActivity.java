/*
 * Splash entry screen whose behavior comes entirely from StartSplashActivity.
 */
package quavivel.soulblade.kingsword.ninjashadow;

import com.core.libsdk12.StartSplashActivity;

public class SplashActivity extends StartSplashActivity {

}
