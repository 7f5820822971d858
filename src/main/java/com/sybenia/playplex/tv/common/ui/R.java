package com.sybenia.playplex.tv.common.ui;

public final class R {

    public static final class attr {
        public static int fadeColorPositions = 2130969154;
        public static int fadeColors = 2130969155;
        public static int fadeEdges = 2130969156;
        public static int fadeLayoutStyle = 2130969157;
        public static int fadeSize = 2130969158;
        public static int fadeSizeBottom = 2130969159;
        public static int fadeSizeEnd = 2130969160;
        public static int fadeSizeLeft = 2130969161;
        public static int fadeSizeRight = 2130969162;
        public static int fadeSizeStart = 2130969163;
        public static int fadeSizeTop = 2130969164;
        public static int fadeSteps = 2130969165;
        public static int fadeType = 2130969166;
        public static int tvButtonStyle = 2130970169;
        public static int tvButtonThemeOverlay = 2130970170;
        public static int tvButton_background = 2130970171;
        public static int tvButton_backgroundColorFocused = 2130970172;
        public static int tvButton_backgroundColorNormal = 2130970173;
        public static int tvButton_cornerRadius = 2130970174;
        public static int tvButton_disabledAlpha = 2130970175;
        public static int tvButton_drawablePadding = 2130970176;
        public static int tvButton_drawableTint = 2130970177;
        public static int tvButton_elevationFocused = 2130970178;
        public static int tvButton_elevationNormal = 2130970179;
        public static int tvButton_fontFamily = 2130970180;
        public static int tvButton_group = 2130970181;
        public static int tvButton_groupRoot = 2130970182;
        public static int tvButton_groupSpacing = 2130970183;
        public static int tvButton_groupedWidth = 2130970184;
        public static int tvButton_interiorMargin = 2130970185;
        public static int tvButton_minHeight = 2130970186;
        public static int tvButton_namedGroup = 2130970187;
        public static int tvButton_onFocused = 2130970188;
        public static int tvButton_outlineStrokeWidth = 2130970189;
        public static int tvButton_paddingBottom = 2130970190;
        public static int tvButton_paddingHorizontal = 2130970191;
        public static int tvButton_paddingTop = 2130970192;
        public static int tvButton_propagateFocusToParent = 2130970193;
        public static int tvButton_rippleColor = 2130970194;
        public static int tvButton_scaleFocused = 2130970195;
        public static int tvButton_scaleNormal = 2130970196;
        public static int tvButton_size = 2130970197;
        public static int tvButton_textColor = 2130970198;
        public static int tvButton_textColorFocused = 2130970199;
        public static int tvButton_textColorNormal = 2130970200;
        public static int tvButton_textSize = 2130970201;
        public static int tvButton_useRoundedOutlineProvider = 2130970202;
        public static int tvSelectorStyle = 2130970203;
        public static int tvSelectorThemeOverlay = 2130970204;
        public static int tvSelector_background = 2130970205;
        public static int tvSelector_backgroundColorFocused = 2130970206;
        public static int tvSelector_backgroundColorNormal = 2130970207;
        public static int tvSelector_cornerRadius = 2130970208;
        public static int tvSelector_disabledAlpha = 2130970209;
        public static int tvSelector_drawablePadding = 2130970210;
        public static int tvSelector_fontFamily = 2130970211;
        public static int tvSelector_interiorMargin = 2130970212;
        public static int tvSelector_minHeight = 2130970213;
        public static int tvSelector_normalTextAlpha = 2130970214;
        public static int tvSelector_onFocused = 2130970215;
        public static int tvSelector_paddingBottom = 2130970216;
        public static int tvSelector_paddingHorizontal = 2130970217;
        public static int tvSelector_paddingTop = 2130970218;
        public static int tvSelector_rippleColor = 2130970219;
        public static int tvSelector_textColor = 2130970220;
        public static int tvSelector_textColorActivated = 2130970221;
        public static int tvSelector_textColorFocused = 2130970222;
        public static int tvSelector_textColorNormal = 2130970223;
        public static int tvSelector_textSize = 2130970224;

        private attr() {
        }
    }

