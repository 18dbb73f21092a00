/*
 * Starts the game activity, checks the app's ARM license, and wires up in-app purchase, analytics,
 * sound effects and a news check. onCreate binds to the ARM service and starts a one-shot
 * 20-second timer. When the service connects, executeArm(AID) returning 1 sets armPassed; any
 * other value is shown as a dialog keyed by that value, and the service is unbound either way. If
 * armPassed is still false when the timer fires, TimeRun posts dialog 99999 to the UI thread, and
 * every dialog's OK button ends the app. Purchase callbacks report results to native code through
 * Natives.handleCletEvent, tagged with pIdIndex.
 */
package com.rentevo.illusia2.skt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.feelingk.iap.IAPLib;
import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;
import com.rentevo.illusia2.ui.Illusia2UIControllerView;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.NexusGLSurfaceView;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.xml.NexusXmlChecker;
import com.skt.arm.aidl.IArmService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * SKT launcher activity: ARM licensing, T store in-app purchases and analytics.
 */
public class SkeletonLauncher extends NexusGLActivity {

	/**
	 * Non-null while a bind is outstanding; runArmService checks it to avoid binding twice, and
	 * releaseService clears it.
	 */
	private ArmServiceConnection armCon;
	/**
	 * Set from the first connected binder and reused on any later connection.
	 */
	private IArmService service;
	private Handler mHandler;
	public static ProgressDialog dialog;
	private Timer mTimer;
	private String AID = "OA00000000";
	/**
	 * Static, so onCreate resets it; it is written on ARM connection and read on the timer thread
	 * in TimeRun.
	 */
	public static boolean armPassed;
	/**
	 * Set true whenever onCreateDialog builds a dialog.
	 */
	public static boolean isShownAlert;

	// tstore in-app
	String BP_IP = null;
	/**
	 * BP_IP and BP_Port are passed as-is to initializeIAPLib.
	 */
	int BP_Port = 0;

	// rentevo news
	NexusXmlChecker updateChecker;
	
