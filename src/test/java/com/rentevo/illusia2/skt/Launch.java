/*
 * Starts SkeletonLauncher under Robolectric as Android would and prints what it shows, with no
 * assertions: the version label and whether the title image is visible. It then waits out the
 * licence timer, prints the dialog that appears, presses OK and prints whether the activity is
 * finishing.
 */
package com.rentevo.illusia2.skt;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher as Android starts it and tells what it shows: run as mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		SkeletonLauncher app = Robolectric.buildActivity(SkeletonLauncher.class).setup().get();
		System.out.println("Version label: " + ((TextView) app.findViewById(R.id.versionTxt)).getText());
		System.out.println("Title image shown: " + (app.findViewById(R.id.titleImg).getVisibility() == View.VISIBLE));
		System.out.println("Waiting 21 s for the licence timer...");
		Thread.sleep(21000);
		// The real-time wait must outlast the licence timer. Idling the main looper afterwards
		// runs what the timer posted, so that dialog 99999 exists to be read.
		shadowOf(Looper.getMainLooper()).idle();
		// 99999 is the dialog id that the licence timeout shows, as SkeletonLauncherTest also
		// expects after running TimeRun.
		AlertDialog dialog = (AlertDialog) shadowOf(app).getDialogById(99999);
		System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Pressed OK; activity finishing: " + app.isFinishing());
	}
}
