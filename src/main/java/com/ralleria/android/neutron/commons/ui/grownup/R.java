package com.ralleria.android.neutron.commons.ui.grownup;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int avatarBackgroundColor = 2130968663;
        public static int editIcon = 2130969086;
        public static int editIconBackgroundColor = 2130969087;
        public static int editIconPadding = 2130969088;
        public static int editIconSize = 2130969089;
        public static int editIconTint = 2130969090;
        public static int editIconVisible = 2130969091;
        public static int text = 2130970025;

        private attr() {
        }
    }

    public static final class color {
        public static int StyleBody01TextColor = 2131099651;
        public static int StyleBody02TextColor = 2131099652;
        public static int StyleBody04TextColor = 2131099653;
        public static int StyleButton01TextColor = 2131099654;
        public static int StyleButton02TextColor = 2131099655;
        public static int StyleButton04TextColor = 2131099656;
        public static int StyleButton05TextColor = 2131099657;
        public static int StyleButton06TextColor = 2131099658;
        public static int StyleButton07TextColor = 2131099659;
        public static int StyleButton08TextColor = 2131099660;
        public static int StyleButton09TextColor = 2131099661;
        public static int StyleButton10TextColor = 2131099662;
        public static int StyleCaptionTextColor = 2131099663;
        public static int StyleCaptionTextColorLink = 2131099664;
        public static int StyleErrorLabelAndroidTextColor = 2131099665;
        public static int StyleErrorTextColor = 2131099666;
        public static int StyleFormInputActiveKidsTextColor = 2131099667;
        public static int StyleFormInputDefaultKidsTextColor = 2131099668;
        public static int StyleFormLabelAndroidTextColor = 2131099669;
        public static int StyleH2TextColor = 2131099670;
        public static int StyleH3TextColor = 2131099671;
        public static int StyleH6TextColor = 2131099672;
        public static int StyleH7TextColor = 2131099673;
        public static int StyleH8TextColor = 2131099674;
        public static int StyleKiloText01TextColor = 2131099675;
        public static int StyleLabelNavigationTextColor = 2131099676;
        public static int StyleLabelPriceTextColor = 2131099677;
        public static int StyleLabelSettingsHeaderTextColor = 2131099678;
        public static int StyleLabelSettingsTextColor = 2131099679;
        public static int StyleLabelTimeTextColor = 2131099680;
        public static int StyleMegaText01TextColor = 2131099681;
        public static int StyleMegaText03TextColor = 2131099682;
        public static int StyleMicroText02TextColor = 2131099683;
        public static int StyleMilliText04TextColor = 2131099684;
        public static int StyleNanoText04TextColor = 2131099685;
        public static int StyleP2Link01TextColor = 2131099686;
        public static int StyleP2Text01TextColor = 2131099687;
        public static int StyleP3Link01TextColor = 2131099688;
        public static int StyleP3Text01TextColor = 2131099689;
        public static int StyleP3Text02TextColor = 2131099690;
        public static int StyleP4Text02TextColor = 2131099691;
        public static int StylePicoText01TextColor = 2131099692;
        public static int StylePicoText02TextColor = 2131099693;
        public static int StyleSubtitle01TextColor = 2131099694;
        public static int StyleSubtitle02TextColor = 2131099695;
        public static int StyleSubtitle05TextColor = 2131099696;
        public static int StyleTabDefaultTextColor = 2131099697;
        public static int StyleTabSelectedTextColor = 2131099698;
        public static int StyleTag01TextColor = 2131099699;
        public static int StyleTag03TextColor = 2131099700;
        public static int StyleTitle01TextColor = 2131099701;
        public static int StyleTitle02MutedTextColor = 2131099702;
        public static int StyleTitle02TextColor = 2131099703;
        public static int StyleTitle03TextColor = 2131099704;
        public static int StyleTitle04TextColor = 2131099705;
        public static int avatar_background = 2131099757;
        public static int avatar_opacity = 2131099758;
        public static int button01_stateful_color = 2131099785;
        public static int module_item_background_placeholder = 2131100776;

        private color() {
        }
    }

    public static final class dimen {
        public static int StyleBody01TextSize = 2131165187;
        public static int StyleBody02LineSpacingExtra = 2131165188;
        public static int StyleBody02TextSize = 2131165189;
        public static int StyleBody04TextSize = 2131165190;
        public static int StyleButton01LineSpacingExtra = 2131165191;
        public static int StyleButton01TextSize = 2131165192;
        public static int StyleButton02LineSpacingExtra = 2131165193;
        public static int StyleButton02TextSize = 2131165194;
        public static int StyleButton04TextSize = 2131165195;
        public static int StyleButton05LineSpacingExtra = 2131165196;
        public static int StyleButton05TextSize = 2131165197;
        public static int StyleButton06LineSpacingExtra = 2131165198;
        public static int StyleButton06TextSize = 2131165199;
        public static int StyleButton07LineSpacingExtra = 2131165200;
        public static int StyleButton07TextSize = 2131165201;
        public static int StyleButton08LineSpacingExtra = 2131165202;
        public static int StyleButton08TextSize = 2131165203;
        public static int StyleButton09LineSpacingExtra = 2131165204;
        public static int StyleButton09TextSize = 2131165205;
        public static int StyleButton10LineSpacingExtra = 2131165206;
        public static int StyleButton10TextSize = 2131165207;
        public static int StyleCaptionLineSpacingExtra = 2131165208;
        public static int StyleCaptionTextSize = 2131165209;
        public static int StyleErrorLabelAndroidLineSpacingExtra = 2131165210;
        public static int StyleErrorLabelAndroidTextSize = 2131165211;
        public static int StyleErrorLineSpacingExtra = 2131165212;
        public static int StyleErrorTextSize = 2131165213;
        public static int StyleFormInputActiveKidsLineSpacingExtra = 2131165214;
        public static int StyleFormInputActiveKidsTextSize = 2131165215;
        public static int StyleFormInputDefaultKidsLineSpacingExtra = 2131165216;
        public static int StyleFormInputDefaultKidsTextSize = 2131165217;
        public static int StyleFormLabelAndroidLineSpacingExtra = 2131165218;
        public static int StyleFormLabelAndroidTextSize = 2131165219;
        public static int StyleH2LineSpacingExtra = 2131165220;
        public static int StyleH2TextSize = 2131165221;
        public static int StyleH3LineSpacingExtra = 2131165222;
        public static int StyleH3TextSize = 2131165223;
        public static int StyleH6LineSpacingExtra = 2131165224;
        public static int StyleH6TextSize = 2131165225;
        public static int StyleH7LineSpacingExtra = 2131165226;
        public static int StyleH7TextSize = 2131165227;
        public static int StyleH8LineSpacingExtra = 2131165228;
        public static int StyleH8TextSize = 2131165229;
        public static int StyleKiloText01TextSize = 2131165230;
        public static int StyleLabelNavigationLineSpacingExtra = 2131165231;
        public static int StyleLabelNavigationTextSize = 2131165232;
        public static int StyleLabelPriceLineSpacingExtra = 2131165233;
        public static int StyleLabelPriceTextSize = 2131165234;
        public static int StyleLabelSettingsHeaderLineSpacingExtra = 2131165235;
        public static int StyleLabelSettingsHeaderTextSize = 2131165236;
        public static int StyleLabelSettingsLineSpacingExtra = 2131165237;
        public static int StyleLabelSettingsTextSize = 2131165238;
        public static int StyleLabelTimeTextSize = 2131165239;
        public static int StyleMegaText01TextSize = 2131165240;
        public static int StyleMegaText03TextSize = 2131165241;
        public static int StyleMicroText02TextSize = 2131165242;
        public static int StyleMilliText04TextSize = 2131165243;
        public static int StyleNanoText04TextSize = 2131165244;
        public static int StyleP2Link01TextSize = 2131165245;
        public static int StyleP2Text01TextSize = 2131165246;
        public static int StyleP3Link01TextSize = 2131165247;
        public static int StyleP3Text01TextSize = 2131165248;
        public static int StyleP3Text02TextSize = 2131165249;
        public static int StyleP4Text02TextSize = 2131165250;
        public static int StylePicoText01TextSize = 2131165251;
        public static int StylePicoText02TextSize = 2131165252;
        public static int StyleSubtitle01TextSize = 2131165253;
        public static int StyleSubtitle02TextSize = 2131165254;
        public static int StyleSubtitle05LineSpacingExtra = 2131165255;
        public static int StyleSubtitle05TextSize = 2131165256;
        public static int StyleTabDefaultTextSize = 2131165257;
        public static int StyleTabSelectedTextSize = 2131165258;
        public static int StyleTag01TextSize = 2131165259;
        public static int StyleTag03LineSpacingExtra = 2131165260;
        public static int StyleTag03TextSize = 2131165261;
        public static int StyleTitle01TextSize = 2131165262;
        public static int StyleTitle02MutedTextSize = 2131165263;
        public static int StyleTitle02TextSize = 2131165264;
        public static int StyleTitle03LineSpacingExtra = 2131165265;
        public static int StyleTitle03TextSize = 2131165266;
        public static int StyleTitle04LineSpacingExtra = 2131165267;
        public static int StyleTitle04TextSize = 2131165268;
        public static int helpshift_badge_container_height = 2131166008;
        public static int helpshift_badge_margin_top = 2131166009;
        public static int helpshift_badge_size = 2131166010;
        public static int helpshift_badge_text_size = 2131166011;
        public static int lock_icon_large_card_padding = 2131166310;
        public static int lock_icon_padding = 2131166311;
        public static int module_item_background_radius = 2131166541;
        public static int mvpd_toolbar_logo_height = 2131166778;
        public static int mvpd_toolbar_logo_side_margin = 2131166779;
        public static int mvpd_toolbar_logo_side_margin_larger = 2131166780;
        public static int mvpd_toolbar_logo_width = 2131166781;
        public static int rating_icon_edge_length = 2131166995;
        public static int rating_icon_margin = 2131166996;
        public static int search_field_height = 2131167025;
        public static int search_field_icon_margin = 2131167026;
        public static int search_field_icon_size = 2131167027;
        public static int search_field_input_start_margin = 2131167028;
        public static int search_field_outer_margin = 2131167029;
        public static int search_field_text_margin = 2131167030;
        public static int settings_button_drawable_size = 2131167054;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back = 2131230867;
        public static int edit_icon = 2131231210;
        public static int helpshift_badge = 2131231292;
        public static int ic_more = 2131231410;
        public static int icon_content_locked = 2131231590;
        public static int module_item_background_placeholder = 2131231696;
        public static int search_field_background = 2131231872;
        public static int search_ic_cross = 2131231873;
        public static int search_ic_magnifying_glass = 2131231874;
        public static int separator_background = 2131231884;

        private drawable() {
        }
    }

    public static final class font {
        public static int StyleBody01FontFamily = 2131296256;
        public static int StyleBody02FontFamily = 2131296257;
        public static int StyleBody04FontFamily = 2131296258;
        public static int StyleButton01FontFamily = 2131296259;
        public static int StyleButton02FontFamily = 2131296260;
        public static int StyleButton04FontFamily = 2131296261;
        public static int StyleButton05FontFamily = 2131296262;
        public static int StyleButton06FontFamily = 2131296263;
        public static int StyleButton07FontFamily = 2131296264;
        public static int StyleButton08FontFamily = 2131296265;
        public static int StyleButton09FontFamily = 2131296266;
        public static int StyleButton10FontFamily = 2131296267;
        public static int StyleCaptionFontFamily = 2131296268;
        public static int StyleErrorFontFamily = 2131296269;
        public static int StyleErrorLabelAndroidFontFamily = 2131296270;
        public static int StyleFormInputActiveKidsFontFamily = 2131296271;
        public static int StyleFormInputDefaultKidsFontFamily = 2131296272;
        public static int StyleFormLabelAndroidFontFamily = 2131296273;
        public static int StyleH2FontFamily = 2131296274;
        public static int StyleH3FontFamily = 2131296275;
        public static int StyleH6FontFamily = 2131296276;
        public static int StyleH7FontFamily = 2131296277;
        public static int StyleH8FontFamily = 2131296278;
        public static int StyleKiloText01FontFamily = 2131296279;
        public static int StyleLabelNavigationFontFamily = 2131296280;
        public static int StyleLabelPriceFontFamily = 2131296281;
        public static int StyleLabelSettingsFontFamily = 2131296282;
        public static int StyleLabelSettingsHeaderFontFamily = 2131296283;
        public static int StyleLabelTimeFontFamily = 2131296284;
        public static int StyleMegaText01FontFamily = 2131296285;
        public static int StyleMegaText03FontFamily = 2131296286;
        public static int StyleMicroText02FontFamily = 2131296287;
        public static int StyleMilliText04FontFamily = 2131296288;
        public static int StyleNanoText04FontFamily = 2131296289;
        public static int StyleP2Link01FontFamily = 2131296290;
        public static int StyleP2Text01FontFamily = 2131296291;
        public static int StyleP3Link01FontFamily = 2131296292;
        public static int StyleP3Text01FontFamily = 2131296293;
        public static int StyleP3Text02FontFamily = 2131296294;
        public static int StyleP4Text02FontFamily = 2131296295;
        public static int StylePicoText01FontFamily = 2131296296;
        public static int StylePicoText02FontFamily = 2131296297;
        public static int StyleSubtitle01FontFamily = 2131296298;
        public static int StyleSubtitle02FontFamily = 2131296299;
        public static int StyleSubtitle05FontFamily = 2131296300;
        public static int StyleTabDefaultFontFamily = 2131296301;
        public static int StyleTabSelectedFontFamily = 2131296302;
        public static int StyleTag01FontFamily = 2131296303;
        public static int StyleTag03FontFamily = 2131296304;
        public static int StyleTitle01FontFamily = 2131296305;
        public static int StyleTitle02FontFamily = 2131296306;
        public static int StyleTitle02MutedFontFamily = 2131296307;
        public static int StyleTitle03FontFamily = 2131296308;
        public static int StyleTitle04FontFamily = 2131296309;
        public static int font_bold = 2131296322;
        public static int font_regular = 2131296323;
        public static int font_semibold = 2131296324;

        private font() {
        }
    }

    public static final class fraction {
        public static int helpshift_badge_margin_right = 2131361939;
        public static int module_grid_margin = 2131361957;
        public static int module_grid_margin_outer = 2131361958;
        public static int module_grid_width = 2131361959;
        public static int page_bleed = 2131361963;
        public static int settings_button_text_width = 2131361989;

        private fraction() {
        }
    }

    public static final class id {
        public static int action_settings_container = 2131427465;
        public static int cross = 2131428037;
        public static int editIcon = 2131428181;
        public static int helpshift_badge = 2131428418;
        public static int icon = 2131428448;
        public static int iconBarrier = 2131428449;
        public static int magnifying_glass = 2131428612;
        public static int queryInput = 2131429080;
        public static int search_query_listener = 2131429208;
        public static int separator = 2131429242;
        public static int settings_button = 2131429248;
        public static int textView = 2131429433;

        private id() {
        }
    }

    public static final class integer {
        public static int module_grid_column_count = 2131492972;
        public static int module_see_all_grid_column_count = 2131492973;

        private integer() {
        }
    }

    public static final class layout {
        public static int avatar_view = 2131624001;
        public static int badge_layout = 2131624002;
        public static int content_rating_descriptor_view = 2131624067;
        public static int search_field_layout = 2131624492;
        public static int settings_button = 2131624506;
        public static int settings_button_with_badge = 2131624507;

        private layout() {
        }
    }

    public static final class string {
        public static int module_grid_aspect_ratio = 2132019518;
        public static int settings_more_arrow_content_description = 2132020420;

        private string() {
        }
    }

    public static final class style {
        public static int Avatar = 2132082728;
        public static int Avatar_Lrg = 2132082729;
        public static int Avatar_Med = 2132082730;
        public static int Avatar_Sm = 2132082731;
        public static int PrimaryButton = 2132083502;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AvatarView = {16842901, 16842904, 16843692, 2130968663, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130970025};
        public static int AvatarView_android_fontFamily = 2;
        public static int AvatarView_android_textColor = 1;
        public static int AvatarView_android_textSize = 0;
        public static int AvatarView_avatarBackgroundColor = 3;
        public static int AvatarView_editIcon = 4;
        public static int AvatarView_editIconBackgroundColor = 5;
        public static int AvatarView_editIconPadding = 6;
        public static int AvatarView_editIconSize = 7;
        public static int AvatarView_editIconTint = 8;
        public static int AvatarView_editIconVisible = 9;
        public static int AvatarView_text = 10;

        private styleable() {
        }
    }
}
