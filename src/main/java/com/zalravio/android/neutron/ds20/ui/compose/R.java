package com.zalravio.android.neutron.ds20.ui.compose;

public final class R {
    private R() {}

    public static final class font {
        public static int eina01_bold = 2131296319;
        public static int eina01_regular = 2131296320;
        public static int eina01_semibold = 2131296321;

        private font() {}
    }

    public static final class string {
        public static int text_input_hide_button_description = 2132020754;
        public static int text_input_info_button_description = 2132020756;
        public static int text_input_show_button_description = 2132020758;

        private string() {}
    }
}
