/*
 * Stand-in for the native game library (JNI, not in this repository). It keeps the UI listener
 * that the launcher hands on, records the events it is handed, in order, and draws nothing.
 */
package com.rentevo.nexus2;

import java.util.ArrayList;
import java.util.List;

import com.rentevo.nexus2.ui.NexusUIListener;

public class Natives {
	public static NexusUIListener uiListener;
	public static final List<int[]> events = new ArrayList<int[]>();

	public static void setUIListener(NexusUIListener listener) {
		uiListener = listener;
	}

	public static synchronized void handleCletEvent(int type, int param1, int param2, int param3) {
		events.add(new int[] { type, param1, param2, param3 });
	}

	public static void render() {
	}
}
