/*
 * Holds the resource ids of layout files, which code passes to setContentView or
 * LayoutInflater.inflate to build a view hierarchy; the view ids inside those layouts live in R$id
 * instead. The values run consecutively from 2130903040 to 2130903140 in declaration order, one
 * per field, so the 101 layouts here fill one contiguous block. A field's value minus the first
 * value therefore gives its position in the list.
 */
package com.talsatia.safety;

public final class R$layout {
    /**
     * Lowest value in the block; every later field is this number plus its offset from here.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    public static final int action_bar_global = 2130903065;
    public static final int action_bar_main = 2130903066;
    /**
     * Worked example of the contiguous numbering: activity_chat is 27 fields below the first
     * entry, and its value is 2130903040 + 27 = 2130903067.
     */
    public static final int activity_chat = 2130903067;
    public static final int activity_contact = 2130903068;
    public static final int activity_contact_message = 2130903069;
    public static final int activity_contacts_edit = 2130903070;
    public static final int activity_gesture_confirm = 2130903071;
    public static final int activity_gesture_setting = 2130903072;
    public static final int activity_main = 2130903073;
    public static final int activity_map = 2130903074;
    public static final int activity_near = 2130903075;
    public static final int activity_person_settings = 2130903076;
    public static final int activity_pwd = 2130903077;
    public static final int activity_pwd_sets = 2130903078;
    public static final int activity_reminder_settings = 2130903079;
    public static final int activity_select_friend = 2130903080;
    public static final int activity_select_sound = 2130903081;
    public static final int activity_settings = 2130903082;
    public static final int activity_sign_in = 2130903083;
    public static final int activity_trails = 2130903084;
    public static final int activity_user = 2130903085;
    public static final int activity_verify = 2130903086;
    public static final int activity_welcome = 2130903087;
    /**
     * Same name as R$id.container_menu but a different value; this one goes to inflate or
     * setContentView, the other to findViewById.
     */
    public static final int container_menu = 2130903088;
    public static final int crop__activity_crop = 2130903089;
    public static final int crop__layout_done_cancel = 2130903090;
    public static final int dailog_change_danger_sound = 2130903091;
    public static final int dialog_change_chat_sound = 2130903092;
    public static final int dialog_change_gesture = 2130903093;
    public static final int dialog_change_name = 2130903094;
    public static final int dialog_change_password = 2130903095;
    public static final int dialog_change_picture = 2130903096;
    public static final int dialog_change_sex = 2130903097;
    public static final int dialog_phone = 2130903098;
    public static final int dialog_select_share_loc_contacts = 2130903099;
    public static final int fragment_contacts = 2130903100;
    public static final int fragment_discovery = 2130903101;
    public static final int fragment_message = 2130903102;
    public static final int fragment_near = 2130903103;
    public static final int fragment_safety = 2130903104;
    public static final int item_chat_loc_rec = 2130903105;
    public static final int item_chat_loc_send = 2130903106;
    public static final int item_chat_pic_rec = 2130903107;
    public static final int item_chat_pic_send = 2130903108;
    public static final int item_chat_rec = 2130903109;
    public static final int item_chat_send = 2130903110;
    public static final int item_chat_voice_rec = 2130903111;
    public static final int item_chat_voice_send = 2130903112;
    public static final int item_contact = 2130903113;
    public static final int item_contact_message = 2130903114;
    public static final int item_face = 2130903115;
    public static final int item_friend = 2130903116;
    public static final int item_mark = 2130903117;
    public static final int item_message = 2130903118;
    public static final int item_near = 2130903119;
    public static final int item_phone = 2130903120;
    public static final int item_select_share_loc_contacts = 2130903121;
    public static final int item_select_sound = 2130903122;
    public static final int item_sex = 2130903123;
    public static final int item_trail = 2130903124;
    public static final int notification_media_action = 2130903125;
    public static final int notification_media_cancel_action = 2130903126;
    public static final int notification_template_big_media = 2130903127;
    public static final int notification_template_big_media_narrow = 2130903128;
    public static final int notification_template_lines = 2130903129;
    public static final int notification_template_media = 2130903130;
    public static final int notification_template_part_chronometer = 2130903131;
    public static final int notification_template_part_time = 2130903132;
    public static final int page_face = 2130903133;
    public static final int select_dialog_item_material = 2130903134;
    public static final int select_dialog_multichoice_material = 2130903135;
    public static final int select_dialog_singlechoice_material = 2130903136;
    public static final int support_simple_spinner_dropdown_item = 2130903137;
    public static final int tab_main_item = 2130903138;
    /**
     * Last two entries, 2130903139 and 2130903140, close the contiguous run that starts at
     * 2130903040.
     */
    public static final int xlistview_footer = 2130903139;
    public static final int xlistview_header = 2130903140;

    /**
     * No-argument constructor with no body; instances hold no state, since every field is static.
     */
    public R$layout() {
    }
}
