/*
 * Holds color resource IDs as int constants that javac inlines into callers, so callers must be
 * recompiled if a value changes. The ten IDs are consecutive but not in field order.
 */
package com.brivelin.tool.batteryspeed;

public final class R$color {
    public static final int black = 2131034113;
    public static final int blue = 2131034114;
    public static final int green = 2131034116;
    public static final int grey = 2131034118;
    public static final int red = 2131034115;
    public static final int transparent = 2131034119;
    public static final int umeng_fb_color_btn_normal = 2131034121;
    public static final int umeng_fb_color_btn_pressed = 2131034120;
    public static final int white = 2131034112;
    public static final int yellow = 2131034117;
}
