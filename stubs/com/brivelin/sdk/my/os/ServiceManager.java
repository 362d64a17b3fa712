package com.brivelin.sdk.my.os;

import android.content.Context;

/**
 * Stand-in for the ad SDK's local service and ad wall, which can't be had: the service calls do
 * nothing, and the ad wall, where users earn points, shows nothing and gives no points.
 */
public class ServiceManager {
	private static ServiceManager instance;

	public static synchronized ServiceManager getInstance(Context context) {
		if (instance == null) {
			instance = new ServiceManager();
		}
		return instance;
	}

	public void startLocalService() {
	}

	public void stopLocalService() {
	}

	public void showAdWall() {
	}
}
