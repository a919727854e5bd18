package com.quamelio.book;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int slide_down = 2130837544;
        public static int slide_up = 2130837545;

        private animator() {
        }
    }

    public static final class array {
        public static int titles = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int tab_animation_style = 2130969853;
        public static int tab_bubble_size = 2130969854;
        public static int tab_icon = 2130969855;
        public static int tab_icon_only = 2130969856;
        public static int tab_icon_size = 2130969857;
        public static int tab_padding = 2130969858;
        public static int tab_selected_color = 2130969859;
        public static int tab_text = 2130969860;
        public static int tab_text_only = 2130969861;
        public static int tab_text_size = 2130969862;
        public static int tab_unSelect_color = 2130969863;
        public static int tab_unread_background = 2130969864;
        public static int tab_unread_text_color = 2130969865;
        public static int tab_unread_text_padding = 2130969866;
        public static int tab_unread_text_size = 2130969867;
        public static int tabs_animation_enabled = 2130969868;
        public static int tabs_arrange_way = 2130969869;
        public static int tabs_background = 2130969870;

        private attr() {
        }
    }

    public static final class bool {
        public static int appodeal_ads_testing = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static int black = 2131099684;
        public static int blue = 2131099685;
        public static int blue_gray = 2131099686;
        public static int brown = 2131099693;
        public static int colorAccent = 2131099707;
        public static int colorGrey = 2131099708;
        public static int colorPlayButton = 2131099709;
        public static int colorPrimary = 2131099710;
        public static int colorPrimaryDark = 2131099711;
        public static int color_black = 2131099712;
        public static int color_dark = 2131099713;
        public static int color_dark_accent = 2131099714;
        public static int color_dark_active_indicator = 2131099715;
        public static int color_dark_background = 2131099716;
        public static int color_dark_bottom_navigation = 2131099717;
        public static int color_dark_icon = 2131099718;
        public static int color_dark_mini_player_background = 2131099719;
        public static int color_dark_native_ad_background = 2131099720;
        public static int color_dark_search_bar = 2131099721;
        public static int color_dark_status_bar = 2131099722;
        public static int color_dark_tab_icon_unselected = 2131099723;
        public static int color_dark_toolbar = 2131099724;
        public static int color_default_tab_indicator_color = 2131099725;
        public static int color_dialog_background_dark = 2131099726;
        public static int color_dialog_background_dark_overlay = 2131099727;
        public static int color_dialog_background_light = 2131099728;
        public static int color_dialog_navigation_bar_dark = 2131099729;
        public static int color_dialog_navigation_bar_light = 2131099730;
        public static int color_dialog_status_bar_dark = 2131099731;
        public static int color_dialog_status_bar_light = 2131099732;
        public static int color_grey = 2131099733;
        public static int color_light_accent = 2131099734;
        public static int color_light_active_indicator = 2131099735;
        public static int color_light_background = 2131099736;
        public static int color_light_banner_ad_space = 2131099737;
        public static int color_light_bottom_navigation = 2131099738;
        public static int color_light_icon = 2131099739;
        public static int color_light_mini_player_background = 2131099740;
        public static int color_light_native_ad_background = 2131099741;
        public static int color_light_primary = 2131099742;
        public static int color_light_search_bar = 2131099743;
        public static int color_light_status_bar = 2131099744;
        public static int color_light_text = 2131099745;
        public static int color_play_button = 2131099748;
        public static int color_progress_bar = 2131099749;
        public static int color_shimmer = 2131099750;
        public static int color_stroke_native_ad = 2131099751;
        public static int color_white = 2131099752;
        public static int cyan = 2131099764;
        public static int dark_yellow = 2131099765;
        public static int deep_purple = 2131099766;
        public static int gray = 2131099825;
        public static int green = 2131099826;
        public static int grey = 2131099827;
        public static int grey_dark = 2131099828;
        public static int grey_soft = 2131099829;
        public static int ic_launcher_background = 2131099832;
        public static int indigo = 2131099833;
        public static int light_grey = 2131099834;
        public static int lime = 2131099835;
        public static int night_mode = 2131100661;
        public static int night_mode_text = 2131100662;
        public static int orange = 2131100666;
        public static int pink = 2131100667;
        public static int progressBarColor = 2131100676;
        public static int purple = 2131100677;
        public static int red = 2131100678;
        public static int splash_progress = 2131100685;
        public static int t_blue = 2131100692;
        public static int t_green = 2131100693;
        public static int t_red = 2131100694;
        public static int t_yellow = 2131100695;
        public static int teal = 2131100696;
        public static int white = 2131100699;
        public static int yellow = 2131100700;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int bottom_navigation_height = 2131165269;
        public static int btn_overflow_offset = 2131165272;
        public static int btn_text_size = 2131165273;
        public static int corner_radius = 2131165285;
        public static int corner_radius_large = 2131165286;
        public static int corner_radius_medium = 2131165287;
        public static int corner_radius_navigation_drawer = 2131165288;
        public static int corner_radius_small = 2131165289;
        public static int gnt_ad_indicator_height = 2131165348;
        public static int gnt_ad_indicator_text_size = 2131165349;
        public static int gnt_ad_indicator_width = 2131165351;
        public static int gnt_text_size_small = 2131165363;
        public static int img_width_home_category = 2131165371;
        public static int img_width_home_featured = 2131165372;
        public static int img_width_home_radio = 2131165373;
        public static int item_no_space = 2131165374;
        public static int item_offset_medium = 2131165375;
        public static int item_space = 2131165378;
        public static int item_space_large = 2131165379;
        public static int lyt_margin_bottom = 2131165383;
        public static int lyt_margin_bottom_navigation = 2131165384;
        public static int lyt_margin_bottom_tab_layout = 2131165385;
        public static int main_player_padding = 2131166000;
        public static int margin_medium = 2131166001;
        public static int margin_small = 2131166002;
        public static int mini_player_height = 2131166041;
        public static int native_ad_stroke_width = 2131166239;
        public static int no_margin = 2131166240;
        public static int no_spacing = 2131166241;
        public static int padding_medium = 2131166257;
        public static int padding_small = 2131166258;
        public static int pob_dimen_10sp = 2131166259;
        public static int pob_dimen_12dp = 2131166260;
        public static int post_thumbnail_height = 2131166263;
        public static int post_thumbnail_width = 2131166264;
        public static int radio_thumbnail_height = 2131166269;
        public static int radio_thumbnail_width = 2131166270;
        public static int row_spacing = 2131166271;
        public static int spacing_large = 2131166272;
        public static int spacing_medium = 2131166273;
        public static int spacing_small = 2131166274;
        public static int spacing_xsmall = 2131166275;
        public static int spacing_xxlarge = 2131166276;
        public static int text_sub_title_size = 2131166277;
        public static int text_title_size = 2131166278;
        public static int title_size_large = 2131166279;
        public static int title_size_medium = 2131166280;
        public static int title_size_small = 2131166281;
        public static int title_size_xsmall = 2131166282;
        public static int toolbar_elevation = 2131166283;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_normal_40dp = 2131230846;
        public static int arrow_pressed_40dp = 2131230847;
        public static int back_arrow = 2131230850;
        public static int bg_button_grey_outline = 2131230852;
        public static int bg_button_primary = 2131230853;
        public static int bg_chips_dark = 2131230854;
        public static int bg_chips_default = 2131230855;
        public static int bg_circular = 2131230856;
        public static int bg_dialog_dark = 2131230857;
        public static int bg_dialog_default = 2131230858;
        public static int bg_dialog_light = 2131230859;
        public static int bg_dialog_round = 2131230860;
        public static int bg_rounded_corner = 2131230861;
        public static int bg_rounded_corner_dark = 2131230862;
        public static int bg_rounded_dark = 2131230863;
        public static int bg_rounded_default = 2131230864;
        public static int bg_selector_tab_dark = 2131230865;
        public static int bg_selector_tab_dark_active = 2131230866;
        public static int bg_selector_tab_light = 2131230867;
        public static int bg_selector_tab_light_active = 2131230868;
        public static int bg_shadow_gradient = 2131230869;
        public static int bg_shimmer = 2131230870;
        public static int bg_shimmer_rounded = 2131230871;
        public static int bg_shimmer_text = 2131230872;
        public static int bg_splash_dark = 2131230873;
        public static int bg_splash_default = 2131230874;
        public static int bible_book = 2131230875;
        public static int blur_bkg = 2131230876;
        public static int btn_previous_chapter = 2131230881;
        public static int card2 = 2131230886;
        public static int card_stroke = 2131230887;
        public static int circle = 2131230888;
        public static int color_rate = 2131230889;
        public static int color_rate2 = 2131230890;
        public static int forward_arrow = 2131230915;
        public static int fullscreen = 2131230916;
        public static int home_gradient_colors = 2131230921;
        public static int ic_action_close = 2131230922;
        public static int ic_action_next = 2131230923;
        public static int ic_action_pause = 2131230924;
        public static int ic_action_play = 2131230925;
        public static int ic_action_previous = 2131230926;
        public static int ic_arrow_back = 2131230927;
        public static int ic_arrow_down = 2131230929;
        public static int ic_arrow_left = 2131230930;
        public static int ic_arrow_next = 2131230931;
        public static int ic_arrow_right = 2131230932;
        public static int ic_arrow_up = 2131230933;
        public static int ic_artwork = 2131230934;
        public static int ic_blue = 2131230935;
        public static int ic_book = 2131230936;
        public static int ic_bookmark = 2131230937;
        public static int ic_check = 2131230944;
        public static int ic_clear = 2131230945;
        public static int ic_close = 2131230948;
        public static int ic_close_fullscr = 2131230949;
        public static int ic_dn = 2131230950;
        public static int ic_dots = 2131230951;
        public static int ic_drawer = 2131230952;
        public static int ic_fullscr = 2131230955;
        public static int ic_gear = 2131230956;
        public static int ic_green = 2131230957;
        public static int ic_history = 2131230958;
        public static int ic_launcher = 2131230960;
        public static int ic_license = 2131230961;
        public static int ic_menu_favorite = 2131230965;
        public static int ic_menu_favorite_outline = 2131230966;
        public static int ic_menu_feedback = 2131230967;
        public static int ic_menu_info = 2131230968;
        public static int ic_menu_rate = 2131230969;
        public static int ic_menu_report = 2131230970;
        public static int ic_menu_search = 2131230971;
        public static int ic_menu_settings = 2131230972;
        public static int ic_menu_share = 2131230973;
        public static int ic_nav_category_selected = 2131230980;
        public static int ic_nav_category_unselected = 2131230981;
        public static int ic_nav_explore_selected = 2131230982;
        public static int ic_nav_explore_unselected = 2131230983;
        public static int ic_nav_favorite_selected = 2131230984;
        public static int ic_nav_favorite_unselected = 2131230985;
        public static int ic_nav_home_selected = 2131230986;
        public static int ic_nav_home_unselected = 2131230987;
        public static int ic_nav_social_selected = 2131230988;
        public static int ic_nav_social_unselected = 2131230989;
        public static int ic_no_favorite = 2131230990;
        public static int ic_no_network = 2131230991;
        public static int ic_no_radio = 2131230992;
        public static int ic_no_search_result = 2131230993;
        public static int ic_notes = 2131230994;
        public static int ic_pause = 2131230996;
        public static int ic_pencil = 2131230997;
        public static int ic_play = 2131230998;
        public static int ic_radio_notif = 2131230999;
        public static int ic_rate = 2131231000;
        public static int ic_red = 2131231001;
        public static int ic_report = 2131231002;
        public static int ic_search = 2131231003;
        public static int ic_share = 2131231005;
        public static int ic_star_outline = 2131231006;
        public static int ic_star_white = 2131231007;
        public static int ic_stat_onesignal_default = 2131231008;
        public static int ic_stop = 2131231009;
        public static int ic_t = 2131231010;
        public static int ic_thumbnail = 2131231011;
        public static int ic_timer = 2131231012;
        public static int ic_volume_max = 2131231013;
        public static int ic_volume_min = 2131231014;
        public static int ic_yellow = 2131231015;
        public static int liquid = 2131231016;
        public static int lowercase_text = 2131231017;
        public static int next_page = 2131231078;
        public static int profile = 2131231094;
        public static int radio = 2131231095;
        public static int red_bkg = 2131231096;
        public static int rounded_bkg = 2131231097;
        public static int settings = 2131231098;
        public static int shape_round_yellow = 2131231099;
        public static int shareapp = 2131231100;
        public static int splas_color = 2131231101;
        public static int type0 = 2131231105;
        public static int type1 = 2131231106;
        public static int type2 = 2131231107;
        public static int type3 = 2131231108;

        private drawable() {
        }
    }

    public static final class font {
        public static int alata = 2131296256;
        public static int custom_font = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static int Scale = 2131361806;
        public static int activity_splash_screen = 2131361867;
        public static int app_bar_view_stub = 2131361889;
        public static int appname = 2131361892;
        public static int back = 2131361905;
        public static int background_view = 2131361907;
        public static int bannerAdView = 2131361908;
        public static int banner_container = 2131361909;
        public static int bg_line = 2131361916;
        public static int bg_shadow = 2131361917;
        public static int bg_view = 2131361918;
        public static int bookmarksLayout = 2131361921;
        public static int bottom_sheet = 2131361923;
        public static int bt_clear = 2131361934;
        public static int btnBack = 2131361935;
        public static int btnCancel = 2131361936;
        public static int btnDelete = 2131361937;
        public static int btnRead = 2131361938;
        public static int btnSearch = 2131361939;
        public static int btnShare = 2131361940;
        public static int btn_about = 2131361941;
        public static int btn_allow_permission = 2131361942;
        public static int btn_back = 2131361943;
        public static int btn_cancel = 2131361944;
        public static int btn_cancel_timer = 2131361945;
        public static int btn_clear_search_history = 2131361946;
        public static int btn_close = 2131361947;
        public static int btn_exit = 2131361948;
        public static int btn_failed_retry = 2131361949;
        public static int btn_favorite = 2131361950;
        public static int btn_feedback = 2131361951;
        public static int btn_later = 2131361952;
        public static int btn_minimize = 2131361953;
        public static int btn_more = 2131361954;
        public static int btn_negative = 2131361955;
        public static int btn_neutral = 2131361956;
        public static int btn_notification = 2131361957;
        public static int btn_permission = 2131361958;
        public static int btn_positive = 2131361959;
        public static int btn_privacy_policy = 2131361960;
        public static int btn_rate = 2131361961;
        public static int btn_redirect = 2131361962;
        public static int btn_report = 2131361963;
        public static int btn_search = 2131361964;
        public static int btn_set_timer = 2131361965;
        public static int btn_share = 2131361966;
        public static int btn_stop_timer = 2131361967;
        public static int btn_switch_theme = 2131361968;
        public static int button = 2131361969;
        public static int card_mini_player = 2131361975;
        public static int card_view = 2131361976;
        public static int cardview = 2131361977;
        public static int chapters = 2131361987;
        public static int close_main_tools = 2131361996;
        public static int colorToolbar = 2131362000;
        public static int content = 2131362006;
        public static int coordinator_layout = 2131362011;
        public static int custom_dialog_layout = 2131362019;
        public static int dialogAppDismiss = 2131362037;
        public static int dialogAppExit = 2131362038;
        public static int dialogAppRate = 2131362039;
        public static int dialog_card_view_timer = 2131362041;
        public static int dialog_view = 2131362042;
        public static int dim_background = 2131362043;
        public static int drag_handle_view = 2131362060;
        public static int drawer_layout = 2131362061;
        public static int equalizer_view = 2131362082;
        public static int etNote = 2131362084;
        public static int etSearch = 2131362085;
        public static int etText = 2131362086;
        public static int etTitle = 2131362087;
        public static int et_search = 2131362088;
        public static int fab_play = 2131362093;
        public static int failed = 2131362095;
        public static int failed_message = 2131362096;
        public static int failed_retry = 2131362097;
        public static int floatingToolbar = 2131362111;
        public static int font1 = 2131362112;
        public static int font2 = 2131362113;
        public static int font3 = 2131362114;
        public static int font4 = 2131362115;
        public static int fragment_container = 2131362117;
        public static int highlightsLayout = 2131362137;
        public static int horizontal = 2131362141;
        public static int ibBack = 2131362145;
        public static int ibBlue = 2131362146;
        public static int ibBook = 2131362147;
        public static int ibBook2 = 2131362148;
        public static int ibBookmark = 2131362149;
        public static int ibClose = 2131362150;
        public static int ibCloseFull = 2131362151;
        public static int ibColors = 2131362152;
        public static int ibFull = 2131362153;
        public static int ibGear = 2131362154;
        public static int ibGreen = 2131362155;
        public static int ibLeft = 2131362156;
        public static int ibMode = 2131362157;
        public static int ibNotes = 2131362158;
        public static int ibOk = 2131362159;
        public static int ibPause = 2131362160;
        public static int ibPlay = 2131362161;
        public static int ibRed = 2131362162;
        public static int ibRight = 2131362163;
        public static int ibSearch = 2131362164;
        public static int ibShare = 2131362165;
        public static int ibText = 2131362166;
        public static int ibUser = 2131362167;
        public static int ibYellow = 2131362168;
        public static int ic_arrow_up = 2131362169;
        public static int ic_history = 2131362170;
        public static int img_album_art_large_landscape = 2131362179;
        public static int img_album_art_large_portrait = 2131362180;
        public static int img_album_art_small = 2131362181;
        public static int img_arrow_category = 2131362182;
        public static int img_arrow_recent = 2131362183;
        public static int img_category = 2131362184;
        public static int img_collapse = 2131362185;
        public static int img_favorite = 2131362186;
        public static int img_feedback = 2131362187;
        public static int img_icon = 2131362188;
        public static int img_info = 2131362189;
        public static int img_music_background = 2131362190;
        public static int img_music_background_blur = 2131362191;
        public static int img_music_background_light = 2131362192;
        public static int img_next_expand = 2131362193;
        public static int img_overflow = 2131362194;
        public static int img_player_next = 2131362195;
        public static int img_player_play = 2131362196;
        public static int img_player_previous = 2131362197;
        public static int img_previous_expand = 2131362198;
        public static int img_radio = 2131362199;
        public static int img_radio_large_landscape = 2131362200;
        public static int img_radio_large_portrait = 2131362201;
        public static int img_radio_small = 2131362202;
        public static int img_report = 2131362203;
        public static int img_share = 2131362204;
        public static int img_timer = 2131362205;
        public static int img_timer_stop = 2131362206;
        public static int img_volume = 2131362207;
        public static int img_volume_max = 2131362208;
        public static int img_volume_min = 2131362209;
        public static int ivBack = 2131362227;
        public static int ivBtnBackChapter = 2131362228;
        public static int ivBtnNextChapter = 2131362229;
        public static int lay = 2131362234;
        public static int layoutNavigationBtns = 2131362236;
        public static int layout_music_player = 2131362237;
        public static int left_drawer = 2131362240;
        public static int load_more = 2131362249;
        public static int lvBookmarks = 2131362251;
        public static int lvChapters = 2131362252;
        public static int lvHighlights = 2131362253;
        public static int lvNotes = 2131362254;
        public static int lvSearch = 2131362255;
        public static int lytBannerView = 2131362256;
        public static int lyt_background = 2131362257;
        public static int lyt_background_blur = 2131362258;
        public static int lyt_banner_ad = 2131362259;
        public static int lyt_button = 2131362260;
        public static int lyt_category = 2131362261;
        public static int lyt_clear_cache = 2131362262;
        public static int lyt_collapse = 2131362263;
        public static int lyt_collapse_color = 2131362264;
        public static int lyt_content = 2131362265;
        public static int lyt_cover_image_landscape = 2131362266;
        public static int lyt_cover_image_portrait = 2131362267;
        public static int lyt_drag = 2131362268;
        public static int lyt_expand = 2131362269;
        public static int lyt_failed = 2131362270;
        public static int lyt_featured = 2131362271;
        public static int lyt_most_viewed = 2131362272;
        public static int lyt_no_connection = 2131362273;
        public static int lyt_no_favorite = 2131362274;
        public static int lyt_no_item = 2131362275;
        public static int lyt_panel_dialog_timer = 2131362276;
        public static int lyt_panel_view_timer = 2131362277;
        public static int lyt_parent = 2131362278;
        public static int lyt_play_collapse = 2131362279;
        public static int lyt_player_expand = 2131362280;
        public static int lyt_random = 2131362281;
        public static int lyt_recent = 2131362282;
        public static int lyt_search_bar = 2131362283;
        public static int lyt_seekbar_timer = 2131362284;
        public static int lyt_song_seek_bar = 2131362285;
        public static int lyt_suggestion = 2131362286;
        public static int lyt_view_count = 2131362287;
        public static int main = 2131362289;
        public static int moreTools = 2131362328;
        public static int native_ad_view = 2131362356;
        public static int navigation_bar_view = 2131362366;
        public static int no_item_message = 2131362374;
        public static int notesLayout = 2131362378;
        public static int open_in_browser = 2131362390;
        public static int pager = 2131362417;
        public static int parent_view = 2131362424;
        public static int pb = 2131362428;
        public static int progressBar = 2131362438;
        public static int progress_bar = 2131362439;
        public static int progress_bar_collapse = 2131362440;
        public static int radio = 2131362444;
        public static int readerTools = 2131362447;
        public static int recyclerSuggestion = 2131362449;
        public static int recyclerView = 2131362450;
        public static int recyclerViewCategory = 2131362451;
        public static int recyclerViewFeatured = 2131362452;
        public static int recyclerViewMostViewed = 2131362453;
        public static int recyclerViewRandom = 2131362454;
        public static int recyclerViewRecent = 2131362455;
        public static int root_view = 2131362467;
        public static int scroll = 2131362475;
        public static int scrollView = 2131362478;
        public static int scroll_view = 2131362479;
        public static int search = 2131362481;
        public static int seekBar = 2131362493;
        public static int seek_bar_song = 2131362494;
        public static int seek_bar_timer = 2131362495;
        public static int seek_bar_volume = 2131362496;
        public static int settings = 2131362500;
        public static int sheet_category_name = 2131362503;
        public static int sheet_radio_image = 2131362504;
        public static int sheet_radio_name = 2131362505;
        public static int shimmer_category = 2131362506;
        public static int shimmer_featured = 2131362507;
        public static int shimmer_view_container = 2131362508;
        public static int sliding_layout = 2131362517;
        public static int swipeRefreshLayout = 2131362552;
        public static int swipe_refresh_layout = 2131362553;
        public static int switch_theme = 2131362554;
        public static int tabFonts = 2131362555;
        public static int tabHost = 2131362556;
        public static int tab_appbar_layout = 2131362558;
        public static int tab_layout = 2131362559;
        public static int textTools = 2131362580;
        public static int textView = 2131362582;
        public static int textView2 = 2131362583;
        public static int textView3 = 2131362584;
        public static int textView4 = 2131362585;
        public static int textView5 = 2131362586;
        public static int textViewNextChapter = 2131362587;
        public static int textViewPreviousChapter = 2131362588;
        public static int title = 2131362600;
        public static int toolbar = 2131362604;
        public static int toolbar_title = 2131362605;
        public static int top_bar = 2131362608;
        public static int translate = 2131362622;
        public static int tvChapter = 2131362624;
        public static int tvElapsed = 2131362625;
        public static int tvNote = 2131362626;
        public static int tvPage = 2131362627;
        public static int tvSnippet = 2131362628;
        public static int tvText = 2131362629;
        public static int tvTitle = 2131362630;
        public static int tvTitle1 = 2131362631;
        public static int txt_app_version = 2131362632;
        public static int txt_cache_size = 2131362633;
        public static int txt_category = 2131362634;
        public static int txt_category_name = 2131362635;
        public static int txt_clear_history = 2131362636;
        public static int txt_dialog_title = 2131362637;
        public static int txt_favorite = 2131362638;
        public static int txt_message = 2131362639;
        public static int txt_metadata = 2131362640;
        public static int txt_metadata_expand = 2131362641;
        public static int txt_minutes = 2131362642;
        public static int txt_name = 2131362643;
        public static int txt_permission_message = 2131362644;
        public static int txt_permission_title = 2131362645;
        public static int txt_privacy_policy = 2131362646;
        public static int txt_radio = 2131362647;
        public static int txt_radio_count = 2131362648;
        public static int txt_radio_name = 2131362649;
        public static int txt_radio_name_expand = 2131362650;
        public static int txt_report = 2131362651;
        public static int txt_share = 2131362652;
        public static int txt_song_duration = 2131362653;
        public static int txt_timer = 2131362654;
        public static int txt_title = 2131362655;
        public static int txt_total_duration = 2131362656;
        public static int txt_view = 2131362657;
        public static int txt_view_count = 2131362658;
        public static int vertical = 2131362666;
        public static int view_all_categories = 2131362668;
        public static int view_all_radios = 2131362669;
        public static int view_bottom_space = 2131362670;
        public static int view_pager = 2131362672;
        public static int view_pager_rtl = 2131362673;
        public static int webView = 2131362683;
        public static int web_view = 2131362684;

        private id() {
        }
    }

    public static final class layout {
        public static int a_radio_activity_info = 2131558400;
        public static int a_radio_activity_main_navigation_dark = 2131558401;
        public static int a_radio_activity_main_navigation_light = 2131558402;
        public static int a_radio_activity_main_tab_layout = 2131558403;
        public static int a_radio_activity_permission = 2131558404;
        public static int a_radio_activity_splash = 2131558405;
        public static int a_radio_activity_verify = 2131558406;
        public static int a_radio_activity_webview = 2131558407;
        public static int activity_bookmarks = 2131558436;
        public static int activity_create_bookmark = 2131558437;
        public static int activity_create_note = 2131558438;
        public static int activity_details = 2131558439;
        public static int activity_main = 2131558440;
        public static int activity_search = 2131558441;
        public static int bkm_item = 2131558443;
        public static int dialog_about = 2131558462;
        public static int dialog_app_exit = 2131558463;
        public static int dialog_app_rating = 2131558464;
        public static int dialog_custom = 2131558465;
        public static int dialog_exit = 2131558466;
        public static int dialog_exit2 = 2131558467;
        public static int dialog_exit_landscape = 2131558468;
        public static int dialog_exit_portrait = 2131558469;
        public static int dialog_more_options = 2131558470;
        public static int dialog_timer = 2131558471;
        public static int dlg_highlight = 2131558472;
        public static int dlg_search = 2131558473;
        public static int fragment_category = 2131558474;
        public static int fragment_category_detail = 2131558475;
        public static int fragment_favorite = 2131558476;
        public static int fragment_home = 2131558477;
        public static int fragment_radio = 2131558478;
        public static int fragment_search = 2131558479;
        public static int fragment_settings = 2131558480;
        public static int fragment_social = 2131558481;
        public static int highlight_item = 2131558494;
        public static int include_app_bar = 2131558497;
        public static int include_app_bar_legacy = 2131558498;
        public static int include_bottom_sheet = 2131558499;
        public static int include_empty_search = 2131558500;
        public static int include_failed = 2131558501;
        public static int include_home = 2131558502;
        public static int include_no_favorite = 2131558503;
        public static int include_no_item = 2131558504;
        public static int include_no_network = 2131558505;
        public static int include_player_collapse = 2131558506;
        public static int include_player_expand = 2131558507;
        public static int include_shimmer_category = 2131558508;
        public static int include_shimmer_featured_category = 2131558509;
        public static int include_shimmer_featured_radio = 2131558510;
        public static int include_shimmer_home = 2131558511;
        public static int include_shimmer_radio = 2131558512;
        public static int include_shimmer_social = 2131558513;
        public static int item_category = 2131558514;
        public static int item_home_category = 2131558515;
        public static int item_home_featured = 2131558516;
        public static int item_home_radio = 2131558517;
        public static int item_load_more = 2131558518;
        public static int item_native_ad = 2131558519;
        public static int item_radio = 2131558520;
        public static int item_social = 2131558521;
        public static int item_suggestion = 2131558522;
        public static int list_item = 2131558523;
        public static int lyt_dialog_select_time = 2131558524;
        public static int lyt_music_player = 2131558525;
        public static int lyt_volume = 2131558526;
        public static int native_ad_view = 2131558580;
        public static int note_item = 2131558581;
        public static int page = 2131558599;
        public static int search_item = 2131558600;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131689472;
        public static int menu_webview = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int admob_app_ID = 2131951643;
        public static int admob_app_id = 2131951644;
        public static int ads_counter = 2131951645;
        public static int appKEY_Appodeal = 2131951647;
        public static int app_copyright = 2131951648;
        public static int app_name = 2131951649;
        public static int app_rate_dialog_cancel = 2131951650;
        public static int app_rate_dialog_message = 2131951651;
        public static int app_rate_dialog_no = 2131951652;
        public static int app_rate_dialog_ok = 2131951653;
        public static int app_rate_dialog_title = 2131951654;
        public static int applovin_sdk_key = 2131951656;
        public static int back = 2131951657;
        public static int bookmark = 2131951658;
        public static int bookmarks = 2131951659;
        public static int btn_allow_permissions = 2131951665;
        public static int btn_later = 2131951666;
        public static int btn_retry = 2131951667;
        public static int cancel = 2131951675;
        public static int clearing_empty = 2131951680;
        public static int clearing_success = 2131951681;
        public static int click_back = 2131951682;
        public static int close = 2131951683;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951684;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951685;
        public static int delete = 2131951705;
        public static int delete_bookmark = 2131951706;
        public static int delete_highlight = 2131951707;
        public static int delete_note = 2131951708;
        public static int delete_question = 2131951709;
        public static int dialog_option_cancel = 2131951710;
        public static int dialog_option_minimize = 2131951711;
        public static int dialog_option_quit = 2131951712;
        public static int error_loading_radio = 2131951715;
        public static int facebook_app_id = 2131951728;
        public static int failed_text = 2131951729;
        public static int failed_title_text = 2131951730;
        public static int favorite_add = 2131951734;
        public static int favorite_added = 2131951735;
        public static int favorite_remove = 2131951736;
        public static int favorite_removed = 2131951737;
        public static int fcm_notification_topic = 2131951739;
        public static int finish_book = 2131951740;
        public static int font1 = 2131951741;
        public static int font2 = 2131951742;
        public static int font3 = 2131951743;
        public static int font4 = 2131951744;
        public static int gcm_defaultSenderId = 2131951745;
        public static int go_to_highlight = 2131951746;
        public static int google_api_key = 2131951747;
        public static int google_app_id = 2131951748;
        public static int google_crash_reporting_api_key = 2131951749;
        public static int google_storage_bucket = 2131951750;
        public static int highlights = 2131951752;
        public static int hours = 2131951753;
        public static int img_content_description = 2131951755;
        public static int internet_not_connected = 2131951756;
        public static int just_now = 2131951758;
        public static int load = 2131951759;
        public static int loading = 2131951760;
        public static int lorem = 2131951765;
        public static int menu_favorite_add = 2131951805;
        public static int menu_favorite_remove = 2131951806;
        public static int menu_feedback = 2131951807;
        public static int menu_more_options = 2131951808;
        public static int menu_report = 2131951809;
        public static int menu_search = 2131951810;
        public static int menu_settings = 2131951811;
        public static int menu_share = 2131951812;
        public static int message = 2131951813;
        public static int min = 2131951814;
        public static int mins = 2131951815;
        public static int msg_about_version = 2131951816;
        public static int msg_cache_cleared = 2131951817;
        public static int msg_cancel_update = 2131951818;
        public static int msg_clear_cache = 2131951819;
        public static int msg_dialog_clear_search_history = 2131951820;
        public static int msg_failed_update = 2131951821;
        public static int msg_loading = 2131951822;
        public static int msg_no_description = 2131951823;
        public static int msg_oops = 2131951824;
        public static int msg_search_input = 2131951825;
        public static int msg_success_update = 2131951826;
        public static int next_chapter = 2131951898;
        public static int no_data_found = 2131951899;
        public static int no_favorite_found = 2131951900;
        public static int no_search_found = 2131951901;
        public static int no_social_found = 2131951902;
        public static int note = 2131951903;
        public static int note_hint = 2131951904;
        public static int notes = 2131951905;
        public static int notet = 2131951906;
        public static int ok = 2131951920;
        public static int onesignal_app_id = 2131951921;
        public static int open = 2131951922;
        public static int open_in_browser = 2131951923;
        public static int option_ok = 2131951924;
        public static int permission_message = 2131951930;
        public static int permission_title = 2131951934;
        public static int previous_chapter = 2131951935;
        public static int profile = 2131951936;
        public static int project_id = 2131951937;
        public static int radio_url = 2131952019;
        public static int rate_dialog_cancel = 2131951938;
        public static int rate_dialog_message = 2131951939;
        public static int rate_dialog_no = 2131951940;
        public static int rate_dialog_ok = 2131951941;
        public static int rate_dialog_title = 2131951942;
        public static int read = 2131951943;
        public static int read_full = 2131951944;
        public static int redirect_button = 2131951945;
        public static int redirect_error = 2131951946;
        public static int redirect_message = 2131951947;
        public static int redirect_title = 2131951948;
        public static int report_email = 2131951949;
        public static int search = 2131951957;
        public static int search_failed = 2131951958;
        public static int search_hint = 2131951959;
        public static int search_text = 2131951961;
        public static int searching = 2131951963;
        public static int set = 2131951966;
        public static int share = 2131951967;
        public static int share_content = 2131951968;
        public static int share_radio_text = 2131951969;
        public static int showBannerAds = 2131951970;
        public static int showInterstialAds = 2131951971;
        public static int showNativeAds = 2131951972;
        public static int sleep_time = 2131951975;
        public static int specify_title = 2131951976;
        public static int splash_subtitle = 2131951977;
        public static int splash_title = 2131951978;
        public static int start_book = 2131951979;
        public static int station = 2131951980;
        public static int stop = 2131951982;
        public static int sub_about_app_version = 2131951983;
        public static int sub_setting_clear_cache_end = 2131951984;
        public static int sub_setting_clear_cache_start = 2131951985;
        public static int sub_title_setting_notification = 2131951986;
        public static int sub_title_setting_theme = 2131951987;
        public static int title = 2131951988;
        public static int title_about_privacy = 2131951989;
        public static int title_additional_permission = 2131951990;
        public static int title_dialog_clear_search_history = 2131951991;
        public static int title_hint = 2131951992;
        public static int title_nav_category = 2131951993;
        public static int title_nav_explore = 2131951994;
        public static int title_nav_favorite = 2131951995;
        public static int title_nav_home = 2131951996;
        public static int title_nav_social = 2131951997;
        public static int title_setting_about = 2131951998;
        public static int title_setting_clear_cache = 2131951999;
        public static int title_setting_clear_search_history = 2131952000;
        public static int title_setting_more_apps = 2131952001;
        public static int title_setting_notification = 2131952002;
        public static int title_setting_privacy = 2131952003;
        public static int title_setting_rate = 2131952004;
        public static int title_setting_theme = 2131952005;
        public static int title_settings = 2131952006;
        public static int tts_error = 2131952007;
        public static int tts_error2 = 2131952008;
        public static int tts_no_lang = 2131952009;
        public static int txt_clear_search_history = 2131952012;
        public static int txt_home_category = 2131952013;
        public static int txt_home_featured_radios = 2131952014;
        public static int txt_home_most_viewed = 2131952015;
        public static int txt_home_random = 2131952016;
        public static int txt_home_recent = 2131952017;
        public static int txt_views = 2131952018;

        private string() {
        }
    }

    public static final class style {
        public static int AppDarkTheme = 2132017163;
        public static int AppLegacyTheme = 2132017164;
        public static int AppLightTheme = 2132017165;
        public static int BaseDarkTheme = 2132017445;
        public static int BaseLegacyTheme = 2132017446;
        public static int BaseLightTheme = 2132017447;
        public static int BottomNavigationView_Dark_ActiveIndicator = 2132017448;
        public static int BottomNavigationView_Light_ActiveIndicator = 2132017449;
        public static int BottomNavigationView_TextAppearance_Active = 2132017450;
        public static int CustomButtonBarButtonStyle = 2132017454;
        public static int CustomButtonBarStyle = 2132017455;
        public static int CustomLollipopDialogStyle = 2132017456;
        public static int Material3AlertDialogDark = 2132017457;
        public static int Material3AlertDialogDefault = 2132017458;
        public static int MaterialButtonStyle = 2132017479;
        public static int MaterialButtonStyleRounded = 2132017480;
        public static int MyBottomNavigationView_Dark = 2132017487;
        public static int MyBottomNavigationView_Light = 2132017488;
        public static int MySeekBar = 2132017489;
        public static int ProgressBarStyle = 2132017504;
        public static int ShapeAppearance_Image_Circular = 2132017522;
        public static int ShapeAppearance_Image_Rounded = 2132017523;
        public static int ShapeAppearance_Image_Rounded2 = 2132017524;
        public static int SheetDialogDark = 2132017617;
        public static int SheetDialogDarkRtl = 2132017618;
        public static int SheetDialogLight = 2132017619;
        public static int SheetDialogLightRtl = 2132017620;
        public static int Widget_App_Button = 2132018004;
        public static int Widget_App_Button_Dark = 2132018005;
        public static int Widget_App_Switch = 2132018006;
        public static int Widget_App_TabLayout = 2132018007;
        public static int Widget_App_TabLayout_BottomNavigation = 2132018008;

        private style() {
        }
    }

    public static final class styleable {
        public static int BottomBarLayout_tabs_animation_enabled = 0;
        public static int BottomBarLayout_tabs_arrange_way = 1;
        public static int BottomBarLayout_tabs_background = 2;
        public static int BottomTabView_tab_animation_style = 0;
        public static int BottomTabView_tab_bubble_size = 1;
        public static int BottomTabView_tab_icon = 2;
        public static int BottomTabView_tab_icon_only = 3;
        public static int BottomTabView_tab_icon_size = 4;
        public static int BottomTabView_tab_padding = 5;
        public static int BottomTabView_tab_selected_color = 6;
        public static int BottomTabView_tab_text = 7;
        public static int BottomTabView_tab_text_only = 8;
        public static int BottomTabView_tab_text_size = 9;
        public static int BottomTabView_tab_unSelect_color = 10;
        public static int BottomTabView_tab_unread_background = 11;
        public static int BottomTabView_tab_unread_text_color = 12;
        public static int BottomTabView_tab_unread_text_padding = 13;
        public static int BottomTabView_tab_unread_text_size = 14;
        public static int[] BottomBarLayout = new int[]{
                R.attr.tabs_animation_enabled,
                R.attr.tabs_arrange_way,
                R.attr.tabs_background
        };
        public static int[] BottomTabView = new int[]{
                R.attr.tab_animation_style,
                R.attr.tab_bubble_size,
                R.attr.tab_icon,
                R.attr.tab_icon_only,
                R.attr.tab_icon_size,
                R.attr.tab_padding,
                R.attr.tab_selected_color,
                R.attr.tab_text,
                R.attr.tab_text_only,
                R.attr.tab_text_size,
                R.attr.tab_unSelect_color,
                R.attr.tab_unread_background,
                R.attr.tab_unread_text_color,
                R.attr.tab_unread_text_padding,
                R.attr.tab_unread_text_size
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132148229;

        private xml() {
        }
    }
}
