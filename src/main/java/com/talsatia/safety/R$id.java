/*
 * Holds the integer resource ids for views and other id entries, as public static final int fields
 * that callers read by name and pass to Android lookups such as findViewById. No logic runs here,
 * and the class carries only constants and a no-argument constructor. The values span 2131427328
 * to 2131427587 but do not follow the order the fields are declared in, so code should compare ids
 * only for equality, never by position or by numeric range.
 */
package com.talsatia.safety;

/**
 * Declared final so it cannot be subclassed, and every member is static, so nothing about it
 * depends on an instance.
 */
public final class R$id {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it; a changed value here reaches only the callers that are recompiled with it.
     */
    public static final int action0 = 2131427566;
    /**
     * The value 2131427408 is far below the 2131427566 of the field above, which shows that
     * declaration order here is alphabetical and says nothing about how the values compare.
     */
    public static final int action_bar = 2131427408;
    public static final int action_bar_activity_content = 2131427328;
    public static final int action_bar_container = 2131427407;
    public static final int action_bar_root = 2131427403;
    public static final int action_bar_spinner = 2131427329;
    public static final int action_bar_subtitle = 2131427377;
    public static final int action_bar_title = 2131427376;
    public static final int action_context_bar = 2131427409;
    public static final int action_divider = 2131427570;
    public static final int action_menu_divider = 2131427330;
    public static final int action_menu_presenter = 2131427331;
    public static final int action_mode_bar = 2131427405;
    public static final int action_mode_bar_stub = 2131427404;
    public static final int action_mode_close_button = 2131427378;
    public static final int activity_chooser_view_content = 2131427379;
    public static final int alertTitle = 2131427391;
    /**
     * Not every name here is known to belong to a view in a layout; findViewById with an id that
     * no inflated view carries returns null, so a caller must check for null before using the
     * result.
     */
    public static final int always = 2131427361;
    public static final int beginning = 2131427364;
    public static final int bottom = 2131427367;
    /**
     * The btn_, cb_, et_, iv_, ll_, lv_ and tv_ ids only resolve through findViewById after the
     * layout that declares them has been set with setContentView or inflated; looking one up in a
     * different hierarchy yields null.
     */
    public static final int btn_accept = 2131427545;
    public static final int btn_album = 2131427516;
    public static final int btn_camera = 2131427517;
    public static final int btn_cancel = 2131427507;
    public static final int btn_confirm = 2131427523;
    public static final int btn_done = 2131427508;
    public static final int btn_female = 2131427519;
    public static final int btn_get_ver_c = 2131427503;
    public static final int btn_gesture_forget = 2131427510;
    public static final int btn_gesture_remember = 2131427511;
    public static final int btn_male = 2131427518;
    public static final int btn_mute = 2131427509;
    public static final int btn_password_forget = 2131427515;
    public static final int btn_password_remember = 2131427514;
    public static final int btn_refuse = 2131427546;
    public static final int btn_secrecy = 2131427520;
    /**
     * These ids are constant expressions, so they can be case labels in a switch over
     * View.getId(), which lets one click listener tell buttons apart; btn_send is 2131427438 and
     * btn_send_voice is 2131427436, so a case for one never matches the other.
     */
    public static final int btn_send = 2131427438;
    public static final int btn_send_voice = 2131427436;
    public static final int buttonPanel = 2131427386;
    public static final int cancel_action = 2131427567;
    public static final int cb_chat_sound = 2131427475;
    public static final int cb_chat_vibrate = 2131427479;
    public static final int cb_danger_sound = 2131427480;
    public static final int cb_danger_vibrate = 2131427484;
    public static final int cb_selected = 2131427557;
    public static final int changing = 2131427362;
    public static final int checkbox = 2131427400;
    public static final int chronometer = 2131427573;
    public static final int civ_avatar = 2131427549;
    public static final int co_iv_chat_add = 2131427434;
    public static final int co_iv_chat_face = 2131427433;
    public static final int co_iv_chat_mic = 2131427437;
    public static final int collapseActionView = 2131427372;
    public static final int container_main = 2131427456;
    /**
     * container_menu also names a layout in R$layout, but that constant is 2130903088 while this
     * one is 2131427504; passing this id where a layout id is expected will not load that layout.
     */
    public static final int container_menu = 2131427504;
    public static final int contentPanel = 2131427392;
    public static final int crop_image = 2131427506;
    public static final int custom = 2131427398;
    public static final int customPanel = 2131427397;
    public static final int decor_content_parent = 2131427406;
    public static final int default_activity_button = 2131427382;
    public static final int dgv_contacts = 2131427451;
    public static final int dgv_wobble_tag = 2131427332;
    public static final int disableHome = 2131427349;
    public static final int done_cancel_bar = 2131427505;
    public static final int edit_query = 2131427410;
    public static final int egv_faces = 2131427579;
    public static final int end = 2131427365;
    public static final int end_padder = 2131427578;
    public static final int et_chat_input = 2131427435;
    public static final int et_n_pwd_again = 2131427473;
    public static final int et_name = 2131427512;
    public static final int et_new_pwd = 2131427471;
    public static final int et_old_pwd = 2131427469;
    public static final int et_pwd = 2131427498;
    public static final int et_search = 2131427485;
    public static final int et_user = 2131427496;
    public static final int et_ver_c = 2131427502;
    public static final int expand_activities_button = 2131427380;
    public static final int expanded_menu = 2131427399;
    public static final int fth_frags = 2131427457;
    public static final int gesture_body = 2131427453;
    public static final int gesture_thumbnail = 2131427454;
    /**
     * home and up are plain ids like the rest; being in this class does not make them refer to any
     * particular view unless a layout or library code assigns them.
     */
    public static final int home = 2131427333;
    public static final int homeAsUp = 2131427350;
    public static final int icon = 2131427384;
    public static final int ifRoom = 2131427373;
    public static final int image = 2131427381;
    public static final int info = 2131427577;
    public static final int iv_alarm = 2131427535;
    public static final int iv_avatar = 2131427427;
    public static final int iv_chat_content = 2131427541;
    public static final int iv_chat_send_fail = 2131427539;
    public static final int iv_chat_send_loc = 2131427443;
    public static final int iv_chat_send_pic = 2131427442;
    public static final int iv_clear = 2131427486;
    public static final int iv_confirm = 2131427513;
    public static final int iv_contact_heart = 2131427447;
    public static final int iv_contact_share_loc = 2131427449;
    public static final int iv_del = 2131427543;
    public static final int iv_end_icon = 2131427562;
    public static final int iv_face = 2131427547;
    public static final int iv_jump = 2131427429;
    public static final int iv_light = 2131427536;
    public static final int iv_n_pwd_ag_cls = 2131427474;
    public static final int iv_n_pwd_cls = 2131427472;
    public static final int iv_near = 2131427461;
    public static final int iv_near_icon = 2131427552;
    public static final int iv_near_tel = 2131427555;
    public static final int iv_o_pwd_cls = 2131427470;
    public static final int iv_obligate = 2131427425;
    public static final int iv_phone = 2131427534;
    public static final int iv_pwd_cls = 2131427499;
    public static final int iv_shake = 2131427533;
    public static final int iv_share_loc_to_contacts = 2131427526;
    public static final int iv_user_cls = 2131427497;
    public static final int left = 2131427368;
    public static final int line1 = 2131427571;
    public static final int line3 = 2131427575;
    public static final int listMode = 2131427346;
    public static final int list_item = 2131427383;
    public static final int ll_avatar = 2131427542;
    public static final int ll_chat_add = 2131427441;
    public static final int ll_chat_faces = 2131427439;
    public static final int ll_chat_sound_dvd = 2131427478;
    public static final int ll_chat_sound_url = 2131427476;
    public static final int ll_danger_sound_dvd = 2131427483;
    public static final int ll_danger_sound_url = 2131427481;
    public static final int ll_go_back = 2131427423;
    public static final int ll_mark = 2131427548;
    public static final int ll_my_near_hospital = 2131427529;
    public static final int ll_my_near_police = 2131427528;
    public static final int ll_my_trail_history = 2131427530;
    public static final int ll_old_pwd = 2131427468;
    public static final int ll_operate = 2131427544;
    public static final int ll_password_settings = 2131427492;
    public static final int ll_person_settings = 2131427491;
    public static final int ll_reminder_settings = 2131427493;
    public static final int ll_shake_srv = 2131427494;
    public static final int ll_share_loc_to_contacts = 2131427525;
    public static final int ll_show_contact = 2131427444;
    public static final int ll_show_contact_avatar = 2131427445;
    public static final int ll_tips_send_voice = 2131427432;
    public static final int lv_chat_msg = 2131427431;
    public static final int lv_contacts = 2131427522;
    public static final int lv_friends = 2131427487;
    public static final int lv_messages = 2131427450;
    public static final int lv_near = 2131427532;
    public static final int lv_phone = 2131427521;
    public static final int lv_sounds = 2131427490;
    public static final int lv_trails = 2131427500;
    /**
     * The md-prefixed ids sit in the low block with values 2131427334 to 2131427341; no view in
     * the shown layouts is known to use them, so they should be treated only as opaque keys.
     */
    public static final int mdActiveViewPosition = 2131427334;
    public static final int mdContent = 2131427335;
    public static final int mdMenu = 2131427336;
    public static final int md__content = 2131427337;
    public static final int md__drawer = 2131427338;
    public static final int md__menu = 2131427339;
    public static final int md__translationX = 2131427340;
    public static final int md__translationY = 2131427341;
    public static final int media_actions = 2131427569;
    public static final int middle = 2131427366;
    public static final int multiply = 2131427356;
    public static final int mv_contacts = 2131427524;
    public static final int mv_locs = 2131427458;
    public static final int never = 2131427363;
    public static final int none = 2131427351;
    public static final int normal = 2131427347;
    public static final int parentPanel = 2131427388;
    public static final int pb_chat_sending = 2131427540;
    public static final int progress_circular = 2131427342;
    public static final int progress_horizontal = 2131427343;
    public static final int radio = 2131427402;
    public static final int right = 2131427369;
    public static final int rl_header = 2131427531;
    public static final int sb_index = 2131427489;
    public static final int screen = 2131427357;
    public static final int scrollIndicatorDown = 2131427396;
    public static final int scrollIndicatorUp = 2131427393;
    public static final int scrollView = 2131427394;
    public static final int search_badge = 2131427412;
    public static final int search_bar = 2131427411;
    public static final int search_button = 2131427413;
    public static final int search_close_btn = 2131427418;
    public static final int search_edit_frame = 2131427414;
    public static final int search_go_btn = 2131427420;
    public static final int search_mag_icon = 2131427415;
    public static final int search_plate = 2131427416;
    public static final int search_src_text = 2131427417;
    public static final int search_voice_btn = 2131427421;
    public static final int select_dialog_listview = 2131427422;
    public static final int shortcut = 2131427401;
    public static final int showCustom = 2131427352;
    public static final int showHome = 2131427353;
    public static final int showTitle = 2131427354;
    public static final int spacer = 2131427387;
    public static final int split_action_bar = 2131427344;
    public static final int src_atop = 2131427358;
    public static final int src_in = 2131427359;
    public static final int src_over = 2131427360;
    /**
     * srl_chat_msg and lv_chat_msg are separate ids (2131427430 and 2131427431), so looking up one
     * never returns the view registered under the other.
     */
    public static final int srl_chat_msg = 2131427430;
    public static final int start = 2131427370;
    public static final int status_bar_latest_event_content = 2131427568;
    public static final int submit_area = 2131427419;
    public static final int tabMode = 2131427348;
    public static final int text = 2131427576;
    public static final int text2 = 2131427574;
    public static final int textSpacerNoButtons = 2131427395;
    public static final int time = 2131427572;
    public static final int title = 2131427385;
    public static final int title_template = 2131427390;
    public static final int top = 2131427371;
    public static final int topPanel = 2131427389;
    public static final int tv_address = 2131427554;
    public static final int tv_chat_content = 2131427538;
    public static final int tv_chat_sound_url = 2131427477;
    public static final int tv_contact_name = 2131427556;
    public static final int tv_contact_phone = 2131427448;
    public static final int tv_count_down = 2131427452;
    public static final int tv_country_code = 2131427501;
    public static final int tv_danger_sound_url = 2131427482;
    public static final int tv_distance = 2131427553;
    public static final int tv_dlg = 2131427488;
    public static final int tv_end_addr = 2131427564;
    public static final int tv_end_tag = 2131427563;
    public static final int tv_end_time = 2131427565;
    public static final int tv_gesture_tips = 2131427455;
    public static final int tv_hospital = 2131427460;
    public static final int tv_id = 2131427463;
    public static final int tv_message = 2131427550;
    public static final int tv_msg = 2131427428;
    public static final int tv_name = 2131427446;
    public static final int tv_nick = 2131427464;
    public static final int tv_obligate = 2131427426;
    public static final int tv_phone = 2131427465;
    public static final int tv_points = 2131427467;
    public static final int tv_police = 2131427459;
    public static final int tv_sex = 2131427466;
    public static final int tv_shake_srv = 2131427495;
    public static final int tv_share_loc_to_contacts = 2131427527;
    public static final int tv_sound = 2131427558;
    public static final int tv_start_addr = 2131427560;
    public static final int tv_start_tag = 2131427559;
    public static final int tv_start_time = 2131427561;
    public static final int tv_time = 2131427537;
    public static final int tv_title = 2131427424;
    public static final int tv_unread_label = 2131427551;
    public static final int up = 2131427345;
    public static final int useLogo = 2131427355;
    public static final int vp_chat_faces = 2131427440;
    public static final int vp_near = 2131427462;
    public static final int withText = 2131427374;
    public static final int wrap_content = 2131427375;
    /**
     * The xlistview ids run from 2131427580 to 2131427587 and share their prefix with the
     * xlistview_footer and xlistview_header layouts (2130903139 and 2130903140); keep the id and
     * layout constants apart when calling inflate or findViewById.
     */
    public static final int xlistview_footer_content = 2131427580;
    public static final int xlistview_footer_hint_textview = 2131427582;
    public static final int xlistview_footer_progressbar = 2131427581;
    public static final int xlistview_header_arrow = 2131427586;
    public static final int xlistview_header_content = 2131427583;
    public static final int xlistview_header_hint_textview = 2131427585;
    public static final int xlistview_header_progressbar = 2131427587;
    public static final int xlistview_header_text = 2131427584;

    /**
     * Creating an instance gives an object with no state, since every member above is static;
     * callers read the constants through the class name instead.
     */
    public R$id() {
    }
}
