package com.rentevo.illusia2.skt;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int slide_down=0x7f040001;
        public static final int slide_up=0x7f040002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int back_b=0x7f020000;
        public static final int back_button=0x7f020001;
        public static final int back_clicked=0x7f020002;
        public static final int banner=0x7f020003;
        public static final int bar=0x7f020004;
        public static final int rentevo_live=0x7f020005;
        public static final int rentevo_live_1=0x7f020006;
        public static final int home_b=0x7f020007;
        public static final int home_button=0x7f020008;
        public static final int home_clicked=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int live_button=0x7f02000b;
        public static final int news=0x7f02000c;
        public static final int title=0x7f02000d;
    }
    public static final class id {
        public static final int FrameLiveButton=0x7f080007;
        public static final int FrameNews=0x7f08000a;
        public static final int SurfaceView01=0x7f080001;
        public static final int UIView01=0x7f080002;
        public static final int ani_live_button=0x7f080009;
        public static final int button_back=0x7f080010;
        public static final int button_cancle=0x7f08000d;
        public static final int button_close=0x7f080011;
        public static final int button_go=0x7f08000b;
        public static final int button_news=0x7f08000c;
        public static final int flayout=0x7f080000;
        public static final int rentevoLive=0x7f08000e;
        public static final int live_button=0x7f080008;
        public static final int progress_small=0x01010000;
        public static final int text_edit=0x7f080004;
        public static final int text_view=0x7f080003;
        public static final int titleImg=0x7f080005;
        public static final int uiWebView=0x01010001;
        public static final int versionTxt=0x7f080006;
        public static final int webView=0x7f08000f;
        public static final int web_progress=0x01010002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int s000=0x7f060000;
        public static final int s001=0x7f060001;
        public static final int s002=0x7f060002;
        public static final int s003=0x7f060003;
        public static final int s005=0x7f060004;
        public static final int s006=0x7f060005;
        public static final int s007=0x7f060006;
        public static final int s008=0x7f060007;
        public static final int s009=0x7f060008;
        public static final int s010=0x7f060009;
        public static final int s011=0x7f06000a;
        public static final int s012=0x7f06000b;
        public static final int s013=0x7f06000c;
        public static final int s014=0x7f06000d;
        public static final int s015=0x7f06000e;
        public static final int s016=0x7f06000f;
        public static final int s018=0x7f060010;
        public static final int s019=0x7f060011;
        public static final int s020=0x7f060012;
        public static final int s021=0x7f060013;
        public static final int s022=0x7f060014;
        public static final int s023=0x7f060015;
        public static final int s024=0x7f060016;
        public static final int s025=0x7f060017;
        public static final int s026=0x7f060018;
        public static final int s027=0x7f060019;
        public static final int s028=0x7f06001a;
        public static final int s029=0x7f06001b;
        public static final int s030=0x7f06001c;
        public static final int s031=0x7f06001d;
        public static final int s032=0x7f06001e;
        public static final int s033=0x7f06001f;
        public static final int s034=0x7f060020;
        public static final int s035=0x7f060021;
        public static final int s036=0x7f060022;
        public static final int s037=0x7f060023;
        public static final int s038=0x7f060024;
        public static final int s039=0x7f060025;
        public static final int s040=0x7f060026;
        public static final int s041=0x7f060027;
        public static final int s042=0x7f060028;
        public static final int s043=0x7f060029;
        public static final int s044=0x7f06002a;
        public static final int s045=0x7f06002b;
        public static final int s046=0x7f06002c;
        public static final int s047=0x7f06002d;
        public static final int s048=0x7f06002e;
        public static final int s049=0x7f06002f;
        public static final int s050=0x7f060030;
        public static final int s051=0x7f060031;
        public static final int s052=0x7f060032;
        public static final int s053=0x7f060033;
        public static final int s054=0x7f060034;
        public static final int s055=0x7f060035;
        public static final int s056=0x7f060036;
        public static final int s057=0x7f060037;
        public static final int s058=0x7f060038;
        public static final int s060=0x7f060039;
        public static final int s061=0x7f06003a;
        public static final int s062=0x7f06003b;
        public static final int s063=0x7f06003c;
        public static final int s064=0x7f06003d;
        public static final int s065=0x7f06003e;
        public static final int s066=0x7f06003f;
        public static final int s067=0x7f060040;
        public static final int s068=0x7f060041;
        public static final int s069=0x7f060042;
        public static final int s070=0x7f060043;
        public static final int s071=0x7f060044;
        public static final int s072=0x7f060045;
        public static final int s073=0x7f060046;
        public static final int s074=0x7f060047;
        public static final int s100=0x7f060048;
        public static final int s101=0x7f060049;
        public static final int s102=0x7f06004a;
        public static final int s103=0x7f06004b;
        public static final int s104=0x7f06004c;
        public static final int s105=0x7f06004d;
        public static final int s106=0x7f06004e;
        public static final int s107=0x7f06004f;
        public static final int s108=0x7f060050;
        public static final int s109=0x7f060051;
        public static final int s110=0x7f060052;
        public static final int s111=0x7f060053;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
    }
    public static final class xml {
        public static final int update_state=0x7f050000;
    }
}
