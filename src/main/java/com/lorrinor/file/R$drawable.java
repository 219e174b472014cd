/*
 * Declares the app's drawable resource identifiers, one static final int per name, for Android
 * calls such as Resources.getDrawable or View.setBackgroundResource. Each value has the form
 * 0x7f08NNNN. Under the platform's id layout, 0x7f is the package byte and 0x08 the type byte, and
 * both are shared by the fields here. The low 16 bits increase field by field as the names run in
 * sorted order, from 0x0007 up to 0x018a. The class keeps no state and has no methods, so callers
 * only read constants and there is no call order to respect.
 */
package com.lorrinor.file;

/**
 * Every member is a constant expression, so javac copies its value into each class that reads it.
 * Changing a number here changes an already compiled caller only once that caller is rebuilt. The
 * top byte 0x7f is below 0x80, so each id is a positive int. None is 0, the value
 * Resources.getIdentifier returns when a name has no entry.
 */
public final class R$drawable {
  /**
   * This is the lowest entry in the class. 0x7f080007 is 0x7f000000 (2130706432) plus 0x80000
   * (524288) plus 7, which gives 2131230727, the form the id takes when printed in decimal. No
   * field here uses the entries 0x0000 to 0x0006.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material (0x000a) is followed directly by abc_btn_check_material_anim (0x000b).
   * A name that extends another sorts right after it, so such variants get adjacent ids.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The zero-padded suffixes _000 and _015 have the same width, so their text order matches their
   * numeric order and the ids 0x000c and 0x000d rise with the number.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The same padding rule holds with five digits: _00001 takes 0x0014 and _00012 takes 0x0015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  /**
   * The size suffixes 16dp, 36dp and 48dp all have two digits, so name order keeps them in size
   * order at 0x0028, 0x0029 and 0x002a. The star_half set repeats this at 0x002b to 0x002d.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  /**
   * Each dark/light pair is adjacent because the names differ only in the last word, and "dark"
   * sorts before "light": 0x0037 here, then 0x0038.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * This is the last abc_ name, at 0x005c. The next field, add_checkbox, takes 0x005d, so the
   * entry count runs on across prefixes and does not restart for each group.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int add_checkbox = 0x7f08005d;

  public static final int add_pic_checkbox_background = 0x7f08005e;

  public static final int aligncenter = 0x7f08005f;

  public static final int alignleft = 0x7f080060;

  public static final int alignright = 0x7f080061;

  /**
   * The bare name at sorts before every at_ variant, so it takes 0x0062 and at_1 takes 0x0063.
   */
  public static final int at = 0x7f080062;

  public static final int at_1 = 0x7f080063;

  /**
   * The at_ suffixes compare as text, not as numbers. at_10 (0x0064) lands between at_1 (0x0063)
   * and at_2 (0x0065), so the id order stops following the digit value once a suffix reaches 10.
   * Adding 1 to the id of at_1 gives at_10, not at_2.
   */
  public static final int at_10 = 0x7f080064;

  public static final int at_2 = 0x7f080065;

  public static final int at_3 = 0x7f080066;

  public static final int at_4 = 0x7f080067;

  public static final int at_5 = 0x7f080068;

  public static final int at_6 = 0x7f080069;

  public static final int at_7 = 0x7f08006a;

  public static final int at_8 = 0x7f08006b;

  public static final int at_9 = 0x7f08006c;

  public static final int avd_hide_password = 0x7f08006d;

  public static final int avd_show_password = 0x7f08006e;

  /**
   * Plain-word names such as background, icon, image and video are ordinary entries in the same
   * sequence, at 0x006f, 0x00f1, 0x00f2 and 0x0140.
   */
  public static final int background = 0x7f08006f;

  public static final int bg_button_left = 0x7f080070;

  public static final int bg_button_right = 0x7f080071;

  public static final int bg_number_button = 0x7f080072;

  public static final int bga_banner_point_disabled = 0x7f080073;

  public static final int bga_banner_point_enabled = 0x7f080074;

  public static final int bga_banner_selector_point_hollow = 0x7f080075;

  public static final int bga_banner_selector_point_solid = 0x7f080076;

  public static final int bold = 0x7f080077;