    public static final class color {
        public static int Label02 = 2131099650;
        public static int black = 2131099765;
        public static int defaultbackground = 2131100041;
        public static int legal_link_text = 2131100332;
        public static int tv_button_background = 2131101021;
        public static int tv_button_focused_background = 2131101022;
        public static int tv_button_focused_outline = 2131101023;
        public static int tv_button_focused_text = 2131101024;
        public static int tv_button_normal_background = 2131101025;
        public static int tv_button_normal_outline = 2131101026;
        public static int tv_button_normal_text = 2131101027;
        public static int tv_button_outline = 2131101028;
        public static int tv_button_text = 2131101029;
        public static int tv_common_legal_link_text_default = 2131101030;
        public static int tv_common_legal_link_text_disabled = 2131101031;
        public static int tv_common_legal_link_text_focused = 2131101032;
        public static int tv_common_legal_link_text_pressed = 2131101033;
        public static int tv_common_legal_link_underline = 2131101034;
        public static int tv_hub_background = 2131101035;
        public static int tv_legal_background = 2131101036;
        public static int tv_mvpd_logo = 2131101037;
        public static int tv_selector_activated_text = 2131101038;
        public static int tv_selector_background = 2131101039;
        public static int tv_selector_focused_background = 2131101040;
        public static int tv_selector_focused_text = 2131101041;
        public static int tv_selector_normal_background = 2131101042;
        public static int tv_selector_normal_text = 2131101043;
        public static int tv_selector_text = 2131101044;
        public static int tv_spinner_background = 2131101045;
        public static int white = 2131101073;

        private color() {
        }
    }

    public static final class dimen {
        public static int Label02 = 2131165184;
        public static int Label02_extra_line_spacing = 2131165185;
        public static int Label02_letter_spacing = 2131165186;
        public static int tv_branding_header_height = 2131167183;
        public static int tv_branding_header_marginTop = 2131167184;
        public static int tv_button_corner_radius = 2131167185;
        public static int tv_button_disabled_alpha = 2131167186;
        public static int tv_button_elevation_focused = 2131167187;
        public static int tv_button_elevation_normal = 2131167188;
        public static int tv_button_interior_margin = 2131167189;
        public static int tv_button_large_drawable_padding = 2131167190;
        public static int tv_button_large_height = 2131167191;
        public static int tv_button_large_padding_bottom = 2131167192;
        public static int tv_button_large_padding_horizontal = 2131167193;
        public static int tv_button_large_padding_top = 2131167194;
        public static int tv_button_outline_stroke_width = 2131167195;
        public static int tv_button_scale_focused = 2131167196;
        public static int tv_button_scale_normal = 2131167197;
        public static int tv_button_small_drawable_padding = 2131167198;
        public static int tv_button_small_height = 2131167199;
        public static int tv_button_small_padding_bottom = 2131167200;
        public static int tv_button_small_padding_horizontal = 2131167201;
        public static int tv_button_small_padding_top = 2131167202;
        public static int tv_button_text_size = 2131167203;
        public static int tv_common_privacy_margin_start = 2131167204;
        public static int tv_error_button_margin = 2131167206;
        public static int tv_error_icon_width = 2131167207;
        public static int tv_logo_brand_height = 2131167209;
        public static int tv_logo_brand_width = 2131167210;
        public static int tv_mvpd_logo_margin_end = 2131167213;
        public static int tv_mvpd_logo_margin_top = 2131167214;
        public static int tv_selector_corner_radius = 2131167215;
        public static int tv_selector_disabled_alpha = 2131167216;
        public static int tv_selector_drawable_padding = 2131167217;
        public static int tv_selector_height = 2131167218;
        public static int tv_selector_interior_margin = 2131167219;
        public static int tv_selector_normal_text_alpha = 2131167220;
        public static int tv_selector_padding_bottom = 2131167221;
        public static int tv_selector_padding_horizontal = 2131167222;
        public static int tv_selector_padding_top = 2131167223;
        public static int tv_selector_text_size = 2131167224;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int icon_content_unavailable = 2131231591;
        public static int legal_link_background = 2131231661;
        public static int legal_link_background_default = 2131231662;
        public static int legal_link_background_disabled = 2131231663;
        public static int legal_link_background_focused = 2131231664;
        public static int legal_link_background_pressed = 2131231665;
        public static int legal_link_underline = 2131231666;
        public static int rectangle = 2131231864;
        public static int tv_button_background = 2131231908;
        public static int tv_common_legal_link_underline_default = 2131231909;
        public static int tv_common_legal_link_underline_disabled = 2131231910;
        public static int tv_common_legal_link_underline_focused = 2131231911;
        public static int tv_common_legal_link_underline_pressed = 2131231912;
        public static int tv_legal_background = 2131231913;
        public static int tv_selector_background = 2131231914;
        public static int universal_loading_progress_indeterminate = 2131231916;

