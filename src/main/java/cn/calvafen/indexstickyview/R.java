package cn.calvafen.indexstickyview;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int sideBarTextColor = 0x7f0101b2;
        public static final int sideBarFocusTextColor = 0x7f0101b3;
        public static final int sideBarFocusBackgroundColor = 0x7f0101b4;
        public static final int sideBarTextSize = 0x7f0101b5;
        public static final int sideBarBackgroundColor = 0x7f0101b6;
        public static final int sideBarTextSpace = 0x7f0101b7;
        public static final int sideBarWidth = 0x7f0101b8;
        public static final int layoutManager = 0x7f0101f5;
        public static final int spanCount = 0x7f0101f6;
        public static final int reverseLayout = 0x7f0101f7;
        public static final int stackFromEnd = 0x7f0101f8;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f09008f;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090090;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f090091;
    }
    public static final class drawable {
        public static final int indexstickyview_center_overlay_bg = 0x7f02019a;
        public static final int my_toast_background = 0x7f0201a2;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f0e0005;
        public static final int message = 0x7f0e013e;
    }
    public static final class layout {
        public static final int my_toast = 0x7f040096;
    }
    public static final class string {
        public static final int app_name = 0x7f080089;
    }
    public static final class styleable {
        public static final int[] IndexStickyView = {
        	0x7f0101b2, 0x7f0101b3, 0x7f0101b4, 0x7f0101b5,
        	0x7f0101b6, 0x7f0101b7, 0x7f0101b8
        };
        /**
          <p>The base set of <code>IndexStickyView</code> attributes<br>
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarBackgroundColor}
          attribute's value can be found in the {@link #IndexStickyView} array.


          @return 索引栏背景色.
          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarBackgroundColor
        */
        public static final int IndexStickyView_sideBarBackgroundColor = 4;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarFocusBackgroundColor}
          attribute's value can be found in the {@link #IndexStickyView} array.


          @return 选择选中后索引栏背景色.
          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarFocusBackgroundColor
        */
        public static final int IndexStickyView_sideBarFocusBackgroundColor = 2;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarFocusTextColor}
          attribute's value can be found in the {@link #IndexStickyView} array.


          @return 选中后索引文字的颜色.
          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarFocusTextColor
        */
        public static final int IndexStickyView_sideBarFocusTextColor = 1;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarTextColor}
          attribute's value can be found in the {@link #IndexStickyView} array.


          @return 索引文字颜色.
          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarTextColor
        */
        public static final int IndexStickyView_sideBarTextColor = 0;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarTextSpace}
          attribute's value can be found in the {@link #IndexStickyView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarTextSpace
        */
        public static final int IndexStickyView_sideBarTextSpace = 5;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarTextSize}
          attribute's value can be found in the {@link #IndexStickyView} array.


          @return 索引文字大小.
          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarTextSize
        */
        public static final int IndexStickyView_sideBarTextSize = 3;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#sideBarWidth}
          attribute's value can be found in the {@link #IndexStickyView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#IndexStickyView_sideBarWidth
        */
        public static final int IndexStickyView_sideBarWidth = 6;
        /**
         * Attributes that can be used with a RecyclerView.
         
         Attribute name can be one of the following:
         
         <ul>
         <li>{@code android:orientation}
         <li>{@code android:descendantFocusability}
         <li>{@code layoutManager}
         <li>{@code spanCount}
         <li>{@code reverseLayout}
         <li>{@code stackFromEnd}
         </ul>
         */
        public static final int[] RecyclerView = {
        	0x010100c4, 0x010100f1, 0x7f0101f5, 0x7f0101f6,
        	0x7f0101f7, 0x7f0101f8
        };
        /**
          

          <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
          attribute's value can be found in the {@link #RecyclerView} array.


          @attr name android:descendantFocusability
        */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
          

          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #RecyclerView} array.


          @attr name android:orientation
        */
        public static final int RecyclerView_android_orientation = 0;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#layoutManager}
          attribute's value can be found in the {@link #RecyclerView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#RecyclerView_layoutManager
        */
        public static final int RecyclerView_layoutManager = 2;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#reverseLayout}
          attribute's value can be found in the {@link #RecyclerView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#RecyclerView_reverseLayout
        */
        public static final int RecyclerView_reverseLayout = 4;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#spanCount}
          attribute's value can be found in the {@link #RecyclerView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#RecyclerView_spanCount
        */
        public static final int RecyclerView_spanCount = 3;
        /**
          

          <p>This symbol is the offset where the {@link cn.calvafen.indexstickyview.R.attr#stackFromEnd}
          attribute's value can be found in the {@link #RecyclerView} array.


          
          @attr description
          @attr ref cn.calvafen.indexstickyview.R.styleable#RecyclerView_stackFromEnd
        */
        public static final int RecyclerView_stackFromEnd = 5;
    };
}
