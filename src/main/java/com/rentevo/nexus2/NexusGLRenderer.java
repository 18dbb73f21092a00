/*
 * Passes events from the UI thread to the game on the GL thread, then has the game draw.
 * setTouchEvent only queues a copy of each event in events, guarded by that list's own lock.
 * onDrawFrame empties the queue into Natives in order before each render call. The first frame
 * also asks the activity to hide its title screen.
 */
package com.rentevo.nexus2;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;

/**
 * Hands the events queued on the UI thread to the game on the GL thread, then has the game draw.
 */
public class NexusGLRenderer implements GLSurfaceView.Renderer {

	public static NexusGLRenderer m_renderer;

	private final LinkedList<int[]> events = new LinkedList<int[]>();
	private boolean firstFrame = true;

	public NexusGLRenderer() {
		m_renderer = this;
	}

	public void setTouchEvent(int type, int param1, int param2, int param3) {
		synchronized (events) {
			events.add(new int[] { type, param1, param2, param3 });
		}
	}

	public void onDrawFrame(GL10 gl) {
		if (firstFrame) {
			firstFrame = false;
			NexusGLActivity.myActivity.hideTitle();
		}
		int[] e;
		while (true) {
			// The lock is held only for each poll, so the UI thread can keep adding while the game
			// handles an event; anything added during the loop is still handled in this frame.
			synchronized (events) {
				e = events.poll();
			}
			if (e == null)
				break;
			Natives.handleCletEvent(e[0], e[1], e[2], e[3]);
		}
		Natives.render();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}
}