  /**
   * The checked and unchecked states and the two animations between them sit at 0x0078 to 0x007b.
   * The btn_radio_ set after them uses 0x007c to 0x007f in the same arrangement: each state is
   * followed by the animation that leaves it.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080078;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080079;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007b;

  public static final int btn_radio_off_mtrl = 0x7f08007c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007d;

  public static final int btn_radio_on_mtrl = 0x7f08007e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007f;

  public static final int cartoon_man_in_love = 0x7f080080;

  public static final int cartoon_man_is_smoking = 0x7f080081;

  public static final int cartoon_man_is_urinating = 0x7f080082;

  public static final int cartoon_man_laughing = 0x7f080083;

  public static final int cartoon_man_with_flower_bouquet = 0x7f080084;

  public static final int check = 0x7f080085;

  /**
   * check_mark (0x0086) comes before checkbox (0x0087). This matches comparing names character by
   * character, where '_' (0x5F) sorts before 'b' (0x62).
   */
  public static final int check_mark = 0x7f080086;

  public static final int checkbox = 0x7f080087;

  public static final int checkbox_background = 0x7f080088;

  public static final int cloud_desktop_item_background = 0x7f080089;

  public static final int coupon_item_btn_bg_red = 0x7f08008a;

  public static final int coupon_item_btn_bg_yellow = 0x7f08008b;

  public static final int cursor = 0x7f08008c;

  public static final int custom_edittext_background = 0x7f08008d;

  public static final int dash_lin = 0x7f08008e;

  public static final int default_img = 0x7f08008f;

  public static final int delete_file_time_background = 0x7f080090;

  public static final int design_bottom_navigation_item_background = 0x7f080091;

  public static final int design_fab_background = 0x7f080092;

  public static final int design_ic_visibility = 0x7f080093;

  public static final int design_ic_visibility_off = 0x7f080094;

  public static final int design_password_eye = 0x7f080095;

  public static final int design_snackbar_background = 0x7f080096;

  public static final int desktop_compony_bg = 0x7f080097;

  public static final int divider_horizontal = 0x7f080098;

  /**
   * divider_horizontal2 follows divider_horizontal directly at 0x0099, because the trailing digit
   * only extends the shorter name.
   */
  public static final int divider_horizontal2 = 0x7f080099;

  /**
   * dkplayer_battery_level (0x009a) sorts ahead of every dkplayer_ic_action_ name because 'b'
   * precedes 'i'.
   */
  public static final int dkplayer_battery_level = 0x7f08009a;

  public static final int dkplayer_ic_action_arrow_back = 0x7f08009b;

  public static final int dkplayer_ic_action_autorenew = 0x7f08009c;

  /**
   * The unnumbered dkplayer_ic_action_battery (0x009d) precedes its numbered variants. The
   * suffixes 10 to 90 all have two digits, so 0x009e to 0x00a6 follow numeric order, with 50 at
   * 0x00a2.
   */
  public static final int dkplayer_ic_action_battery = 0x7f08009d;

  public static final int dkplayer_ic_action_battery_10 = 0x7f08009e;

  public static final int dkplayer_ic_action_battery_20 = 0x7f08009f;

  public static final int dkplayer_ic_action_battery_30 = 0x7f0800a0;

  public static final int dkplayer_ic_action_battery_40 = 0x7f0800a1;

  public static final int dkplayer_ic_action_battery_50 = 0x7f0800a2;

  public static final int dkplayer_ic_action_battery_60 = 0x7f0800a3;

  public static final int dkplayer_ic_action_battery_70 = 0x7f0800a4;

  public static final int dkplayer_ic_action_battery_80 = 0x7f0800a5;

  public static final int dkplayer_ic_action_battery_90 = 0x7f0800a6;

  public static final int dkplayer_ic_action_brightness = 0x7f0800a7;

  public static final int dkplayer_ic_action_close = 0x7f0800a8;

  public static final int dkplayer_ic_action_fast_forward = 0x7f0800a9;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f0800aa;

  public static final int dkplayer_ic_action_fullscreen = 0x7f0800ab;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0800ac;

  public static final int dkplayer_ic_action_lock_open = 0x7f0800ad;

  public static final int dkplayer_ic_action_lock_outline = 0x7f0800ae;

