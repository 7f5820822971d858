package com.sybenia.android.neutron.profiles.ui;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int profiles_item_text_color = 2131100936;
  }

  public static final class dimen {
    private dimen() {}

    public static int profilesui_cannot_delete_margin_horizontal = 2131166964;

    public static int profilesui_delete_profile_buttons_margin_top = 2131166965;

    public static int profilesui_delete_profile_info_margin_horizontal = 2131166966;

    public static int profilesui_delete_profile_name_margin_top = 2131166967;

    public static int profilesui_delete_profile_title_to_details_text_margin = 2131166968;

    public static int profilesui_info_icon_size = 2131166969;

    public static int profilesui_info_outline_margin_end = 2131166970;

    public static int profilesui_manage_profile_avatar_margin_top = 2131166971;

    public static int profilesui_manage_profile_avatar_size = 2131166972;

    public static int profilesui_manage_profile_buttons_margin_top = 2131166973;

    public static int profilesui_manage_profile_buttons_margins_horizontal = 2131166974;

    public static int profilesui_manage_profile_container_padding_bottom = 2131166975;

    public static int profilesui_manage_profile_container_padding_horizontal = 2131166976;

    public static int profilesui_manage_profile_container_padding_top = 2131166977;

    public static int profilesui_manage_profile_container_width = 2131166978;

    public static int profilesui_manage_profile_kids_description_margin_top = 2131166979;

    public static int profilesui_manage_profile_kids_toggle_margin_top = 2131166980;

    public static int profilesui_manage_profile_name_input_margin_top = 2131166981;

    public static int profilesui_manage_profile_scroll_anchor_margin = 2131166982;

    public static int profilesui_manage_scroll_margin_top = 2131166983;

    public static int profilesui_manage_scroll_padding_bottom = 2131166984;

    public static int profilesui_manage_scroll_padding_top = 2131166985;

    public static int profilesui_profile_avatar_size = 2131166986;

    public static int profilesui_profile_item_avatar_to_name_margin = 2131166987;

    public static int profilesui_profile_item_bottom_padding = 2131166988;

    public static int profilesui_profile_item_padding_horizontal = 2131166989;

    public static int profilesui_profile_picker_bottom_gradient_height = 2131166990;

    public static int profilesui_profile_picker_content_margin_bottom = 2131166991;

    public static int profilesui_profile_picker_header_margin_top = 2131166992;
  }

  public static final class drawable {
    private drawable() {}

    public static int profiles_add_profile_background = 2131231809;

    public static int profiles_main_logo = 2131231810;

    public static int profiles_picker_bottom_gradient = 2131231812;
  }

  public static final class id {
    private id() {}

    public static int cancel_button = 2131427669;

    public static int cannot_delete = 2131427673;

    public static int create = 2131428031;

    public static int delete = 2131428057;

    public static int delete_button = 2131428058;

    public static int delete_profile = 2131428059;

    public static int delete_profile_container = 2131428060;

    public static int done_button = 2131428153;

    public static int edit = 2131428180;

    public static int gradient_overlay = 2131428352;

    public static int info_outline = 2131428469;

    public static int keep_button = 2131428507;

    public static int keyboard_scroll_anchor = 2131428510;

    public static int kidsModeDescription = 2131428511;

    public static int kidsModeTitle = 2131428512;

    public static int kidsModeToggleButton = 2131428513;

    public static int main_logo = 2131428621;

    public static int manage_button = 2131428625;

    public static int manage_profile_container = 2131428630;

    public static int name_input = 2131428790;

    public static int picker = 2131428942;

    public static int profile_action_title = 2131429037;

    public static int profile_add = 2131429038;

    public static int profile_add_image = 2131429039;

    public static int profile_add_text = 2131429040;

    public static int profile_avatar = 2131429041;

    public static int profile_detailed_info = 2131429042;

    public static int profile_item_avatar = 2131429044;

    public static int profile_item_profile_name = 2131429045;

    public static int profile_management_content = 2131429046;

    public static int profile_name = 2131429047;

    public static int profiles_header = 2131429048;

    public static int profiles_list = 2131429049;

    public static int profiles_nav_graph = 2131429050;

    public static int progress_overlay = 2131429058;

    public static int scroll_view = 2131429155;

    public static int submit_button = 2131429372;

    public static int to_create = 2131429476;

    public static int to_delete = 2131429477;

    public static int to_edit = 2131429478;
  }

  public static final class layout {
    private layout() {}

    public static int profiles_create_fragment = 2131624476;

    public static int profiles_delete_fragment = 2131624477;

    public static int profiles_edit_fragment = 2131624478;

    public static int profiles_picker_fragment = 2131624479;

    public static int profiles_profile_add_item = 2131624480;

    public static int profiles_profile_item = 2131624481;

    public static int profiles_profile_management_content = 2131624482;
  }

  public static final class navigation {
    private navigation() {}

    public static int profiles_nav_graph = 2131820565;
  }

  public static final class string {
    private string() {}

    public static int profiles_add_profile = 2132020128;

    public static int profiles_cancel_text = 2132020130;

    public static int profiles_cannot_delete_profile_text = 2132020132;

    public static int profiles_create_profile_submit_button_text = 2132020134;

    public static int profiles_create_profile_text = 2132020136;

    public static int profiles_delete_profile_button_text = 2132020138;

    public static int profiles_delete_profile_header_text = 2132020140;

    public static int profiles_delete_profile_link_text = 2132020141;

    public static int profiles_edit_profile_text = 2132020144;

    public static int profiles_error_alert_header = 2132020146;

    public static int profiles_error_alert_header_first = 2132020147;

    public static int profiles_error_alert_header_second = 2132020149;

    public static int profiles_error_alert_negative_button_text = 2132020151;

    public static int profiles_error_alert_positive_button_text = 2132020153;

    public static int profiles_input_name_hint = 2132020155;

    public static int profiles_keep_profile_text = 2132020157;

    public static int profiles_kids_mode = 2132020159;

    public static int profiles_kids_mode_description = 2132020160;

    public static int profiles_picker_done = 2132020163;

    public static int profiles_picker_manage = 2132020165;

    public static int profiles_profiles = 2132020167;

    public static int profiles_save_profile_text = 2132020169;

    public static int profiles_whos_watching = 2132020171;
  }

  public static final class style {
    private style() {}

    public static int ProfilesAppLogo = 2132083503;

    public static int ProfilesDeleteInfo = 2132083504;

    public static int ProfilesDeleteMainProfileInfo = 2132083505;

    public static int ProfilesDeleteName = 2132083506;

    public static int ProfilesManageHeader = 2132083507;

    public static int ProfilesManageKeyboardScrollAnchor = 2132083508;

    public static int ProfilesManageNegativeButton = 2132083509;

    public static int ProfilesPickerGradientView = 2132083510;

    public static int ProfilesPickerHeader = 2132083511;

    public static int ProfilesPickerList = 2132083512;

    public static int ProfilesPickerManageButton = 2132083513;

    public static int ProfilesSpinnerOverlay = 2132083514;

    public static int ProfilesTheme = 2132083515;
  }
}
