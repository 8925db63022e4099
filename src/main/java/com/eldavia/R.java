package com.eldavia;

public final class R {
    public static final class anim {
        public static final int alpha_in=0x7f040000;
        public static final int bottom_in=0x7f040001;
        public static final int bottom_out=0x7f040002;
        public static final int layer_right_in=0x7f040003;
        public static final int push_bottom_in=0x7f040004;
        public static final int push_bottom_out=0x7f040005;
        public static final int push_out=0x7f040006;
        public static final int push_right_in=0x7f040007;
        public static final int push_right_out=0x7f040008;
        public static final int push_top_in=0x7f040009;
        public static final int push_top_out=0x7f04000a;
        public static final int rotate_action=0x7f04000b;
    }


    public static final class array {
        public static final int pref_camera_picturesize_entryvalues=0x7f090000;
        public static final int pref_camera_whitebalance_entryvalues=0x7f090001;
    }


    public static final class attr {
        public static final int PagerIndicatorStyle=0x7f01001b;
        public static final int SliderStyle=0x7f01001a;
        public static final int SwipeBackLayoutStyle=0x7f0100a2;
        public static final int absListViewStyle=0x7f010020;
        public static final int accessibilityFocusable=0x7f010067;
        public static final int addStatesFromChildren=0x7f01006f;
        public static final int alpha=0x7f010057;
        public static final int alwaysDrawnWithCache=0x7f01006e;
        public static final int animateLayoutChanges=0x7f010068;
        public static final int animationCache=0x7f01006c;
        public static final int auto_cycle=0x7f010001;
        /**  
         Surrounding border width.  
         */
        public static final int borderWidth=0x7f01001c;
        public static final int buttonleft=0x7f010089;
        public static final int buttonmiddle=0x7f01008a;
        public static final int buttonright=0x7f01008b;
        public static final int cacheColorHint=0x7f010078;
        public static final int choiceMode=0x7f01007b;
        public static final int clickable=0x7f010049;
        public static final int clipChildren=0x7f010069;
        public static final int clipToPadding=0x7f01006a;
        public static final int close_on_tapEnabled=0x7f010084;
        public static final int contentDescription=0x7f010054;
        public static final int descendantFocusability=0x7f010070;
        public static final int dividerHeight=0x7f01007d;
        public static final int drawSelectorOnTop=0x7f010073;
        public static final int drawingCacheQuality=0x7f01004d;
        public static final int duplicateParentState=0x7f01004f;
        public static final int edge_flag=0x7f01009e;
        public static final int edge_size=0x7f01009d;
        public static final int fadeScrollbars=0x7f010037;
        public static final int fadingEdge=0x7f010041;
        public static final int fadingEdgeLength=0x7f010043;
        public static final int fastScrollAlwaysVisible=0x7f01007c;
        public static final int fastScrollEnabled=0x7f010079;
        public static final int filterTouchesWhenObscured=0x7f01004c;
        public static final int fitsSystemWindows=0x7f010033;
        public static final int focusable=0x7f010031;
        public static final int focusableInTouchMode=0x7f010032;
        public static final int footerDividersEnabled=0x7f01007f;
        public static final int hapticFeedbackEnabled=0x7f010053;
        public static final int headerDividersEnabled=0x7f01007e;
        public static final int id=0x7f010026;
        public static final int image=0x7f01001f;
        public static final int imgError=0x7f010086;
        public static final int imgUrl=0x7f010088;
        public static final int imgloading=0x7f010087;
        public static final int importantForAccessibility=0x7f010066;
        public static final int indicator_visibility=0x7f010000;
        public static final int isScrollContainer=0x7f010036;
        public static final int keepScreenOn=0x7f01004e;
        public static final int layerType=0x7f010062;
        public static final int layoutAnimation=0x7f01006b;
        public static final int layoutDirection=0x7f010063;
        public static final int listSelector=0x7f010072;
        public static final int listViewStyle=0x7f010021;
        public static final int longClickable=0x7f01004a;
        public static final int minHeight=0x7f010050;
        public static final int minWidth=0x7f010051;
        public static final int nextFocusDown=0x7f010047;
        public static final int nextFocusForward=0x7f010048;
        public static final int nextFocusLeft=0x7f010044;
        public static final int nextFocusRight=0x7f010045;
        public static final int nextFocusUp=0x7f010046;
        public static final int onClick=0x7f010055;
        public static final int overScrollFooter=0x7f010081;
        public static final int overScrollHeader=0x7f010080;
        public static final int overScrollMode=0x7f010056;
        public static final int padding=0x7f01002a;
        public static final int paddingBottom=0x7f01002e;
        public static final int paddingEnd=0x7f010030;
        public static final int paddingLeft=0x7f01002b;
        public static final int paddingRight=0x7f01002d;
        public static final int paddingStart=0x7f01002f;
        public static final int paddingTop=0x7f01002c;
        public static final int padding_bottom=0x7f010011;
        public static final int padding_left=0x7f01000e;
        public static final int padding_right=0x7f01000f;
        public static final int padding_top=0x7f010010;
        public static final int pager_animation=0x7f010002;
        public static final int pager_animation_span=0x7f010003;
        public static final int persistentDrawingCache=0x7f01006d;
        public static final int plaColumnNumber=0x7f010022;
        public static final int plaColumnPaddingLeft=0x7f010024;
        public static final int plaColumnPaddingRight=0x7f010025;
        public static final int plaLandscapeColumnNumber=0x7f010023;
        public static final int pstsDividerColor=0x7f01008e;
        public static final int pstsDividerPadding=0x7f010091;
        /**
 Color of the tabs indicator that is drawn on the tab the ViewPager is scrolling to  
 */
        public static final int pstsIndicatorColor=0x7f01008c;
        /** 
 Indicator height  
 */
        public static final int pstsIndicatorHeight=0x7f01008f;
        /** 
 Tab scroll offset in DP from the text edges  
 */
        public static final int pstsScrollOffset=0x7f010093;
        /**
 Should tabs be expand to fill width (if there is space) or wrap content  */
        public static final int pstsShouldExpand=0x7f010095;
        /** 
 Tab background resource  
 */
        public static final int pstsTabBackground=0x7f010094;
        /**  
 Tab padding in DP left and right  
 */
        public static final int pstsTabPaddingLeftRight=0x7f010092;
        /** 
 ALL CAPS  
 */
        public static final int pstsTextAllCaps=0x7f010096;
        /** 
 Color of the underline on the tabs  
 */
        public static final int pstsUnderlineColor=0x7f01008d;
        public static final int pstsUnderlineHeight=0x7f010090;
        public static final int requiresFadingEdge=0x7f010042;
        public static final int rotation=0x7f01005c;
        public static final int rotationX=0x7f01005d;
        public static final int rotationY=0x7f01005e;
        public static final int saveEnabled=0x7f01004b;
        public static final int scaleX=0x7f01005f;
        public static final int scaleY=0x7f010060;
        public static final int scrollX=0x7f010028;
        public static final int scrollY=0x7f010029;
        public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f01003f;
        public static final int scrollbarAlwaysDrawVerticalTrack=0x7f010040;
        public static final int scrollbarDefaultDelayBeforeFade=0x7f010039;
        public static final int scrollbarFadeDuration=0x7f010038;
        public static final int scrollbarSize=0x7f01003a;
        public static final int scrollbarStyle=0x7f010035;
        public static final int scrollbarThumbHorizontal=0x7f01003b;
        public static final int scrollbarThumbVertical=0x7f01003c;
        public static final int scrollbarTrackHorizontal=0x7f01003d;
        public static final int scrollbarTrackVertical=0x7f01003e;
        public static final int scrollbars=0x7f010034;
        public static final int scrollingCache=0x7f010075;
        public static final int selected_color=0x7f010006;
        public static final int selected_drawable=0x7f010008;
        public static final int selected_height=0x7f01000b;
        public static final int selected_padding_bottom=0x7f010015;
        public static final int selected_padding_left=0x7f010012;
        public static final int selected_padding_right=0x7f010013;
        public static final int selected_padding_top=0x7f010014;
        public static final int selected_width=0x7f01000a;
        public static final int shadow_bottom=0x7f0100a1;
        public static final int shadow_drawable=0x7f010082;
        public static final int shadow_left=0x7f01009f;
        public static final int shadow_right=0x7f0100a0;
        public static final int shadow_width=0x7f010083;
        public static final int shape=0x7f010005;
        public static final int siBorderAlpha=0x7f01009a;
        public static final int siBorderColor=0x7f010098;
        public static final int siBorderWidth=0x7f010099;
        public static final int siForeground=0x7f01009b;
        public static final int siRadius=0x7f01009c;
        public static final int siSquare=0x7f010097;
        public static final int smoothScrollbar=0x7f01007a;
        public static final int soundEffectsEnabled=0x7f010052;
        public static final int splitMotionEvents=0x7f010071;
        public static final int stackFromBottom=0x7f010074;
        public static final int stickTo=0x7f010085;
        public static final int subtitle=0x7f01001e;
        public static final int tag=0x7f010027;
        public static final int textAlignment=0x7f010065;
        public static final int textDirection=0x7f010064;
        public static final int textFilterEnabled=0x7f010076;
        public static final int title=0x7f01001d;
        public static final int transcriptMode=0x7f010077;
        public static final int transformPivotX=0x7f01005a;
        public static final int transformPivotY=0x7f01005b;
        public static final int translationX=0x7f010058;
        public static final int translationY=0x7f010059;
        public static final int unselected_color=0x7f010007;
        public static final int unselected_drawable=0x7f010009;
        public static final int unselected_height=0x7f01000d;
        public static final int unselected_padding_bottom=0x7f010019;
        public static final int unselected_padding_left=0x7f010016;
        public static final int unselected_padding_right=0x7f010017;
        public static final int unselected_padding_top=0x7f010018;
        public static final int unselected_width=0x7f01000c;
        public static final int verticalScrollbarPosition=0x7f010061;
        public static final int visibility=0x7f010004;
    }