        private drawable() {
        }
    }

    public static final class font {
        public static int font_bold = 2131296322;
        public static int font_regular = 2131296323;
        public static int font_semibold = 2131296324;

        private font() {
        }
    }

    public static final class id {
        public static int aggressive = 2131427490;
        public static int cubic = 2131428038;
        public static int custom = 2131428042;
        public static int dynamic = 2131428175;
        public static int grandparent = 2131428353;
        public static int large = 2131428517;
        public static int linear = 2131428584;
        public static int original = 2131428834;
        public static int parent = 2131428913;
        public static int parent_of_parent = 2131428923;
        public static int privacy_policy = 2131429032;
        public static int root = 2131429127;
        public static int small = 2131429308;
        public static int spinner = 2131429326;
        public static int terms_of_use = 2131429419;
        public static int tv_button_id_00 = 2131429539;
        public static int tv_button_id_01 = 2131429540;
        public static int tv_button_id_02 = 2131429541;
        public static int tv_button_id_03 = 2131429542;
        public static int tv_button_id_04 = 2131429543;
        public static int tv_button_id_05 = 2131429544;
        public static int tv_button_id_06 = 2131429545;
        public static int tv_button_id_07 = 2131429546;
        public static int tv_button_id_08 = 2131429547;
        public static int tv_button_id_09 = 2131429548;
        public static int tv_button_id_10 = 2131429549;
        public static int tv_button_id_11 = 2131429550;
        public static int tv_button_id_12 = 2131429551;
        public static int tv_button_id_13 = 2131429552;
        public static int tv_button_id_14 = 2131429553;
        public static int tv_button_id_15 = 2131429554;
        public static int tv_button_id_16 = 2131429555;
        public static int tv_button_id_17 = 2131429556;
        public static int tv_button_id_18 = 2131429557;
        public static int tv_button_id_19 = 2131429558;
        public static int wrap_content = 2131429737;

        private id() {
        }
    }

    public static final class layout {
        public static int link_privacy_policy = 2131624269;
        public static int link_terms_of_use = 2131624270;
        public static int tv_progress_spinner = 2131624545;

        private layout() {
        }
    }

    public static final class string {
        public static int tv_common_legal_link_privacy = 2132020847;
        public static int tv_common_legal_link_terms_of_use = 2132020849;

        private string() {
        }
    }

    public static final class style {
        public static int AlertFragmentTheme = 2132082708;
        public static int Base_ThemeOverlay_TvButton = 2132082852;
        public static int Base_ThemeOverlay_TvButton_CoreSettings = 2132082853;
        public static int Base_ThemeOverlay_TvButton_Large = 2132082854;
        public static int Base_ThemeOverlay_TvButton_Small = 2132082855;
        public static int Base_TvAppTheme = 2132082856;
        public static int FadeLayout_3Step2Thirds = 2132083290;
        public static int FadeLayout_Cubic = 2132083291;
        public static int Label02 = 2132083349;
        public static int Platform_ThemeOverlay_TvButton_Large = 2132083459;
        public static int Platform_ThemeOverlay_TvButton_Small = 2132083460;
        public static int Platform_TvAppTheme = 2132083461;
        public static int TVAppTheme = 2132083630;
        public static int ThemeOverlay_TvButton_Large = 2132084054;
        public static int ThemeOverlay_TvButton_Selector = 2132084055;
        public static int ThemeOverlay_TvButton_Small = 2132084056;
        public static int ThemeOverlay_TvSelector = 2132084057;
        public static int TvButton_Large = 2132084078;
        public static int TvButton_Small = 2132084079;
        public static int TvCommonLegalLink = 2132084080;
        public static int TvSelector = 2132084081;

        private style() {
        }
    }

