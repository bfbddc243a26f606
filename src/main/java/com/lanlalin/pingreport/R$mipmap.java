/*
 * Maps each mipmap image name to a fixed int identifier, so code can name an image with a
 * compile-time constant instead of a string. Every member is a public static final int with a
 * literal hex value, and the only other member is a private constructor. Nothing is stored per
 * instance, nothing changes at run time, and no call order matters. Down the list the names run in
 * alphabetical order and the values rise strictly with them. No two constants share a value, so
 * any id seen at run time maps back to exactly one name here.
 */
package com.lanlalin.pingreport;

/**
 * Final and made only of static constants, so it is never subclassed and works purely as a
 * namespace. Each field is a constant variable, so javac copies its literal into every class that
 * reads it. A changed value here does not reach already compiled callers until they are rebuilt
 * against this class. Being constants, the fields can also serve as switch case labels.
 */
public final class R$mipmap {
  /**
   * Each value is 32 bits: a top byte of 0x7f, a second byte of 0x0f, and a 16-bit index in the
   * low half. The top two bytes are the same for every constant here, so only the low half tells
   * them apart. This one has index 0, which gives decimal 2131689472 (0x7f000000 = 2130706432 plus
   * 0x0f0000 = 983040). Search for that decimal form when an id is printed as a plain int.
   */
  public static final int adventures_water_mark_bgo=0x7f0f0000;

  /**
   * The five scrap_path entries take consecutive values, 0x7f0f0004 through 0x7f0f0008, only
   * because their names sort next to each other. A new name sorting between them would shift the
   * later values. Look each one up by its own constant rather than as the base value plus an
   * offset.
   */
  public static final int app_bg_scrap_path=0x7f0f0004;

  public static final int app_bg_scrap_path_1=0x7f0f0005;

  public static final int app_bg_scrap_path_2=0x7f0f0006;

  public static final int app_bg_scrap_path_3=0x7f0f0007;

  public static final int app_bg_scrap_path_4=0x7f0f0008;

  public static final int app_bg_trans_filter=0x7f0f0009;

  /**
   * The like and dislike images are six separate constants, enable, nor and nor_night for each,
   * running from 0x7f0f000a to 0x7f0f000f. Showing a state means choosing one of these ids by
   * name, since nothing in this class derives one from another.
   */
  public static final int app_fragment_video_detail_dislike_enable=0x7f0f000a;

  public static final int app_fragment_video_detail_dislike_nor=0x7f0f000b;

  public static final int app_fragment_video_detail_dislike_nor_night=0x7f0f000c;

  public static final int app_fragment_video_detail_like_enable=0x7f0f000d;

  public static final int app_fragment_video_detail_like_nor=0x7f0f000e;

  public static final int app_fragment_video_detail_like_nor_night=0x7f0f000f;

  public static final int app_home_a_ic_event=0x7f0f0010;

  public static final int app_home_a_ic_shop=0x7f0f0011;

  public static final int app_ic_activity=0x7f0f0012;

  public static final int app_ic_ads=0x7f0f0013;

  public static final int app_ic_clap_face_image_close=0x7f0f0014;

  public static final int app_ic_dress=0x7f0f0016;

  public static final int app_ic_gcube_more=0x7f0f0017;

  public static final int app_ic_home_info=0x7f0f0018;

  public static final int app_ic_home_search=0x7f0f0019;

  public static final int app_ic_like=0x7f0f001a;

  public static final int app_ic_onlie=0x7f0f001b;

  public static final int app_ic_scrap_menu_icon_1=0x7f0f001c;

  public static final int app_ic_scrap_menu_icon_2=0x7f0f001d;

  public static final int app_ic_scrap_menu_icon_3=0x7f0f001e;

  public static final int app_ic_welfare=0x7f0f001f;

  public static final int app_party_create_private_room=0x7f0f0021;

