/*
 * Holds the IDs of the app's drawable resources as static final int constants, which javac copies
 * into every class that reads them, so a changed value only takes effect in callers after they are
 * recompiled. The 122 IDs run without gaps from bg_dialog at 2130837504 to
 * umeng_update_wifi_disable at 2130837625, in the same alphabetical order as the fields, so each
 * ID is the previous one plus one.
 */
package com.brivelin.tool.batteryspeed;

public final class R$drawable {
    public static final int bg_dialog = 2130837504;
    public static final int bg_logo = 2130837505;
    public static final int bg_main = 2130837506;
    public static final int bg_prompt = 2130837507;
    public static final int bg_tips = 2130837508;
    /**
     * btn_close here is a drawable ID; R$id declares a view ID with the same name and a different
     * value (2131230784), so the two are not interchangeable.
     */
    public static final int btn_close = 2130837509;
    public static final int btn_dialog_x = 2130837510;
    public static final int btn_green = 2130837511;
    public static final int btn_green_n = 2130837512;
    public static final int btn_green_p = 2130837513;
    /**
     * The btn_menu_1 to btn_menu_3 entries come in _n and _p pairs that sit next to each other,
     * such as 2130837514 and 2130837515 for the first pair.
     */
    public static final int btn_menu_1_n = 2130837514;
    public static final int btn_menu_1_p = 2130837515;
    public static final int btn_menu_2_n = 2130837516;
    public static final int btn_menu_2_p = 2130837517;
    public static final int btn_menu_3_n = 2130837518;
    public static final int btn_menu_3_p = 2130837519;
    public static final int btn_open = 2130837520;
    public static final int ic_ambassador = 2130837521;
    public static final int ic_battery = 2130837522;
    public static final int ic_battery_light = 2130837523;
    public static final int ic_battery_top = 2130837524;
    /**
     * The ten ic_help_ digit entries are consecutive, so ic_help_0 plus a digit d gives ic_help_d;
     * for d = 4 that is 2130837525 + 4 = 2130837529, matching ic_help_4. The series then continues
     * into ic_help_n and ic_help_p.
     */
    public static final int ic_help_0 = 2130837525;
    public static final int ic_help_1 = 2130837526;
    public static final int ic_help_2 = 2130837527;
    public static final int ic_help_3 = 2130837528;
    public static final int ic_help_4 = 2130837529;
    public static final int ic_help_5 = 2130837530;
    public static final int ic_help_6 = 2130837531;
    public static final int ic_help_7 = 2130837532;
    public static final int ic_help_8 = 2130837533;
    public static final int ic_help_9 = 2130837534;
    public static final int ic_help_n = 2130837535;
    public static final int ic_help_p = 2130837536;
    public static final int ic_icon = 2130837537;
    public static final int ic_launcher = 2130837538;
    public static final int ic_menu_select = 2130837539;
    public static final int ic_mode_off = 2130837540;
    public static final int ic_mode_on = 2130837541;
    public static final int ic_power_ring_black = 2130837542;
    public static final int ic_power_ring_green = 2130837543;
    public static final int ic_power_ring_green_stop = 2130837544;
    public static final int ic_power_system = 2130837545;
    public static final int ic_progress = 2130837546;
    public static final int ic_progress_top = 2130837547;
    public static final int ic_prompt_green = 2130837548;
    public static final int ic_prompt_red = 2130837549;
    public static final int ic_rank_battery = 2130837550;
    public static final int ic_rank_refresh = 2130837551;
    public static final int ic_settings_bluetooth = 2130837552;
    public static final int ic_settings_cell_standby = 2130837553;
    public static final int ic_settings_display = 2130837554;
    public static final int ic_settings_phone_idle = 2130837555;
    public static final int ic_settings_voice_calls = 2130837556;
    public static final int ic_settings_wifi = 2130837557;
    public static final int ic_speed_finish = 2130837558;
    public static final int ic_speed_start = 2130837559;
    /**
     * num_time_0 to num_time_9 are also consecutive, so num_time_0 + d selects digit d; for d = 7,
     * 2130837560 + 7 = 2130837567, which is num_time_7. The offset works only while the ten IDs
     * stay consecutive, as they are here.
     */
    public static final int num_time_0 = 2130837560;
    public static final int num_time_1 = 2130837561;
    public static final int num_time_2 = 2130837562;
    public static final int num_time_3 = 2130837563;
    public static final int num_time_4 = 2130837564;
    public static final int num_time_5 = 2130837565;
    public static final int num_time_6 = 2130837566;
    public static final int num_time_7 = 2130837567;
    public static final int num_time_8 = 2130837568;
    public static final int num_time_9 = 2130837569;
    /**
     * pb_rank also names an R$id entry (2131230782); the two classes keep separate numbering, so
     * the same name yields different IDs.
     */
    public static final int pb_rank = 2130837570;
    /**
     * From here to the end, the umeng_common_, umeng_fb_ and umeng_update_ entries form one
     * unbroken block from 2130837571 to 2130837625.
     */
    public static final int umeng_common_gradient_green = 2130837571;
    public static final int umeng_common_gradient_orange = 2130837572;
    public static final int umeng_common_gradient_red = 2130837573;
    public static final int umeng_fb_arrow_right = 2130837574;
    public static final int umeng_fb_back_normal = 2130837575;
    public static final int umeng_fb_back_selected = 2130837576;
    public static final int umeng_fb_back_selector = 2130837577;
    public static final int umeng_fb_bar_bg = 2130837578;
    public static final int umeng_fb_btn_bg_selector = 2130837579;
    public static final int umeng_fb_conversation_bg = 2130837580;
    public static final int umeng_fb_gradient_green = 2130837581;
    public static final int umeng_fb_gradient_orange = 2130837582;
    public static final int umeng_fb_gray_frame = 2130837583;
    public static final int umeng_fb_list_item = 2130837584;
    public static final int umeng_fb_list_item_pressed = 2130837585;
    public static final int umeng_fb_list_item_selector = 2130837586;
    public static final int umeng_fb_logo = 2130837587;
    public static final int umeng_fb_point_new = 2130837588;
    public static final int umeng_fb_point_normal = 2130837589;
    public static final int umeng_fb_reply_left_bg = 2130837590;
    public static final int umeng_fb_reply_right_bg = 2130837591;
    public static final int umeng_fb_see_list_normal = 2130837592;
    public static final int umeng_fb_see_list_pressed = 2130837593;
    public static final int umeng_fb_see_list_selector = 2130837594;
    public static final int umeng_fb_statusbar_icon = 2130837595;
    public static final int umeng_fb_submit_selector = 2130837596;
    public static final int umeng_fb_tick_normal = 2130837597;
    public static final int umeng_fb_tick_selected = 2130837598;
    public static final int umeng_fb_tick_selector = 2130837599;
    public static final int umeng_fb_top_banner = 2130837600;
    public static final int umeng_fb_user_bubble = 2130837601;
    public static final int umeng_fb_write_normal = 2130837602;
    public static final int umeng_fb_write_pressed = 2130837603;
    public static final int umeng_fb_write_selector = 2130837604;
    /**
     * The six umeng_update_btn_check_ entries cover off and on, each with focused, plain and
     * pressed names; within each half the IDs follow that alphabetical order.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837605;
    public static final int umeng_update_btn_check_off_holo_light = 2130837606;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837607;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837608;
    public static final int umeng_update_btn_check_on_holo_light = 2130837609;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837610;
    public static final int umeng_update_button_cancel_bg_focused = 2130837611;
    public static final int umeng_update_button_cancel_bg_normal = 2130837612;
    public static final int umeng_update_button_cancel_bg_selector = 2130837613;
    public static final int umeng_update_button_cancel_bg_tap = 2130837614;
    public static final int umeng_update_button_check_selector = 2130837615;
    public static final int umeng_update_button_close_bg_selector = 2130837616;
    public static final int umeng_update_button_ok_bg_focused = 2130837617;
    public static final int umeng_update_button_ok_bg_normal = 2130837618;
    public static final int umeng_update_button_ok_bg_selector = 2130837619;
    public static final int umeng_update_button_ok_bg_tap = 2130837620;
    public static final int umeng_update_close_bg_normal = 2130837621;
    public static final int umeng_update_close_bg_tap = 2130837622;
    public static final int umeng_update_dialog_bg = 2130837623;
    public static final int umeng_update_title_bg = 2130837624;
    public static final int umeng_update_wifi_disable = 2130837625;
}
