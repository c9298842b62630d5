package blink.quiz.colorcode;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int black=0x7f04000e;
        public static final int blue=0x7f040010;
        public static final int blue2=0x7f040012;
        public static final int brown1=0x7f040000;
        public static final int brown2=0x7f040001;
        public static final int dark_blue=0x7f040011;
        public static final int dark_grey=0x7f04000d;
        public static final int grey=0x7f04000c;
        public static final int grey03=0x7f040004;
        public static final int grey05=0x7f040003;
        public static final int orange1=0x7f040007;
        public static final int pink=0x7f04000a;
        public static final int pink2=0x7f04000b;
        public static final int red=0x7f040008;
        public static final int red2=0x7f040009;
        public static final int tan=0x7f040002;
        public static final int white=0x7f04000f;
        public static final int yellow1=0x7f040005;
        public static final int yellow2=0x7f040006;
    }
    public static final class drawable {
        public static final int blue_icon=0x7f020000;
        public static final int color_icon=0x7f020001;
        public static final int color_icon_512x512=0x7f020002;
        public static final int custom_button=0x7f020003;
        public static final int help=0x7f020004;
        public static final int main_step3=0x7f020005;
        public static final int main_step_new=0x7f020006;
        public static final int main_step_new2=0x7f020007;
        public static final int question_background=0x7f020008;
        public static final int red_icon=0x7f020009;
        public static final int result_background=0x7f02000a;
        public static final int result_title=0x7f02000b;
        public static final int white_icon=0x7f02000c;
        public static final int yellow_icon=0x7f02000d;
    }
    public static final class id {
        public static final int adView=0x7f060003;
        public static final int ad_layout=0x7f060001;
        public static final int button_layout=0x7f060006;
        public static final int email_button=0x7f06001a;
        public static final int fiveLL=0x7f06001f;
        public static final int fourLL=0x7f06001e;
        public static final int generate=0x7f060004;
        public static final int group1=0x7f060009;
        public static final int group2=0x7f06000f;
        public static final int headerfourLL=0x7f060019;
        public static final int headeroneLL=0x7f060016;
        public static final int headerthreeLL=0x7f060018;
        public static final int headertwoLL=0x7f060017;
        public static final int home_layout=0x7f060000;
        public static final int instruction=0x7f060008;
        public static final int oneLL=0x7f06001b;
        public static final int pie=0x7f060005;
        public static final int questionNum=0x7f060007;
        public static final int radio2_q1a=0x7f060010;
        public static final int radio2_q1b=0x7f060011;
        public static final int radio2_q1c=0x7f060012;
        public static final int radio2_q1d=0x7f060013;
        public static final int radio_q1a=0x7f06000a;
        public static final int radio_q1b=0x7f06000b;
        public static final int radio_q1c=0x7f06000c;
        public static final int radio_q1d=0x7f06000d;
        public static final int start_button=0x7f060002;
        public static final int submit_button=0x7f06000e;
        public static final int submit_button2=0x7f060014;
        public static final int threeLL=0x7f06001d;
        public static final int title=0x7f060015;
        public static final int twoLL=0x7f06001c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int piechart=0x7f030001;
        public static final int quizpage=0x7f030002;
        public static final int quizpage2=0x7f030003;
        public static final int result=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = new int[] {
            0x7f010000,
            0x7f010001,
            0x7f010002,
            0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
    };
}