  public static final int app_scrap_bg_menu=0x7f0f0022;

  public static final int app_scrap_bg_menu_2=0x7f0f0023;

  public static final int avatar_frame_placeholder=0x7f0f0024;

  public static final int base_bg_activity_guide_content=0x7f0f0025;

  public static final int base_bg_btn_agree=0x7f0f0026;

  public static final int base_bg_btn_refuse=0x7f0f0027;

  public static final int base_bg_outline_yellow=0x7f0f0028;

  public static final int base_bg_outline_yellow_num=0x7f0f0029;

  public static final int base_dialog_ic_ads_turntable=0x7f0f002a;

  public static final int base_dialog_ic_ads_turntable_left=0x7f0f002b;

  public static final int base_dialog_ic_ads_turntable_right=0x7f0f002c;

  /**
   * The halloween images have their own press and unpress ids beside the plain ones. Because "h"
   * sorts before "p" and "u", each tab's halloween pair comes first. For example,
   * chat_halloween_press is 0x7f0f002d and chat_press is 0x7f0f002f.
   */
  public static final int base_home_tab_chat_halloween_press=0x7f0f002d;

  public static final int base_home_tab_chat_halloween_unpress=0x7f0f002e;

  public static final int base_home_tab_chat_press=0x7f0f002f;

  public static final int base_home_tab_chat_unpress=0x7f0f0030;

  /**
   * Each _b entry sorts right after its twin without the suffix, so base_home_tab_chat_unpress is
   * 0x7f0f0030 and its _b form is 0x7f0f0031. Both exist side by side, and a caller picking a
   * style must name one of them explicitly.
   */
  public static final int base_home_tab_chat_unpress_b=0x7f0f0031;

  public static final int base_home_tab_dress_halloween_press=0x7f0f0032;

  public static final int base_home_tab_dress_halloween_unpress=0x7f0f0033;

  public static final int base_home_tab_dress_press=0x7f0f0034;

  public static final int base_home_tab_dress_press_b=0x7f0f0035;

  public static final int base_home_tab_dress_unpress=0x7f0f0036;

  public static final int base_home_tab_dress_unpress_a=0x7f0f0037;

  public static final int base_home_tab_dress_unpress_b=0x7f0f0038;

  public static final int base_home_tab_game_halloween_press=0x7f0f0039;

  public static final int base_home_tab_game_halloween_unpress=0x7f0f003a;

  public static final int base_home_tab_game_press=0x7f0f003b;

  public static final int base_home_tab_game_unpress=0x7f0f003c;

  public static final int base_home_tab_game_unpress_b=0x7f0f003d;

  public static final int base_home_tab_main_halloween_press=0x7f0f003e;

  public static final int base_home_tab_main_halloween_unpress=0x7f0f003f;

  public static final int base_home_tab_main_press=0x7f0f0040;

  public static final int base_home_tab_main_unpress=0x7f0f0041;

  public static final int base_home_tab_main_unpress_b=0x7f0f0042;

  public static final int base_home_tab_more_halloween_press=0x7f0f0043;

  public static final int base_home_tab_more_halloween_unpress=0x7f0f0044;

  public static final int base_home_tab_more_press=0x7f0f0045;

  public static final int base_home_tab_more_unpress=0x7f0f0046;

  public static final int base_home_tab_more_unpress_b=0x7f0f0047;

  public static final int base_home_tab_press_bg_b=0x7f0f0048;

  public static final int base_home_tab_title_press_bg_b=0x7f0f0049;

  public static final int base_ic_activity_guide_close=0x7f0f004a;

  public static final int base_ic_arrow_red=0x7f0f004b;

  public static final int base_ic_close=0x7f0f004c;

  public static final int base_ic_count_timer=0x7f0f004d;

  public static final int base_ic_delete=0x7f0f004e;

  public static final int base_ic_edit=0x7f0f004f;

  public static final int base_ic_game_update_tips=0x7f0f0050;

