/*
 * Tests SkeletonLauncher under Robolectric against the classes it calls, which record instead of
 * acting: Natives collects game events, GoogleAnalyticsTracker collects sent pages, and IAPLib
 * keeps its init arguments. Each test clears that shared static state, then builds and sets up a
 * fresh activity. Tests drive the GL side by calling onDrawFrame directly and then idling the main
 * looper, so that posted work runs before the assertions.
 */
package com.rentevo.illusia2.skt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.feelingk.iap.IAPLib;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.NexusSound;
import com.skt.arm.aidl.IArmService;

@RunWith(RobolectricTestRunner.class)
public class SkeletonLauncherTest {
	private ActivityController<SkeletonLauncher> controller;
	private SkeletonLauncher app;
	/**
	 * The tracker is a process-wide singleton, so its queue and sent list carry over between tests
	 * until start empties them.
	 */
	private GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();

	@Before
	public void start() {
		// Dispatching before clearing flushes pages queued by an earlier test and then drops them,
		// so they cannot show up in this test's sent list.
		tracker.dispatch();
		tracker.sent.clear();
		Natives.events.clear();
		controller = Robolectric.buildActivity(SkeletonLauncher.class).setup();
		app = controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs one renderer frame on the test thread, which drains queued events into Natives. Idling
	 * the looper afterwards applies the title hiding that the first frame posts.
	 */
	private static void frame() {
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		idle();
	}

	@Test
	public void startShowsTitleAndVersionAndHandsTheUIToTheGame() {
		assertEquals("1.2.0", ((TextView) app.findViewById(R.id.versionTxt)).getText().toString());
		assertEquals(View.VISIBLE, app.findViewById(R.id.titleImg).getVisibility());
		assertSame(app.findViewById(R.id.UIView01), Natives.uiListener);
		// Setup only queues /APP_START; it reaches sent after a dispatch.
		tracker.dispatch();
		assertEquals(Arrays.asList("/APP_START"), tracker.sent);
	}

	@Test
	public void lifecycleTracksPagesAndStopsTheSession() {
		controller.pause().resume();
		app.AnalyticsTrackPageView("/SHOP");
		controller.pause().resume().pause().stop().destroy();
		// Each pause tracks /APP_PAUSE. The resume after /SHOP tracks /SHOP again, while the
		// resume before it tracks nothing, and destroy tracks /APP_FINISH. Everything lands in
		// sent because stopping the session dispatches the queue.
		assertEquals(Arrays.asList("/APP_START", "/APP_PAUSE", "/SHOP", "/APP_PAUSE", "/SHOP", "/APP_PAUSE",
				"/APP_FINISH"), tracker.sent);
		assertNull(tracker.accountId);
	}

	@Test
	public void keysReachTheGameOnTheNextFrameOnce() {
		// Back and volume up are consumed and menu is not, but no event reaches Natives before a
		// frame runs.
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(app.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertTrue(Natives.events.isEmpty());
		frame();
		frame();
		// Two frames still give one event, so it is queued once and not replayed. Only one of the
		// two consumed keys produces an event.
		assertEquals(1, Natives.events.size());
		assertArrayEquals(new int[] { 2, -8, 0, 0 }, Natives.events.get(0));
		assertFalse(app.isFinishing());
	}

	@Test
	public void firstFrameHidesTheTitleAndTouchesAreScaledToTheGameScreen() {
		View surface = app.findViewById(R.id.SurfaceView01);
		// Lays the surface out at 800 by 480 so that its width and height are known. The expected
		// (200, 120) for a touch at (400, 240) implies a game screen of 400 by 240: 400*400/800 =
		// 200 and 240*240/480 = 120.
		surface.layout(0, 0, 800, 480);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 240, 0));
		frame();
		assertArrayEquals(new int[] { MotionEvent.ACTION_DOWN, 200, 120, 0 }, Natives.events.get(0));
		// The title hides only on the first frame, through runOnUiThread, which is why frame()
		// idles the looper.
		assertEquals(View.GONE, app.findViewById(R.id.titleImg).getVisibility());
		assertEquals(View.GONE, app.findViewById(R.id.versionTxt).getVisibility());
	}

