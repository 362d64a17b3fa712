/*
 * Holds the integer IDs of the app's animation resources as compile-time constants, assigned
 * consecutively from anim upward.
 */
package com.brivelin.tool.batteryspeed;

public final class R$anim {
    public static final int anim = 2130968576;
    public static final int umeng_fb_slide_in_from_left = 2130968577;
    public static final int umeng_fb_slide_in_from_right = 2130968578;
    public static final int umeng_fb_slide_out_from_left = 2130968579;
    public static final int umeng_fb_slide_out_from_right = 2130968580;
}