  public static final int base_ic_help=0x7f0f0051;

  public static final int base_ic_home_arrow=0x7f0f0052;

  /**
   * The names sort as strings, not as numbers, so vip10 and vip11 sit between vip1 and vip2. The
   * number in a name therefore does not give its position. For example, base_ic_icon_vip2 is
   * 0x7f0f0056 rather than 0x7f0f0054, which belongs to vip10. Code mapping a level number to an
   * icon needs an explicit lookup per level, not arithmetic on vip1's value.
   */
  public static final int base_ic_icon_vip1=0x7f0f0053;

  public static final int base_ic_icon_vip10=0x7f0f0054;

  public static final int base_ic_icon_vip11=0x7f0f0055;

  public static final int base_ic_icon_vip2=0x7f0f0056;

  public static final int base_ic_icon_vip3=0x7f0f0057;

  public static final int base_ic_icon_vip4=0x7f0f0058;

  public static final int base_ic_icon_vip5=0x7f0f0059;

  public static final int base_ic_icon_vip6=0x7f0f005a;

  public static final int base_ic_icon_vip7=0x7f0f005b;

  public static final int base_ic_icon_vip8=0x7f0f005c;

  public static final int base_ic_icon_vip9=0x7f0f005d;

  /**
   * The same string sort applies here, and vip10_plus also lands between vip10 and vip2. This runs
   * vip0 at 0x7f0f005e, vip1 at 0x7f0f005f, vip10 at 0x7f0f0060, vip10_plus at 0x7f0f0061 and vip2
   * at 0x7f0f0062. A table indexed by level must list the constants by name.
   */
  public static final int base_ic_identity_vip0=0x7f0f005e;

  public static final int base_ic_identity_vip1=0x7f0f005f;

  public static final int base_ic_identity_vip10=0x7f0f0060;

  public static final int base_ic_identity_vip10_plus=0x7f0f0061;

  public static final int base_ic_identity_vip2=0x7f0f0062;

  public static final int base_ic_identity_vip3=0x7f0f0063;

  public static final int base_ic_identity_vip4=0x7f0f0064;

  public static final int base_ic_identity_vip5=0x7f0f0065;

  public static final int base_ic_identity_vip6=0x7f0f0066;

  public static final int base_ic_identity_vip7=0x7f0f0067;

  public static final int base_ic_identity_vip8=0x7f0f0068;

  public static final int base_ic_identity_vip9=0x7f0f0069;

  public static final int base_ic_load_more_arrow_finish=0x7f0f006a;

  public static final int base_ic_load_more_finish=0x7f0f006b;

  public static final int base_ic_loading=0x7f0f006c;

  public static final int base_ic_loading_arrow=0x7f0f006d;

  public static final int base_ic_mute=0x7f0f006e;

  public static final int base_ic_party_game_mode_close=0x7f0f006f;

  public static final int base_ic_radio_checked=0x7f0f0070;

  public static final int base_ic_radio_unchecked=0x7f0f0071;

  /**
   * The alphabetical order puts rank_three before rank_two, giving one 0x7f0f0072, three
   * 0x7f0f0073 and two 0x7f0f0074. Treating these values as a sequence for first, second and third
   * place would show the wrong image for second and third.
   */
  public static final int base_ic_rank_one=0x7f0f0072;

  public static final int base_ic_rank_three=0x7f0f0073;

  public static final int base_ic_rank_two=0x7f0f0074;

  public static final int base_ic_red_point_tips=0x7f0f0075;

  public static final int base_ic_refresh=0x7f0f0076;

  public static final int base_ic_scrap_level_vip=0x7f0f0077;

  public static final int base_ic_select_down=0x7f0f0078;

  public static final int base_ic_warning=0x7f0f0079;

  public static final int base_ic_watch_ads_enable=0x7f0f007a;

  public static final int base_ic_yes_gray=0x7f0f007b;