    public static final class styleable {
        public static int FadeLayout_fadeColorPositions = 0;
        public static int FadeLayout_fadeColors = 1;
        public static int FadeLayout_fadeEdges = 2;
        public static int FadeLayout_fadeSize = 3;
        public static int FadeLayout_fadeSizeBottom = 4;
        public static int FadeLayout_fadeSizeEnd = 5;
        public static int FadeLayout_fadeSizeLeft = 6;
        public static int FadeLayout_fadeSizeRight = 7;
        public static int FadeLayout_fadeSizeStart = 8;
        public static int FadeLayout_fadeSizeTop = 9;
        public static int FadeLayout_fadeSteps = 10;
        public static int FadeLayout_fadeType = 11;
        public static int TVAppTheme_tvButtonStyle = 0;
        public static int TvButton_tvButton_background = 0;
        public static int TvButton_tvButton_backgroundColorFocused = 1;
        public static int TvButton_tvButton_backgroundColorNormal = 2;
        public static int TvButton_tvButton_cornerRadius = 3;
        public static int TvButton_tvButton_disabledAlpha = 4;
        public static int TvButton_tvButton_drawablePadding = 5;
        public static int TvButton_tvButton_drawableTint = 6;
        public static int TvButton_tvButton_elevationFocused = 7;
        public static int TvButton_tvButton_elevationNormal = 8;
        public static int TvButton_tvButton_fontFamily = 9;
        public static int TvButton_tvButton_group = 10;
        public static int TvButton_tvButton_groupRoot = 11;
        public static int TvButton_tvButton_groupSpacing = 12;
        public static int TvButton_tvButton_groupedWidth = 13;
        public static int TvButton_tvButton_interiorMargin = 14;
        public static int TvButton_tvButton_minHeight = 15;
        public static int TvButton_tvButton_namedGroup = 16;
        public static int TvButton_tvButton_onFocused = 17;
        public static int TvButton_tvButton_outlineStrokeWidth = 18;
        public static int TvButton_tvButton_paddingBottom = 19;
        public static int TvButton_tvButton_paddingHorizontal = 20;
        public static int TvButton_tvButton_paddingTop = 21;
        public static int TvButton_tvButton_propagateFocusToParent = 22;
        public static int TvButton_tvButton_rippleColor = 23;
        public static int TvButton_tvButton_scaleFocused = 24;
        public static int TvButton_tvButton_scaleNormal = 25;
        public static int TvButton_tvButton_size = 26;
        public static int TvButton_tvButton_textColor = 27;
        public static int TvButton_tvButton_textColorFocused = 28;
        public static int TvButton_tvButton_textColorNormal = 29;
        public static int TvButton_tvButton_textSize = 30;
        public static int TvButton_tvButton_useRoundedOutlineProvider = 31;
        public static int[] FadeLayout = {R.attr.fadeColorPositions, R.attr.fadeColors, R.attr.fadeEdges, R.attr.fadeSize, R.attr.fadeSizeBottom, R.attr.fadeSizeEnd, R.attr.fadeSizeLeft, R.attr.fadeSizeRight, R.attr.fadeSizeStart, R.attr.fadeSizeTop, R.attr.fadeSteps, R.attr.fadeType};
        public static int[] TVAppTheme = {R.attr.tvButtonStyle};
        public static int[] TvButton = {R.attr.tvButton_background, R.attr.tvButton_backgroundColorFocused, R.attr.tvButton_backgroundColorNormal, R.attr.tvButton_cornerRadius, R.attr.tvButton_disabledAlpha, R.attr.tvButton_drawablePadding, R.attr.tvButton_drawableTint, R.attr.tvButton_elevationFocused, R.attr.tvButton_elevationNormal, R.attr.tvButton_fontFamily, R.attr.tvButton_group, R.attr.tvButton_groupRoot, R.attr.tvButton_groupSpacing, R.attr.tvButton_groupedWidth, R.attr.tvButton_interiorMargin, R.attr.tvButton_minHeight, R.attr.tvButton_namedGroup, R.attr.tvButton_onFocused, R.attr.tvButton_outlineStrokeWidth, R.attr.tvButton_paddingBottom, R.attr.tvButton_paddingHorizontal, R.attr.tvButton_paddingTop, R.attr.tvButton_propagateFocusToParent, R.attr.tvButton_rippleColor, R.attr.tvButton_scaleFocused, R.attr.tvButton_scaleNormal, R.attr.tvButton_size, R.attr.tvButton_textColor, R.attr.tvButton_textColorFocused, R.attr.tvButton_textColorNormal, R.attr.tvButton_textSize, R.attr.tvButton_useRoundedOutlineProvider};

        private styleable() {
        }
    }

    public static final class transition {
        public static int transition = 2132213778;

        private transition() {
        }
    }

    private R() {
    }
}