  public static final int dkplayer_ic_action_pause = 0x7f0800af;

  public static final int dkplayer_ic_action_play_arrow = 0x7f0800b0;

  public static final int dkplayer_ic_action_replay = 0x7f0800b1;

  public static final int dkplayer_ic_action_volume_off = 0x7f0800b2;

  public static final int dkplayer_ic_action_volume_up = 0x7f0800b3;

  public static final int dkplayer_layer_progress_bar = 0x7f0800b4;

  public static final int dkplayer_progress_loading = 0x7f0800b5;

  public static final int dkplayer_seekbar_thumb = 0x7f0800b6;

  /**
   * dkplayer_seekbar_thumb (0x00b6) is followed by its _normal and _pressed variants at 0x00b7 and
   * 0x00b8. Each is a separate resource with its own id, and holding one id gives no way to reach
   * the others.
   */
  public static final int dkplayer_seekbar_thumb_normal = 0x7f0800b7;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f0800b8;

  public static final int dkplayer_selector_full_screen_button = 0x7f0800b9;

  public static final int dkplayer_selector_lock_button = 0x7f0800ba;

  public static final int dkplayer_selector_play_button = 0x7f0800bb;

  public static final int dkplayer_shape_back_bg = 0x7f0800bc;

  public static final int dkplayer_shape_play_bg = 0x7f0800bd;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0800be;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0800bf;

  public static final int dkplayer_shape_status_view_btn = 0x7f0800c0;

  public static final int download_pb_bg = 0x7f0800c1;

  /**
   * '_' sorts before 'b', so download_progress_bar_background (0x00c2) precedes
   * download_progressbar_bg (0x00c3), just as check_mark precedes checkbox.
   */
  public static final int download_progress_bar_background = 0x7f0800c2;

  public static final int download_progressbar_bg = 0x7f0800c3;

  public static final int dy_btn_background = 0x7f0800c4;

  public static final int dy_btn_background40 = 0x7f0800c5;

  public static final int dy_btn_guide_background = 0x7f0800c6;

  public static final int dy_cloud_disk_per_file_list_bg = 0x7f0800c7;

  public static final int dy_coupon_detail_btn_bg = 0x7f0800c8;

  public static final int dy_disk_search_bg = 0x7f0800c9;

  public static final int dy_share_cloud_invite_group_user_btn_background = 0x7f0800ca;

  public static final int edit_cursor_color = 0x7f0800cb;

  public static final int editor_gallery_enable = 0x7f0800cc;

  public static final int editor_gallery_unable = 0x7f0800cd;

  /**
   * The _selector names are spelled editor_gellary_, not editor_gallery_. They therefore sort
   * after both editor_gallery_ entries (0x00ce and 0x00cf follow 0x00cc and 0x00cd), and a
   * reference must use the spelling exactly as declared.
   */
  public static final int editor_gellary_enable_selector = 0x7f0800ce;

  public static final int editor_gellary_unable_selector = 0x7f0800cf;

  /**
   * Each keyboard base name is followed by its _selector variant: enable at 0x00d0 and 0x00d1,
   * unable at 0x00d2 and 0x00d3.
   */
  public static final int editor_keyboard_enable = 0x7f0800d0;

  public static final int editor_keyboard_enable_selector = 0x7f0800d1;

  public static final int editor_keyboard_unable = 0x7f0800d2;

  public static final int editor_keyboard_unable_selector = 0x7f0800d3;

  public static final int emoji = 0x7f0800d4;

  public static final int f0f0f0_ll_bottom = 0x7f0800d5;

  public static final int fab_bg_mini = 0x7f0800d6;

  public static final int fab_bg_normal = 0x7f0800d7;

  public static final int fab_label_background = 0x7f0800d8;

  public static final int file_back_btn_background = 0x7f0800d9;

  public static final int fontface = 0x7f0800da;

  public static final int fontsize = 0x7f0800db;

  public static final int foregroundcolor = 0x7f0800dc;

  public static final int generate_btn = 0x7f0800dd;

  public static final int grade_top_left_background = 0x7f0800de;

  public static final int home_background_bottom = 0x7f0800df;

  public static final int home_hottool_background = 0x7f0800e0;