  public static final int bg_banner_make_game=0x7f0f007d;

  public static final int bg_banner_tribe_default=0x7f0f007e;

  public static final int bg_dress=0x7f0f008a;

  public static final int bg_flash=0x7f0f0092;

  public static final int bg_nightmode_off=0x7f0f00b4;

  public static final int bg_nightmode_on=0x7f0f00b5;

  public static final int bg_party_dress=0x7f0f00b6;

  public static final int bg_reward=0x7f0f00bd;

  public static final int bg_top_five_stars=0x7f0f00c6;

  public static final int bg_update_app=0x7f0f00c7;

  public static final int btn_party_invite_enable=0x7f0f00ca;

  public static final int btn_party_invite_nor=0x7f0f00cb;

  public static final int btn_yellow=0x7f0f00cc;

  public static final int btn_yellow_pressed=0x7f0f00cd;

  /**
   * common_ic_page_loading (0x7f0f00d2), ic_page_loading (0x7f0f0217) and page_loading_fail
   * (0x7f0f02da) are distinct constants with distinct values. Swapping one for another still
   * compiles but points at a different image.
   */
  public static final int common_ic_back=0x7f0f00ce;

  public static final int common_ic_discord=0x7f0f00cf;

  public static final int common_ic_index_dashboard=0x7f0f00d0;

  public static final int common_ic_more=0x7f0f00d1;

  public static final int common_ic_page_loading=0x7f0f00d2;

  public static final int common_ic_page_loading_failed=0x7f0f00d3;

  public static final int decorate_bg_new_avatar=0x7f0f00d4;

  public static final int decorate_blank_bg=0x7f0f00d5;

  public static final int decorate_ic_suit_tag=0x7f0f00e3;

  public static final int default_model_pic_boy=0x7f0f00e5;

  public static final int default_model_pic_girl=0x7f0f00e6;

  public static final int eye_off=0x7f0f00ec;

  public static final int eye_on=0x7f0f00ed;

  public static final int first_avatar_frame=0x7f0f00ee;

  public static final int game_icon_detail_be=0x7f0f00f4;

  public static final int gamedetail_bg_enter=0x7f0f00f5;

  public static final int gamedetail_ic_ad=0x7f0f00f6;

  public static final int gamedetail_ic_be=0x7f0f00f7;

  public static final int gamedetail_ic_dislike_disable_night=0x7f0f00f8;

  public static final int gamedetail_ic_dislike_night=0x7f0f00f9;

  public static final int gamedetail_ic_like_disable_night=0x7f0f00fa;

  public static final int gamedetail_ic_like_night=0x7f0f00fb;

  /**
   * The index here passes one byte, 0x100, which is still well inside the 16-bit low half that
   * allows up to 0xffff. In decimal this value is 2131689728, which is 2131689472 plus 256.
   */
  public static final int googlepay_ic_mvp=0x7f0f0100;

  public static final int googlepay_ic_mvp_plus=0x7f0f0101;

  public static final int googlepay_ic_vip=0x7f0f0103;

  public static final int googlepay_ic_vip_plus=0x7f0f0104;

  public static final int ic_add_friend=0x7f0f010a;

  public static final int ic_add_friend_btn=0x7f0f010b;

  public static final int ic_add_member=0x7f0f010c;

  public static final int ic_ads_cubes=0x7f0f010e;

  public static final int ic_ads_good_gold=0x7f0f0111;

  public static final int ic_ads_sign_entrance=0x7f0f0112;

  public static final int ic_ads_turntable_close=0x7f0f0113;

  public static final int ic_ads_turntable_cover_left=0x7f0f0114;

  public static final int ic_ads_turntable_cover_right=0x7f0f0115;

  public static final int ic_ads_turntable_item_border=0x7f0f0116;

  public static final int ic_ads_turntable_left=0x7f0f0117;

