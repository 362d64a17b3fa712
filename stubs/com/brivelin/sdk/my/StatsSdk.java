package com.brivelin.sdk.my;

import android.content.Context;

/**
 * Stand-in for the statistics SDK, which can't be had: init does nothing and nothing is sent
 * anywhere.
 */
public class StatsSdk {
	private static StatsSdk instance;

	public static synchronized StatsSdk getInstance(Context context) {
		if (instance == null) {
			instance = new StatsSdk();
		}
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
	}
}
