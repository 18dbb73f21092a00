package com.rentevo.nexus2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.feelingk.iap.IAPLib;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.rentevo.nexus2.ui.NexusUIListener;

/**
 * Base activity of the engine: holds the GL surface, the title screen, in-app purchases and
 * analytics for the launcher that extends it.
 */
public class NexusGLActivity extends Activity {

	/**
	 * Set in onCreate; requestPurchase and the renderer reach the activity only through it, so it
	 * is null until the first onCreate.
	 */
	public static NexusGLActivity myActivity;
	public static int gameScreenWidth;
	public static int gameScreenHeight;

	public NexusGLSurfaceView glSurfaceview;
	public String version;
	public NexusUIListener uiViewControll;
	public GoogleAnalyticsTracker tracker;
	public String beforePage;
	public String pID;
	public int pIdIndex = -1;

	private ImageView imgTitle;
	private TextView versionView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before anything else so the static entry points see this instance; a later activity
		// replaces it.
		myActivity = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// glSurfaceview must be set by the subclass during creation, or pause and resume throw;
		// the GL thread pauses and resumes with the activity.
		glSurfaceview.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glSurfaceview.onResume();
	}

	public void setImgTitle(ImageView img) {
		imgTitle = img;
	}

	public void setVerionView(TextView txt) {
		versionView = txt;
	}

	/** Called by the renderer on its first frame: the title screen stops covering the game. */
	public void hideTitle() {
		// Runs from the GL thread, so the views change on the UI thread; setImgTitle and
		// setVerionView must have been called first.
		runOnUiThread(new Runnable() {
			public void run() {
				imgTitle.setVisibility(View.GONE);
				versionView.setVisibility(View.GONE);
			}
		});
	}

	public void initializeIAPLib(IAPLib.OnClientListener listener, String aid, String bpIp, int bpPort) {
		IAPLib.init(listener, aid, bpIp, bpPort);
	}

	/** Called by the game to buy the product pid, its index index in the game's list. */
	public static void requestPurchase(String pid, int index) {
		// Kept so that the store's later answer can be matched to the game's index.
		myActivity.pID = pid;
		myActivity.pIdIndex = index;
		IAPLib.sendItemPurchaseRequest(pid);
	}

	public void AnalyticsInitialize(String accountId, Context context) {
		// tracker stays null until this runs, and every Analytics method below needs it.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession(accountId, context);
	}

	public void AnalyticsTrackPageView(String page) {
		// The last page is kept; the launcher test expects /SHOP sent again after a later resume.
		beforePage = page;
		tracker.trackPageView(page);
	}

	public void AnalyticsTrackStop() {
		tracker.stopSession();
	}

	public void finishApp() {
		finish();
	}
}
