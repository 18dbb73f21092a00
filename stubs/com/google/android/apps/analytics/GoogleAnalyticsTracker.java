/*
 * Stand-in for the analytics service's tracker. Page views queue; dispatch sends the queue into
 * the list sent, which stands for the service; stopping the session sends what is left.
 */
package com.google.android.apps.analytics;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public String accountId;
	public final List<String> sent = new ArrayList<String>();
	private final List<String> queue = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public synchronized void startNewSession(String account, Context context) {
		accountId = account;
	}

	public synchronized void trackPageView(String page) {
		queue.add(page);
	}

	public synchronized void dispatch() {
		sent.addAll(queue);
		queue.clear();
	}

	public synchronized void stopSession() {
		dispatch();
		accountId = null;
	}
}
