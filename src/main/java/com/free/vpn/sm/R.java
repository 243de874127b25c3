package com.free.vpn.sm;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int slide_in_left = 2130772008;
        public static int slide_in_right = 2130772009;
        public static int slide_out_left = 2130772010;
        public static int slide_out_right = 2130772011;
    }

    public static final class array {
        private array() {
        }

        public static int dot_colors = 2130903043;
        public static int faq_answers = 2130903044;
        public static int faq_questions = 2130903045;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099683;
        public static int blue_01 = 2131099684;
        public static int blue_grey_600 = 2131099685;
        public static int colorAccent = 2131099703;
        public static int colorDarkGray = 2131099704;
        public static int colorLightGray = 2131099705;
        public static int colorPrimary = 2131099706;
        public static int colorPrimaryDark = 2131099707;
        public static int colorPrimaryLightest = 2131099708;
        public static int color_01 = 2131099709;
        public static int color_02 = 2131099710;
        public static int color_03 = 2131099711;
        public static int color_blue_bg = 2131099712;
        public static int color_orange = 2131099713;
        public static int color_orange_disconnect = 2131099714;
        public static int color_serverlist_bg = 2131099715;
        public static int color_top_bg = 2131099716;
        public static int gnt_ad_green = 2131099779;
        public static int gnt_blue = 2131099780;
        public static int gnt_gray = 2131099781;
        public static int gnt_outline = 2131099782;
        public static int gnt_test_background_color = 2131099783;
        public static int gnt_white = 2131099784;
        public static int green = 2131099785;
        public static int greendark20 = 2131099786;
        public static int greendark30 = 2131099787;
        public static int greendark50 = 2131099788;
        public static int greenlight = 2131099789;
        public static int grey15 = 2131099790;
        public static int grey18 = 2131099791;
        public static int grey20 = 2131099792;
        public static int grey40 = 2131099793;
        public static int grey40A = 2131099794;
        public static int grey55 = 2131099795;
        public static int grey85 = 2131099796;
        public static int grey92 = 2131099797;
        public static int grey_10 = 2131099798;
        public static int grey_20 = 2131099799;
        public static int grey_40 = 2131099801;
        public static int grey_60 = 2131099804;
        public static int grey_80 = 2131099805;
        public static int grey_90 = 2131099806;
        public static int ic_launcher_background = 2131099809;
        public static int orange_01 = 2131100281;
        public static int pia_gen_gray = 2131100282;
        public static int purple_01 = 2131100293;
        public static int purple_02 = 2131100294;
        public static int purple_03 = 2131100295;
        public static int rating_dialog_black = 2131100297;
        public static int rating_dialog_dark_gray = 2131100298;
        public static int rating_dialog_gray = 2131100299;
        public static int rating_dialog_light_gray = 2131100300;
        public static int rating_dialog_primary = 2131100301;
        public static int rating_dialog_white = 2131100302;
        public static int red_01 = 2131100303;
        public static int red_02 = 2131100304;
        public static int teal_200 = 2131100320;
        public static int text_appname = 2131100324;
        public static int text_color_01 = 2131100325;
        public static int text_down_up = 2131100326;
        public static int transparent = 2131100329;
        public static int white = 2131100331;
        public static int white_gray = 2131100332;
        public static int yellow_01 = 2131100333;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165263;
        public static int activity_vertical_margin = 2131165264;
        public static int gnt_ad_indicator_height = 2131165339;
        public static int gnt_ad_indicator_text_size = 2131165340;
        public static int gnt_ad_indicator_top_margin = 2131165341;
        public static int gnt_ad_indicator_width = 2131165342;
        public static int gnt_default_margin = 2131165343;
        public static int gnt_no_margin = 2131165344;
        public static int gnt_no_size = 2131165345;
        public static int gnt_text_row_weight = 2131165346;
        public static int gnt_text_size_large = 2131165347;
        public static int gnt_text_size_small = 2131165348;
        public static int list_item_primary_text = 2131165359;
        public static int list_item_secondary_text = 2131165360;
        public static int list_item_tertiary_text = 2131165361;
        public static int list_item_vertical_margin = 2131165362;
        public static int piax_button_radius = 2131165767;
        public static int rating_margin = 2131165768;
        public static int rating_size = 2131165769;
        public static int size_10 = 2131165771;
        public static int size_12 = 2131165772;
        public static int size_14 = 2131165773;
        public static int size_15 = 2131165774;
        public static int size_16 = 2131165775;
        public static int size_18 = 2131165776;
        public static int size_2 = 2131165777;
        public static int size_20 = 2131165778;
        public static int size_3 = 2131165779;
        public static int size_50 = 2131165780;
        public static int size_6 = 2131165781;
        public static int size_8 = 2131165782;
        public static int spacing_large = 2131165784;
        public static int spacing_medium = 2131165785;
        public static int spacing_middle = 2131165786;
        public static int spacing_mmedium = 2131165787;
        public static int spacing_small = 2131165788;
        public static int spacing_xlarge = 2131165789;
        public static int spacing_xmedium = 2131165790;
        public static int spacing_xmiddle = 2131165791;
        public static int spacing_xsmall = 2131165792;
        public static int spacing_xxmedium = 2131165793;
        public static int spacing_xxxlarge = 2131165794;
        public static int textSize_10 = 2131165814;
        public static int textSize_11 = 2131165815;
        public static int textSize_12 = 2131165816;
        public static int textSize_14 = 2131165817;
        public static int textSize_15 = 2131165818;
        public static int textSize_16 = 2131165819;
        public static int textSize_17 = 2131165820;
        public static int textSize_18 = 2131165821;
        public static int textSize_20 = 2131165822;
        public static int textSize_22 = 2131165823;
        public static int textSize_24 = 2131165824;
        public static int textSize_40 = 2131165825;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ad_btn_background = 2131230814;
        public static int ad_btn_bg = 2131230815;
        public static int ad_card_background = 2131230816;
        public static int background_submit = 2131230822;
        public static int button_time = 2131230831;
        public static int close = 2131230832;
        public static int connection_btn_bg = 2131230852;
        public static int connection_time_bg = 2131230853;
        public static int dialog_circle_bg = 2131230859;
        public static int disconnect_vpn_bg = 2131230860;
        public static int empty_circle_subscription = 2131230862;
        public static int gnt_outline_shape = 2131230863;
        public static int gnt_rounded_corners_shape = 2131230864;
        public static int ic_about_icon = 2131230867;
        public static int ic_arrow_back = 2131230868;
        public static int ic_arrow_right_icon = 2131230869;
        public static int ic_back_arrow = 2131230870;
        public static int ic_baseline_copyright_24 = 2131230871;
        public static int ic_baseline_info_24 = 2131230872;
        public static int ic_baseline_refresh_24 = 2131230873;
        public static int ic_check_circle = 2131230874;
        public static int ic_close = 2131230878;
        public static int ic_connect_button_bg = 2131230879;
        public static int ic_connect_icon = 2131230880;
        public static int ic_crown_icon = 2131230881;
        public static int ic_download_icon = 2131230882;
        public static int ic_drawer_about_icon = 2131230883;
        public static int ic_drawer_faq_icon = 2131230884;
        public static int ic_drawer_home_icon = 2131230885;
        public static int ic_drawer_icon = 2131230886;
        public static int ic_drawer_icon_right = 2131230887;
        public static int ic_drawer_policy_icon = 2131230888;
        public static int ic_drawer_premium_icon = 2131230889;
        public static int ic_drawer_rating_icon = 2131230890;
        public static int ic_drawer_share_icon = 2131230891;
        public static int ic_empty_star = 2131230892;
        public static int ic_energy = 2131230893;
        public static int ic_expand_icon = 2131230895;
        public static int ic_filled_star = 2131230897;
        public static int ic_half_star = 2131230898;
        public static int ic_help_black = 2131230899;
        public static int ic_home = 2131230900;
        public static int ic_launcher = 2131230903;
        public static int ic_launcher_background = 2131230904;
        public static int ic_launcher_foreground = 2131230905;
        public static int ic_lock_black_24dp = 2131230906;
        public static int ic_menu_share = 2131230916;
        public static int ic_no_ad_icon = 2131230921;
        public static int ic_phone_ring_icon = 2131230923;
        public static int ic_policy_icon = 2131230924;
        public static int ic_power_icon = 2131230925;
        public static int ic_protection_icon = 2131230926;
        public static int ic_rate1_icon = 2131230928;
        public static int ic_rate2_icon = 2131230929;
        public static int ic_rate3_icon = 2131230930;
        public static int ic_rate4_icon = 2131230931;
        public static int ic_rate5_icon = 2131230932;
        public static int ic_rate_icon = 2131230933;
        public static int ic_remove_ads_icon = 2131230934;
        public static int ic_round_star = 2131230935;
        public static int ic_round_star_on = 2131230936;
        public static int ic_secure_icon = 2131230937;
        public static int ic_selection = 2131230938;
        public static int ic_server_flag_icon = 2131230939;
        public static int ic_server_list_image = 2131230940;
        public static int ic_shield_icon = 2131230941;
        public static int ic_shopping_cart = 2131230942;
        public static int ic_speed_icon = 2131230943;
        public static int ic_support_icon = 2131230948;
        public static int ic_thumb_up_black = 2131230949;
        public static int ic_unlimited_icon = 2131230950;
        public static int ic_upload_icon = 2131230951;
        public static int ic_vpn_key_black_24dp = 2131230952;
        public static int icon = 2131230953;
        public static int intro_image1 = 2131230954;
        public static int intro_image2 = 2131230955;
        public static int intro_image3 = 2131230956;
        public static int layout_bg = 2131230957;
        public static int layout_bg_pressed = 2131230958;
        public static int layout_bg_unpressed = 2131230959;
        public static int main_half_background = 2131230968;
        public static int main_premium_bg = 2131230969;
        public static int map_bg = 2131230970;
        public static int premium_btn_bg = 2131231006;
        public static int rating_dialog_edittext_bg = 2131231007;
        public static int rounded_rectangle = 2131231008;
        public static int server_home = 2131231009;
        public static int server_list_bg = 2131231010;
        public static int server_selection_bg = 2131231011;
        public static int shape_purchasing_best_value = 2131231012;
        public static int shape_rounded_border_green_sold_white = 2131231013;
        public static int shape_rounded_border_green_solid_grey15_focused = 2131231014;
        public static int shape_rounded_border_grey55_focused = 2131231015;
        public static int shape_rounded_grey_border = 2131231016;
        public static int shape_vpn_package_selection = 2131231017;
        public static int slide_button_backgroud = 2131231018;
        public static int subcription_button_background = 2131231022;
        public static int subscription_button_bg = 2131231023;
        public static int subscription_card_bg_dark = 2131231024;
        public static int subscription_card_bg_light = 2131231025;
        public static int test_image = 2131231027;
        public static int vd_rating_dialog_star = 2131231031;
        public static int white = 2131231033;
        public static int white_bg = 2131231034;
    }

    public static final class id {
        private id() {
        }

        public static int AddTime2Button = 2131296257;
        public static int AddTimeButton = 2131296258;
        public static int Apps = 2131296259;
        public static int HomeDrawerLayout = 2131296264;
        public static int StartText = 2131296272;
        public static int about_dialog = 2131296275;
        public static int about_text = 2131296276;
        public static int action_firstFragment_to_secondFragment = 2131296325;
        public static int action_homeFragment_to_about_dialog = 2131296326;
        public static int action_homeFragment_to_faqFragment = 2131296327;
        public static int action_homeFragment_to_rateus_dialog = 2131296328;
        public static int action_secondFragment_to_thirdFragment = 2131296335;
        public static int ad_webview = 2131296339;
        public static int ad_webview_block = 2131296340;
        public static int after_connection_detail_block = 2131296344;
        public static int after_connection_image1 = 2131296345;
        public static int after_connection_text1 = 2131296346;
        public static int after_time_left_block = 2131296347;
        public static int answer_text = 2131296356;
        public static int app_icon = 2131296359;
        public static int app_name = 2131296360;
        public static int app_name_premium = 2131296361;
        public static int app_selected = 2131296362;
        public static int app_title = 2131296363;
        public static int appbar_back_button = 2131296364;
        public static int appbar_title = 2131296365;
        public static int block1_icon = 2131296379;
        public static int block1_premium_points = 2131296380;
        public static int block1_text = 2131296381;
        public static int block2_icon = 2131296382;
        public static int block2_premium_points = 2131296383;
        public static int block2_text = 2131296384;
        public static int block3_icon = 2131296385;
        public static int block3_premium_points = 2131296386;
        public static int block3_text = 2131296387;
        public static int block4_icon = 2131296388;
        public static int block4_premium_points = 2131296389;
        public static int block4_text = 2131296390;
        public static int bt_close = 2131296406;
        public static int btn_drawer = 2131296407;
        public static int cancel_subscription_detail_text = 2131296413;
        public static int change_server_refresh_btn = 2131296421;
        public static int close_btn = 2131296436;
        public static int connect_btn = 2131296441;
        public static int connectionTextStatus = 2131296442;
        public static int connectionTimeLeftBlock = 2131296443;
        public static int connection_btn_center = 2131296444;
        public static int connection_button_block = 2131296445;
        public static int connection_button_details_block = 2131296446;
        public static int connection_text_block = 2131296447;
        public static int connection_text_dummy = 2131296448;
        public static int dialog_rating_button_feedback_submit = 2131296478;
        public static int dialog_rating_button_negative = 2131296479;
        public static int dialog_rating_buttons = 2131296481;
        public static int dialog_rating_feedback = 2131296482;
        public static int dialog_rating_feedback_buttons = 2131296483;
        public static int dialog_rating_feedback_title = 2131296484;
        public static int dialog_rating_icon = 2131296485;
        public static int dialog_rating_rating_bar = 2131296486;
        public static int dialog_rating_title = 2131296487;
        public static int disconnect_button = 2131296494;
        public static int download_block = 2131296496;
        public static int download_icon = 2131296497;
        public static int download_speed = 2131296498;
        public static int download_text = 2131296499;
        public static int empty_point = 2131296515;
        public static int expansionLayout = 2131296524;
        public static int faqFragment = 2131296526;
        public static int faq_toolbar = 2131296527;
        public static int feedbackEditText = 2131296528;
        public static int firstFragment = 2131296533;
        public static int first_fragment = 2131296534;
        public static int first_next_button = 2131296535;
        public static int fragmentContainerView = 2131296541;
        public static int frameLayout = 2131296543;
        public static int gridView1 = 2131296551;
        public static int guideline = 2131296555;
        public static int headerIndicator = 2131296556;
        public static int homeFragment = 2131296561;
        public static int image = 2131296570;
        public static int imageView = 2131296571;
        public static int imageView_appLogo = 2131296572;
        public static int include = 2131296574;
        public static int info_dialog_btn = 2131296577;
        public static int info_dialog_details = 2131296578;
        public static int info_dialog_image = 2131296579;
        public static int info_dialog_title = 2131296580;
        public static int intro_graph = 2131296581;
        public static int item_image = 2131296585;
        public static int item_text = 2131296586;
        public static int list_apps = 2131296601;
        public static int loading_container = 2131296603;
        public static int main_bottom_nav = 2131296606;
        public static int main_card = 2131296607;
        public static int main_nav_graph = 2131296608;
        public static int main_root = 2131296609;
        public static int menuFragment = 2131296633;
        public static int nav_about = 2131296668;
        public static int nav_faq = 2131296670;
        public static int nav_policy = 2131296672;
        public static int nav_rate = 2131296673;
        public static int nav_share = 2131296674;
        public static int nav_view = 2131296675;
        public static int no_thanks_text = 2131296688;
        public static int one_month_card = 2131296703;
        public static int one_month_check = 2131296704;
        public static int one_month_payment = 2131296705;
        public static int one_month_payment_text = 2131296706;
        public static int one_month_text = 2131296707;
        public static int one_sub1_text = 2131296708;
        public static int one_sub2_text = 2131296709;
        public static int one_sub3_text = 2131296710;
        public static int one_year_card = 2131296711;
        public static int one_year_check = 2131296712;
        public static int one_year_payment = 2131296713;
        public static int one_year_payment_text = 2131296714;
        public static int one_year_text = 2131296715;
        public static int point_one = 2131296732;
        public static int point_two = 2131296733;
        public static int question_text = 2131296739;
        public static int rateus_dialog = 2131296742;
        public static int rating1 = 2131296743;
        public static int rating2 = 2131296744;
        public static int rating3 = 2131296745;
        public static int rating4 = 2131296746;
        public static int rating5 = 2131296747;
        public static int recyclerView = 2131296750;
        public static int recyclerview = 2131296751;
        public static int secondFragment = 2131296785;
        public static int second_back_button = 2131296786;
        public static int second_fragment = 2131296787;
        public static int second_next_button = 2131296788;
        public static int server_back_button = 2131296792;
        public static int server_flag_extend = 2131296793;
        public static int server_flag_image = 2131296794;
        public static int splash_app_name = 2131296815;
        public static int splash_logo = 2131296816;
        public static int splash_shimmer = 2131296817;
        public static int subscription_back_btn = 2131296839;
        public static int swipe_refresh = 2131296841;
        public static int t1 = 2131296842;
        public static int t2 = 2131296843;
        public static int textView_des_nav = 2131296869;
        public static int textView_name_nav = 2131296870;
        public static int thirdFragment = 2131296881;
        public static int third_next_button = 2131296882;
        public static int third_permission_button = 2131296883;
        public static int three_months_card = 2131296884;
        public static int three_months_check = 2131296885;
        public static int three_months_payment = 2131296886;
        public static int three_months_payment_text = 2131296887;
        public static int three_months_text = 2131296888;
        public static int time_left_caption = 2131296890;
        public static int toolbar = 2131296898;
        public static int toolbar_servers = 2131296899;
        public static int tv_country_name = 2131296914;
        public static int tv_protocol = 2131296915;
        public static int tv_version = 2131296916;
        public static int upload_block = 2131296921;
        public static int upload_icon = 2131296922;
        public static int upload_speed = 2131296923;
        public static int upload_text = 2131296924;
        public static int upper_block = 2131296925;
        public static int vpn_connection_time = 2131296936;
        public static int vpn_connection_time_left = 2131296937;
        public static int vpn_idle_state = 2131296938;
        public static int webview_ad = 2131296940;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_ads = 2131492892;
        public static int activity_apps = 2131492893;
        public static int activity_change_server = 2131492894;
        public static int activity_controller = 2131492895;
        public static int activity_intro = 2131492896;
        public static int activity_splash = 2131492897;
        public static int activity_subscription = 2131492898;
        public static int allowed_application_layout = 2131492900;
        public static int dialog_rating = 2131492920;
        public static int expansion_panel_recycler_cell = 2131492921;
        public static int fragment_about = 2131492922;
        public static int fragment_faq = 2131492923;
        public static int fragment_home = 2131492924;
        public static int fragment_rate_us = 2131492925;
        public static int fragment_slide_first = 2131492926;
        public static int fragment_slide_second = 2131492927;
        public static int fragment_slide_third = 2131492928;
        public static int info_dialog = 2131492930;
        public static int layout_connect_home = 2131492932;
        public static int nav_header_main = 2131492979;
        public static int row_grid = 2131492996;
        public static int server_list_item = 2131493000;
        public static int toolbar = 2131493018;
    }

    public static final class menu {
        private menu() {
        }

        public static int main_nav_menu = 2131558400;
        public static int menu_bottom = 2131558401;
        public static int side_bar = 2131558402;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int intro_graph = 2131689472;
        public static int main_nav_graph = 2131689473;
    }

    public static final class string {
        private string() {
        }

        public static int IP_address = 2131820544;
        public static int Servers_frag_title = 2131820546;
        public static int StartText = 2131820547;
        public static int about_app_text = 2131820597;
        public static int about_title = 2131820598;
        public static int admob_app_id = 2131820605;
        public static int app_name = 2131820614;
        public static int app_name_premium = 2131820615;
        public static int back_text = 2131820636;
        public static int byte_in_text = 2131820653;
        public static int byte_out_text = 2131820654;
        public static int change_text = 2131820663;
        public static int choose_location_text = 2131820677;
        public static int connection_close_confirm = 2131820714;
        public static int connection_status_text = 2131820716;
        public static int content_text = 2131820721;
        public static int country_name = 2131820735;
        public static int country_name_text = 2131820736;
        public static int current_app_version = 2131820742;
        public static int default_server_text = 2131820759;
        public static int developers_email = 2131820767;
        public static int disconnect_first = 2131820770;
        public static int disconnect_text = 2131820771;
        public static int download_text = 2131820779;
        public static int drawer_about_text = 2131820781;
        public static int drawer_faq_text = 2131820782;
        public static int drawer_policy_text = 2131820783;
        public static int drawer_premium_text = 2131820784;
        public static int drawer_rate_text = 2131820785;
        public static int drawer_share_text = 2131820786;
        public static int dummy_ip_text = 2131820787;
        public static int dummy_time_text = 2131820788;
        public static int dummy_your_ip_text = 2131820789;
        public static int exit_dialog_body = 2131820809;
        public static int exit_dialog_exit_btn = 2131820810;
        public static int exit_dialog_heading = 2131820811;
        public static int exit_dialog_not_now_btn = 2131820812;
        public static int facebook_interstitial_id = 2131820821;
        public static int facebook_native_banner_id = 2131820822;
        public static int faq_title = 2131820850;
        public static int faqs_frag_title = 2131820853;
        public static int feedback_email_subject = 2131820854;
        public static int feedback_hint_text = 2131820855;
        public static int feedback_text = 2131820856;
        public static int first_slide_desp = 2131820863;
        public static int first_slide_title = 2131820864;
        public static int format_ip_address = 2131820867;
        public static int format_ping = 2131820868;
        public static int format_speed = 2131820869;
        public static int get_started_text = 2131820875;
        public static int go_premium_text = 2131820877;
        public static int grant_permission_text = 2131820878;
        public static int help = 2131820880;
        public static int home_title = 2131820883;
        public static int info_dialog_details = 2131820905;
        public static int info_dialog_title = 2131820906;
        public static int menu_dashboard = 2131821001;
        public static int menu_leaderboard = 2131821004;
        public static int menu_profile = 2131821005;
        public static int menu_store = 2131821006;
        public static int next_text = 2131821063;
        public static int no = 2131821064;
        public static int no_ads_text = 2131821065;
        public static int no_thanks_text = 2131821077;
        public static int not_connected_text = 2131821081;
        public static int one_month_text = 2131821102;
        public static int one_year_text = 2131821103;
        public static int packet_received_text = 2131821121;
        public static int ping_text = 2131821135;
        public static int premium_frag_title = 2131821139;
        public static int privacy_policy_error = 2131821140;
        public static int privacy_policy_link = 2131821141;
        public static int privacy_policy_title = 2131821142;
        public static int pro_title = 2131821144;
        public static int rate_app_text = 2131821163;
        public static int rate_us_title = 2131821164;
        public static int rating_dialog_content_description_star_1 = 2131821166;
        public static int rating_dialog_content_description_star_2 = 2131821167;
        public static int rating_dialog_content_description_star_3 = 2131821168;
        public static int rating_dialog_content_description_star_4 = 2131821169;
        public static int rating_dialog_content_description_star_5 = 2131821170;
        public static int rating_dialog_details = 2131821171;
        public static int rating_dialog_feedback_thanks = 2131821173;
        public static int rating_dialog_feedback_title = 2131821174;
        public static int rating_dialog_title = 2131821179;
        public static int rating_promote = 2131821180;
        public static int rating_text_1 = 2131821181;
        public static int rating_text_4 = 2131821182;
        public static int rating_text_5 = 2131821183;
        public static int rating_title_1 = 2131821184;
        public static int rating_title_2 = 2131821185;
        public static int restore_purchase_text = 2131821204;
        public static int second_slide_desp = 2131821230;
        public static int second_slide_title = 2131821231;
        public static int secure_text = 2131821233;
        public static int select_server_text = 2131821236;
        public static int servers_title = 2131821243;
        public static int share_app_desp = 2131821250;
        public static int share_app_subject = 2131821251;
        public static int share_app_text = 2131821252;
        public static int share_app_title = 2131821253;
        public static int share_msg = 2131821254;
        public static int speed_text = 2131821263;
        public static int status_text = 2131821293;
        public static int submit_text = 2131821295;
        public static int subscription_text = 2131821296;
        public static int support_text = 2131821298;
        public static int tcp_text = 2131821302;
        public static int tell_your_friend_title = 2131821303;
        public static int third_slide_desp = 2131821306;
        public static int third_slide_title = 2131821307;
        public static int three_months_text = 2131821308;
        public static int unlimited_text = 2131821332;
        public static int upload_text = 2131821333;
        public static int yes = 2131821368;
        public static int you_are_connected_text = 2131821369;
        public static int zero_duration_text = 2131821370;
        public static int zero_text = 2131821371;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131886088;
        public static int AppTheme_AppBarOverlay = 2131886089;
        public static int AppTheme_PopupOverlay = 2131886090;
        public static int RatingDialogStyle_Dark = 2131886393;
        public static int RatingDialogStyle_Light = 2131886394;
        public static int Style08 = 2131886444;
        public static int SubscriptionCard = 2131886445;
        public static int drawerExpandIcon = 2131887114;
        public static int drawerMainIcon = 2131887115;
        public static int drawer_card = 2131887116;
        public static int home_drawer_card = 2131887117;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132017153;
        public static int network_security_config = 2132017155;
    }
}
