// Stand-in for the operator's billing SDK, which cannot be had here. Its codes are its own;
// init always succeeds and every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static final int INIT_OK = 0;
	private static final int UNPAID = 1;

	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化完成";
		case UNPAID:
			return "未付费";
		default:
			return "code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		// no billing server here to name the app to
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String custom, boolean flag,
			OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}
}