  public static final int home_tool_item_bg = 0x7f0800e1;

  public static final int hr = 0x7f0800e2;

  public static final int ic_check_white_24dp = 0x7f0800e3;

  public static final int ic_clear_white_24dp = 0x7f0800e4;

  public static final int ic_eletric_fan = 0x7f0800e5;

  public static final int ic_error_outline_white_24dp = 0x7f0800e6;

  public static final int ic_info_outline_white_24dp = 0x7f0800e7;

  public static final int ic_insert_link_black_48dp = 0x7f0800e8;

  /**
   * ic_launcher and its _background and _foreground variants take the consecutive ids 0x00e9,
   * 0x00ea and 0x00eb.
   */
  public static final int ic_launcher = 0x7f0800e9;

  public static final int ic_launcher_background = 0x7f0800ea;

  public static final int ic_launcher_foreground = 0x7f0800eb;

  public static final int ic_leaf = 0x7f0800ec;

  public static final int ic_loading = 0x7f0800ed;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800ee;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ef;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800f0;

  public static final int icon = 0x7f0800f1;

  public static final int image = 0x7f0800f2;

  public static final int image_place_holder = 0x7f0800f3;

  public static final int indentleft = 0x7f0800f4;

  public static final int indentright = 0x7f0800f5;

  public static final int instance_desc_web_background = 0x7f0800f6;

  public static final int invites_lin = 0x7f0800f7;

  public static final int italic = 0x7f0800f8;

  public static final int keyboard = 0x7f0800f9;

  public static final int link = 0x7f0800fa;

  public static final int listbullet = 0x7f0800fb;

  public static final int listnumber = 0x7f0800fc;

  public static final int loading_background = 0x7f0800fd;

  public static final int main_fenxiang_back = 0x7f0800fe;

  public static final int main_home_bottom = 0x7f0800ff;

  public static final int main_pb = 0x7f080100;

  public static final int main_pb_bg = 0x7f080101;

  public static final int main_pb_bg1 = 0x7f080102;

  public static final int main_webview_pb_bg = 0x7f080103;

  public static final int mtrl_snackbar_background = 0x7f080104;

  public static final int mtrl_tabs_default_indicator = 0x7f080105;

  public static final int navigation_empty_icon = 0x7f080106;

  public static final int notification_action_background = 0x7f080107;

  /**
   * notification_bg (0x0108) comes before notification_bg_low and notification_bg_normal because
   * the shorter prefix wins. Each _pressed variant follows its base name, at 0x010b and 0x010d.
   */
  public static final int notification_bg = 0x7f080108;

  public static final int notification_bg_low = 0x7f080109;

  public static final int notification_bg_low_normal = 0x7f08010a;

  public static final int notification_bg_low_pressed = 0x7f08010b;

  public static final int notification_bg_normal = 0x7f08010c;

  public static final int notification_bg_normal_pressed = 0x7f08010d;

  public static final int notification_icon_background = 0x7f08010e;

  public static final int notification_template_icon_bg = 0x7f08010f;

  public static final int notification_template_icon_low_bg = 0x7f080110;

  public static final int notification_tile_bg = 0x7f080111;

  public static final int notify_panel_notification_icon_bg = 0x7f080112;

  public static final int oval_red = 0x7f080113;

  public static final int play = 0x7f080114;

  /**
   * The numbered names skip 2, but the ids do not. progress_bar_background, ...1 and ...3 take
   * 0x0115, 0x0116 and 0x0117, so a suffix number says nothing about the distance between ids.
   * shape_progressbar_progress (suffixes 1 and 4) and show_item_btn (1 and 3) show the same
   * pattern.
   */
  public static final int progress_bar_background = 0x7f080115;

  public static final int progress_bar_background1 = 0x7f080116;

  public static final int progress_bar_background3 = 0x7f080117;

  public static final int quote = 0x7f080118;

  public static final int receiver_veruser_btn_background = 0x7f080119;

  public static final int receiver_veruser_btn_background_over = 0x7f08011a;

  public static final int recharge_list_select_bg = 0x7f08011b;

  public static final int register_btn_background = 0x7f08011c;

  public static final int register_et_background = 0x7f08011d;

