package com.GalviFen;

public final class R {
    public static final class array {
        public static final int Paperprefix=0x7f060000;
        public static final int Starsprefix=0x7f060001;
        public static final int Starsscintillio=0x7f060002;
        public static final int opzioni_carta=0x7f060007;
        public static final int opzioni_cielo=0x7f06000d;
        public static final int opzioni_contrasto=0x7f06000b;
        public static final int opzioni_mare=0x7f06000c;
        public static final int opzioni_montagne=0x7f06000a;
        public static final int opzioni_scintillio=0x7f060009;
        public static final int opzioni_stelle=0x7f060008;
        public static final int prefixCielo=0x7f060006;
        public static final int prefixContrasto=0x7f060004;
        public static final int prefixMare=0x7f060005;
        public static final int prefixMontagne=0x7f060003;
    }
    public static final class attr {
    }
    public static final class bool {
        /** Auto Activity Tracking by Google Analytics. */
        public static final int ga_autoActivityTracking=0x7f050000;
        /** Report uncaught exceptions to Google Analytics. */
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class drawable {
        public static final int icon_alert=0x7f020000;
        public static final int icona_piccola=0x7f020001;
        public static final int net_icon=0x7f020002;
        public static final int other=0x7f020003;
        public static final int upgrade=0x7f020004;
    }
    public static final class string {
        public static final int Opzioni_completa=0x7f040004;
        public static final int SubTitleColor=0x7f040018;
        public static final int SubTitleContrast=0x7f040014;
        public static final int SubTitleMontagne=0x7f040012;
        public static final int SubTitlePaper=0x7f04000c;
        public static final int SubTitleScintillio=0x7f040010;
        public static final int SubTitleStars=0x7f04000e;
        public static final int SubTitleTrasp=0x7f040016;
        public static final int TextApps=0x7f040006;
        public static final int TextShare=0x7f040008;
        public static final int TextUpgrade=0x7f04000a;
        public static final int TitleApps=0x7f040005;
        public static final int TitleShare=0x7f040007;
        public static final int TitleUpgrade=0x7f040009;
        public static final int Upgrade=0x7f040003;
        public static final int app_name=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
        public static final int preference_label=0x7f040002;
        public static final int titleColor=0x7f040017;
        public static final int titleContrast=0x7f040013;
        public static final int titleMontagne=0x7f040011;
        public static final int titlePaper=0x7f04000b;
        public static final int titleScintillio=0x7f04000f;
        public static final int titleStars=0x7f04000d;
        public static final int titleTrasp=0x7f040015;
    }
    public static final class xml {
        public static final int live_setting=0x7f030000;
        public static final int livewallpaper=0x7f030001;
    }
}
