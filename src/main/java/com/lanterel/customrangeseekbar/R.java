package com.lanterel.customrangeseekbar;

public final class R {
    public static final class attr {
        public static final int absoluteMin = 0x7f0100ef;
        public static final int absolutemMax = 0x7f0100f0;
        public static final int betweenAbsoluteValue = 0x7f0100f3;
        public static final int progressBarBg = 0x7f0100f6;
        public static final int progressBarSelBg = 0x7f0100f7;
        public static final int progressTextFormat = 0x7f0100f4;
        public static final int progressTextSize = 0x7f0100f8;
        public static final int startMaxPercent = 0x7f0100f2;
        public static final int startMinPercent = 0x7f0100f1;
        public static final int thumbImage = 0x7f0100f5;
    }
    public static final class color {
        public static final int colorAccent = 0x7f0b002c;
        public static final int colorPrimary = 0x7f0b002d;
        public static final int colorPrimaryDark = 0x7f0b002e;
    }
    public static final class id {
        public static final int numberFormat = 0x7f0d002c;
        public static final int timeFormat = 0x7f0d002d;
    }
    public static final class layout {
        public static final int activity_main = 0x7f040021;
    }
    public static final class mipmap {
        public static final int btn_seekbar_normal = 0x7f030000;
        public static final int ic_launcher = 0x7f030001;
        public static final int ic_launcher_round = 0x7f030002;
        public static final int seekbar_bg = 0x7f030006;
        public static final int seekbar_sel_bg = 0x7f030007;
    }
    public static final class string {
        public static final int app_name = 0x7f070021;
    }
    public static final class styleable {
        public static final int CustomRangeSeekBar_absoluteMin = 0x00000000;
        public static final int CustomRangeSeekBar_absolutemMax = 0x00000001;
        public static final int CustomRangeSeekBar_betweenAbsoluteValue = 0x00000004;
        public static final int CustomRangeSeekBar_progressBarBg = 0x00000007;
        public static final int CustomRangeSeekBar_progressBarSelBg = 0x00000008;
        public static final int CustomRangeSeekBar_progressTextFormat = 0x00000005;
        public static final int CustomRangeSeekBar_progressTextSize = 0x00000009;
        public static final int CustomRangeSeekBar_startMaxPercent = 0x00000003;
        public static final int CustomRangeSeekBar_startMinPercent = 0x00000002;
        public static final int CustomRangeSeekBar_thumbImage = 0x00000006;
        public static final int[] CustomRangeSeekBar = {
            0x7f0100ef, 0x7f0100f0, 0x7f0100f1, 0x7f0100f2,
            0x7f0100f3, 0x7f0100f4, 0x7f0100f5, 0x7f0100f6,
            0x7f0100f7, 0x7f0100f8
        };
    }
}
