/*
 * Holds the view IDs that findViewById looks up in the inflated layouts, as constants that javac
 * inlines into callers. The 95 values fill 2131230720 to 2131230814 without gaps, but unlike
 * R$drawable they are not in field order: rlyt_title has the lowest value and
 * umeng_update_id_ignore the highest, and the entries of one group are interleaved with those of
 * other groups.
 */
package com.brivelin.tool.batteryspeed;

public final class R$id {
    public static final int btn_close = 2131230784;
    public static final int btn_help = 2131230722;
    public static final int btn_menu1 = 2131230726;
    public static final int btn_menu2 = 2131230727;
    public static final int btn_menu3 = 2131230728;
    public static final int btn_mode = 2131230764;
    public static final int btn_speed = 2131230751;
    /**
     * SpeedActivity looks up tv_state_1, tv_state_2 and this btn_state after inflating
     * R$layout.dialog_state; their values 2131230729 to 2131230731 are adjacent.
     */
    public static final int btn_state = 2131230731;
    public static final int llyt_line = 2131230723;
    public static final int llyt_list = 2131230736;
    public static final int llyt_menu = 2131230725;
    public static final int llyt_speed = 2131230752;
    public static final int llyt_state = 2131230747;
    public static final int llyt_state_info = 2131230748;
    public static final int llyt_state_prompt = 2131230750;
    /**
     * Shares its name with R$drawable.pb_rank, which has the different value 2130837570.
     */
    public static final int pb_rank = 2131230782;
    public static final int rlyt_battery = 2131230737;
    /**
     * The mode IDs cannot be reached by adding 1: rlyt_mode_1, v_mode_1, tv_mode_1 and tv_info_1
     * take 2131230765 to 2131230768, and the _2 group starts at 2131230769, so v_mode_2 is
     * v_mode_1 + 4, not + 1.
     */
    public static final int rlyt_mode_1 = 2131230765;
    public static final int rlyt_mode_2 = 2131230769;
    public static final int rlyt_mode_3 = 2131230773;
    public static final int rlyt_refresh = 2131230732;
    public static final int rlyt_title = 2131230720;
    public static final int sv_body = 2131230735;
    public static final int tv_battery_power = 2131230741;
    public static final int tv_battery_state = 2131230742;
    public static final int tv_info_1 = 2131230768;
    public static final int tv_info_2 = 2131230772;
    public static final int tv_info_3 = 2131230776;
    public static final int tv_level = 2131230781;
    public static final int tv_mode = 2131230763;
    public static final int tv_mode_1 = 2131230767;
    public static final int tv_mode_2 = 2131230771;
    public static final int tv_mode_3 = 2131230775;
    public static final int tv_name = 2131230780;
    public static final int tv_percent = 2131230783;
    public static final int tv_refresh = 2131230734;
    public static final int tv_speed = 2131230753;
    /**
     * The speed rows interleave the same way in steps of three: v_speed_icon_1, tv_speed_name_1
     * and v_speed_state_1 are 2131230754, 2131230755 and 2131230756, so v_speed_icon_2 is
     * v_speed_icon_1 + 3.
     */
    public static final int tv_speed_name_1 = 2131230755;
    public static final int tv_speed_name_2 = 2131230758;
    public static final int tv_speed_name_3 = 2131230761;
    public static final int tv_state = 2131230749;
    public static final int tv_state_1 = 2131230729;
    public static final int tv_state_2 = 2131230730;
    public static final int tv_tips_content = 2131230778;
    public static final int tv_tips_title = 2131230777;
    public static final int tv_title = 2131230721;
    public static final int umeng_common_icon_view = 2131230785;
    public static final int umeng_common_notification = 2131230789;
    public static final int umeng_common_notification_controller = 2131230786;
    public static final int umeng_common_progress_bar = 2131230792;
    public static final int umeng_common_progress_text = 2131230791;
    public static final int umeng_common_rich_notification_cancel = 2131230788;
    public static final int umeng_common_rich_notification_continue = 2131230787;
    public static final int umeng_common_title = 2131230790;
    /**
     * The name umeng_fb_back also appears in R$string, where it is 2131099688; findViewById must
     * be given this R$id value.
     */
    public static final int umeng_fb_back = 2131230794;
    public static final int umeng_fb_contact_header = 2131230793;
    public static final int umeng_fb_contact_info = 2131230796;
    public static final int umeng_fb_contact_update_at = 2131230797;
    public static final int umeng_fb_conversation_contact_entry = 2131230799;
    public static final int umeng_fb_conversation_header = 2131230798;
    public static final int umeng_fb_conversation_list_wrapper = 2131230800;
    public static final int umeng_fb_conversation_umeng_logo = 2131230805;
    public static final int umeng_fb_list_reply_header = 2131230806;
    public static final int umeng_fb_reply_content = 2131230804;
    public static final int umeng_fb_reply_content_wrapper = 2131230802;
    public static final int umeng_fb_reply_date = 2131230807;
    public static final int umeng_fb_reply_list = 2131230801;
    public static final int umeng_fb_save = 2131230795;
    public static final int umeng_fb_send = 2131230803;
    public static final int umeng_update_content = 2131230810;
    public static final int umeng_update_id_cancel = 2131230813;
    public static final int umeng_update_id_check = 2131230811;
    public static final int umeng_update_id_close = 2131230809;
    public static final int umeng_update_id_ignore = 2131230814;
    public static final int umeng_update_id_ok = 2131230812;
    public static final int umeng_update_wifi_indicator = 2131230808;
    public static final int v_battery_light = 2131230739;
    public static final int v_battery_power = 2131230740;
    public static final int v_battery_ring = 2131230738;
    public static final int v_icon = 2131230779;
    public static final int v_mode_1 = 2131230766;
    public static final int v_mode_2 = 2131230770;
    public static final int v_mode_3 = 2131230774;
    public static final int v_refresh = 2131230733;
    public static final int v_speed_icon_1 = 2131230754;
    public static final int v_speed_icon_2 = 2131230757;
    public static final int v_speed_icon_3 = 2131230760;
    public static final int v_speed_state_1 = 2131230756;
    public static final int v_speed_state_2 = 2131230759;
    public static final int v_speed_state_3 = 2131230762;
    /**
     * The four time digit views are consecutive from v_time_h_1 at 2131230743 to v_time_m_2 at
     * 2131230746, so offsets 0 to 3 from v_time_h_1 give h_1, h_2, m_1 and m_2.
     */
    public static final int v_time_h_1 = 2131230743;
    public static final int v_time_h_2 = 2131230744;
    public static final int v_time_m_1 = 2131230745;
    public static final int v_time_m_2 = 2131230746;
    public static final int viewpager = 2131230724;
}
