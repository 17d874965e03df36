/*
 * Maps each string-resource name in the app to an int id that Android lookups such as
 * Resources.getString accept. The class holds only constants, so there is no state and no call
 * order to keep. Its 196 values cover 0x7f050000 through 0x7f0500c3 and each value appears exactly
 * once. The fields are declared in alphabetical order by name rather than numeric order, so
 * neighbouring lines can hold values that are far apart.
 */
package com.talsatia.safety;

/**
 * Declared final with only static final int fields set from literals. Java inlines such constants
 * into every class that reads them, so a changed value here only reaches those classes once they
 * are recompiled. Each id must also stay unique, since two names with one value would resolve to
 * the same string.
 */
public final class R$string {
    /**
     * The abc_ names form one run, 0x7f050000 through 0x7f050012, which is nineteen ids rising by
     * one per line in step with their alphabetical order.
     */
    public static final int abc_action_bar_home_description = 0x7f050000;
    public static final int abc_action_bar_home_description_format = 0x7f050001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f050002;
    public static final int abc_action_bar_up_description = 0x7f050003;
    public static final int abc_action_menu_overflow_description = 0x7f050004;
    public static final int abc_action_mode_done = 0x7f050005;
    public static final int abc_activity_chooser_view_see_all = 0x7f050006;
    public static final int abc_activitychooserview_choose_application = 0x7f050007;
    public static final int abc_capital_off = 0x7f050008;
    public static final int abc_capital_on = 0x7f050009;
    public static final int abc_search_hint = 0x7f05000a;
    public static final int abc_searchview_description_clear = 0x7f05000b;
    public static final int abc_searchview_description_query = 0x7f05000c;
    public static final int abc_searchview_description_search = 0x7f05000d;
    public static final int abc_searchview_description_submit = 0x7f05000e;
    public static final int abc_searchview_description_voice = 0x7f05000f;
    public static final int abc_shareactionprovider_share_with = 0x7f050010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f050011;
    public static final int abc_toolbar_collapse_description = 0x7f050012;
    /**
     * The value jumps from 0x7f050012 to 0x7f050019 here because the six ids in between,
     * 0x7f050013 to 0x7f050018, belong to status_bar_notification_info_overflow and the five
     * crop__ names. Those names sort later alphabetically but hold the lower numbers.
     */
    public static final int accept = 0x7f050019;
    public static final int app_name = 0x7f05001a;
    public static final int app_root_url = 0x7f05001b;
    public static final int app_settings = 0x7f05001c;
    public static final int btn_txt_dlg_negative = 0x7f05001d;
    public static final int btn_txt_dlg_positive = 0x7f05001e;
    public static final int bugly_id = 0x7f05001f;
    public static final int change_avatar = 0x7f050020;
    public static final int chat_send = 0x7f050021;
    public static final int chat_voice_p = 0x7f050022;
    public static final int chat_voice_up = 0x7f050023;
    public static final int contact = 0x7f050024;
    public static final int contact_accept = 0x7f050025;
    public static final int contact_deleted = 0x7f050026;
    public static final int contact_invite = 0x7f050027;
    public static final int contact_near_hospital = 0x7f050028;
    public static final int contact_near_police = 0x7f050029;
    public static final int contact_operate_get_loc = 0x7f05002a;
    public static final int contact_operate_send_msg = 0x7f05002b;
    public static final int contact_operate_share_loc = 0x7f05002c;
    /**
     * This is the top of the second run, 0x7f050019 to 0x7f05002d, which is twenty-one ids from
     * accept to here. The next run picks up at 0x7f05002e once the crop__ block is passed.
     */
    public static final int contact_refuse = 0x7f05002d;
    /**
     * The five crop__ ids fill 0x7f050014 through 0x7f050018, the gap left between the abc_ block
     * and accept. That is why their values are lower than the contact_ lines just above them.
     */
    public static final int crop__cancel = 0x7f050014;
    public static final int crop__done = 0x7f050015;
    public static final int crop__pick_error = 0x7f050016;
    public static final int crop__saving = 0x7f050017;
    public static final int crop__wait = 0x7f050018;
    /**
     * The numbering resumes at 0x7f05002e, one past contact_refuse. From here to the end it rises
     * by one per line, apart from the single out-of-order entry for the status bar overflow text.
     */
    public static final int default_country_code = 0x7f05002e;
    public static final int dlg_album = 0x7f05002f;
    public static final int dlg_cancel = 0x7f050030;
    public static final int dlg_confirm = 0x7f050031;
    public static final int dlg_gesture_forget = 0x7f050032;
    public static final int dlg_gesture_remember = 0x7f050033;
    public static final int dlg_password_forget = 0x7f050034;
    public static final int dlg_password_remember = 0x7f050035;
    public static final int dlg_photo = 0x7f050036;
    public static final int experience = 0x7f050037;
    public static final int first_contact_tag = 0x7f050038;
    public static final int gesture_setting = 0x7f050039;
    public static final int get_location_failed = 0x7f05003a;
    public static final int hint_o_pwd = 0x7f05003b;
    public static final int hint_pwd = 0x7f05003c;
    public static final int hint_pwd_ag = 0x7f05003d;
    public static final int hint_search = 0x7f05003e;
    public static final int hint_user = 0x7f05003f;
    public static final int hint_ver_c = 0x7f050040;
    public static final int home = 0x7f050041;
    public static final int hospital = 0x7f050042;
    public static final int if_shared_loc = 0x7f050043;
    public static final int map_title_loc = 0x7f050044;
    public static final int map_title_trail = 0x7f050045;
    public static final int md__drawerClosedIndicatorDesc = 0x7f050046;
    public static final int md__drawerOpenIndicatorDesc = 0x7f050047;
    public static final int message = 0x7f050048;
    public static final int msg_delete_dlg = 0x7f050049;
    public static final int msg_join_us = 0x7f05004a;
    public static final int msg_join_us_dlg = 0x7f05004b;
    public static final int msg_loc = 0x7f05004c;
    public static final int msg_picture = 0x7f05004d;
    public static final int msg_submit_dlg = 0x7f05004e;
    public static final int msg_too_many = 0x7f05004f;
    public static final int msg_voice = 0x7f050050;
    public static final int my_near_hospital = 0x7f050051;
    public static final int my_near_police = 0x7f050052;
    public static final int my_trail_history = 0x7f050053;
    public static final int near = 0x7f050054;
    public static final int new_contact = 0x7f050055;
    public static final int password_settings = 0x7f050056;
    public static final int person_settings = 0x7f050057;
    public static final int police = 0x7f050058;
    public static final int qiniu_rmt_url = 0x7f050059;
    public static final int refuse = 0x7f05005a;
    public static final int reminder_chat_msg = 0x7f05005b;
    public static final int reminder_danger_msg = 0x7f05005c;
    public static final int reminder_follow_system = 0x7f05005d;
    public static final int reminder_settings = 0x7f05005e;
    public static final int reminder_sound = 0x7f05005f;
    public static final int reminder_sound_url = 0x7f050060;
    public static final int reminder_vibrate = 0x7f050061;
    public static final int reset_gesture = 0x7f050062;
    public static final int reset_password = 0x7f050063;
    public static final int select_friend_title = 0x7f050064;
    public static final int sex_female = 0x7f050065;
    public static final int sex_male = 0x7f050066;
    public static final int sex_secrecy = 0x7f050067;
    public static final int share_loc = 0x7f050068;
    public static final int share_loc_to_you = 0x7f050069;
    public static final int sign_out = 0x7f05006a;
    public static final int start_shake_srv = 0x7f05006b;
    /**
     * start_share_loc is 0x7f05006c and stop_shake_srv is 0x7f05006d. They stay consecutive even
     * though the line between them holds a far lower id.
     */
    public static final int start_share_loc = 0x7f05006c;
    /**
     * This value, 0x7f050013, sits just after the abc_ run, one below the first crop__ id. It is
     * placed here only because the name sorts between start_share_loc and stop_shake_srv, so it
     * breaks the numeric sequence without leaving a hole in it.
     */
    public static final int status_bar_notification_info_overflow = 0x7f050013;
    /**
     * The sequence continues at 0x7f05006d directly after start_share_loc's 0x7f05006c. Reading
     * ids by position alone would give a wrong value next to the status bar entry.
     */
    public static final int stop_shake_srv = 0x7f05006d;
    public static final int stop_share_loc = 0x7f05006e;
    public static final int tag_id = 0x7f05006f;
    public static final int tag_nick = 0x7f050070;
    public static final int tag_phone = 0x7f050071;
    public static final int tag_points = 0x7f050072;
    public static final int tag_sex = 0x7f050073;
    public static final int tips_accept_contact_accept_failed = 0x7f050074;
    public static final int tips_add_contact_accept_failed = 0x7f050075;
    public static final int tips_cannot_get_photo = 0x7f050076;
    public static final int tips_cannot_open_sdcard = 0x7f050077;
    public static final int tips_cannot_use_camera = 0x7f050078;
    public static final int tips_cannot_use_shake = 0x7f050079;
    public static final int tips_confirm_failed = 0x7f05007a;
    public static final int tips_confirm_success = 0x7f05007b;
    public static final int tips_connect_failed = 0x7f05007c;
    public static final int tips_continue_share_loc = 0x7f05007d;
    public static final int tips_del_contact_accept_failed = 0x7f05007e;
    public static final int tips_delete_failed = 0x7f05007f;
    public static final int tips_draw_gesture = 0x7f050080;
    public static final int tips_draw_old_gesture = 0x7f050081;
    public static final int tips_file_lost = 0x7f050082;
    public static final int tips_gesture_change_success = 0x7f050083;
    public static final int tips_gesture_dif = 0x7f050084;
    public static final int tips_gesture_old_err = 0x7f050085;
    public static final int tips_gesture_old_right = 0x7f050086;
    public static final int tips_gesture_set_success = 0x7f050087;
    public static final int tips_have_no_sign_in = 0x7f050088;
    public static final int tips_info_bad_size = 0x7f050089;
    public static final int tips_info_incomplete = 0x7f05008a;
    public static final int tips_is_not_any_contact = 0x7f05008b;
    public static final int tips_is_not_contact = 0x7f05008c;
    public static final int tips_loc_failed = 0x7f05008d;
    public static final int tips_no_contacts = 0x7f05008e;
    public static final int tips_no_contacts_and_add = 0x7f05008f;
    public static final int tips_no_friend = 0x7f050090;
    public static final int tips_no_more_message = 0x7f050091;
    public static final int tips_no_sdcard = 0x7f050092;
    public static final int tips_no_share_loc = 0x7f050093;
    public static final int tips_password_dif = 0x7f050094;
    public static final int tips_permission_denied = 0x7f050095;
    public static final int tips_phone_err = 0x7f050096;
    public static final int tips_record_too_short = 0x7f050097;
    public static final int tips_redraw_gesture = 0x7f050098;
    public static final int tips_refuse_contact_accept_failed = 0x7f050099;
    public static final int tips_relieve_danger = 0x7f05009a;
    public static final int tips_relieve_danger_failure = 0x7f05009b;
    public static final int tips_send_danger_failure = 0x7f05009c;
    public static final int tips_send_voice_l = 0x7f05009d;
    public static final int tips_send_voice_r = 0x7f05009e;
    public static final int tips_sms_send = 0x7f05009f;
    public static final int tips_sms_send_failed = 0x7f0500a0;
    public static final int tips_sms_wait = 0x7f0500a1;
    public static final int tips_start_share_loc = 0x7f0500a2;
    public static final int tips_stop_share_loc = 0x7f0500a3;
    /**
     * Names are grouped by shared prefixes such as tips_, title_ and txt_, but the prefix plays no
     * part in lookup. Only the int value is passed to the resource APIs.
     */
    public static final int title_contacts = 0x7f0500a4;
    public static final int title_dlg = 0x7f0500a5;
    public static final int title_gesture_reset = 0x7f0500a6;
    public static final int title_password_reset = 0x7f0500a7;
    public static final int title_password_set = 0x7f0500a8;
    public static final int title_person_set = 0x7f0500a9;
    public static final int title_reminder_set = 0x7f0500aa;
    public static final int title_select_sound = 0x7f0500ab;
    public static final int title_setting = 0x7f0500ac;
    public static final int trail_end = 0x7f0500ad;
    public static final int trail_ing = 0x7f0500ae;
    public static final int trail_start = 0x7f0500af;
    public static final int trail_title = 0x7f0500b0;
    public static final int trail_title_my = 0x7f0500b1;
    public static final int txt_fgt_pwd = 0x7f0500b2;
    public static final int txt_get_ver_c = 0x7f0500b3;
    public static final int txt_go_back = 0x7f0500b4;
    public static final int txt_save = 0x7f0500b5;
    public static final int txt_sign_in = 0x7f0500b6;
    public static final int txt_sign_up = 0x7f0500b7;
    public static final int txt_user_cfm = 0x7f0500b8;
    public static final int txt_user_next = 0x7f0500b9;
    public static final int update_ver_download = 0x7f0500ba;
    public static final int update_ver_title = 0x7f0500bb;
    public static final int update_ver_title_force = 0x7f0500bc;
    public static final int web_root_url = 0x7f0500bd;
    public static final int xlistview_footer_hint_normal = 0x7f0500be;
    public static final int xlistview_footer_hint_ready = 0x7f0500bf;
    public static final int xlistview_header_hint_loading = 0x7f0500c0;
    public static final int xlistview_header_hint_normal = 0x7f0500c1;
    public static final int xlistview_header_hint_ready = 0x7f0500c2;
    /**
     * This is the highest id in the table, 0x7f0500c3. Taking 0xc3, which is 195, minus 0x00 and
     * adding one gives 196, matching the number of fields declared. That confirms the range has no
     * gaps and no repeats.
     */
    public static final int xlistview_header_last_time = 0x7f0500c3;
}
