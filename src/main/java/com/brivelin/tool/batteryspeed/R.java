package com.brivelin.tool.batteryspeed;

public final class R {
}
