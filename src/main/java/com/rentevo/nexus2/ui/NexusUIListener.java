package com.rentevo.nexus2.ui;

/**
 * What the game calls, from its own thread, to show or hide the UI layer over the GL surface.
 */
public interface NexusUIListener {
	/**
	 * Implementations must move the change onto the UI thread themselves.
	 */
	void showUI(boolean show);
}
