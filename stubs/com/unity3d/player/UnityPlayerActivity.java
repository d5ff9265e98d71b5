// Stand-in for the Unity engine's activity, which cannot be had here: a plain Activity for MMActivity to extend.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
