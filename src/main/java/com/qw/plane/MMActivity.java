/*
 * Hosts the Unity player, adds a layout with a pay button, and drives the purchase SDK through
 * static state that Unity code can reach. onCreate must run first because it stores the activity
 * in mContext, which MM_InitSdk and MM_Pay cast to Activity to post work on the UI thread.
 * Initialisation creates the handler and listener and registers app info with Purchase. Pay stores
 * the order details in statics, and MM_Pay orders one unit with them.
 */
package com.qw.plane;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.unity3d.player.UnityPlayerActivity;

import mm.purchasesdk.Purchase;

public class MMActivity extends UnityPlayerActivity{

	static Button butt_MPayButton, butt_APayButton, butt_LoginButton,
			butt_startButton;

	private static Purchase mPur;
	private static IAPListener mListener;
	/**
	 * Receiver object for IAPListener's Unity messages until InitSDK replaces it.
	 */
	public static String Unity3dgamename = "Main Camera";
	private static Context mContext;

	private static String MM_APPID = "YOUR_MM_APP_ID";
	private static String MM_APPKEY = "YOUR_MM_APP_KEY";

	private static String MM_LEASE_PAYCODE = "YOUR_MM_PAYCODE";

	public static String custom;
	public static int price;

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// mContext must be set before MM_InitSdk runs, because that method casts it to Activity to
		// post its Runnable.
		mContext = this;
		addContentView(getLayoutInflater().inflate(R.layout.activity_mm, null), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		butt_MPayButton = findViewById(R.id.butt_MPay);
		butt_MPayButton.setOnClickListener(listener);
		MM_InitSdk();
		
	}

	


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public static void InitSDK(String tmp_Unity3dgamename) {
		Unity3dgamename = tmp_Unity3dgamename;
	}

	public static void MM_InitSdk() {
		((Activity) mContext).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				IAPHandler mHandler = new IAPHandler((Activity) mContext);

				mListener = new IAPListener(mContext, mHandler);

				// set up purchase
				mPur = Purchase.getInstance();

				// Failures from setAppInfo are printed and swallowed, so init is still attempted
				// afterwards.
				try {
					mPur.setAppInfo(MM_APPID, MM_APPKEY);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// init
				try {
					mPur.init(mContext, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int vid = v.getId();
			switch (vid) {
			case R.id.butt_MPay:
				// The button sends a fixed paycode, fixed custom data and price 1 through the same
				// path Unity uses.
				Pay("YOUR_MM_PAYCODE", "pack10101021401", 1);
				break;

			default:
				break;
			}
		}
	};
	
	
	
	public static  void Pay(String tmp_LEASE_PAYCODE,String tmp_custom,int tmp_price)
	{
		custom = tmp_custom;
		price=tmp_price;
		// The values live in statics because the Runnable posted by MM_Pay reads them later, so a
		// second Pay before it runs replaces them.
		MM_LEASE_PAYCODE=tmp_LEASE_PAYCODE;
		MM_Pay();
	}
	
	
	
	
	
	public static void MM_Pay() {
		((Activity) mContext).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Errors from order are only printed; otherwise the outcome arrives through
				// mListener.onBillingFinish.
				try {
					// Order one unit of the current paycode, passing the custom data through
					mPur.order(mContext, MM_LEASE_PAYCODE, 1, custom, false,
							mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void sendtounity(String msg) {

	}

}
