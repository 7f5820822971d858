package com.ralleria.android.neutron.game;

public final class R {

    private R() {}

    public static final class layout {
        private layout() {}

        public static int activity_game = 2131623991;
    }

    public static final class id {
        private id() {}

        public static int game_progress_bar = 2131428325;

        public static int game_activity = 2131428324;

        public static int backButton = 2131427545;

        public static int error_container = 2131428233;

        public static int error_description = 2131428234;

        public static int error_title = 2131428245;
    }

    public static final class color {
        private color() {}

        public static int game_back_button_arrow = 2131100139;

        public static int game_back_button_shadow = 2131100141;

        public static int game_back_button_background = 2131100140;
    }

    public static final class dimen {
        private dimen() {}

        public static int game_back_button_margin_top = 2131165994;

        public static int game_back_button_size = 2131165996;

        public static int game_back_button_margin_start = 2131165993;

        public static int game_back_button_radius = 2131165995;

        public static int game_error_title_text_size = 2131165999;

        public static int game_error_description_margin_top = 2131165997;

        public static int game_error_description_text_size = 2131165998;
    }

    public static final class string {
        private string() {}

        public static int game_error_title = 2132019148;

        public static int game_error_message = 2132019146;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_back_button_default = 2131231309;

        public static int ic_back_button_pressed = 2131231310;

        public static int back_button = 2131230868;
    }
}
