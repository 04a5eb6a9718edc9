package com.privenix.overrideUI;

public final class R {
    public static final class string {
        public static final int app_name = 2131230857;
    }
    public static final class layout {
        public static final int my_toast = 2130968726;
    }
    public static final class id {
        public static final int message = 2131624254;
    }
    public static final class drawable {
        public static final int my_toast_background = 2130837922;
    }
}
