/*
 * Holds layout resource IDs for setContentView and inflation; SpeedActivity passes dialog_state.
 * The thirteen values run consecutively from 2130903040 in field order.
 */
package com.brivelin.tool.batteryspeed;

public final class R$layout {
    /**
     * activity_mian is the field name exactly as declared; a reference spelled activity_main would
     * not compile.
     */
    public static final int activity_mian = 2130903040;
    public static final int dialog_state = 2130903041;
    public static final int fragment_1 = 2130903042;
    public static final int fragment_2 = 2130903043;
    public static final int fragment_3 = 2130903044;
    public static final int item_rank = 2130903045;
    public static final int umeng_common_download_notification = 2130903046;
    public static final int umeng_fb_activity_contact = 2130903047;
    public static final int umeng_fb_activity_conversation = 2130903048;
    public static final int umeng_fb_list_header = 2130903049;
    public static final int umeng_fb_list_item = 2130903050;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903051;
    public static final int umeng_update_dialog = 2130903052;
}
