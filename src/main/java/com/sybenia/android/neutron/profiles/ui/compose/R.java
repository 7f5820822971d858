package com.sybenia.android.neutron.profiles.ui.compose;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int profiles_main_logo = 2131231810;
        public static int profiles_picker_bottom_gradient = 2131231812;

        private drawable() {
        }
    }

    public static final class id {
        public static int create = 2131428031;
        public static int delete = 2131428057;
        public static int edit = 2131428180;
        public static int picker = 2131428942;
        public static int to_create = 2131429476;
        public static int to_delete = 2131429477;
        public static int to_edit = 2131429478;
        public static int user_profiles_nav_graph = 2131429645;

        private id() {
        }
    }

    public static final class navigation {
        public static int user_profiles_nav_graph = 2131820569;

        private navigation() {
        }
    }

    public static final class string {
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
        public static int profiles_picker_done = 2132020163;
        public static int profiles_picker_manage = 2132020165;
        public static int profiles_profiles = 2132020167;
        public static int profiles_save_profile_text = 2132020169;
        public static int profiles_whos_watching = 2132020171;

        private string() {
        }
    }

    public static final class style {
        public static int ProfilesTheme = 2132083515;

        private style() {
        }
    }
}