  public static final int selector_pickerview_btn = 0x7f08011e;

  public static final int serach_edit_background = 0x7f08011f;

  public static final int shape_progressbar_progress = 0x7f080120;

  public static final int shape_progressbar_progress1 = 0x7f080121;

  public static final int shape_progressbar_progress4 = 0x7f080122;

  public static final int share_add_edittext_background = 0x7f080123;

  public static final int share_cloud_create_group_btn_background = 0x7f080124;

  public static final int share_cloud_group_msg_btn_background = 0x7f080125;

  public static final int show_item_btn = 0x7f080126;

  public static final int show_item_btn1 = 0x7f080127;

  public static final int show_item_btn3 = 0x7f080128;

  public static final int stat_sys_third_app_notify = 0x7f080129;

  public static final int strikethrough = 0x7f08012a;

  public static final int subscript = 0x7f08012b;

  public static final int superscript = 0x7f08012c;

  public static final int toast_frame = 0x7f08012d;

  public static final int tooltip_frame_dark = 0x7f08012e;

  public static final int tooltip_frame_light = 0x7f08012f;

  public static final int underline = 0x7f080130;

  public static final int unlink = 0x7f080131;

  public static final int up_grade_select_background = 0x7f080132;

  public static final int up_grade_size_background = 0x7f080133;

  public static final int upgrade_rv_item_title_background = 0x7f080134;

  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080135;

  public static final int upsdk_cancel_bg = 0x7f080136;

  public static final int upsdk_cancel_normal = 0x7f080137;

  public static final int upsdk_cancel_pressed_bg = 0x7f080138;

  public static final int upsdk_third_download_bg = 0x7f080139;

  public static final int upsdk_update_all_button = 0x7f08013a;

  /**
   * user_fragment_vip1_bg (0x013b) precedes user_fragment_vip_bg (0x013c) because the digit '1'
   * (0x31) sorts before '_' (0x5F).
   */
  public static final int user_fragment_vip1_bg = 0x7f08013b;

  public static final int user_fragment_vip_bg = 0x7f08013c;

  public static final int user_passwrod_btn = 0x7f08013d;

  public static final int user_recharge_background = 0x7f08013e;

  public static final int user_verify_bg = 0x7f08013f;

  public static final int video = 0x7f080140;

  public static final int voice_btn_bg = 0x7f080141;

  public static final int voice_rl_background = 0x7f080142;

  public static final int white_btn = 0x7f080143;

  public static final int white_btn_bottom = 0x7f080144;

  public static final int white_btn_sj = 0x7f080145;

  public static final int white_btn_top = 0x7f080146;

  /**
   * This starts a grid of names that vary in the last two parts. The last part compares as text,
   * so wx_48_48_48_1_1 (0x0147) is followed by _1_10 to _1_15 (0x0148 to 0x014d), and only then by
   * _1_2 (0x014e) up to _1_9 (0x0155).
   */
  public static final int wx_48_48_48_1_1 = 0x7f080147;

  public static final int wx_48_48_48_1_10 = 0x7f080148;

  public static final int wx_48_48_48_1_11 = 0x7f080149;

  public static final int wx_48_48_48_1_12 = 0x7f08014a;

  public static final int wx_48_48_48_1_13 = 0x7f08014b;

  public static final int wx_48_48_48_1_14 = 0x7f08014c;

  public static final int wx_48_48_48_1_15 = 0x7f08014d;

  public static final int wx_48_48_48_1_2 = 0x7f08014e;

  public static final int wx_48_48_48_1_3 = 0x7f08014f;

  public static final int wx_48_48_48_1_4 = 0x7f080150;

  public static final int wx_48_48_48_1_5 = 0x7f080151;

  public static final int wx_48_48_48_1_6 = 0x7f080152;

  public static final int wx_48_48_48_1_7 = 0x7f080153;

  public static final int wx_48_48_48_1_8 = 0x7f080154;

  public static final int wx_48_48_48_1_9 = 0x7f080155;

  /**
   * The _2_ series opens at 0x0156, one past _1_9, and repeats the same text order through _2_9 at
   * 0x0164.
   */
  public static final int wx_48_48_48_2_1 = 0x7f080156;

