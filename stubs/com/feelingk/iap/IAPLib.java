/*
 * Stand-in for the T store's in-app purchase library. It keeps what it is initialised with; a
 * purchase request always answers unpaid, later on the main thread, through the listener's onError.
 */
package com.feelingk.iap;

import android.os.Handler;
import android.os.Looper;

import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;

public class IAPLib {
	public static final int ERR_NOT_PAID = 9;

	public static OnClientListener listener;
	public static String aid;
	public static String bpIp;
	public static int bpPort;

	public interface OnClientListener {
		void onTokenReceive(byte[] token);
		void onWholeQuery(ItemAuth[] item);
		Boolean onItemQueryComplete();
		void onItemPurchaseComplete();
		void onItemUseQuery(ItemUse item);
		void onItemAuthInfo(ItemAuthInfo itemAuth);
		void onDlgPurchaseCancel();
		void onDlgError();
		void onJuminNumberDlgCancel();
		void onError(int errorCode, int subErrorCode);
	}

	public static void init(OnClientListener l, String appId, String ip, int port) {
		listener = l;
		aid = appId;
		bpIp = ip;
		bpPort = port;
	}

	public static void sendItemPurchaseRequest(String productId) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onError(ERR_NOT_PAID, 0);
			}
		});
	}
}
