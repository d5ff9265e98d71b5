/*
 * Runs the host's sequence once and prints the toasts and every Unity message instead of
 * asserting, to show what a game object receives.
 */
package com.qw.plane;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The host's part: Android launches MMActivity, then the game's script calls InitSDK and Pay. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		Robolectric.setupActivity(MMActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		MMActivity.InitSDK("Main Camera");
		// With Purchase answering every order as unpaid, this toast is the order result and the
		// Unity line is a cancellation sent to "Main Camera".
		MMActivity.Pay("YOUR_MM_PAYCODE", "pack10101021401", 1);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("Unity received: " + item.msg);
		}
	}
}