	/**
	 * Call this method when your application starts and its activity is created
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The statics outlive the activity instance, so a relaunch must clear results left by an
		// earlier run.
		armPassed = false;
		isShownAlert = false;

		setContentView(R.layout.main);
 
		// Must follow setContentView; before it, findViewById returns null.
		glSurfaceview = (NexusGLSurfaceView) findViewById(R.id.SurfaceView01);
		glSurfaceview.setRenderer(new NexusGLRenderer());

		setImgTitle((ImageView) myActivity.findViewById(R.id.titleImg));
		setVerionView((TextView) myActivity.findViewById(R.id.versionTxt));
		
		// Fixed game resolution of 400 by 240.
		gameScreenWidth = 400;
		gameScreenHeight = 240;
		
		mHandler = new Handler();

		// Fires once after 20000 ms; if the ARM check has not passed by then, the failure dialog
		// is shown.
		mTimer = new Timer("Licensing Timer");
		mTimer.schedule(new TimeRun(), 20000);

		// arm -----------------------------------------------------------
			runArmService();
		// \arm ------------------------------------------------------------
	
		isShownAlert = false;

		// tstore in-app API ------------
		initializeIAPLib(mClientListener, AID, BP_IP, BP_Port);
		// \tstore in-app API ------------

		try {
			// If the package lookup fails, the version shown falls back to "1.0.0".
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "1.0.0";
		}

		TextView txt = (TextView) myActivity.findViewById(R.id.versionTxt);
		txt.setText(version);
		
	    NexusSound.initSounds(myActivity.getBaseContext(), 3);
	    
	    // From slot 4 on, slot numbers differ from file numbers: slot 4 plays s005 and slot 9
	    // plays s010.
	    NexusSound.addSFXSound(1, R.raw.s001);
	    NexusSound.addSFXSound(2, R.raw.s002);
	    NexusSound.addSFXSound(3, R.raw.s003);
	    NexusSound.addSFXSound(4, R.raw.s005);
	    NexusSound.addSFXSound(5, R.raw.s006);
	    NexusSound.addSFXSound(6, R.raw.s007);
	    NexusSound.addSFXSound(7, R.raw.s008);
	    NexusSound.addSFXSound(8, R.raw.s009);
	    NexusSound.addSFXSound(9, R.raw.s010);
	    	    
	    // Init analytics
		AnalyticsInitialize("UA-XXXXXXXX-X", this);
		// onResume never replays "/APP_START", so the launch is logged only here.
		AnalyticsTrackPageView("/APP_START");
		// RENTEVO NEWS
		updateChecker = new NexusXmlChecker();
		
		// The checker is started with a news URL and a timing URL.
		updateChecker.execute("http://www.publisher.example/preload/ad.php?area=kr", 
                "http://www.publisher.example/preload/ad_time.php?area=kr");
		
		// Registers the UI overlay view with the native side as its UI listener.
		uiViewControll = (Illusia2UIControllerView) findViewById(R.id.UIView01);
		Natives.setUIListener(uiViewControll);
	}
	
	

	@Override
	protected void onPause() {
		super.onPause();
		// Dispatched right away so the pause event is sent without waiting for a later dispatch.
		tracker.trackPageView("/APP_PAUSE");
		tracker.dispatch();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replays the previous page view on resume, except when it is null or the start page.
		if(beforePage != null && !beforePage.equals("/APP_START"))
		{
			AnalyticsTrackPageView(beforePage);			
		}
	}
	
	@Override
	protected void onDestroy() {

		// Logged before tracking stops and before super.onDestroy, so the finish event is still
		// recorded.
		AnalyticsTrackPageView("/APP_FINISH");
		AnalyticsTrackStop();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back is consumed and forwarded to the renderer as a touch event; the volume keys change
		// the music stream and show the system volume UI; other keys go to the superclass.
		AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		boolean result = true;
		
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
			NexusGLRenderer.m_renderer.setTouchEvent(2, -8, 0, 0);
			break;
			
			case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume (AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 
					AudioManager.FLAG_SHOW_UI);
			break;
			
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume (AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 
					AudioManager.FLAG_SHOW_UI);
			break;
			
			default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		
		return result;
	}

	public void ShowToast(Context context, String str) {
		Toast toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * The id is the raw executeArm result or 99999 from TimeRun. An id with no case gives the
	 * title "ALERT!" and an empty message. Android caches a dialog per id after it is first built,
	 * so this runs once per id.
	 */
	protected Dialog onCreateDialog(int id) {
		String title = "ALERT!";
		String message = "";

		switch (id) {
		// Only for license failure -----------------------------------------------

		case -268435452:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(04)";
			break;

		case -268435448:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(08)";
			break;

		case -268435447:
			message = "상품 구매내역 확인에 실패하였습니다.\n자세한 사항은 고객센터로 문의 바랍니다.(09)";
			break;

		case -268435446:
			message = "Tstore 미가입된 단말입니다.\n가입 후 이용을 해주시기 바랍니다.(0A)";
			break;

		case -268435444:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(0C)";
			break;

		case -268435443:
			message = "어플리케이션의 라이선스 정보 확인이 불가능합니다.\n자세한 사항은 고객센터로 문의 바랍니다.(0D)";
			break;

		case -268435442:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(0E)";
			break;

		case -268435438:
			message = "어플리케이션의 정보 확인이 불가능합니다.\n자세한 사항은 고객센터로 문의 바랍니다.(12)";
			break;

		case -268435439:
			message = "핸드폰 번호를 확인할 수 없습니다.\nUSIM 장착여부 확인 및 USIM 잠금이 된 경우 해제를 해주시기 바랍니다. (11)";
			break;

		case -268435436:
			message = "Tstore 전용프로그램이 설치 되어 있지 않습니다.\nTstore 전용프로그램을 설치하신 후 재 실행을 해 주십시요. (14)";
			break;

		case -268435437:
			message = "핸드폰에서 데이타통신(3G, WIFI)이 되고 있지 않습니다.\n핸드폰의 데이터 통신 설정부분을 확인 후 재 실행을 해 주십시요. (13)";
			break;
		case 99999:
			title = "SKAF ARM 인증 실패";
			message = "SKAF 설치 여부 확인 바랍니다.\n자세한 사항은 고객센터로 문의 바랍니다.";
			break;
		}

		isShownAlert = true;

		return new AlertDialog.Builder(SkeletonLauncher.this).setTitle(title)
				.setMessage(message).setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// OK is the only button, so every license dialog ends in
								// finishApp.
								finishApp();
							}
						}).create();
	}

	/**
	 * ARM
	 * Configuration ServiceConnection between your application and the ARM library 
	 * , Begins the authentication process unauthorized application
	 */
	private boolean runArmService() {
		// Returns true once the bind is attempted, or when a bind is already pending; if binding
		// throws, the connection is released and false is returned.
		boolean bRet = false;
		try {
			if (armCon == null) {
				armCon = new ArmServiceConnection();
				bindService(new Intent(IArmService.class.getName()), armCon, Context.BIND_AUTO_CREATE);
			}
			bRet = true;
		} catch (Exception e) {
			releaseService();
		}
		return bRet;
	}

	/**
	 * Unbinds from the ARM service
	 */
	private void releaseService() {
		// The null check lets this be called repeatedly, after executeArm and on exceptions,
		// without unbinding twice.
		if (armCon != null) {
			unbindService(armCon);
			armCon = null;
		}
	}

	/**
	* Connection to the ARM licensing service
	*/
	class ArmServiceConnection implements ServiceConnection {

		/**
		* Ensure that the service is properly connected, put the AID
		*/
		public void onServiceConnected(ComponentName className, IBinder boundService) {
						
			int returnValue = 0;

			if (service == null)
				service = IArmService.Stub.asInterface(boundService);
			try {
				// Only a return value of 1 passes; any other value becomes the dialog id.
				returnValue = service.executeArm(AID);

				switch (returnValue) {
				case 1:
					armPassed = true;
					break;

				default:
					armPassed = false;
					// The same code picks the message case in onCreateDialog.
					showDialog(returnValue);
					break;
				}
			} catch (Exception e) {
				// Unbinds on failure as well, so a throwing executeArm does not leave the service
				// bound.
				releaseService();
				return;
			}
			releaseService();
		}

		public void onServiceDisconnected(ComponentName className) {
		}
	}

	/**
	* Shows the ARM failure dialog if licensing has not passed when the timer fires
	*/
	class TimeRun extends TimerTask {
		public void run() {
			// This runs on the Timer thread, so the dialog is posted through mHandler, which
			// onCreate created on the UI thread.
			if (armPassed == false) {
				mHandler.post(new Runnable() {
					public void run() {
						showDialog(99999);
					}
				});
			}
		}
	}

	/*
	 * T store in-app purchase callbacks
	 */
	IAPLib.OnClientListener mClientListener = new IAPLib.OnClientListener() {

		public void onTokenReceive(byte[] token) {
		}
		public void onWholeQuery(ItemAuth[] item) {
		}
		public Boolean onItemQueryComplete() {
			Log.i("##Java##", ">>>>> onItemQueryComplete ");
			// Returns true to the purchase library once the item query completes.
			return true;
		}
		public void onItemPurchaseComplete() {
			// 결재완료
			Log.i("##Java##", ">>>>> onItemPurchaseComplete ");
			// A completed purchase sends event 32 with value 1 for the item at pIdIndex.
			Natives.handleCletEvent(32, 1, pIdIndex, 0);
		}
			
		public void onItemUseQuery(ItemUse item) {
		}
				
		public void onItemAuthInfo(ItemAuthInfo itemAuth) {
		}
		
		public void onDlgPurchaseCancel() {
			// A cancelled purchase dialog and a dialog error both send event 33 with -9999.
			Natives.handleCletEvent(33, -9999, pIdIndex, 0);
		}
		
		public void onDlgError() {
			Natives.handleCletEvent(33, -9999, pIdIndex, 0);
		}
		
		public void onJuminNumberDlgCancel() {
		}
			
		public void onError(int ErrorCode, int subErrorCode) {
			switch (ErrorCode) {
				default:
					// Every error code falls to default: event 33 carries the code, then pID and
					// pIdIndex are cleared to null and -1, so later callbacks report index -1
					// until they are set again.
					Natives.handleCletEvent(33, ErrorCode, pIdIndex, 0);
					pID = null;
					pIdIndex = -1;
					break;
			}
			
		}
	};
}
