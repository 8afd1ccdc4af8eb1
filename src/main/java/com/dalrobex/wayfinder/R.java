package com.dalrobex.wayfinder;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int host_way_finder = 2131951909;

        public static int close = 2131951715;
    }

    public static final class id {
        private id() {
        }

        public static int progressBar = 2131363965;

        public static int action_close = 2131361884;

        public static int llLocusMapsFragment = 2131363123;

        public static int activity_way_finder_container = 2131361922;

        public static int activity_way_finder_toolbar_view = 2131361923;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_way_finder = 2131558485;
    }

    public static final class menu {
        private menu() {
        }

        public static int wayfinder = 2131689494;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int wayfinder_loading = 2131232800;
    }
}