	@Test
	public void gameShowsAndHidesTheUILayer() {
		Natives.uiListener.showUI(false);
		// showUI posts the visibility change, so the looper must idle before it shows.
		idle();
		assertEquals(View.GONE, app.findViewById(R.id.UIView01).getVisibility());
		Natives.uiListener.showUI(true);
		idle();
		assertEquals(View.VISIBLE, app.findViewById(R.id.UIView01).getVisibility());
	}

	@Test
	public void slotFourPlaysS005() {
		NexusSound.playSFXSound(4);
		// Setup loads R.raw.s005 into slot 4. The shadow pool records which resource each played
		// sound came from.
		assertTrue(shadowOf(NexusSound.soundPool).wasResourcePlayed(R.raw.s005));
		assertFalse(shadowOf(NexusSound.soundPool).wasResourcePlayed(R.raw.s006));
	}

	@Test
	public void showToastShowsItsText() {
		app.ShowToast(app, "saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void licenceRefusalsShowTheirDialogsAndOkEndsTheApp() {
		// Running the timer task directly shows the timeout dialog without the real wait that
		// Launch makes.
		app.new TimeRun().run();
		idle();
		AlertDialog timeout = (AlertDialog) shadowOf(app).getDialogById(99999);
		assertEquals("SKAF ARM 인증 실패", shadowOf(timeout).getTitle());
		assertTrue(shadowOf(timeout).getMessage().toString().startsWith("SKAF 설치 여부"));

		// The first code is one the launcher lists with its own message. 12345 is not listed and
		// gets the title ALERT! with an empty message.
		final int[] code = { -268435444 };
		IArmService.Stub refusing = new IArmService.Stub() {
			public int executeArm(String aid) {
				return code[0];
			}
		};
		// The connection calls executeArm on the given binder and shows the dialog whose id is the
		// returned code.
		app.new ArmServiceConnection().onServiceConnected(null, refusing);
		ShadowAlertDialog listed = shadowOf((AlertDialog) shadowOf(app).getDialogById(code[0]));
		assertTrue(listed.getMessage().toString().endsWith("실패하였습니다.\n잠시후에 다시 시도해 주십시요.(0C)"));
		code[0] = 12345;
		app.new ArmServiceConnection().onServiceConnected(null, refusing);
		AlertDialog unlisted = (AlertDialog) shadowOf(app).getDialogById(12345);
		assertEquals("ALERT!", shadowOf(unlisted).getTitle());
		assertEquals("", shadowOf(unlisted).getMessage());
		assertFalse(SkeletonLauncher.armPassed);

		assertFalse(app.isFinishing());
		// OK on a refusal dialog finishes the activity.
		unlisted.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(app.isFinishing());
	}

	@Test
	public void purchaseAnswersUnpaidAndStoreCallbacksReachTheGame() {
		// Setup initialises IAPLib with this app id.
		assertEquals("OA00000000", IAPLib.aid);
		// IAPLib answers a request with onError(ERR_NOT_PAID) on the main thread, so after idling
		// that answer is the third event.
		NexusGLActivity.requestPurchase("P3", 3);
		IAPLib.listener.onItemPurchaseComplete();
		IAPLib.listener.onDlgPurchaseCancel();
		idle();
		// Each store callback becomes an event of type 32 or 33 with the requested index 3 as the
		// third value: completion sends 32 with 1, cancel sends 33 with -9999, and the error sends
		// 33 with its code.
		assertArrayEquals(new int[] { 32, 1, 3, 0 }, Natives.events.get(0));
		assertArrayEquals(new int[] { 33, -9999, 3, 0 }, Natives.events.get(1));
		assertArrayEquals(new int[] { 33, IAPLib.ERR_NOT_PAID, 3, 0 }, Natives.events.get(2));
		// After these answers the launcher clears the pending product and its index.
		assertNull(app.pID);
		assertEquals(-1, app.pIdIndex);
	}
}
