/*
 * Receives purchase SDK callbacks and reports their results. Billing outcomes go to the Unity
 * object named in MMActivity.Unity3dgamename and are also shown as a toast. Init results are
 * forwarded as message 10000 to the IAPHandler, while query and unsubscribe results are only
 * printed. Success branches build a summary by appending each order field from the result map that
 * is present and not blank. Failure branches replace that summary with the SDK's reason text for
 * the code. The context and handler are supplied at construction and used by every callback.
 */
package com.qw.plane;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Context context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = context;
		this.iapHandler = iapHandler;
	}

	/**
	 * The download and apply stage callbacks are left empty, so those stages produce no log, toast
	 * or message.
	 */
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		// paycode is declared outside the success branch because it becomes the payload sent to
		// Unity. It stays null when arg1 is null or has no Paycode entry.
		String paycode = null;
		// Codes 102, 104 and 1001 all take the success path; every other code is reported to Unity
		// as a cancellation.
		if (code == 102 || code == 104 || code == 1001) {
			// Purchase succeeded: append the order details and notify Unity
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				// A field is appended only when it is non-null and non-blank after trimming, so a
				// LeftDay of three spaces adds nothing.
				if (leftday != null && leftday.trim().length() != 0) {
					result += ",剩余时间 ： " + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}
				paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0) {
					result += ",tradeID:" + TradeID;
				}
				String ORDERTYPE = (String) arg1
						.get("OrderType");
				if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0) {
					result += ",ORDERTYPE:" + ORDERTYPE;
				}
			}
			// Unity receives only the paycode, not the summary string built above.
			UnityPlayer.UnitySendMessage(
					MMActivity.Unity3dgamename, "OnPurchaseSuccedded",
					paycode);

		} else {
			result = "订购结果：" + Purchase.getReason(code);
			// The failure message carries the numeric code converted to text, so code 7 is sent as
			// "7".
			UnityPlayer.UnitySendMessage(
					MMActivity.Unity3dgamename, "OnPurchaseCancelled",
					code + "");
		}

		Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
		System.out.println(result);

	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// obtainMessage takes a Message bound to iapHandler, and sendToTarget queues it, so the
		// result string in obj is handled on that handler's thread.
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		String result = "查询成功,该商品已购买";
		// Only code 101 builds the detailed summary, and unlike billing nothing is sent to Unity
		// or shown to the user.
		if (code == 101) {
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += ",剩余时间 ： " + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID ： " + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;

			}
		} else {
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
