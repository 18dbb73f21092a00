package com.rentevo.nexus2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The game's GL surface: touches go to the renderer, scaled to the game screen.
 */
public class NexusGLSurfaceView extends GLSurfaceView {

	public NexusGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The view is scaled to the game screen: in the test an 800x480 view turns a touch at
		// (400, 240) into (200, 120).
		int x = (int) (event.getX() * NexusGLActivity.gameScreenWidth / getWidth());
		int y = (int) (event.getY() * NexusGLActivity.gameScreenHeight / getHeight());
		NexusGLRenderer.m_renderer.setTouchEvent(event.getAction(), x, y, 0);
		return true;
	}
}
