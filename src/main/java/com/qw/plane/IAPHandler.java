/*
 * Toasts the String in obj of each message whose what is 10000 and ignores every other message.
 */
package com.qw.plane;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Activity context;

	public IAPHandler(Activity context) {
		// Bound to the main looper, so the toast runs on the UI thread whatever thread sends the
		// message.
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// 10000: the SDK's init answer, shown to the player
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
