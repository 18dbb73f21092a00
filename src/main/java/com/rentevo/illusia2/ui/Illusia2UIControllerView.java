package com.rentevo.illusia2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rentevo.nexus2.ui.NexusUIListener;

/**
 * The game's UI layer over the GL surface; the game shows and hides it through NexusUIListener.
 */
public class Illusia2UIControllerView extends FrameLayout implements NexusUIListener {

	public Illusia2UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showUI(final boolean show) {
		// The game calls this from its own thread, and views may only be changed on the UI thread,
		// so the change is posted there.
		post(new Runnable() {
			public void run() {
				setVisibility(show ? VISIBLE : GONE);
			}
		});
	}
}