  public static final int ic_ads_turntable_right=0x7f0f0118;

  public static final int ic_ads_turntable_select_reward=0x7f0f0119;

  public static final int ic_ads_turntable_title=0x7f0f011a;

  public static final int ic_agree_nor=0x7f0f011b;

  public static final int ic_agree_select=0x7f0f011c;

  public static final int ic_arrow_circle=0x7f0f011d;

  public static final int ic_author_list_btn=0x7f0f011e;

  public static final int ic_backpack_chest=0x7f0f0120;

  public static final int ic_banner_default=0x7f0f0121;

  public static final int ic_bg_friends=0x7f0f0124;

  public static final int ic_box_1=0x7f0f0125;

  public static final int ic_box_2=0x7f0f0126;

  public static final int ic_box_3=0x7f0f0127;

  public static final int ic_box_4=0x7f0f0128;

  public static final int ic_box_bg=0x7f0f0129;

  public static final int ic_chat=0x7f0f012c;

  public static final int ic_chat_selected=0x7f0f012e;

  public static final int ic_check_circle=0x7f0f012f;

  public static final int ic_checkbox_checked=0x7f0f0130;

  public static final int ic_checkbox_disabled=0x7f0f0131;

  public static final int ic_checkbox_normal=0x7f0f0132;

  public static final int ic_clan=0x7f0f0136;

  public static final int ic_clan_selected=0x7f0f0137;

  public static final int ic_copy_link=0x7f0f0138;

  public static final int ic_corner_check=0x7f0f0139;

  public static final int ic_custom_service=0x7f0f013a;

  public static final int ic_default_frame_hollow=0x7f0f013b;

  public static final int ic_delete_small=0x7f0f013d;

  /**
   * The six numbered diamond entries are consecutive, 0x7f0f0141 through 0x7f0f0146, because 111
   * to 116 have the same number of digits and so sort in numeric order. ic_diamond_all and
   * ic_diamond_gold follow further down at 0x7f0f0151 and 0x7f0f0153.
   */
  public static final int ic_diamond=0x7f0f013e;

  public static final int ic_diamond_111=0x7f0f0141;

  public static final int ic_diamond_112=0x7f0f0142;

  public static final int ic_diamond_113=0x7f0f0143;

  public static final int ic_diamond_114=0x7f0f0144;

  public static final int ic_diamond_115=0x7f0f0145;

  public static final int ic_diamond_116=0x7f0f0146;

  public static final int ic_diamond_all=0x7f0f0151;

  public static final int ic_diamond_gold=0x7f0f0153;

  public static final int ic_discord_link=0x7f0f0154;

  /**
   * The four discount images run 0x7f0f0155 to 0x7f0f0158 in step with 10, 20, 30 and 40, since
   * two-digit numbers sort the same as strings and as numbers. A name such as discount_100 would
   * sort between 10 and 20 and break that pattern.
   */
  public static final int ic_discount_10=0x7f0f0155;

  public static final int ic_discount_20=0x7f0f0156;

  public static final int ic_discount_30=0x7f0f0157;

  public static final int ic_discount_40=0x7f0f0158;

  public static final int ic_down_arrow=0x7f0f0159;

  public static final int ic_download_tick=0x7f0f015a;

  public static final int ic_dress_vocher_ads=0x7f0f0182;

  public static final int ic_dress_voucher=0x7f0f0183;

  public static final int ic_edit=0x7f0f0184;

  public static final int ic_exclamation_mark=0x7f0f0185;

  public static final int ic_facebook_link=0x7f0f0186;

  public static final int ic_female=0x7f0f018a;

  public static final int ic_filter=0x7f0f018b;

  public static final int ic_filter_p=0x7f0f018c;

  public static final int ic_finger_perpendicular=0x7f0f018e;

  public static final int ic_friend=0x7f0f018f;

  public static final int ic_friend_add_guide_smile=0x7f0f0190;

