// Stand-in for the Unity engine, which cannot be had here: where Unity would call the method on the
// game object, one line in Android's log (tag "Unity") names the object, the method and the argument.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
