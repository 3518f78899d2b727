package cn.alralio.unibase;

/**
 * App内部资源ID
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static  int purple_200 = 0x7f050065;
        public static  int purple_500 = 0x7f050066;
        public static  int purple_700 = 0x7f050067;
        public static  int teal_200 = 0x7f050074;
        public static  int teal_700 = 0x7f050075;
        public static  int black = 0x7f050021;
        public static  int white = 0x7f05009a;
    }

    public static final class drawable {
        private drawable() {}

        public static  int ic_launcher_background = 0x7f0700cc;
        public static  int ic_launcher_foreground = 0x7f0700cd;
    }

    public static final class mipmap {
        private mipmap() {}

        public static  int ic_launcher = 0x7f0d0009;
        public static  int ic_launcher_round = 0x7f0d000a;
    }
}
