package murocgames.ninja.king.battle;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity, which is not part of this project: a plain
 * Activity with nothing of its own.
 */
public class UnityPlayerNativeActivity extends Activity {

}
