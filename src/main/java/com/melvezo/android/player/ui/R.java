package com.melvezo.android.player.ui;

/**
 * Class representing the module level R
 *
 */
public final class R {
    private R() {
    }

    public static final class id {

        public static int error_slate_container = 2131428244;
        public static int error_slate = 2131428242;
        public static int subtitle_view = 2131429385;
        public static int captions_root = 2131427703;
        public static int captions_base_rectangle = 2131427676;

        private id() {
        }
    }

    public static final class attr {

        public static int keep_aspect_ratio = 2130969404;
        public static int layout_slot = 2130969500;
        public static int layout_underlay = 2130969501;
        public static int use_texture_view = 2130970236;

        private attr() {
        }
    }


    public static final class styleable {
        public static int[] VideoSurfaceViewParams = {
                R.attr.keep_aspect_ratio,
                R.attr.use_texture_view
        };
        public static int VideoSurfaceViewParams_keep_aspect_ratio = 0;
        public static int VideoSurfaceViewParams_use_texture_view = 1;
        public static int[] VMNPlayerView_LayoutParams = {
                R.attr.layout_slot,
                R.attr.layout_underlay
        };
        public static int VMNPlayerView_LayoutParams_layout_slot = 0;
        public static int VMNPlayerView_LayoutParams_layout_underlay = 1;

        private styleable() {
        }
    }

    public static final class string {
        public static int app_name = 2132017804;
        public static int android_device = 2132017788;

        private string() {
        }
    }


    public static final class layout {
        public static int subtitle_layout = 2131624517;

        private layout() {
        }
    }
}