  public static final int ic_friend_add_icon=0x7f0f0191;

  public static final int ic_friend_add_text_background=0x7f0f0192;

  public static final int ic_friend_selected=0x7f0f0198;

  public static final int ic_game_corner_invite=0x7f0f0199;

  public static final int ic_game_detail_rank_pre=0x7f0f019a;

  public static final int ic_game_text_drawable=0x7f0f019b;

  public static final int ic_gold=0x7f0f019c;

  public static final int ic_gold_diamond=0x7f0f019d;

  public static final int ic_group_chat=0x7f0f01a3;

  public static final int ic_group_icon=0x7f0f01a4;

  public static final int ic_head_border_default=0x7f0f01a8;

  public static final int ic_head_default=0x7f0f01a9;

  public static final int ic_head_default_circle=0x7f0f01aa;

  public static final int ic_head_default_radius=0x7f0f01ab;

  public static final int ic_home_guide_enter_game=0x7f0f01af;

  public static final int ic_homestead=0x7f0f01b0;

  public static final int ic_homestead_selected=0x7f0f01b1;

  public static final int ic_inbox_mail_1=0x7f0f01b3;

  public static final int ic_inbox_mail_2=0x7f0f01b4;

  public static final int ic_item_had_multiple=0x7f0f01b9;

  public static final int ic_item_had_single=0x7f0f01ba;

  public static final int ic_make_game=0x7f0f01cc;

  public static final int ic_male=0x7f0f01cd;

  public static final int ic_moon=0x7f0f01d0;

  public static final int ic_more_appearance=0x7f0f01d2;

  public static final int ic_more_developer_group=0x7f0f01d3;

  public static final int ic_more_email=0x7f0f01d4;

  public static final int ic_more_gratitude_list=0x7f0f01d9;

  public static final int ic_more_help=0x7f0f01da;

  public static final int ic_more_ide=0x7f0f01db;

  public static final int ic_more_ranking=0x7f0f01dc;

  public static final int ic_more_setting=0x7f0f01dd;

  public static final int ic_more_star_code=0x7f0f01de;

  public static final int ic_more_test_center=0x7f0f01df;

  public static final int ic_more_topup=0x7f0f01e0;

  public static final int ic_more_video=0x7f0f01e1;

  public static final int ic_more_vipcenter=0x7f0f01e2;

  public static final int ic_more_work_center=0x7f0f01e3;

  public static final int ic_no_games_made=0x7f0f0216;

  public static final int ic_page_loading=0x7f0f0217;

  public static final int ic_page_loading_failed=0x7f0f0218;

  public static final int ic_party=0x7f0f0219;

  public static final int ic_party_selected=0x7f0f0232;

  public static final int ic_pc=0x7f0f0234;

  public static final int ic_pe=0x7f0f0235;

  public static final int ic_person_homestead=0x7f0f0236;

  public static final int ic_recharge_history=0x7f0f023b;

  public static final int ic_role_boy=0x7f0f023d;

  public static final int ic_role_girl=0x7f0f023e;

  public static final int ic_scrap_bag_tab_all_1=0x7f0f0240;

  public static final int ic_scrap_bag_tab_all_2=0x7f0f0241;

  public static final int ic_scrap_bag_tab_app_1=0x7f0f0242;

  public static final int ic_scrap_bag_tab_app_2=0x7f0f0243;

  public static final int ic_scrap_bag_tab_game_1=0x7f0f0244;

  public static final int ic_scrap_bag_tab_game_2=0x7f0f0245;

  public static final int ic_scrap_bag_tab_game_props_1=0x7f0f0246;

  public static final int ic_scrap_bag_tab_game_props_2=0x7f0f0247;

  public static final int ic_scrap_bag_tab_limit_1=0x7f0f0248;

  public static final int ic_scrap_bag_tab_limit_2=0x7f0f0249;