    public static final class color {
        public static final int add_circle=0x7f07002a;
        public static final int background_color=0x7f070042;
        public static final int background_tab_pressed=0x7f070025;
        public static final int base_end_color_default=0x7f070002;
        public static final int base_end_color_pressed=0x7f070004;
        public static final int base_start_color_default=0x7f070001;
        public static final int base_start_color_pressed=0x7f070003;
        public static final int bg_green=0x7f07004e;
        public static final int big_red=0x7f07003f;
        public static final int black=0x7f07000a;
        public static final int blue=0x7f070008;
        public static final int calendar_color_black=0x7f07004a;
        public static final int calendar_color_gray=0x7f07004b;
        public static final int calendar_color_green=0x7f070048;
        public static final int calendar_color_month_title=0x7f07004c;
        public static final int calendar_color_orange=0x7f070049;
        public static final int calendar_color_white=0x7f07004d;
        public static final int color_blue=0x7f07001b;
        public static final int comment_name=0x7f070033;
        public static final int common_radio_nomal=0x7f070029;
        public static final int crop_background=0x7f070044;
        public static final int detail_voice_dialog_bg=0x7f070045;
        public static final int edit_text=0x7f070028;
        public static final int gray_1=0x7f07000d;
        public static final int gray_2=0x7f07000e;
        public static final int gray_3=0x7f07000f;
        public static final int gray_4=0x7f070010;
        public static final int gray_5=0x7f070011;
        public static final int gray_6=0x7f070012;
        public static final int gray_7=0x7f070013;
        public static final int gray_8=0x7f070014;
        public static final int gray_9=0x7f070015;
        public static final int gray_a=0x7f070016;
        public static final int gray_b=0x7f070017;
        public static final int gray_black_color=0x7f07001c;
        public static final int gray_c=0x7f070018;
        public static final int gray_d=0x7f070019;
        public static final int gray_e=0x7f07001a;
        public static final int group_7f_3=0x7f070047;
        public static final int half_transparent=0x7f07000c;
        public static final int line_color=0x7f070046;
        public static final int list_content_txt_gray_color=0x7f07001e;
        public static final int list_title_txt_color=0x7f07001d;
        public static final int login_grale=0x7f07003c;
        public static final int login_select=0x7f07003d;
        public static final int login_select_touch=0x7f07003e;
        public static final int main_bg_light=0x7f070027;
        public static final int main_menu_text_corlo=0x7f070035;
        public static final int navpage=0x7f07004f;
        public static final int orange=0x7f070041;
        public static final int pb_blue=0x7f070022;
        public static final int pb_green=0x7f070023;
        public static final int pb_red=0x7f070021;
        public static final int pg_black=0x7f070024;
        public static final int pink=0x7f070040;
        public static final int red=0x7f070007;
        public static final int rounded_container_border=0x7f070000;
        public static final int simple_line_color=0x7f07001f;
        public static final int skin=0x7f070034;
        public static final int tab_1=0x7f07002b;
        public static final int tab_2=0x7f07002c;
        public static final int tab_3=0x7f07002d;
        public static final int tab_4=0x7f07002e;
        public static final int tab_5=0x7f07002f;
        public static final int tab_6=0x7f070030;
        public static final int tab_7=0x7f070031;
        public static final int tab_8=0x7f070032;
        public static final int tab_coach=0x7f07003a;
        public static final int tab_coach_index=0x7f07003b;
        public static final int tab_collection=0x7f070039;
        public static final int tab_commodity=0x7f070038;
        public static final int tab_invitation=0x7f070036;
        public static final int tab_task=0x7f070037;
        public static final int text_color_999999=0x7f070043;
        public static final int text_color_default=0x7f070005;
        public static final int text_color_pressed=0x7f070006;
        public static final int text_color_selector=0x7f070050;
        public static final int title_main_bg=0x7f070026;
        public static final int transparent=0x7f07000b;
        public static final int wheel_line_color=0x7f070020;
        public static final int white=0x7f070009;
    }


    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0b0013;
        public static final int activity_vertical_margin=0x7f0b0014;
        public static final int btn_height=0x7f0b0017;
        public static final int city_selected_item_height=0x7f0b0023;
        public static final int city_selected_title_height=0x7f0b0022;
        public static final int comment_hotel_img_height=0x7f0b0026;
        public static final int comment_hotel_img_width=0x7f0b0027;
        public static final int edit_input_height=0x7f0b0019;
        public static final int exit_min_width=0x7f0b0015;
        public static final int focus_rect_height=0x7f0b0002;
        public static final int focus_rect_width=0x7f0b0001;
        public static final int get_code_btn_height=0x7f0b0025;
        public static final int get_code_btn_width=0x7f0b0024;
        public static final int head_height=0x7f0b0010;
        public static final int head_image_size=0x7f0b0012;
        public static final int head_username_fontsize=0x7f0b0011;
        public static final int hotel_comment_advert_height=0x7f0b001f;
        public static final int hotel_comment_grid_img_size=0x7f0b0020;
        public static final int hotel_detail_img_height=0x7f0b001c;
        public static final int input_item_bg_height=0x7f0b0018;
        public static final int list_item_hotel_img_height=0x7f0b001a;
        public static final int list_item_hotel_img_width=0x7f0b001b;
        public static final int list_item_hotel_room_img_height=0x7f0b001d;
        public static final int list_item_hotel_room_img_width=0x7f0b001e;
        public static final int list_scroll_bar_width=0x7f0b0004;
        public static final int list_titlebar_height=0x7f0b000f;
        public static final int padding_left_right=0x7f0b0003;
        public static final int text_min_width=0x7f0b0016;
        public static final int text_size_large=0x7f0b002c;
        public static final int text_size_medium=0x7f0b002a;
        public static final int text_size_micro=0x7f0b0028;
        public static final int text_size_small=0x7f0b0029;
        public static final int text_size_toolarge=0x7f0b002b;
        public static final int title_tab_size=0x7f0b000e;
        public static final int top_fontsize=0x7f0b000d;
        public static final int top_height=0x7f0b000c;
        public static final int txt_10_size=0x7f0b000b;
        public static final int txt_11_size=0x7f0b000a;
        public static final int txt_12_size=0x7f0b0009;
        public static final int txt_14_size=0x7f0b0008;
        public static final int txt_16_size=0x7f0b0007;
        public static final int txt_18_size=0x7f0b0006;
        public static final int txt_20_size=0x7f0b0005;
        public static final int update_txt_size=0x7f0b0000;
        public static final int user_head_size=0x7f0b0021;
    }


    public static final class drawable {
        public static final int abc_item_background_holo_light=0x7f020000;
        public static final int android_dialog_bg=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bg_calendar_seleced=0x7f020003;
        public static final int bg_map_info=0x7f020004;
        public static final int bg_title_btn=0x7f020005;
        public static final int border_last_picture_normal=0x7f020006;
        public static final int border_last_picture_pressed=0x7f020007;
        public static final int border_view_finder=0x7f020008;
        public static final int btn_back_n=0x7f020009;
        public static final int btn_camera_edit=0x7f02000a;
        public static final int btn_ic_camera_shutter=0x7f02000b;
        public static final int btn_map_black_bg=0x7f02000c;
        public static final int btn_map_hotel=0x7f02000d;
        public static final int btn_map_location=0x7f02000e;
        public static final int btn_shutter_normal=0x7f02000f;
        public static final int btn_shutter_pressed=0x7f020010;
        public static final int chevron_default=0x7f020011;
        public static final int chevron_white=0x7f020012;
        public static final int comperss_load_pg=0x7f020013;
        public static final int conners_search_bg=0x7f020014;
        public static final int daohang=0x7f020015;
        public static final int daohang_bottom_left=0x7f020016;
        public static final int daohang_xiao=0x7f020017;
        public static final int default_item_select=0x7f020018;
        public static final int dialog_loading=0x7f020019;
        public static final int focus_focus_failed=0x7f02001a;
        public static final int focus_focused=0x7f02001b;
        public static final int focus_focusing=0x7f02001c;
        public static final int gary_alpha_bg=0x7f02001d;
        public static final int ic_camera_flash_auto=0x7f02001e;
        public static final int ic_camera_flash_off=0x7f02001f;
        public static final int ic_camera_flash_on=0x7f020020;
        public static final int ic_camera_touch_btn_enable=0x7f020021;
        public static final int ic_camera_touch_btn_unable=0x7f020022;
        public static final int ic_empty=0x7f020023;
        public static final int ic_error=0x7f020024;
        public static final int ic_launcher=0x7f020025;
        public static final int ic_loading=0x7f020026;
        public static final int ic_network_error=0x7f020027;
        public static final int icon=0x7f020028;
        public static final int icon_data_select=0x7f020029;
        public static final int icon_en=0x7f02002a;
        public static final int icon_my_location=0x7f02002b;
        public static final int icon_pay_defalut=0x7f02002c;
        public static final int icon_point=0x7f02002d;
        public static final int icon_queding_focused=0x7f02002e;
        public static final int icon_queding_unfocused=0x7f02002f;
        public static final int icon_quxiao_focused=0x7f020030;
        public static final int icon_quxiao_unfocused=0x7f020031;
        public static final int icon_shanchu_focused=0x7f020032;
        public static final int icon_shanchu_unfocused=0x7f020033;
        public static final int icon_st=0x7f020034;
        public static final int imglist_bottom_bg=0x7f020035;
        public static final int index=0x7f020036;
        public static final int list_default=0x7f020037;
        public static final int main_car=0x7f020038;
        public static final int map_location=0x7f020039;
        public static final int progress_dialog_bg=0x7f02003a;
        public static final int pull_arrow=0x7f02003b;
        public static final int read_block_bg=0x7f02003c;
        public static final int refresh_arrow=0x7f02003d;
        public static final int refresh_loading=0x7f02003e;
        public static final int right_enter=0x7f02003f;
        public static final int screen=0x7f020040;
        public static final int shadow_bottom=0x7f020041;
        public static final int shadow_left=0x7f020042;
        public static final int shadow_right=0x7f020043;
        public static final int side_bar_item_selecter=0x7f020044;
        public static final int sidebar_transparent=0x7f020045;
        public static final int tab_strip_bg=0x7f020046;
        public static final int toast_background=0x7f020047;
        public static final int update_content_bg=0x7f020048;
        public static final int update_left_btn_bg_default=0x7f020049;
        public static final int update_left_btn_bg_select=0x7f02004a;
        public static final int update_right_btn_bg_default=0x7f02004b;
        public static final int update_right_btn_bg_select=0x7f02004c;
        public static final int validator_edit_del=0x7f02004d;
        public static final int validator_edit_error=0x7f02004e;
        public static final int validator_edit_right=0x7f02004f;
        public static final int validator_popup_inline_error=0x7f020050;
    }


    public static final class id {
        /** Sliding Animation 
         */
        public static final int Accordion=0x7f060003;
        public static final int Default=0x7f060002;
        public static final int DepthPage=0x7f060004;
        public static final int Fade=0x7f060005;
        public static final int RotateDown=0x7f060006;
        public static final int RotateUp=0x7f060007;
        public static final int Stack=0x7f060008;
        public static final int Tablet=0x7f060009;
        public static final int action_settings=0x7f0600d9;
        public static final int advertLayout=0x7f060049;
        public static final int afterDescendants=0x7f060030;
        public static final int alPhaFrameLayout=0x7f060055;
        public static final int all=0x7f06002e;
        public static final int always=0x7f060016;
        public static final int alwaysScroll=0x7f060034;
        public static final int animation=0x7f06002c;
        public static final int anyRtl=0x7f060023;
        public static final int app_title_left_button=0x7f06005a;
        public static final int app_title_right_button=0x7f06005c;
        public static final int app_top_title=0x7f06005b;
        public static final int auto=0x7f060013;
        public static final int beforeDescendants=0x7f06002f;
        public static final int blocksDescendants=0x7f060031;
        public static final int bottom=0x7f06003a;
        public static final int bottomLine=0x7f0600b5;
        public static final int bt=0x7f06003f;
        public static final int btnCancel=0x7f06004e;
        public static final int btnDialogCancel=0x7f06007b;
        public static final int btnDialogConfirm=0x7f06007d;
        public static final int btnMapHotel=0x7f060084;
        public static final int btnMapLocation=0x7f060081;
        public static final int btnMyLocation=0x7f060082;
        public static final int btnTitleLeft=0x7f060050;
        public static final int btnTitleRight=0x7f060054;
        public static final int btnUpdate=0x7f0600d5;
        public static final int btnValidator=0x7f0600a4;
        public static final int btn_flash_auto=0x7f060069;
        public static final int btn_flash_off=0x7f06006b;
        public static final int btn_flash_on=0x7f06006a;
        public static final int buttonsContainer=0x7f0600aa;
        public static final int camera=0x7f06005d;
        public static final int camera_flash_mode_btn=0x7f060063;
        public static final int camera_preview=0x7f060060;
        public static final int camera_setting_title_tv=0x7f06006e;
        public static final int camera_touch_btn=0x7f060064;
        public static final int catalog=0x7f0600b2;
        public static final int center=0x7f060027;
        public static final int centerLine=0x7f06007c;
        public static final int chevron=0x7f0600b0;
        public static final int content=0x7f060059;
        public static final int control_bar=0x7f060065;
        /** 自定义指示器容器 
         */
        public static final int daimajia_indicator_wrapper=0x7f060098;
        public static final int daimajia_slider_image=0x7f0600c1;
        public static final int daimajia_slider_viewpager=0x7f0600c5;
        public static final int defaultPosition=0x7f060019;
        public static final int default_bottom_left_indicator=0x7f0600c8;
        public static final int default_bottom_right_indicator=0x7f0600c7;
        public static final int default_center_bottom_indicator=0x7f0600c6;
        public static final int default_center_top_indicator=0x7f0600c9;
        public static final int default_center_top_left_indicator=0x7f0600cb;
        public static final int default_center_top_right_indicator=0x7f0600ca;
        public static final int description=0x7f0600c3;
        public static final int description_layout=0x7f0600c2;
        public static final int dialog=0x7f0600cf;
        public static final int disabled=0x7f060032;
        public static final int et_navigation_key=0x7f060080;
        public static final int fayContentLayout=0x7f060056;
        public static final int firstStrong=0x7f060022;
        public static final int flayContent=0x7f060040;
        public static final int flayErrorLayout=0x7f0600d7;
        public static final int flayHotelLayout=0x7f060083;
        public static final int flayMapLayout=0x7f06007e;
        public static final int flayTitleLayout=0x7f060051;
        public static final int flyLoadingLayout=0x7f0600b9;
        public static final int focus_rectangle=0x7f060061;
        public static final int frame=0x7f06005f;
        public static final int frame_layout=0x7f06005e;
        public static final int gravity=0x7f060024;
        public static final int gridView=0x7f06008b;
        public static final int gridpoint=0x7f06009f;
        public static final int gridview=0x7f06003c;
        public static final int hardware=0x7f06001d;
        public static final int high=0x7f060015;
        public static final int horizontal=0x7f06000d;
        public static final int ibtnClick=0x7f060047;
        public static final int id_tv_loadingmsg=0x7f060076;
        public static final int ifContentScrolls=0x7f060017;
        public static final int image=0x7f060099;
        public static final int imageView1=0x7f060057;
        public static final int img_view=0x7f060066;
        public static final int inherit=0x7f060020;
        public static final int insideInset=0x7f060010;
        public static final int insideOverlay=0x7f06000f;
        public static final int invisible=0x7f060001;
        public static final int isselected=0x7f06009a;
        public static final int itemContainer=0x7f0600ac;
        public static final int itemCount=0x7f0600af;
        public static final int item_image_grid_text=0x7f06009c;
        public static final int ivArrow=0x7f0600a6;
        public static final int ivDefaultImg=0x7f060097;
        public static final int ivNewsImg=0x7f060046;
        public static final int ivPicBrowser=0x7f060096;
        public static final int ivPointImg=0x7f06008a;
        public static final int layFinishLayout=0x7f06003d;
        public static final int left=0x7f06001a;
        public static final int listview_id=0x7f060038;
        public static final int llBottomLayout=0x7f06008f;
        public static final int llLoginLayout=0x7f0600d3;
        public static final int llayContentLayout=0x7f060079;
        public static final int llbottomcontrol=0x7f060094;
        public static final int llbottominfo=0x7f060090;
        public static final int llheadcontrol=0x7f06008e;
        public static final int loadingImageView=0x7f060075;
        public static final int locale=0x7f060021;
        public static final int low=0x7f060014;
        public static final int ltr=0x7f06001e;
        public static final int lvRefreshList=0x7f0600b1;
        public static final int lvSelect=0x7f060077;
        public static final int middle=0x7f060039;
        public static final int multipleChoice=0x7f060036;
        public static final int multipleChoiceModal=0x7f060037;
        public static final int name=0x7f06009b;
        public static final int never=0x7f060018;
        public static final int no=0x7f06002b;
        public static final int none=0x7f06000c;
        public static final int normal=0x7f060033;
        public static final int onTouchLayout=0x7f06008d;
        public static final int outsideInset=0x7f060012;
        public static final int outsideOverlay=0x7f060011;
        public static final int oval=0x7f06000a;
        public static final int pager=0x7f0600b6;
        public static final int param_set_btn=0x7f060067;
        public static final int pbLoading=0x7f0600d8;
        public static final int photo_bt_del=0x7f060044;
        public static final int photo_bt_enter=0x7f060045;
        public static final int photo_bt_exit=0x7f060043;
        public static final int photo_relativeLayout=0x7f060042;
        public static final int prictureBrowseViewPager=0x7f06008c;
        public static final int progress_title=0x7f060058;
        public static final int pull_listview_footer_content=0x7f0600b7;
        public static final int pull_listview_footer_hint_textview=0x7f0600b8;
        public static final int pull_listview_footer_progressbar=0x7f0600ba;
        public static final int pull_listview_header_arrow=0x7f0600bf;
        public static final int pull_listview_header_hint_textview=0x7f0600bd;
        public static final int pull_listview_header_progressbar=0x7f0600c0;
        public static final int rect=0x7f06000b;
        public static final int refreshGridview=0x7f0600ab;
        public static final int right=0x7f06001b;
        public static final int rlCancelBtnLayout=0x7f0600d4;
        public static final int rlCententContent=0x7f060095;
        public static final int rlPointLayout=0x7f06009e;
        public static final int rlTitleLayout=0x7f06004a;
        public static final int rlViewPagerLayout=0x7f06009d;
        public static final int rlayLeftLayout=0x7f06004f;
        public static final int rlayRightLayout=0x7f060053;
        public static final int rlayout_navigation_bottom=0x7f060085;
        public static final int rtl=0x7f06001f;
        public static final int scrolling=0x7f06002d;
        public static final int scrollview=0x7f0600c4;
        public static final int setting_item_quality_tv=0x7f060070;
        public static final int setting_item_whitebalance_tv=0x7f060073;
        public static final int setting_list=0x7f06006d;
        public static final int setting_size_tv=0x7f060071;
        public static final int setting_title_tv=0x7f06006c;
        public static final int setting_whitebalance_tv=0x7f060074;
        public static final int settting_item_quality_ll=0x7f06006f;
        public static final int settting_item_whitebalance_ll=0x7f060072;
        public static final int singleChoice=0x7f060035;
        public static final int software=0x7f06001c;
        public static final int subtitle=0x7f0600ae;
        public static final int swipe=0x7f0600cc;
        public static final int tabStrip=0x7f0600b4;
        public static final int take_pic_imgbtn=0x7f060068;
        public static final int textEnd=0x7f060026;
        public static final int textStart=0x7f060025;
        public static final int textViewMessage=0x7f0600d6;
        public static final int title=0x7f0600ad;
        public static final int titleBarView=0x7f0600ce;
        public static final int titleLayout=0x7f06003b;
        public static final int titleLine=0x7f0600d1;
        public static final int titleView=0x7f0600cd;
        public static final int tvAdvertTitle=0x7f0600a0;
        public static final int tvAlbumTitle=0x7f06004d;
        public static final int tvContent=0x7f06007a;
        public static final int tvCurrNum=0x7f06004b;
        public static final int tvDialogTitle=0x7f060078;
        public static final int tvLine=0x7f06003e;
        public static final int tvMessage=0x7f0600a7;
        public static final int tvPageContent=0x7f060093;
        public static final int tvPageNum=0x7f060091;
        public static final int tvPagetitle=0x7f060092;
        public static final int tvStar=0x7f0600a5;
        public static final int tvTitle=0x7f06004c;
        public static final int tvTitleName=0x7f060052;
        public static final int tvUpdateContent=0x7f0600d2;
        public static final int tvUpdateTitle=0x7f0600d0;
        public static final int tvWheel=0x7f0600a8;
        public static final int tv_navigation_add=0x7f060087;
        public static final int tv_navigation_break=0x7f06007f;
        public static final int tv_navigation_daohang=0x7f060086;
        public static final int tv_navigation_price=0x7f060089;
        public static final int tv_navigation_sum=0x7f060088;
        public static final int vertical=0x7f06000e;
        public static final int viewEnd=0x7f060029;
        public static final int viewPager=0x7f060048;
        public static final int viewStart=0x7f060028;
        public static final int viewTopLine=0x7f0600b3;
        public static final int viewpager=0x7f060041;
        public static final int viewsContainer=0x7f0600a9;
        public static final int visible=0x7f060000;
        public static final int wvDay=0x7f0600a3;
        public static final int wvMonth=0x7f0600a2;
        public static final int wvYear=0x7f0600a1;
        public static final int xlistview_header_content=0x7f0600bb;
        public static final int xlistview_header_text=0x7f0600bc;
        public static final int xlistview_header_time=0x7f0600be;
        public static final int yes=0x7f06002a;
        public static final int zoom_index=0x7f060062;
    }


    public static final class layout {
        public static final int activity_image_bucket=0x7f030000;
        public static final int activity_image_grid=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_navigation=0x7f030003;
        public static final int activity_photo=0x7f030004;
        public static final int activity_start_page=0x7f030005;
        public static final int advert_page_item_layout=0x7f030006;
        public static final int advert_page_layout=0x7f030007;
        public static final int album_title_layout=0x7f030008;
        public static final int base_title_bar_layout=0x7f030009;
        public static final int bottom_popup_layout=0x7f03000a;
        public static final int common_progress=0x7f03000b;
        public static final int common_title=0x7f03000c;
        public static final int define_camera_activity=0x7f03000d;
        public static final int define_camera_control_left=0x7f03000e;
        public static final int define_camera_control_right=0x7f03000f;
        public static final int define_camera_flash_mode_menu=0x7f030010;
        public static final int define_camera_setting_list_view=0x7f030011;
        public static final int define_camera_setting_menu=0x7f030012;
        public static final int dialog_list_item_select=0x7f030013;
        public static final int dialog_progress_view=0x7f030014;
        public static final int dialog_select_list_view=0x7f030015;
        public static final int dialog_view=0x7f030016;
        public static final int fragment_navigation_map=0x7f030017;
        public static final int grid_item_advert_point=0x7f030018;
        public static final int grid_refresh_view=0x7f030019;
        public static final int img_list_activity=0x7f03001a;
        public static final int img_list_item=0x7f03001b;
        public static final int indicator_layout=0x7f03001c;
        public static final int item_image_bucket=0x7f03001d;
        public static final int item_image_grid=0x7f03001e;
        public static final int layout_advert_viewpager=0x7f03001f;
        public static final int layout_date_picker=0x7f030020;
        public static final int layout_edittext_validator=0x7f030021;
        public static final int layout_map_view=0x7f030022;
        public static final int layout_validator_popup=0x7f030023;
        public static final int layout_wheel_item=0x7f030024;
        public static final int list_container=0x7f030025;
        public static final int list_grid_view=0x7f030026;
        public static final int list_item_middle=0x7f030027;
        public static final int list_item_single=0x7f030028;
        public static final int list_refresh_view=0x7f030029;
        public static final int list_sort_grid_item=0x7f03002a;
        public static final int page_tab_strip_layout=0x7f03002b;
        public static final int pull_footer_view=0x7f03002c;
        public static final int pull_header_view=0x7f03002d;
        public static final int render_type_default=0x7f03002e;
        public static final int render_type_text=0x7f03002f;
        public static final int scroll_refresh_view=0x7f030030;
        public static final int slider_layout=0x7f030031;
        public static final int swipeback_layout=0x7f030032;
        public static final int title_bar_layout=0x7f030033;
        public static final int top_popup_layout=0x7f030034;
        public static final int update_ver_dialog=0x7f030035;
        public static final int view_empty=0x7f030036;
        public static final int view_error=0x7f030037;
        public static final int view_loading=0x7f030038;
    }


    public static final class menu {
        public static final int main=0x7f0c0000;
    }


    public static final class string {
        public static final int action_settings=0x7f0a0030;
        public static final int activity_name=0x7f0a003c;
        public static final int app_name=0x7f0a002f;
        public static final int camera_flash=0x7f0a0014;
        public static final int camera_photo_quality=0x7f0a0010;
        public static final int camera_setting=0x7f0a000c;
        public static final int camera_whitebalance=0x7f0a0011;
        public static final int cannot_connect_camera=0x7f0a0013;
        public static final int details_ok=0x7f0a000f;
        public static final int email_is_format_error=0x7f0a0037;
        public static final int email_is_null=0x7f0a0036;
        public static final int gallery_camera_bucket_name=0x7f0a000d;
        public static final int hello_world=0x7f0a0031;
        public static final int image_file_name_format=0x7f0a0015;
        public static final int launcher_name=0x7f0a003b;
        public static final int loading=0x7f0a003d;
        public static final int mobile_is_format_error=0x7f0a0039;
        public static final int mobile_is_null=0x7f0a0038;
        public static final int no_way_to_open_audio=0x7f0a0003;
        public static final int no_way_to_open_file=0x7f0a0009;
        public static final int no_way_to_open_image=0x7f0a0001;
        public static final int no_way_to_open_video=0x7f0a0005;
        public static final int no_way_to_send_file=0x7f0a0007;
        public static final int no_way_to_visit_market=0x7f0a000a;
        public static final int off_touch_take_pic=0x7f0a0026;
        public static final int on_touch_take_pic=0x7f0a0025;
        public static final int pref_camera_picturesize_entry_1024x768=0x7f0a0022;
        public static final int pref_camera_picturesize_entry_1280x960=0x7f0a0021;
        public static final int pref_camera_picturesize_entry_1600x1200=0x7f0a0020;
        public static final int pref_camera_picturesize_entry_2048x1536=0x7f0a001f;
        public static final int pref_camera_picturesize_entry_2560x1920=0x7f0a001e;
        public static final int pref_camera_picturesize_entry_2592x1936=0x7f0a001d;
        public static final int pref_camera_picturesize_entry_2592x1944=0x7f0a001c;
        public static final int pref_camera_picturesize_entry_320x240=0x7f0a0024;
        public static final int pref_camera_picturesize_entry_3264x2448=0x7f0a001b;
        public static final int pref_camera_picturesize_entry_640x480=0x7f0a0023;
        public static final int pref_camera_whitebalance_entry_auto=0x7f0a0016;
        public static final int pref_camera_whitebalance_entry_cloudy=0x7f0a001a;
        public static final int pref_camera_whitebalance_entry_daylight=0x7f0a0019;
        public static final int pref_camera_whitebalance_entry_fluorescent=0x7f0a0018;
        public static final int pref_camera_whitebalance_entry_incandescent=0x7f0a0017;
        public static final int pwd_is_len_error=0x7f0a0033;
        public static final int pwd_is_null=0x7f0a0032;
        public static final int pwdconfirm_is_equals=0x7f0a0035;
        public static final int pwdconfirm_is_null=0x7f0a0034;
        public static final int range_is_error=0x7f0a003a;
        public static final int simple_network_error=0x7f0a002e;
        public static final int storage_camera_error_title=0x7f0a0012;
        public static final int switch_to_camera_lable=0x7f0a000e;
        public static final int tip_clear_all=0x7f0a000b;
        public static final int title_open_audio=0x7f0a0002;
        public static final int title_open_file=0x7f0a0008;
        public static final int title_open_image=0x7f0a0000;
        public static final int title_open_video=0x7f0a0004;
        public static final int title_send_file=0x7f0a0006;
        public static final int unsupport_function=0x7f0a0027;
        public static final int xlistview_footer_hint_normal=0x7f0a002c;
        public static final int xlistview_footer_hint_ready=0x7f0a002d;
        public static final int xlistview_header_hint_loading=0x7f0a002a;
        public static final int xlistview_header_hint_normal=0x7f0a0028;
        public static final int xlistview_header_hint_ready=0x7f0a0029;
        public static final int xlistview_header_last_time=0x7f0a002b;
    }


    public static final class style {
        public static final int AppBaseTheme=0x7f08000d;
        public static final int AppTheme=0x7f08002d;
        public static final int CustomDialog=0x7f08000b;
        public static final int CustomProgressDialog=0x7f08000c;
        public static final int MyDialog=0x7f080030;
        public static final int MyDialogStyle2=0x7f08002e;
        public static final int NavPage=0x7f080033;
        public static final int SwipeBackLayout=0x7f080028;
        public static final int UITableView=0x7f080000;
        public static final int all_fill_parent=0x7f080029;
        public static final int all_wrap_content=0x7f08002a;
        public static final int content_page_large_count_text=0x7f080006;
        public static final int content_page_large_text=0x7f080004;
        public static final int content_page_small_text=0x7f080005;
        public static final int dialog_style=0x7f080007;
        public static final int height_fill_parent=0x7f08002c;
        public static final int line=0x7f080031;
        public static final int list_item_chevron=0x7f080003;
        public static final int list_item_middle=0x7f080001;
        public static final int list_item_single=0x7f080002;
        public static final int radio_bottom=0x7f08002f;
        public static final int simple_alpha_dialog=0x7f08000a;
        public static final int simple_dialog=0x7f080009;
        public static final int simple_line=0x7f080026;
        public static final int simple_v_line=0x7f080027;
        public static final int text12BStyle=0x7f08000e;
        public static final int text12BWHStyle=0x7f080010;
        public static final int text12BWStyle=0x7f08000f;
        public static final int text12GStyle=0x7f080011;
        public static final int text12GWHStyle=0x7f080013;
        public static final int text12GWStyle=0x7f080012;
        public static final int text14BStyle=0x7f080014;
        public static final int text14BWHStyle=0x7f080016;
        public static final int text14BWStyle=0x7f080015;
        public static final int text14GStyle=0x7f080017;
        public static final int text14GWHStyle=0x7f080019;
        public static final int text14GWStyle=0x7f080018;
        public static final int text16BStyle=0x7f08001a;
        public static final int text16BWHStyle=0x7f08001c;
        public static final int text16BWStyle=0x7f08001b;
        public static final int text16GStyle=0x7f08001d;
        public static final int text16GWHStyle=0x7f08001f;
        public static final int text16GWStyle=0x7f08001e;
        public static final int text18BStyle=0x7f080020;
        public static final int text18BWHStyle=0x7f080022;
        public static final int text18BWStyle=0x7f080021;
        public static final int text18GStyle=0x7f080023;
        public static final int text18GWHStyle=0x7f080025;
        public static final int text18GWStyle=0x7f080024;
        public static final int translucent_dialog_style=0x7f080008;
        public static final int v_line=0x7f080032;
        public static final int width_fill_parent=0x7f08002b;
    }


    public static final class styleable {
        public static final int AbsListView_cacheColorHint=0x00000006;
        public static final int AbsListView_choiceMode=0x00000009;
        public static final int AbsListView_drawSelectorOnTop=0x00000001;
        public static final int AbsListView_fastScrollAlwaysVisible=0x0000000a;
        public static final int AbsListView_fastScrollEnabled=0x00000007;
        public static final int AbsListView_listSelector=0x00000000;
        public static final int AbsListView_scrollingCache=0x00000003;
        public static final int AbsListView_smoothScrollbar=0x00000008;
        public static final int AbsListView_stackFromBottom=0x00000002;
        public static final int AbsListView_textFilterEnabled=0x00000004;
        public static final int AbsListView_transcriptMode=0x00000005;
        public static final int CircularProgress_borderWidth=0x00000000;
        public static final int CompoundButton_android_button=0x00000000;
        public static final int CompoundGroup_buttonleft=0x00000000;
        public static final int CompoundGroup_buttonmiddle=0x00000001;
        public static final int CompoundGroup_buttonright=0x00000002;
        public static final int ListView_dividerHeight=0x00000000;
        public static final int ListView_footerDividersEnabled=0x00000002;
        public static final int ListView_headerDividersEnabled=0x00000001;
        public static final int ListView_overScrollFooter=0x00000004;
        public static final int ListView_overScrollHeader=0x00000003;
        public static final int PagerIndicator_padding_bottom=0x0000000d;
        public static final int PagerIndicator_padding_left=0x0000000a;
        public static final int PagerIndicator_padding_right=0x0000000b;
        public static final int PagerIndicator_padding_top=0x0000000c;
        public static final int PagerIndicator_selected_color=0x00000002;
        public static final int PagerIndicator_selected_drawable=0x00000004;
        public static final int PagerIndicator_selected_height=0x00000007;
        public static final int PagerIndicator_selected_padding_bottom=0x00000011;
        public static final int PagerIndicator_selected_padding_left=0x0000000e;
        public static final int PagerIndicator_selected_padding_right=0x0000000f;
        public static final int PagerIndicator_selected_padding_top=0x00000010;
        public static final int PagerIndicator_selected_width=0x00000006;
        public static final int PagerIndicator_shape=0x00000001;
        public static final int PagerIndicator_unselected_color=0x00000003;
        public static final int PagerIndicator_unselected_drawable=0x00000005;
        public static final int PagerIndicator_unselected_height=0x00000009;
        public static final int PagerIndicator_unselected_padding_bottom=0x00000015;
        public static final int PagerIndicator_unselected_padding_left=0x00000012;
        public static final int PagerIndicator_unselected_padding_right=0x00000013;
        public static final int PagerIndicator_unselected_padding_top=0x00000014;
        public static final int PagerIndicator_unselected_width=0x00000008;
        public static final int PagerIndicator_visibility=0x00000000;
        public static final int PagerSlidingTabStrip_pstsDividerColor=0x00000002;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=0x00000005;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=0x00000000;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=0x00000003;
        public static final int PagerSlidingTabStrip_pstsScrollOffset=0x00000007;
        public static final int PagerSlidingTabStrip_pstsShouldExpand=0x00000009;
        public static final int PagerSlidingTabStrip_pstsTabBackground=0x00000008;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=0x00000006;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=0x0000000a;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=0x00000001;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=0x00000004;
        public static final int PinterestLikeAdapterView_plaColumnNumber=0x00000000;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft=0x00000002;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight=0x00000003;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber=0x00000001;
        public static final int ShaderImageView_siBorderAlpha=0x00000003;
        public static final int ShaderImageView_siBorderColor=0x00000001;
        public static final int ShaderImageView_siBorderWidth=0x00000002;
        public static final int ShaderImageView_siForeground=0x00000004;
        public static final int ShaderImageView_siRadius=0x00000005;
        public static final int ShaderImageView_siSquare=0x00000000;
        public static final int SliderLayout_auto_cycle=0x00000001;
        public static final int SliderLayout_indicator_visibility=0x00000000;
        public static final int SliderLayout_pager_animation=0x00000002;
        public static final int SliderLayout_pager_animation_span=0x00000003;
        public static final int SlidingLayer_close_on_tapEnabled=0x00000002;
        public static final int SlidingLayer_shadow_drawable=0x00000000;
        public static final int SlidingLayer_shadow_width=0x00000001;
        public static final int SlidingLayer_stickTo=0x00000003;
        public static final int SwipeBackLayout_edge_flag=0x00000001;
        public static final int SwipeBackLayout_edge_size=0x00000000;
        public static final int SwipeBackLayout_shadow_bottom=0x00000004;
        public static final int SwipeBackLayout_shadow_left=0x00000002;
        public static final int SwipeBackLayout_shadow_right=0x00000003;
        public static final int Themes_PagerIndicatorStyle=0x00000001;
        public static final int Themes_SliderStyle=0x00000000;
        public static final int UICardButton_image=0x00000002;
        public static final int UICardButton_subtitle=0x00000001;
        public static final int UICardButton_title=0x00000000;
        public static final int ViewGroup_addStatesFromChildren=0x00000007;
        public static final int ViewGroup_alwaysDrawnWithCache=0x00000006;
        public static final int ViewGroup_animateLayoutChanges=0x00000000;
        public static final int ViewGroup_animationCache=0x00000004;
        public static final int ViewGroup_clipChildren=0x00000001;
        public static final int ViewGroup_clipToPadding=0x00000002;
        public static final int ViewGroup_descendantFocusability=0x00000008;
        public static final int ViewGroup_layoutAnimation=0x00000003;
        public static final int ViewGroup_persistentDrawingCache=0x00000005;
        public static final int ViewGroup_splitMotionEvents=0x00000009;
        public static final int View_accessibilityFocusable=0x00000041;
        public static final int View_alpha=0x00000031;
        public static final int View_clickable=0x00000023;
        public static final int View_contentDescription=0x0000002e;
        public static final int View_drawingCacheQuality=0x00000027;
        public static final int View_duplicateParentState=0x00000029;
        public static final int View_fadeScrollbars=0x00000011;
        public static final int View_fadingEdge=0x0000001b;
        public static final int View_fadingEdgeLength=0x0000001d;
        public static final int View_filterTouchesWhenObscured=0x00000026;
        public static final int View_fitsSystemWindows=0x0000000d;
        public static final int View_focusable=0x0000000b;
        public static final int View_focusableInTouchMode=0x0000000c;
        public static final int View_hapticFeedbackEnabled=0x0000002d;
        public static final int View_id=0x00000000;
        public static final int View_importantForAccessibility=0x00000040;
        public static final int View_isScrollContainer=0x00000010;
        public static final int View_keepScreenOn=0x00000028;
        public static final int View_layerType=0x0000003c;
        public static final int View_layoutDirection=0x0000003d;
        public static final int View_longClickable=0x00000024;
        public static final int View_minHeight=0x0000002a;
        public static final int View_minWidth=0x0000002b;
        public static final int View_nextFocusDown=0x00000021;
        public static final int View_nextFocusForward=0x00000022;
        public static final int View_nextFocusLeft=0x0000001e;
        public static final int View_nextFocusRight=0x0000001f;
        public static final int View_nextFocusUp=0x00000020;
        public static final int View_onClick=0x0000002f;
        public static final int View_overScrollMode=0x00000030;
        public static final int View_padding=0x00000004;
        public static final int View_paddingBottom=0x00000008;
        public static final int View_paddingEnd=0x0000000a;
        public static final int View_paddingLeft=0x00000005;
        public static final int View_paddingRight=0x00000007;
        public static final int View_paddingStart=0x00000009;
        public static final int View_paddingTop=0x00000006;
        public static final int View_requiresFadingEdge=0x0000001c;
        public static final int View_rotation=0x00000036;
        public static final int View_rotationX=0x00000037;
        public static final int View_rotationY=0x00000038;
        public static final int View_saveEnabled=0x00000025;
        public static final int View_scaleX=0x00000039;
        public static final int View_scaleY=0x0000003a;
        public static final int View_scrollX=0x00000002;
        public static final int View_scrollY=0x00000003;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack=0x00000019;
        public static final int View_scrollbarAlwaysDrawVerticalTrack=0x0000001a;
        public static final int View_scrollbarDefaultDelayBeforeFade=0x00000013;
        public static final int View_scrollbarFadeDuration=0x00000012;
        public static final int View_scrollbarSize=0x00000014;
        public static final int View_scrollbarStyle=0x0000000f;
        public static final int View_scrollbarThumbHorizontal=0x00000015;
        public static final int View_scrollbarThumbVertical=0x00000016;
        public static final int View_scrollbarTrackHorizontal=0x00000017;
        public static final int View_scrollbarTrackVertical=0x00000018;
        public static final int View_scrollbars=0x0000000e;
        public static final int View_soundEffectsEnabled=0x0000002c;
        public static final int View_tag=0x00000001;
        public static final int View_textAlignment=0x0000003f;
        public static final int View_textDirection=0x0000003e;
        public static final int View_transformPivotX=0x00000034;
        public static final int View_transformPivotY=0x00000035;
        public static final int View_translationX=0x00000032;
        public static final int View_translationY=0x00000033;
        public static final int View_verticalScrollbarPosition=0x0000003b;
        public static final int netImg_imgError=0x00000000;
        public static final int netImg_imgUrl=0x00000002;
        public static final int netImg_imgloading=0x00000001;
        public static final int[] AbsListView={
                0x7f010072,0x7f010073,0x7f010074,
                0x7f010075,0x7f010076,0x7f010077,
                0x7f010078,0x7f010079,0x7f01007a,
                0x7f01007b,0x7f01007c
        };
        public static final int[] CircularProgress={
                0x7f01001c
        };
        public static final int[] CompoundButton={
                0x01010107
        };
        public static final int[] CompoundGroup={
                0x7f010089,0x7f01008a,0x7f01008b
        };
        public static final int[] ListView={
                0x7f01007d,0x7f01007e,0x7f01007f,
                0x7f010080,0x7f010081
        };
        public static final int[] PagerIndicator={
                0x7f010004,0x7f010005,0x7f010006,0x7f010007,
                0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,
                0x7f01000c,0x7f01000d,0x7f01000e,0x7f01000f,
                0x7f010010,0x7f010011,0x7f010012,0x7f010013,
                0x7f010014,0x7f010015,0x7f010016,0x7f010017,
                0x7f010018,0x7f010019
        };
        public static final int[] PagerSlidingTabStrip={
                0x7f01008c,0x7f01008d,0x7f01008e,0x7f01008f,
                0x7f010090,0x7f010091,0x7f010092,0x7f010093,
                0x7f010094,0x7f010095,0x7f010096
        };
        public static final int[] PinterestLikeAdapterView={
                0x7f010022,0x7f010023,0x7f010024,0x7f010025
        };
        public static final int[] ShaderImageView={
                0x7f010097,0x7f010098,0x7f010099,0x7f01009a,
                0x7f01009b,0x7f01009c
        };
        public static final int[] SliderLayout={
                0x7f010000,0x7f010001,0x7f010002,0x7f010003
        };
        public static final int[] SlidingLayer={
                0x7f010082,0x7f010083,0x7f010084,0x7f010085
        };
        /**
 * SwipeBackLayout 样式
         */
        public static final int[] SwipeBackLayout={
                0x7f01009d,0x7f01009e,0x7f01009f,0x7f0100a0,
                0x7f0100a1
        };
        public static final int[] Themes={
                0x7f01001a,0x7f01001b
        };
        public static final int[] UICardButton={
                0x7f01001d,0x7f01001e,0x7f01001f
        };
        public static final int[] View={
                0x7f010026,0x7f010027,0x7f010028,0x7f010029,
                0x7f01002a,0x7f01002b,0x7f01002c,0x7f01002d,
                0x7f01002e,0x7f01002f,0x7f010030,0x7f010031,
                0x7f010032,0x7f010033,0x7f010034,0x7f010035,
                0x7f010036,0x7f010037,0x7f010038,0x7f010039,
                0x7f01003a,0x7f01003b,0x7f01003c,0x7f01003d,
                0x7f01003e,0x7f01003f,0x7f010040,0x7f010041,
                0x7f010042,0x7f010043,0x7f010044,0x7f010045,
                0x7f010046,0x7f010047,0x7f010048,0x7f010049,
                0x7f01004a,0x7f01004b,0x7f01004c,0x7f01004d,
                0x7f01004e,0x7f01004f,0x7f010050,0x7f010051,
                0x7f010052,0x7f010053,0x7f010054,0x7f010055,
                0x7f010056,0x7f010057,0x7f010058,0x7f010059,
                0x7f01005a,0x7f01005b,0x7f01005c,0x7f01005d,
                0x7f01005e,0x7f01005f,0x7f010060,0x7f010061,
                0x7f010062,0x7f010063,0x7f010064,0x7f010065,
                0x7f010066,0x7f010067
        };
        public static final int[] ViewGroup={
                0x7f010068,0x7f010069,0x7f01006a,0x7f01006b,
                0x7f01006c,0x7f01006d,0x7f01006e,0x7f01006f,
                0x7f010070,0x7f010071
        };
        public static final int[] netImg={
                0x7f010086,0x7f010087,0x7f010088
        };
    }


    public static final class xml {
        public static final int background_tab=0x7f050000;
        public static final int background_view_rounded_middle=0x7f050001;
        public static final int background_view_rounded_single=0x7f050002;
        public static final int bgd_relatly_line=0x7f050003;
        public static final int border_last_picture=0x7f050004;
        public static final int bt_nobgd=0x7f050005;
        public static final int bt_queding=0x7f050006;
        public static final int bt_quxiao=0x7f050007;
        public static final int bt_shanchu=0x7f050008;
        public static final int btn_blue=0x7f050009;
        public static final int btn_shutter=0x7f05000a;
        public static final int chevron=0x7f05000b;
        public static final int click_selecter=0x7f05000c;
        public static final int config=0x7f05000d;
        public static final int default_item_click=0x7f05000e;
        public static final int layer_shadow=0x7f05000f;
        public static final int list_scrollbar=0x7f050010;
        public static final int loading_progressbar=0x7f050011;
        public static final int small_progressbar=0x7f050012;
        public static final int text_back=0x7f050013;
        public static final int update_left_btn_click=0x7f050014;
        public static final int update_right_btn_click=0x7f050015;
        public static final int wheel_bg=0x7f050016;
        public static final int wheel_val=0x7f050017;
    }


}
