package com.brivelin.sdk.my.os;

import android.content.Context;

/**
 * Stand-in for the points (billing) SDK, which can't be had. It answers with no points: only a
 * test's own call to awardPoints gives any, and spending takes them off.
 */
public class PointsManager {
	private static PointsManager instance;
	private int points;

	public static synchronized PointsManager getInstance(Context context) {
		if (instance == null) {
			instance = new PointsManager();
		}
		return instance;
	}

	public synchronized int queryPoints() {
		return points;
	}

	public synchronized void spendPoints(int amount) {
		if (amount <= points) {
			points -= amount;
		}
	}

	/** For tests only. */
	public synchronized void awardPoints(int amount) {
		points += amount;
	}
}
