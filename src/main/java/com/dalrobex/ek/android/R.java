package com.dalrobex.ek.android;

public final class R {
    private R() {}

    public static final class anim {
        public static int design_snackbar_out=0x7f01001b;

        public static int fab_scale_down=0x7f010022;

        public static int fab_scale_up=0x7f010023;

        public static int fab_slide_in_from_left=0x7f010024;

        public static int fab_slide_in_from_right=0x7f010025;

        public static int fab_slide_out_to_left=0x7f010026;

        public static int fab_slide_out_to_right=0x7f010027;

        public static int fade_in_olci_upgrade=0x7f010029;

        public static int fadein=0x7f01002b;

        public static int hold=0x7f01002d;

        public static int in_from_left=0x7f01002e;

        
        public static int out_to_right=0x7f010043;

        public static int push_in=0x7f010044;

        public static int push_out=0x7f010045;

        public static int shake=0x7f010046;

        public static int slide_down=0x7f010047;

        public static int slide_down_autohide_gsr=0x7f010048;

        public static int slide_down_gsr=0x7f010049;

        
        public static int slide_left=0x7f01004c;

        public static int slide_left_leave=0x7f01004d;

        public static int slide_right=0x7f01004e;

        public static int slide_right_leave=0x7f01004f;

        
        public static int slide_up_gsr=0x7f010051;

        public static int tween=0x7f010053;

        private anim() {}
    }

    public static final class animator {
        public static int delete_trip_out_to_left=0x7f020000;

        public static int undo_delete_trip_in_from_left=0x7f020026;

        private animator() {}
    }

    public static final class array {
        public static int adult_title=0x7f030000;

        public static int languages=0x7f030007;

        public static int non_adult_title=0x7f030008;

        public static int rn_translations_keys=0x7f03000a;

        public static int title=0x7f03000b;

        private array() {}
    }

    public static final class attr {
        public static int backgroundImage=0x7f040065;

        public static int border=0x7f040096;

        public static int border_color=0x7f04009a;

        public static int border_width=0x7f04009b;

        public static int bounded_height=0x7f0400a3;

        public static int bounded_width=0x7f0400a4;

        public static int cardAction=0x7f0400ce;

        public static int cardActionIsVisible=0x7f0400cf;

        public static int cardImage=0x7f0400d4;

        public static int cardImageCompat=0x7f0400d5;

        public static int cardSubtitle=0x7f0400d8;

        public static int cardSubtitleColor=0x7f0400d9;

        public static int cardTitle=0x7f0400da;

        public static int cardTitleColor=0x7f0400db;

        public static int circularImageViewStyle=0x7f040111;

        public static int clearEnabled=0x7f040118;

        public static int countryCode=0x7f0401a5;

        public static int countryCodeResId=0x7f0401a6;

        public static int dinternalLayout=0x7f0401da;

        public static int dotColor=0x7f0401e6;

        public static int dotCount=0x7f0401e7;

        public static int dotRadius=0x7f0401e8;

        public static int dotSeparation=0x7f0401e9;

        public static int enabled=0x7f04020c;

        public static int endYear=0x7f040215;

        public static int error=0x7f04021d;

        public static int errorText=0x7f040226;

        public static int errorTextSize=0x7f040229;

        public static int extrasCardSubtitle=0x7f04023e;

        public static int extrasCardTitle=0x7f04023f;

        public static int fab_colorDisabled=0x7f040249;

        public static int fab_colorNormal=0x7f04024a;

        public static int fab_colorPressed=0x7f04024b;

        public static int fab_colorRipple=0x7f04024c;

        public static int fab_elevationCompat=0x7f04024d;

        public static int fab_hideAnimation=0x7f04024e;

        public static int fab_label=0x7f04024f;

        public static int fab_progress=0x7f040250;

        public static int fab_progress_backgroundColor=0x7f040251;

        public static int fab_progress_color=0x7f040252;

        public static int fab_progress_indeterminate=0x7f040253;

        public static int fab_progress_max=0x7f040254;

        public static int fab_progress_showBackground=0x7f040255;

        public static int fab_shadowColor=0x7f040256;

        public static int fab_shadowRadius=0x7f040257;

        public static int fab_shadowXOffset=0x7f040258;

        public static int fab_shadowYOffset=0x7f040259;

        public static int fab_showAnimation=0x7f04025a;

        public static int fab_showShadow=0x7f04025b;

        public static int fab_size=0x7f04025c;

        public static int fadingDotCount=0x7f04025d;

        public static int fontFamily=0x7f04028f;

        public static int footerLayout=0x7f04029b;

        public static int headerLayout=0x7f0402ba;

        public static int hint=0x7f0402c9;

        public static int hintTextColor=0x7f0402cd;

        public static int image=0x7f0402df;

        public static int imageCardSubtitle=0x7f0402e3;

        public static int imageCardTitle=0x7f0402e4;

        public static int input_text=0x7f040306;

        public static int input_textColor=0x7f040307;

        public static int input_textSize=0x7f040308;

        public static int isAutoCaps=0x7f04030f;

        public static int isAutoCapsCharacter=0x7f040310;

