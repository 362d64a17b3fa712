/*
 * Holds the two theme style IDs, AppTheme and DialogTheme, as constants.
 */
package com.brivelin.tool.batteryspeed;

public final class R$style {
    public static final int AppTheme = 2131165184;
    public static final int DialogTheme = 2131165185;
}
