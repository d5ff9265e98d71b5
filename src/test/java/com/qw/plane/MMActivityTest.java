/*
 * Launches MMActivity, then drives its static InitSDK and Pay, its pay button and the listener it
 * keeps, checking toasts, "Unity" log lines and printed output. Purchase here answers every order
 * with code 1, so the paid and query answers are played straight into the listener.
 */
package com.qw.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MMActivityTest {
	private MMActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.setupActivity(MMActivity.class);
		// Runs queued main-thread messages, such as the init answer, so the toast exists before a
		// test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String sentToUnity() {
		// Only the earliest "Unity" line is read, so a test that sends twice would check only its
		// first send.
		return ShadowLog.getLogsForTag("Unity").get(0).msg;
	}

	/** The listener that MMActivity handed the SDK, to play the answers the stand-in never gives. */
	private static IAPListener listener() throws Exception {
		// get with a null receiver works only because the field is static.
		Field f = MMActivity.class.getDeclaredField("mListener");
		f.setAccessible(true);
		return (IAPListener) f.get(null);
	}

	@Test
	public void launchShowsInitAnswer() {
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果："));
	}

	@Test
	public void unpaidOrderIsCancelledToTheNamedObject() {
		MMActivity.InitSDK("Player");
		MMActivity.Pay("PAYCODE1", "pack1", 6);
		// The order's code 1 takes the cancelled path: the toast shows getReason(1) and Unity gets
		// the same code.
		assertEquals("订购结果：" + Purchase.getReason(1), ShadowToast.getTextOfLatestToast());
		assertEquals("Player.OnPurchaseCancelled(1)", sentToUnity());
	}

	@Test
	public void paidOrderSucceedsWithItsDetails() throws Exception {
		MMActivity.InitSDK("Player");
		HashMap<String, String> order = new HashMap<>();
		order.put("OrderId", "O42");
		order.put("Paycode", "PAYCODE1");
		order.put("TradeID", " ");
		// Code 102 is the paid path; both outputs carry the Paycode entry, and the toast also
		// shows OrderId.
		listener().onBillingFinish(102, order);
		assertEquals("订购结果：订购成功,OrderID ： O42,Paycode:PAYCODE1", ShadowToast.getTextOfLatestToast());
		assertEquals("Player.OnPurchaseSuccedded(PAYCODE1)", sentToUnity());
	}

	@Test
	public void queryAndUnsubscribeAnswersArePrinted() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			HashMap<String, String> order = new HashMap<>();
			order.put("OrderId", "O42");
			order.put("LeftDay", "");
			// Code 101 with an OrderId prints the purchased line; code 1 prints the reason text,
			// even with a null map.
			listener().onQueryFinish(101, order);
			listener().onQueryFinish(1, null);
			listener().onUnsubscribeFinish(1);
		} finally {
			// Restored in finally, so a throwing call cannot leave later tests writing into the
			// buffer.
			System.setOut(out);
		}
		assertEquals("查询成功,该商品已购买,OrderID ： O42\n查询结果：" + Purchase.getReason(1) + "\n退订结果："
				+ Purchase.getReason(1) + "\n", printed.toString("UTF-8"));
	}

	@Test
	public void payButtonOrdersPack() {
		MMActivity.InitSDK("Player");
		activity.findViewById(R.id.butt_MPay).performClick();
		// The click alone sets custom and price, then the order fails as unpaid like a direct Pay.
		assertEquals("pack10101021401", MMActivity.custom);
		assertEquals(1, MMActivity.price);
		assertEquals("订购结果：" + Purchase.getReason(1), ShadowToast.getTextOfLatestToast());
		assertEquals("Player.OnPurchaseCancelled(1)", sentToUnity());
	}
}