        public static int isAutoSuggestionTurnOff=0x7f040311;

        public static int isEmailField=0x7f040312;

        public static int isNumberField=0x7f040318;

        public static int isPasswordField=0x7f040319;

        public static int isRequired=0x7f04031b;

        public static int itemBackground=0x7f04031e;

        public static int itemIconTint=0x7f040324;

        public static int itemTextAppearance=0x7f040335;

        public static int itemTextColor=0x7f040339;

        public static int leftText=0x7f040397;

        public static int maxDate=0x7f04044e;

        public static int maxLength=0x7f040451;

        public static int maxLinesMultiLang=0x7f040453;

        public static int menu=0x7f040458;

        public static int messageText=0x7f04045b;

        public static int messageType=0x7f04045c;

        public static int metaButtonBarButtonStyle=0x7f04045d;

        public static int metaButtonBarStyle=0x7f04045e;

        public static int minDate=0x7f040462;

        public static int minLength=0x7f040465;

        public static int numericPageIndicatorStyle=0x7f0404b0;

        public static int oslvAnimationTime=0x7f0404bb;

        public static int oslvMaxOverScrollDistance=0x7f0404bc;

        public static int oslvSlowCoefficient=0x7f0404bd;

        public static int oslvSlowEffect=0x7f0404be;

        public static int pIndicator_fillColor=0x7f0404c1;

        public static int pageColor=0x7f0404cb;

        public static int pageNumberTextBold=0x7f0404cc;

        public static int pageNumberTextColor=0x7f0404cd;

        public static int paxStatus=0x7f0404da;

        public static int paxStatusIsVisible=0x7f0404db;

        public static int phoneNumber=0x7f0404e2;

        public static int phoneNumberError=0x7f0404e3;

        public static int placeholder=0x7f0404e5;

        public static int progressVisible=0x7f040514;

        public static int radius=0x7f040521;

        public static int required=0x7f040534;

        public static int rightSrc=0x7f040539;

        public static int selectedDotColor=0x7f04055a;

        public static int selectedDotRadius=0x7f04055b;

        public static int shadow=0x7f04056a;

        public static int shadowDrawable=0x7f04056b;

        public static int shadowHeight=0x7f04056c;

        public static int showSelect=0x7f040598;

        public static int skyward=0x7f0405b7;

        public static int skywards_banner_height=0x7f0405b8;

        public static int snap=0x7f0405c1;

        public static int spinnersShown=0x7f0405c7;

        public static int startYear=0x7f0405de;

        public static int status=0x7f0405e9;

        public static int strokeColor=0x7f0405f0;

        public static int subtitle=0x7f0405f8;

        public static int supportRTL=0x7f040607;

        public static int text=0x7f040634;

        public static int textLabel=0x7f04066d;

        public static int textLabelColor=0x7f04066e;

        public static int textTemplate=0x7f040676;

        public static int textviewlight=0x7f04067b;

        public static int textviewmedium=0x7f04067c;

        public static int title=0x7f04069c;

        public static int tripLegCardAlertLevel=0x7f0406d8;

        public static int tripLegCardAlertMessage=0x7f0406d9;

        public static int tripLegCardArrivalCode=0x7f0406da;

        public static int tripLegCardArrivalTerminal=0x7f0406db;

        public static int tripLegCardArrivalTime=0x7f0406dc;

        public static int tripLegCardBusOrTrainLabel=0x7f0406dd;

        public static int tripLegCardDate=0x7f0406de;

        public static int tripLegCardDateDifference=0x7f0406df;

        public static int tripLegCardDepartureCode=0x7f0406e0;

        public static int tripLegCardDepartureTerminal=0x7f0406e1;

        public static int tripLegCardDepartureTime=0x7f0406e2;

        public static int tripLegCardDescription=0x7f0406e3;

        public static int tripLegCardDetailsDisabled=0x7f0406e4;

        public static int tripLegCardDuration=0x7f0406e5;

        public static int tripLegCardExpandable=0x7f0406e6;

        public static int tripLegCardExpanded=0x7f0406e7;

        public static int tripLegCardFinTailImage=0x7f0406e8;

        public static int tripLegCardLegType=0x7f0406e9;

        public static int tripLegCardNumber=0x7f0406ea;

        public static int tripLegCardNumberOfStops=0x7f0406eb;

        public static int tripLegCardProgressState=0x7f0406ec;

        public static int tripLegCardShowAlert=0x7f0406ed;

        public static int tripLegCardShowTerminalInfo=0x7f0406ee;

        public static int tripLegCardStops=0x7f0406ef;

        public static int tripLegCardWayFinderAirportCode=0x7f0406f0;

        public static int tripLegCardWayFinderCtaDeepLink=0x7f0406f1;

        public static int tripLegCardWayFinderEnabled=0x7f0406f2;

        public static int tripLegCardWayFinderImage=0x7f0406f3;

        public static int tripLegCardWayFinderSubTitle=0x7f0406f4;

        public static int tripLegCardWayFinderTitle=0x7f0406f5;

        public static int typeFace=0x7f0406f9;

        public static int validation=0x7f04070f;

        private attr() {}
    }

}