  public static final int ic_scrap_box_item_done=0x7f0f024b;

  public static final int ic_scrap_box_pb=0x7f0f024c;

  public static final int ic_scrap_box_pb_not=0x7f0f024d;

  public static final int ic_scrap_circle_progress=0x7f0f024f;

  public static final int ic_scrap_default=0x7f0f0250;

  public static final int ic_scrap_lock=0x7f0f0251;

  public static final int ic_scrap_lock_vip=0x7f0f0252;

  public static final int ic_scrap_num_1=0x7f0f0253;

  public static final int ic_scrap_num_2=0x7f0f0254;

  public static final int ic_scrap_num_3=0x7f0f0255;

  public static final int ic_scrap_num_4=0x7f0f0256;

  public static final int ic_scrap_num_5=0x7f0f0257;

  public static final int ic_scrap_num_6=0x7f0f0258;

  public static final int ic_searchbar=0x7f0f0261;

  public static final int ic_setting=0x7f0f0264;

  public static final int ic_share=0x7f0f0269;

  public static final int ic_share_new=0x7f0f026b;

  public static final int ic_sign_in=0x7f0f026d;

  public static final int ic_sun=0x7f0f026e;

  public static final int ic_system_message_verification=0x7f0f026f;

  public static final int ic_tab_vip_effect_broadcast=0x7f0f0270;

  public static final int ic_tab_vip_effect_broadcast_checked=0x7f0f0271;

  public static final int ic_tab_vip_effect_surround=0x7f0f0272;

  public static final int ic_tab_vip_effect_surround_checked=0x7f0f0273;

  public static final int ic_tab_vip_effect_trail=0x7f0f0274;

  public static final int ic_tab_vip_effect_trail_checked=0x7f0f0275;

  public static final int ic_top_up_free=0x7f0f027d;

  public static final int ic_tribe_auto_enter=0x7f0f0282;

  public static final int ic_tribe_count=0x7f0f0283;

  public static final int ic_tribe_golds=0x7f0f0284;

  /**
   * Single-digit suffixes keep string and numeric order the same, so ic_tribe_level_n is
   * 0x7f0f0286 plus n in this list. For example, level 7 is 0x7f0f028d. A level_10 would sort
   * between level_1 and level_2 and shift every later value, so mapping a level to its image by
   * name stays correct where the offset would not.
   */
  public static final int ic_tribe_level_0=0x7f0f0286;

  public static final int ic_tribe_level_1=0x7f0f0287;

  public static final int ic_tribe_level_2=0x7f0f0288;

  public static final int ic_tribe_level_3=0x7f0f0289;

  public static final int ic_tribe_level_4=0x7f0f028a;

  public static final int ic_tribe_level_5=0x7f0f028b;

  public static final int ic_tribe_level_6=0x7f0f028c;

  public static final int ic_tribe_level_7=0x7f0f028d;

  public static final int ic_tribe_level_8=0x7f0f028e;

  public static final int ic_tribe_level_9=0x7f0f028f;

  public static final int ic_tribe_not_auto_enter=0x7f0f0290;

  /**
   * The task levels sort as a, b, c, s, total, giving 0x7f0f0291 through 0x7f0f0295. Any ranking
   * order a caller needs must come from its own table, not from these values.
   */
  public static final int ic_tribe_task_level_a=0x7f0f0291;

  public static final int ic_tribe_task_level_b=0x7f0f0292;

  public static final int ic_tribe_task_level_c=0x7f0f0293;

  public static final int ic_tribe_task_level_s=0x7f0f0294;

  public static final int ic_tribe_task_level_total=0x7f0f0295;

  public static final int ic_twitter_link=0x7f0f0296;

  public static final int ic_up_arrow=0x7f0f029a;

  public static final int ic_vn_hint_class_premit=0x7f0f029f;

  public static final int ic_watch_ads_enable=0x7f0f02a0;

