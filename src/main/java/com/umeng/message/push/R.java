package com.umeng.message.push;

/**
 * resource class
 *
 */
public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }
        public static final int umeng_union_close = 0x7f0801c7;
        public static final int umeng_union_close2 = 0x7f0801c8;
        public static final int umeng_union_floating_admark = 0x7f0801c9;
        public static final int umeng_union_floating_close = 0x7f0801ca;
        public static final int umeng_union_mark = 0x7f0801cb;
        public static final int umeng_union_mark2 = 0x7f0801cc;
    }

    public static final class id {

        private id() {
        }
        public static final int notification_bar_image = 0x7f090287;
        public static final int u_push_notification_banner_image = 0x7f0904ee;
        public static final int u_push_notification_content = 0x7f0904ef;
        public static final int u_push_notification_icon = 0x7f0904f0;
        public static final int u_push_notification_title = 0x7f0904f1;
        public static final int u_push_notification_top = 0x7f0904f2;
        public static final int umeng_ad_close = 0x7f0904f6;
        public static final int umeng_ad_floataction_layout = 0x7f0904f7;
        public static final int umeng_ad_img = 0x7f0904f8;
        public static final int umeng_ad_mark = 0x7f0904f9;
    }

    public static final class layout {

        private layout() {
        }
        public static final int umeng_floataction_layout = 0x7f0c016c;
        public static final int upush_bar_image_notification = 0x7f0c016d;
        public static final int upush_notification_banner = 0x7f0c016e;
    }

    public static final class string {

        private string() {
        }
        public static final int app_name = 0x7f110023;
    }
}