  public static final int wx_48_48_48_2_10 = 0x7f080157;

  public static final int wx_48_48_48_2_11 = 0x7f080158;

  public static final int wx_48_48_48_2_12 = 0x7f080159;

  public static final int wx_48_48_48_2_13 = 0x7f08015a;

  public static final int wx_48_48_48_2_14 = 0x7f08015b;

  public static final int wx_48_48_48_2_15 = 0x7f08015c;

  public static final int wx_48_48_48_2_2 = 0x7f08015d;

  public static final int wx_48_48_48_2_3 = 0x7f08015e;

  public static final int wx_48_48_48_2_4 = 0x7f08015f;

  public static final int wx_48_48_48_2_5 = 0x7f080160;

  public static final int wx_48_48_48_2_6 = 0x7f080161;

  public static final int wx_48_48_48_2_7 = 0x7f080162;

  public static final int wx_48_48_48_2_8 = 0x7f080163;

  public static final int wx_48_48_48_2_9 = 0x7f080164;

  /**
   * The wx_56_56_56 grid continues without a gap from 0x0165 to 0x0182. Each of its ids is 0x001e
   * (30) above the matching wx_48_48_48 name, for example _1_1 at 0x0165 against 0x0147, and _2_9
   * at 0x0182 against 0x0164.
   */
  public static final int wx_56_56_56_1_1 = 0x7f080165;

  public static final int wx_56_56_56_1_10 = 0x7f080166;

  public static final int wx_56_56_56_1_11 = 0x7f080167;

  public static final int wx_56_56_56_1_12 = 0x7f080168;

  public static final int wx_56_56_56_1_13 = 0x7f080169;

  public static final int wx_56_56_56_1_14 = 0x7f08016a;

  public static final int wx_56_56_56_1_15 = 0x7f08016b;

  public static final int wx_56_56_56_1_2 = 0x7f08016c;

  public static final int wx_56_56_56_1_3 = 0x7f08016d;

  public static final int wx_56_56_56_1_4 = 0x7f08016e;

  public static final int wx_56_56_56_1_5 = 0x7f08016f;

  public static final int wx_56_56_56_1_6 = 0x7f080170;

  public static final int wx_56_56_56_1_7 = 0x7f080171;

  public static final int wx_56_56_56_1_8 = 0x7f080172;

  public static final int wx_56_56_56_1_9 = 0x7f080173;

  public static final int wx_56_56_56_2_1 = 0x7f080174;

  public static final int wx_56_56_56_2_10 = 0x7f080175;

  public static final int wx_56_56_56_2_11 = 0x7f080176;

  public static final int wx_56_56_56_2_12 = 0x7f080177;

  public static final int wx_56_56_56_2_13 = 0x7f080178;

  public static final int wx_56_56_56_2_14 = 0x7f080179;

  public static final int wx_56_56_56_2_15 = 0x7f08017a;

  public static final int wx_56_56_56_2_2 = 0x7f08017b;

  public static final int wx_56_56_56_2_3 = 0x7f08017c;

  public static final int wx_56_56_56_2_4 = 0x7f08017d;

  public static final int wx_56_56_56_2_5 = 0x7f08017e;

  public static final int wx_56_56_56_2_6 = 0x7f08017f;

  public static final int wx_56_56_56_2_7 = 0x7f080180;

  public static final int wx_56_56_56_2_8 = 0x7f080181;

  public static final int wx_56_56_56_2_9 = 0x7f080182;

  /**
   * wx_d_1 to wx_d_8 use single digits, so unlike the grids above, their ids 0x0183 to 0x018a rise
   * in numeric order.
   */
  public static final int wx_d_1 = 0x7f080183;

  public static final int wx_d_2 = 0x7f080184;

  public static final int wx_d_3 = 0x7f080185;

  public static final int wx_d_4 = 0x7f080186;

  public static final int wx_d_5 = 0x7f080187;

  public static final int wx_d_6 = 0x7f080188;

  public static final int wx_d_7 = 0x7f080189;

  /**
   * This is the highest entry in the class: 0x7f08018a, which is 2131230720 + 394 = 2131231114 in
   * decimal.
   */
  public static final int wx_d_8 = 0x7f08018a;
}
