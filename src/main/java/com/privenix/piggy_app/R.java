package com.privenix.piggy_app;

public final class R {
    public static final class styleable {
        public static final int IndexStickyView_sideBarBackgroundColor = 4;
        public static final int IndexStickyView_sideBarFocusBackgroundColor = 2;
        public static final int IndexStickyView_sideBarFocusTextColor = 1;
        public static final int IndexStickyView_sideBarTextColor = 0;
        public static final int IndexStickyView_sideBarTextSize = 3;
        public static final int IndexStickyView_sideBarTextSpace = 5;
        public static final int IndexStickyView_sideBarWidth = 6;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] IndexStickyView = {2130772402, 2130772403, 2130772404, 2130772405, 2130772406, 2130772407, 2130772408};
        public static final int[] RecyclerView = {16842948, 16842993, 2130772469, 2130772470, 2130772471, 2130772472};
    }

    public static final class string {
        public static final int app_name = 2131230857;
    }

    public static final class layout {
        public static final int my_toast = 2130968726;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131623941;
        public static final int message = 2131624254;
    }

    public static final class drawable {
        public static final int indexstickyview_center_overlay_bg = 2130837914;
        public static final int my_toast_background = 2130837922;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296399;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296400;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296401;
    }

    public static final class attr {
        public static final int layoutManager = 2130772469;
        public static final int reverseLayout = 2130772471;
        public static final int sideBarBackgroundColor = 2130772406;
        public static final int sideBarFocusBackgroundColor = 2130772404;
        public static final int sideBarFocusTextColor = 2130772403;
        public static final int sideBarTextColor = 2130772402;
        public static final int sideBarTextSize = 2130772405;
        public static final int sideBarTextSpace = 2130772407;
        public static final int sideBarWidth = 2130772408;
        public static final int spanCount = 2130772470;
        public static final int stackFromEnd = 2130772472;
    }
}
