/*
 * Gives each image resource of the mipmap type its own int constant, so code can name icons,
 * backgrounds, tab images and badges by field instead of by raw number. Each field is an Android
 * resource ID, and a static final int with a constant initializer. The fields appear in ascending
 * text order of their names, and their values rise in that same order. The values skip numbers in
 * many places, so naming the field is the only reliable way to get an ID. The class holds no
 * mutable state and runs no code beyond class loading.
 */
package com.lanlalin.googlepay;

/**
 * The final modifier blocks subclassing, and the private constructor below blocks instances from
 * outside, so fields are always read as R$mipmap.name. These are constant variables, so javac
 * copies their values into every class that reads them. Changing a number here without recompiling
 * those classes leaves them holding the old one.
 */
public final class R$mipmap {
    /**
     * This is the lowest ID in the class, 2131689472. Its name ends like the last field,
     * water_mark_bgo, but that one is 2131690250, so the two are separate resources and cannot
     * stand in for each other.
     */
    public static final int adventures_water_mark_bgo = 2131689472;
    /**
     * The value jumps from 2131689472 to 2131689476, skipping three numbers. The numbering is not
     * dense, so an ID cannot be found by counting fields down from the top of the class.
     */
    public static final int app_bg_scrap_path = 2131689476;
    /**
     * The numbered path fields run 2131689477 to 2131689480 with no gaps. That holds only because
     * no other name sorts between them. A loop such as app_bg_scrap_path_1 + (n - 1) for n = 1..4
     * gives correct values here for that reason alone.
     */
    public static final int app_bg_scrap_path_1 = 2131689477;
    public static final int app_bg_scrap_path_2 = 2131689478;
    public static final int app_bg_scrap_path_3 = 2131689479;
    public static final int app_bg_scrap_path_4 = 2131689480;
    public static final int app_bg_trans_filter = 2131689481;
    /**
     * Like and dislike each come as enable, nor and nor_night fields. The night image has its own
     * ID, for example 2131689484 for dislike_nor_night against 2131689483 for dislike_nor, so the
     * caller chooses which one to show.
     */
    public static final int app_fragment_video_detail_dislike_enable = 2131689482;
    public static final int app_fragment_video_detail_dislike_nor = 2131689483;
    public static final int app_fragment_video_detail_dislike_nor_night = 2131689484;
    public static final int app_fragment_video_detail_like_enable = 2131689485;
    public static final int app_fragment_video_detail_like_nor = 2131689486;
    public static final int app_fragment_video_detail_like_nor_night = 2131689487;
    public static final int app_home_a_ic_event = 2131689488;
    public static final int app_home_a_ic_shop = 2131689489;
    public static final int app_ic_activity = 2131689490;
    public static final int app_ic_ads = 2131689491;
    public static final int app_ic_clap_face_image_close = 2131689492;
    /**
     * app_ic_clap_face_image_close is 2131689492 and this field is 2131689494, which skips one
     * number. Neighbouring fields need not differ by one.
     */
    public static final int app_ic_dress = 2131689494;
    public static final int app_ic_gcube_more = 2131689495;
    public static final int app_ic_home_info = 2131689496;
    public static final int app_ic_home_search = 2131689497;
    public static final int app_ic_like = 2131689498;
    /**
     * A field's name is the only link between calling code and its image, so names must be used
     * exactly as spelled. Renaming a field breaks every caller that reads it at compile time.
     */
    public static final int app_ic_onlie = 2131689499;
    public static final int app_ic_scrap_menu_icon_1 = 2131689500;
    public static final int app_ic_scrap_menu_icon_2 = 2131689501;
    public static final int app_ic_scrap_menu_icon_3 = 2131689502;
    public static final int app_ic_welfare = 2131689503;
    public static final int app_party_create_private_room = 2131689505;
    public static final int app_scrap_bg_menu = 2131689506;
    public static final int app_scrap_bg_menu_2 = 2131689507;
    public static final int avatar_frame_placeholder = 2131689508;
    public static final int base_bg_activity_guide_content = 2131689509;
    public static final int base_bg_btn_agree = 2131689510;
    public static final int base_bg_btn_refuse = 2131689511;
    public static final int base_bg_outline_yellow = 2131689512;
    public static final int base_bg_outline_yellow_num = 2131689513;
    public static final int base_dialog_ic_ads_turntable = 2131689514;
    public static final int base_dialog_ic_ads_turntable_left = 2131689515;
    public static final int base_dialog_ic_ads_turntable_right = 2131689516;
    /**
     * Each home tab (chat, dress, game, main, more) has halloween_press, halloween_unpress, press
     * and unpress IDs, grouped together only by name sorting. Dress also has press_b, unpress_a
     * and unpress_b, and the other four have unpress_b. Every one of these is an independent ID.
     */
    public static final int base_home_tab_chat_halloween_press = 2131689517;
    public static final int base_home_tab_chat_halloween_unpress = 2131689518;
    public static final int base_home_tab_chat_press = 2131689519;
    public static final int base_home_tab_chat_unpress = 2131689520;
    public static final int base_home_tab_chat_unpress_b = 2131689521;
    public static final int base_home_tab_dress_halloween_press = 2131689522;
    public static final int base_home_tab_dress_halloween_unpress = 2131689523;
    public static final int base_home_tab_dress_press = 2131689524;
    public static final int base_home_tab_dress_press_b = 2131689525;
    public static final int base_home_tab_dress_unpress = 2131689526;
    public static final int base_home_tab_dress_unpress_a = 2131689527;
    public static final int base_home_tab_dress_unpress_b = 2131689528;
    public static final int base_home_tab_game_halloween_press = 2131689529;
    public static final int base_home_tab_game_halloween_unpress = 2131689530;
    public static final int base_home_tab_game_press = 2131689531;
    public static final int base_home_tab_game_unpress = 2131689532;
    public static final int base_home_tab_game_unpress_b = 2131689533;
    public static final int base_home_tab_main_halloween_press = 2131689534;
    public static final int base_home_tab_main_halloween_unpress = 2131689535;
    public static final int base_home_tab_main_press = 2131689536;
    public static final int base_home_tab_main_unpress = 2131689537;
    public static final int base_home_tab_main_unpress_b = 2131689538;
    public static final int base_home_tab_more_halloween_press = 2131689539;
    public static final int base_home_tab_more_halloween_unpress = 2131689540;
    public static final int base_home_tab_more_press = 2131689541;
    public static final int base_home_tab_more_unpress = 2131689542;
    public static final int base_home_tab_more_unpress_b = 2131689543;
    /**
     * These two _b backgrounds carry no tab name, so they sort after all five tab groups and do
     * not belong to any one of them.
     */
    public static final int base_home_tab_press_bg_b = 2131689544;
    public static final int base_home_tab_title_press_bg_b = 2131689545;
    public static final int base_ic_activity_guide_close = 2131689546;
    public static final int base_ic_arrow_red = 2131689547;
    public static final int base_ic_close = 2131689548;
    public static final int base_ic_count_timer = 2131689549;
    public static final int base_ic_delete = 2131689550;
    public static final int base_ic_edit = 2131689551;
    public static final int base_ic_game_update_tips = 2131689552;
    public static final int base_ic_help = 2131689553;
    public static final int base_ic_home_arrow = 2131689554;
    /**
     * Names sort as text, so vip1 is 2131689555, vip10 is 2131689556, vip11 is 2131689557 and vip2
     * is 2131689558. Computing vip1 + (level - 1) for level 2 gives 2131689556, which is vip10 and
     * not vip2. A level-to-icon mapping therefore has to list fields by name.
     */
    public static final int base_ic_icon_vip1 = 2131689555;
    public static final int base_ic_icon_vip10 = 2131689556;
    public static final int base_ic_icon_vip11 = 2131689557;
    public static final int base_ic_icon_vip2 = 2131689558;
    public static final int base_ic_icon_vip3 = 2131689559;
    public static final int base_ic_icon_vip4 = 2131689560;
    public static final int base_ic_icon_vip5 = 2131689561;
    public static final int base_ic_icon_vip6 = 2131689562;
    public static final int base_ic_icon_vip7 = 2131689563;
    public static final int base_ic_icon_vip8 = 2131689564;
    public static final int base_ic_icon_vip9 = 2131689565;
    /**
     * The identity series has twelve fields: vip0 through vip10, plus vip10_plus at 2131689569,
     * which falls between vip10 (2131689568) and vip2 (2131689570). The icon series above has
     * eleven fields, vip1 through vip11, with no vip0 or plus. The two series differ in range, so
     * neither can be indexed from the other by level.
     */
    public static final int base_ic_identity_vip0 = 2131689566;
    public static final int base_ic_identity_vip1 = 2131689567;
    public static final int base_ic_identity_vip10 = 2131689568;
    public static final int base_ic_identity_vip10_plus = 2131689569;
    public static final int base_ic_identity_vip2 = 2131689570;
    public static final int base_ic_identity_vip3 = 2131689571;
    public static final int base_ic_identity_vip4 = 2131689572;
    public static final int base_ic_identity_vip5 = 2131689573;
    public static final int base_ic_identity_vip6 = 2131689574;
    public static final int base_ic_identity_vip7 = 2131689575;
    public static final int base_ic_identity_vip8 = 2131689576;
    public static final int base_ic_identity_vip9 = 2131689577;
    public static final int base_ic_load_more_arrow_finish = 2131689578;
    public static final int base_ic_load_more_finish = 2131689579;
    public static final int base_ic_loading = 2131689580;
    public static final int base_ic_loading_arrow = 2131689581;
    public static final int base_ic_mute = 2131689582;
    public static final int base_ic_party_game_mode_close = 2131689583;
    public static final int base_ic_radio_checked = 2131689584;
    public static final int base_ic_radio_unchecked = 2131689585;
    /**
     * rank_one is 2131689586, rank_three is 2131689587 and rank_two is 2131689588. Sorting these
     * by ID gives the order one, three, two, not rank order.
     */
    public static final int base_ic_rank_one = 2131689586;
    public static final int base_ic_rank_three = 2131689587;
    public static final int base_ic_rank_two = 2131689588;
    public static final int base_ic_red_point_tips = 2131689589;
    public static final int base_ic_refresh = 2131689590;
    public static final int base_ic_scrap_level_vip = 2131689591;
    public static final int base_ic_select_down = 2131689592;
    public static final int base_ic_warning = 2131689593;
    public static final int base_ic_watch_ads_enable = 2131689594;
    public static final int base_ic_yes_gray = 2131689595;
    /**
     * The value rises from 2131689595 to 2131689597 here, and then from 2131689598 to 2131689610
     * at bg_dress. A gap can be one number or many.
     */
    public static final int bg_banner_make_game = 2131689597;
    public static final int bg_banner_tribe_default = 2131689598;
    public static final int bg_dress = 2131689610;
    public static final int bg_flash = 2131689618;
    /**
     * nightmode_off (2131689652) and nightmode_on (2131689653) are consecutive here only through
     * name order. A boolean setting can choose between the two by naming each field.
     */
    public static final int bg_nightmode_off = 2131689652;
    public static final int bg_nightmode_on = 2131689653;
    public static final int bg_party_dress = 2131689654;
    public static final int bg_reward = 2131689661;
    public static final int bg_top_five_stars = 2131689670;
    public static final int bg_update_app = 2131689671;
    public static final int btn_party_invite_enable = 2131689674;
    public static final int btn_party_invite_nor = 2131689675;
    public static final int btn_yellow = 2131689676;
    public static final int btn_yellow_pressed = 2131689677;
    public static final int common_ic_back = 2131689678;
    public static final int common_ic_discord = 2131689679;
    public static final int common_ic_index_dashboard = 2131689680;
    public static final int common_ic_more = 2131689681;
    /**
     * Similar names have separate IDs: common_ic_page_loading and common_ic_page_loading_failed
     * here, ic_page_loading (2131690007), ic_page_loading_failed (2131690008), and
     * page_loading_fail (2131690202). Every field is a plain int, so using the wrong one still
     * compiles without any warning.
     */
    public static final int common_ic_page_loading = 2131689682;
    public static final int common_ic_page_loading_failed = 2131689683;
    public static final int decorate_bg_new_avatar = 2131689684;
    public static final int decorate_blank_bg = 2131689685;
    public static final int decorate_ic_suit_tag = 2131689699;
    public static final int default_model_pic_boy = 2131689701;
    public static final int default_model_pic_girl = 2131689702;
    public static final int eye_off = 2131689708;
    public static final int eye_on = 2131689709;
    public static final int first_avatar_frame = 2131689710;
    public static final int game_icon_detail_be = 2131689716;
    public static final int gamedetail_bg_enter = 2131689717;
    public static final int gamedetail_ic_ad = 2131689718;
    public static final int gamedetail_ic_be = 2131689719;
    public static final int gamedetail_ic_dislike_disable_night = 2131689720;
    public static final int gamedetail_ic_dislike_night = 2131689721;
    public static final int gamedetail_ic_like_disable_night = 2131689722;
    public static final int gamedetail_ic_like_night = 2131689723;
    /**
     * The googlepay_ and googleplay_ prefixes are two separate sets. For example, googlepay_ic_vip
     * is 2131689731 and googleplay_ic_vip is 2131689735, and googleplay_ic_mvp has no _plus
     * partner while googlepay_ic_mvp does.
     */
    public static final int googlepay_ic_confirm = 2131689726;
    public static final int googlepay_ic_delete = 2131689727;
    public static final int googlepay_ic_mvp = 2131689728;
    public static final int googlepay_ic_mvp_plus = 2131689729;
    public static final int googlepay_ic_right_arrow = 2131689730;
    public static final int googlepay_ic_vip = 2131689731;
    public static final int googlepay_ic_vip_plus = 2131689732;
    public static final int googleplay_ic_gold_diamond = 2131689733;
    public static final int googleplay_ic_mvp = 2131689734;
    public static final int googleplay_ic_vip = 2131689735;
    public static final int googleplay_ic_vip_plus = 2131689736;
    public static final int ic_add_friend = 2131689738;
    public static final int ic_add_friend_btn = 2131689739;
    public static final int ic_add_member = 2131689740;
    public static final int ic_ads_cubes = 2131689742;
    public static final int ic_ads_good_gold = 2131689745;
    public static final int ic_ads_sign_entrance = 2131689746;
    public static final int ic_ads_turntable_close = 2131689747;
    public static final int ic_ads_turntable_cover_left = 2131689748;
    public static final int ic_ads_turntable_cover_right = 2131689749;
    public static final int ic_ads_turntable_item_border = 2131689750;
    public static final int ic_ads_turntable_left = 2131689751;
    public static final int ic_ads_turntable_right = 2131689752;
    public static final int ic_ads_turntable_select_reward = 2131689753;
    public static final int ic_ads_turntable_title = 2131689754;
    public static final int ic_agree_nor = 2131689755;
    public static final int ic_agree_select = 2131689756;
    public static final int ic_arrow_circle = 2131689757;
    public static final int ic_author_list_btn = 2131689758;
    public static final int ic_backpack_chest = 2131689760;
    public static final int ic_banner_default = 2131689761;
    public static final int ic_bg_friends = 2131689764;
    /**
     * ic_box_1 to ic_box_4 are 2131689765 to 2131689768, and ic_box_bg follows at 2131689769 only
     * because "bg" sorts after the digits.
     */
    public static final int ic_box_1 = 2131689765;
    public static final int ic_box_2 = 2131689766;
    public static final int ic_box_3 = 2131689767;
    public static final int ic_box_4 = 2131689768;
    public static final int ic_box_bg = 2131689769;
    public static final int ic_chat = 2131689772;
    public static final int ic_chat_selected = 2131689774;
    public static final int ic_check_circle = 2131689775;
    public static final int ic_checkbox_checked = 2131689776;
    public static final int ic_checkbox_disabled = 2131689777;
    public static final int ic_checkbox_normal = 2131689778;
    public static final int ic_clan = 2131689782;
    public static final int ic_clan_selected = 2131689783;
    public static final int ic_copy_link = 2131689784;
    public static final int ic_corner_check = 2131689785;
    public static final int ic_custom_service = 2131689786;
    public static final int ic_default_frame_hollow = 2131689787;
    public static final int ic_delete_small = 2131689789;
    public static final int ic_diamond = 2131689790;
    /**
     * The numbered diamond fields run 2131689793 to 2131689798. ic_diamond_all jumps to
     * 2131689809, and the bare ic_diamond above is 2131689790, so the bare name is not the first
     * entry of this run.
     */
    public static final int ic_diamond_111 = 2131689793;
    public static final int ic_diamond_112 = 2131689794;
    public static final int ic_diamond_113 = 2131689795;
    public static final int ic_diamond_114 = 2131689796;
    public static final int ic_diamond_115 = 2131689797;
    public static final int ic_diamond_116 = 2131689798;
    public static final int ic_diamond_all = 2131689809;
    public static final int ic_diamond_gold = 2131689811;
    public static final int ic_discord_link = 2131689812;
    /**
     * The discount fields rise 2131689813 to 2131689816 in the same order as 10, 20, 30, 40. Text
     * order matches numeric order here only because every suffix has two digits.
     */
    public static final int ic_discount_10 = 2131689813;
    public static final int ic_discount_20 = 2131689814;
    public static final int ic_discount_30 = 2131689815;
    public static final int ic_discount_40 = 2131689816;
    public static final int ic_down_arrow = 2131689817;
    public static final int ic_download_tick = 2131689818;
    /**
     * The spellings "vocher" in this field and "voucher" in the next give two different fields
     * with two IDs, 2131689858 and 2131689859.
     */
    public static final int ic_dress_vocher_ads = 2131689858;
    public static final int ic_dress_voucher = 2131689859;
    public static final int ic_edit = 2131689860;
    public static final int ic_exclamation_mark = 2131689861;
    public static final int ic_facebook_link = 2131689862;
    public static final int ic_female = 2131689866;
    public static final int ic_filter = 2131689867;
    public static final int ic_filter_p = 2131689868;
    public static final int ic_finger_perpendicular = 2131689870;
    public static final int ic_friend = 2131689871;
    public static final int ic_friend_add_guide_smile = 2131689872;
    public static final int ic_friend_add_icon = 2131689873;
    public static final int ic_friend_add_text_background = 2131689874;
    public static final int ic_friend_selected = 2131689880;
    public static final int ic_game_corner_invite = 2131689881;
    public static final int ic_game_detail_rank_pre = 2131689882;
    public static final int ic_game_text_drawable = 2131689883;
    public static final int ic_gold = 2131689884;
    public static final int ic_gold_diamond = 2131689885;
    public static final int ic_google_pay = 2131689888;
    public static final int ic_group_chat = 2131689891;
    public static final int ic_group_icon = 2131689892;
    public static final int ic_head_border_default = 2131689896;
    public static final int ic_head_default = 2131689897;
    public static final int ic_head_default_circle = 2131689898;
    public static final int ic_head_default_radius = 2131689899;
    public static final int ic_home_guide_enter_game = 2131689903;
    public static final int ic_homestead = 2131689904;
    public static final int ic_homestead_selected = 2131689905;
    /**
     * The two inbox mail images are consecutive, 2131689907 and 2131689908. Code that alternates
     * between them must name both fields.
     */
    public static final int ic_inbox_mail_1 = 2131689907;
    public static final int ic_inbox_mail_2 = 2131689908;
    public static final int ic_item_had_multiple = 2131689913;
    public static final int ic_item_had_single = 2131689914;
    public static final int ic_make_game = 2131689932;
    public static final int ic_male = 2131689933;
    public static final int ic_moon = 2131689936;
    public static final int ic_more_appearance = 2131689938;
    public static final int ic_more_developer_group = 2131689939;
    public static final int ic_more_email = 2131689940;
    public static final int ic_more_gratitude_list = 2131689945;
    public static final int ic_more_help = 2131689946;
    public static final int ic_more_ide = 2131689947;
    public static final int ic_more_ranking = 2131689948;
    public static final int ic_more_setting = 2131689949;
    public static final int ic_more_star_code = 2131689950;
    public static final int ic_more_test_center = 2131689951;
    public static final int ic_more_topup = 2131689952;
    public static final int ic_more_video = 2131689953;
    public static final int ic_more_vipcenter = 2131689954;
    public static final int ic_more_work_center = 2131689955;
    /**
     * From ic_more_work_center (2131689955) to this field (2131690006), the value jumps by 51.
     * This is the widest step between neighbouring fields in the class.
     */
    public static final int ic_no_games_made = 2131690006;
    public static final int ic_page_loading = 2131690007;
    public static final int ic_page_loading_failed = 2131690008;
    public static final int ic_party = 2131690009;
    public static final int ic_party_selected = 2131690034;
    public static final int ic_pc = 2131690036;
    public static final int ic_pe = 2131690037;
    public static final int ic_person_homestead = 2131690038;
    public static final int ic_recharge_history = 2131690043;
    public static final int ic_role_boy = 2131690045;
    public static final int ic_role_girl = 2131690046;
    /**
     * Every scrap bag tab (all, app, game, game_props, limit) has a _1/_2 pair one number apart.
     * game_1 and game_2 (2131690052, 2131690053) come before game_props_1 (2131690054) because
     * digits sort before "p".
     */
    public static final int ic_scrap_bag_tab_all_1 = 2131690048;
    public static final int ic_scrap_bag_tab_all_2 = 2131690049;
    public static final int ic_scrap_bag_tab_app_1 = 2131690050;
    public static final int ic_scrap_bag_tab_app_2 = 2131690051;
    public static final int ic_scrap_bag_tab_game_1 = 2131690052;
    public static final int ic_scrap_bag_tab_game_2 = 2131690053;
    public static final int ic_scrap_bag_tab_game_props_1 = 2131690054;
    public static final int ic_scrap_bag_tab_game_props_2 = 2131690055;
    public static final int ic_scrap_bag_tab_limit_1 = 2131690056;
    public static final int ic_scrap_bag_tab_limit_2 = 2131690057;
    public static final int ic_scrap_box_item_done = 2131690059;
    public static final int ic_scrap_box_pb = 2131690060;
    public static final int ic_scrap_box_pb_not = 2131690061;
    public static final int ic_scrap_circle_progress = 2131690063;
    public static final int ic_scrap_default = 2131690064;
    public static final int ic_scrap_lock = 2131690065;
    public static final int ic_scrap_lock_vip = 2131690066;
    /**
     * ic_scrap_num_1 to _6 run 2131690067 to 2131690072 with no gaps. Here num_n equals num_1 + (n
     * - 1) for n = 1..6, because all the suffixes are single digits.
     */
    public static final int ic_scrap_num_1 = 2131690067;
    public static final int ic_scrap_num_2 = 2131690068;
    public static final int ic_scrap_num_3 = 2131690069;
    public static final int ic_scrap_num_4 = 2131690070;
    public static final int ic_scrap_num_5 = 2131690071;
    public static final int ic_scrap_num_6 = 2131690072;
    public static final int ic_searchbar = 2131690081;
    public static final int ic_setting = 2131690084;
    public static final int ic_share = 2131690089;
    public static final int ic_share_new = 2131690091;
    public static final int ic_sign_in = 2131690093;
    public static final int ic_sun = 2131690094;
    public static final int ic_system_message_verification = 2131690095;
    /**
     * Each VIP effect tab (broadcast, surround, trail) has a plain and a _checked ID, and _checked
     * is the plain value plus one in all three pairs. That follows from name order alone.
     */
    public static final int ic_tab_vip_effect_broadcast = 2131690096;
    public static final int ic_tab_vip_effect_broadcast_checked = 2131690097;
    public static final int ic_tab_vip_effect_surround = 2131690098;
    public static final int ic_tab_vip_effect_surround_checked = 2131690099;
    public static final int ic_tab_vip_effect_trail = 2131690100;
    public static final int ic_tab_vip_effect_trail_checked = 2131690101;
    public static final int ic_third_part_log = 2131690105;
    public static final int ic_top_up_free = 2131690109;
    public static final int ic_top_up_free_ads = 2131690110;
    public static final int ic_top_up_free_label = 2131690111;
    public static final int ic_tribe_auto_enter = 2131690114;
    public static final int ic_tribe_count = 2131690115;
    public static final int ic_tribe_golds = 2131690116;
    /**
     * ic_tribe_level_0 to _9 are 2131690118 to 2131690127, so level n maps to 2131690118 + n for n
     * = 0..9. The single-digit suffixes are what keep this true. The vip icons show that two-digit
     * names would break it.
     */
    public static final int ic_tribe_level_0 = 2131690118;
    public static final int ic_tribe_level_1 = 2131690119;
    public static final int ic_tribe_level_2 = 2131690120;
    public static final int ic_tribe_level_3 = 2131690121;
    public static final int ic_tribe_level_4 = 2131690122;
    public static final int ic_tribe_level_5 = 2131690123;
    public static final int ic_tribe_level_6 = 2131690124;
    public static final int ic_tribe_level_7 = 2131690125;
    public static final int ic_tribe_level_8 = 2131690126;
    public static final int ic_tribe_level_9 = 2131690127;
    public static final int ic_tribe_not_auto_enter = 2131690128;
    /**
     * The task levels sort as a, b, c, s, total, which gives IDs 2131690129 to 2131690133 in
     * letter order, not grade order.
     */
    public static final int ic_tribe_task_level_a = 2131690129;
    public static final int ic_tribe_task_level_b = 2131690130;
    public static final int ic_tribe_task_level_c = 2131690131;
    public static final int ic_tribe_task_level_s = 2131690132;
    public static final int ic_tribe_task_level_total = 2131690133;
    public static final int ic_twitter_link = 2131690134;
    public static final int ic_up_arrow = 2131690138;
    public static final int ic_vn_hint_class_premit = 2131690143;
    public static final int ic_watch_ads_enable = 2131690144;
    public static final int icon_back = 2131690146;
    public static final int icon_down = 2131690147;
    public static final int icon_red_point = 2131690153;
    public static final int icon_up = 2131690161;
    public static final int item_sign_in_diamond = 2131690163;
    public static final int item_sign_in_gold = 2131690164;
    public static final int iv_switch_language_icon = 2131690165;
    public static final int login_ic_facebook = 2131690181;
    public static final int login_ic_twitter = 2131690191;
    public static final int model_2_pic_boy = 2131690200;
    public static final int model_2_pic_girl = 2131690201;
    public static final int page_loading_fail = 2131690202;
    public static final int page_loading_success = 2131690203;
    public static final int pay_bg_first_charge = 2131690204;
    public static final int pay_bg_first_charge_back = 2131690205;
    /**
     * The first-recharge backgrounds are numbered from 0, at 2131690206 to 2131690208. Most other
     * numbered series here start at 1.
     */
    public static final int pay_bg_iv_first_recharge_0 = 2131690206;
    public static final int pay_bg_iv_first_recharge_1 = 2131690207;
    public static final int pay_bg_iv_first_recharge_2 = 2131690208;
    public static final int pay_ic_arrow_down = 2131690209;
    public static final int pay_ic_arrow_up = 2131690210;
    public static final int pay_ic_back = 2131690211;
    public static final int pay_ic_daily_get_diamond = 2131690212;
    public static final int pay_ic_daily_get_gcube = 2131690213;
    public static final int pay_ic_daily_get_gold = 2131690214;
    public static final int pay_ic_daily_get_voucher = 2131690215;
    public static final int pay_ic_discount_1 = 2131690216;
    public static final int pay_ic_discount_2 = 2131690217;
    public static final int pay_ic_first_recharge_close = 2131690218;
    /**
     * pay_ic_gdiamond_1 to _6 run 2131690219 to 2131690224 with no gaps. They are a separate set
     * from the ic_diamond_111 to _116 fields above.
     */
    public static final int pay_ic_gdiamond_1 = 2131690219;
    public static final int pay_ic_gdiamond_2 = 2131690220;
    public static final int pay_ic_gdiamond_3 = 2131690221;
    public static final int pay_ic_gdiamond_4 = 2131690222;
    public static final int pay_ic_gdiamond_5 = 2131690223;
    public static final int pay_ic_gdiamond_6 = 2131690224;
    public static final int pay_ic_history = 2131690225;
    public static final int pay_ic_location = 2131690226;
    public static final int pay_ic_normal_card = 2131690227;
    public static final int pay_ic_normal_purchase = 2131690228;
    public static final int pay_ic_super_card = 2131690229;
    public static final int pay_ic_super_purchase = 2131690230;
    public static final int pay_ic_tab_gift = 2131690231;
    public static final int pay_ic_tab_monthly_card = 2131690232;
    public static final int pay_ic_tab_newvip = 2131690233;
    public static final int pay_ic_tab_recharge = 2131690234;
    public static final int pay_ic_tab_vip = 2131690235;
    public static final int pay_pic_what_is_id = 2131690236;
    /**
     * The rc_ fields come in plain and pressed/hover pairs. Each pair is two separate IDs that a
     * caller must select between.
     */
    public static final int rc_ext_plugin_image = 2131690237;
    public static final int rc_ext_plugin_image_pressed = 2131690238;
    public static final int rc_group_card = 2131690239;
    public static final int rc_group_card_hover = 2131690240;
    public static final int rc_scrap_nor = 2131690241;
    public static final int rc_scrap_press = 2131690242;
    public static final int rounded_dashed_line = 2131690243;
    public static final int scrap_ic_time = 2131690244;
    public static final int splash_logo = 2131690245;
    /**
     * star_clicked (2131690246) sorts before star_default (2131690247), so ID order does not put
     * the default image first.
     */
    public static final int star_clicked = 2131690246;
    public static final int star_default = 2131690247;
    /**
     * This is the highest ID, 2131690250. Every value lies between 2131689472 and 2131690250, well
     * below Integer.MAX_VALUE (2147483647), so all are positive and none is zero.
     */
    public static final int water_mark_bgo = 2131690250;

    /**
     * Being private, this constructor lets only code inside this class create an instance, and
     * none does. R$mipmap serves purely as a holder of static constants.
     */
    private R$mipmap() {
    }
}
