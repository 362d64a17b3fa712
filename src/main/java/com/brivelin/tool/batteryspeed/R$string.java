/*
 * Holds string resource IDs, inlined by javac into callers, for lookups such as getString or
 * setText with an ID. The 66 values cover 2131099648 to 2131099713 without gaps; app_name is the
 * lowest, and the fields are listed alphabetically with uppercase UM names first, so field order
 * does not match ID order.
 */
package com.brivelin.tool.batteryspeed;

public final class R$string {
    /**
     * The fourteen UM entries form a contiguous block from UMBreak_Network at 2131099700 to
     * UMUpdateCheck at 2131099713.
     */
    public static final int UMAppUpdate = 2131099708;
    public static final int UMBreak_Network = 2131099700;
    public static final int UMDialog_InstallAPK = 2131099712;
    public static final int UMGprsCondition = 2131099706;
    public static final int UMIgnore = 2131099710;
    public static final int UMNewVersion = 2131099702;
    public static final int UMNotNow = 2131099709;
    public static final int UMTargetSize = 2131099705;
    public static final int UMToast_IsUpdating = 2131099711;
    public static final int UMUpdateCheck = 2131099713;
    public static final int UMUpdateContent = 2131099703;
    public static final int UMUpdateNow = 2131099707;
    public static final int UMUpdateSize = 2131099704;
    public static final int UMUpdateTitle = 2131099701;
    public static final int app_name = 2131099648;
    /**
     * The four battery_history_ units run days, hours, minutes and seconds at consecutive IDs
     * 2131099659 to 2131099662, so battery_history_days + 3 is battery_history_seconds.
     */
    public static final int battery_history_days = 2131099659;
    public static final int battery_history_hours = 2131099660;
    public static final int battery_history_minutes = 2131099661;
    public static final int battery_history_seconds = 2131099662;
    /**
     * battery_info_status_charging (2131099669) is not next to the other charging entries, which
     * start at 2131099663, so the status strings cannot be reached by one fixed offset.
     */
    public static final int battery_info_status_charging = 2131099669;
    public static final int battery_info_status_charging_ac = 2131099663;
    public static final int battery_info_status_charging_usb = 2131099664;
    public static final int battery_info_status_discharging = 2131099665;
    public static final int battery_info_status_full = 2131099667;
    public static final int battery_info_status_not_charging = 2131099666;
    public static final int battery_info_status_unknown = 2131099668;
    /**
     * The power_ labels are not in ID order either: power_screen is first at 2131099651, followed
     * by wifi, bluetooth, cell, phone and idle.
     */
    public static final int power_bluetooth = 2131099653;
    public static final int power_cell = 2131099654;
    public static final int power_idle = 2131099656;
    public static final int power_phone = 2131099655;
    public static final int power_screen = 2131099651;
    public static final int power_usage_level_and_status = 2131099670;
    public static final int power_wifi = 2131099652;
    public static final int process_kernel_label = 2131099657;
    public static final int process_mediaserver_label = 2131099658;
    /**
     * refresh_normal (2131099649) comes right after app_name, with refresh_cpu one above it.
     */
    public static final int refresh_cpu = 2131099650;
    public static final int refresh_normal = 2131099649;
    /**
     * The umeng_common_ strings fill 2131099671 to 2131099685 and the umeng_fb_ strings fill
     * 2131099686 to 2131099699, directly before the UM block.
     */
    public static final int umeng_common_action_cancel = 2131099675;
    public static final int umeng_common_action_continue = 2131099674;
    public static final int umeng_common_action_info_exist = 2131099671;
    public static final int umeng_common_action_pause = 2131099673;
    public static final int umeng_common_download_failed = 2131099681;
    public static final int umeng_common_download_finish = 2131099682;
    public static final int umeng_common_download_notification_prefix = 2131099676;
    public static final int umeng_common_icon = 2131099685;
    public static final int umeng_common_info_interrupt = 2131099672;
    public static final int umeng_common_network_break_alert = 2131099680;
    public static final int umeng_common_patch_finish = 2131099683;
    public static final int umeng_common_pause_notification_prefix = 2131099677;
    public static final int umeng_common_silent_download_finish = 2131099684;
    public static final int umeng_common_start_download_notification = 2131099678;
    public static final int umeng_common_start_patch_notification = 2131099679;
    public static final int umeng_fb_back = 2131099688;
    public static final int umeng_fb_contact_info = 2131099691;
    public static final int umeng_fb_contact_info_hint = 2131099686;
    public static final int umeng_fb_contact_title = 2131099690;
    public static final int umeng_fb_contact_update_at = 2131099687;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099699;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131099698;
    public static final int umeng_fb_notification_ticker_text = 2131099697;
    public static final int umeng_fb_powered_by = 2131099696;
    public static final int umeng_fb_reply_content_default = 2131099694;
    public static final int umeng_fb_reply_content_hint = 2131099692;
    public static final int umeng_fb_reply_date_default = 2131099695;
    public static final int umeng_fb_send = 2131099693;
    public static final int umeng_fb_title = 2131099689;
}
