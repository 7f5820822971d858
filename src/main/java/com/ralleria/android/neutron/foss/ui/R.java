package com.ralleria.android.neutron.foss.ui;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int fossui_license_item_padding = 0x7f070326;
        public static int fossui_list_margin = 0x7f070327;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background = 0x7f080095;

        private drawable() {
        }
    }

    public static final class id {
        public static int icon = 0x7f0b0460;
        public static int license_content = 0x7f0b04df;
        public static int license_copyright = 0x7f0b04e0;
        public static int license_source = 0x7f0b04e1;
        public static int licenses_recycler_view = 0x7f0b04e2;
        public static int name = 0x7f0b05b5;
        public static int paladin_toolbar = 0x7f0b062e;
        public static int scroll_container = 0x7f0b0721;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_license = 0x7f0e00d7;
        public static int fragment_licenses_menu = 0x7f0e00d8;
        public static int license_info_item = 0x7f0e014c;

        private layout() {
        }
    }

    public static final class string {
        public static int settings_label_third_party_software = 0x7f140cba;

        private string() {
        }
    }

    public static final class style {
        public static int FossTheme = 0x7f150264;

        private style() {
        }
    }
}