  /**
   * icon_back comes after ic_watch_ads_enable because the underscore sorts before the letter "o".
   * Every ic_ name therefore precedes every icon_ name, from 0x7f0f02a0 to 0x7f0f02a2 at this
   * boundary.
   */
  public static final int icon_back=0x7f0f02a2;

  public static final int icon_down=0x7f0f02a3;

  public static final int icon_red_point=0x7f0f02a9;

  public static final int icon_up=0x7f0f02b1;

  public static final int item_sign_in_diamond=0x7f0f02b3;

  public static final int item_sign_in_gold=0x7f0f02b4;

  public static final int iv_switch_language_icon=0x7f0f02b5;

  public static final int login_ic_facebook=0x7f0f02c5;

  public static final int login_ic_twitter=0x7f0f02cf;

  public static final int model_2_pic_boy=0x7f0f02d8;

  public static final int model_2_pic_girl=0x7f0f02d9;

  public static final int page_loading_fail=0x7f0f02da;

  public static final int page_loading_success=0x7f0f02db;

  public static final int pay_ic_daily_get_diamond=0x7f0f02e4;

  public static final int pay_ic_daily_get_gcube=0x7f0f02e5;

  public static final int pay_ic_daily_get_gold=0x7f0f02e6;

  public static final int pay_ic_daily_get_voucher=0x7f0f02e7;

  public static final int pay_ic_discount_1=0x7f0f02e8;

  public static final int pay_ic_discount_2=0x7f0f02e9;

  public static final int pay_ic_gdiamond_1=0x7f0f02eb;

  public static final int pay_ic_gdiamond_2=0x7f0f02ec;

  public static final int pay_ic_gdiamond_3=0x7f0f02ed;

  public static final int pay_ic_gdiamond_4=0x7f0f02ee;

  public static final int pay_ic_gdiamond_5=0x7f0f02ef;

  public static final int pay_ic_gdiamond_6=0x7f0f02f0;

  public static final int pay_ic_normal_card=0x7f0f02f3;

  public static final int pay_ic_normal_purchase=0x7f0f02f4;

  public static final int pay_ic_super_card=0x7f0f02f5;

  public static final int pay_ic_super_purchase=0x7f0f02f6;

  public static final int pay_ic_tab_gift=0x7f0f02f7;

  public static final int pay_ic_tab_monthly_card=0x7f0f02f8;

  public static final int pay_ic_tab_newvip=0x7f0f02f9;

  public static final int pay_ic_tab_recharge=0x7f0f02fa;

  /**
   * The rc_ entries come in plain and pressed or hover pairs on adjacent values, for example
   * rc_ext_plugin_image 0x7f0f02fd and its pressed form 0x7f0f02fe. A caller switching between the
   * two states references both constants.
   */
  public static final int rc_ext_plugin_image=0x7f0f02fd;

  public static final int rc_ext_plugin_image_pressed=0x7f0f02fe;

  public static final int rc_group_card=0x7f0f02ff;

  public static final int rc_group_card_hover=0x7f0f0300;

  public static final int rc_scrap_nor=0x7f0f0301;

  public static final int rc_scrap_press=0x7f0f0302;

  public static final int rounded_dashed_line=0x7f0f0303;

  public static final int scrap_ic_time=0x7f0f0304;

  public static final int splash_logo=0x7f0f0305;

  public static final int star_clicked=0x7f0f0306;

  public static final int star_default=0x7f0f0307;

  /**
   * This is the highest value in the class, 0x7f0f030a, or 2131690250 in decimal. It is separate
   * from adventures_water_mark_bgo at 0x7f0f0000, although both names end alike.
   */
  public static final int water_mark_bgo=0x7f0f030a;

  /**
   * The private constructor stops instances from being made outside the class, and no code here
   * calls it. Members are reached only through the class name, as in R$mipmap.ic_gold.
   */
  private R$mipmap() {}
}
