/*
 * Holds a fixed table of named int values as public static fields of a single abstract class, with
 * no methods and no logic. Callers read a field by name to get its number; nothing here computes,
 * checks or maps values. The fields are ordered so that their values rise strictly from top to
 * bottom, following the names' character order with uppercase names first. Because no field is
 * final, readers get the current value at run time, and any assignment to a field changes it for
 * every reader that shares the loaded class.
 */
package app.resources7;

/**
 * Being abstract while declaring no abstract members, the class only blocks direct instantiation,
 * so new ViewIds() does not compile and every use goes through static access. A subclass could
 * still be declared, but static fields belong to the declaring class, so ViewIds.top and a
 * subclass's top name the same single slot rather than a copy.
 */
public abstract class ViewIds
{
    /**
     * Every field is static and not final, so none is a compile-time constant. As a result, none
     * can be used as a case label in a switch statement, and the compiler reads each value from
     * the field at run time instead of copying it into callers. Writes made from one thread
     * without synchronization are not guaranteed to be seen by other threads.
     */
    public static int BOTTOM_END=2131361794;
    /**
     * The uppercase names come first because uppercase letters sort before lowercase ones in
     * character order. That is why BOTTOM_START, at 2131361795, sits before every lowercase name,
     * and why the values keep climbing as the list moves into the lowercase block.
     */
    public static int BOTTOM_START=2131361795;
    /**
     * Values are not packed. NO_DEBUG jumps from 2131361795 to 2131361801, so no field in this
     * class holds 2131361796 through 2131361800. Code that needs the next field must read it by
     * name, not by adding one to a value.
     */
    public static int NO_DEBUG=2131361801;
    public static int SHOW_ALL=2131361804;
    public static int SHOW_PATH=2131361805;
    public static int SHOW_PROGRESS=2131361806;
    /**
     * TOP_END at 2131361808 and TOP_START at 2131361809 end the uppercase block. The class has no
     * TOP or BOTTOM without a suffix in uppercase; the lowercase top and bottom further down are
     * separate fields with their own values.
     */
    public static int TOP_END=2131361808;
    public static int TOP_START=2131361809;
    /**
     * The lowercase block begins here, one value above TOP_START (2131361809 to 2131361810), so
     * the switch from uppercase to lowercase names leaves no gap.
     */
    public static int accelerate=2131361810;
    public static int accessibility_action_clickable_span=2131361811;
    /**
     * The accessibility_custom_action_ series has 32 fields, numbered 0 to 31. They are ordered by
     * text, not by number, so _0 plus n is not _n: _0 is 2131361812, _0 plus 2 gives 2131361814,
     * which is _10, while _2 is 2131361824. To turn an index into a value, use a table built from
     * the named fields.
     */
    public static int accessibility_custom_action_0=2131361812;
    public static int accessibility_custom_action_1=2131361813;
    /**
     * The suffixes 10 to 19 sort right after 1 because the second character is compared before
     * length. That places _10 through _19 at 2131361814 through 2131361823, ahead of _2.
     */
    public static int accessibility_custom_action_10=2131361814;
    public static int accessibility_custom_action_11=2131361815;
    public static int accessibility_custom_action_12=2131361816;
    public static int accessibility_custom_action_13=2131361817;
    public static int accessibility_custom_action_14=2131361818;
    public static int accessibility_custom_action_15=2131361819;
    public static int accessibility_custom_action_16=2131361820;
    public static int accessibility_custom_action_17=2131361821;
    public static int accessibility_custom_action_18=2131361822;
    public static int accessibility_custom_action_19=2131361823;
    /**
     * _2 comes next at 2131361824, directly after _19 at 2131361823. From there, _20 through _29
     * fill 2131361825 to 2131361834 before _3 appears.
     */
    public static int accessibility_custom_action_2=2131361824;
    public static int accessibility_custom_action_20=2131361825;
    public static int accessibility_custom_action_21=2131361826;
    public static int accessibility_custom_action_22=2131361827;
    public static int accessibility_custom_action_23=2131361828;
    public static int accessibility_custom_action_24=2131361829;
    public static int accessibility_custom_action_25=2131361830;
    public static int accessibility_custom_action_26=2131361831;
    public static int accessibility_custom_action_27=2131361832;
    public static int accessibility_custom_action_28=2131361833;
    public static int accessibility_custom_action_29=2131361834;
    public static int accessibility_custom_action_3=2131361835;
    public static int accessibility_custom_action_30=2131361836;
    public static int accessibility_custom_action_31=2131361837;
    public static int accessibility_custom_action_4=2131361838;
    public static int accessibility_custom_action_5=2131361839;
    public static int accessibility_custom_action_6=2131361840;
    public static int accessibility_custom_action_7=2131361841;
    public static int accessibility_custom_action_8=2131361842;
    /**
     * _9 is the last of the series at 2131361843. The 32 values therefore fill 2131361812 through
     * 2131361843 with no gap, since 1843 minus 1812 plus 1 equals 32, even though the suffixes are
     * out of numeric order.
     */
    public static int accessibility_custom_action_9=2131361843;
    /**
     * The jump from 2131361843 to 2131361847 means no field here holds 2131361844 through
     * 2131361846.
     */
    public static int action0=2131361847;
    /**
     * actionDown, actionDownUp and actionUp are three separate fields with consecutive values,
     * 2131361848 to 2131361850. Each name must be matched exactly, because a value tells nothing
     * about how the names relate.
     */
    public static int actionDown=2131361848;
    public static int actionDownUp=2131361849;
    public static int actionUp=2131361850;
    /**
     * The action_bar group keeps the underscore after "action", which sorts after letters in
     * character order. That is why it follows actionUp, and why action_bar takes 2131361851.
     */
    public static int action_bar=2131361851;
    public static int action_bar_activity_content=2131361852;
    public static int action_bar_container=2131361853;
    public static int action_bar_root=2131361854;
    public static int action_bar_spinner=2131361855;
    public static int action_bar_subtitle=2131361856;
    public static int action_bar_title=2131361857;
    public static int action_close=2131361858;
    public static int action_container=2131361859;
    public static int action_context_bar=2131361860;
    public static int action_divider=2131361861;
    public static int action_image=2131361862;
    public static int action_menu_divider=2131361863;
    public static int action_menu_presenter=2131361864;
    public static int action_mode_bar=2131361865;
    public static int action_mode_bar_stub=2131361866;
    public static int action_mode_close_button=2131361867;
    public static int action_text=2131361868;
    public static int actions=2131361869;
    public static int activity_chooser_view_content=2131361870;
    /**
     * add at 2131361871 is followed by adjust_height at 2131361883, so eleven values in between,
     * 2131361872 to 2131361882, belong to no field in this class.
     */
    public static int add=2131361871;
    public static int adjust_height=2131361883;
    public static int adjust_width=2131361884;
    public static int alertTitle=2131361885;
    public static int aligned=2131361887;
    public static int all=2131361888;
    public static int allMonths=2131361889;
    public static int allStates=2131361890;
    /**
     * The androidx_compose_ui_view_composition_context field is an ordinary int like the rest; its
     * long prefixed name carries no special handling anywhere in this class.
     */
    public static int androidx_compose_ui_view_composition_context=2131361892;
    public static int animateToEnd=2131361894;
    public static int animateToStart=2131361895;
    public static int antiClockwise=2131361896;
    public static int anticipate=2131361897;
    public static int appBar=2131361898;
    public static int arc=2131361900;
    public static int asConfigured=2131361902;
    public static int async=2131361903;
    public static int auto=2131361904;
    public static int autoComplete=2131361905;
    public static int autoCompleteToEnd=2131361906;
    public static int autoCompleteToStart=2131361907;
    public static int automatic=2131361908;
    public static int badgeLayout=2131361910;
    public static int barrier=2131361913;
    public static int barrierDialog=2131361915;
    public static int baseline=2131361917;
    public static int bestChoice=2131361920;
    public static int blocking=2131361923;
    public static int body=2131361924;
    public static int bottom=2131361925;
    public static int bounce=2131361928;
    public static int box_count=2131361932;
    public static int branchLogoImage=2131361933;
    public static int browser_actions_header_text=2131361934;
    public static int browser_actions_menu_item_icon=2131361935;
    public static int browser_actions_menu_item_text=2131361936;
    public static int browser_actions_menu_items=2131361937;
    public static int browser_actions_menu_view=2131361938;
    public static int btn=2131361939;
    /**
     * The btn fields are spread far apart, for example btnAction at 2131361941 and btnBack at
     * 2131361951. Fields alike in name need not be close in value, so ranges of values cannot
     * stand in for groups of names.
     */
    public static int btnAction=2131361941;
    public static int btnBack=2131361951;
    public static int btnCamera=2131361956;
    public static int btnCancel=2131361957;
    public static int btnClear=2131361964;
    public static int btnClose=2131361965;
    public static int btnEnter=2131361971;
    public static int btnFilled=2131361974;
    /**
     * btnNegative at 2131361994 and btnPositive at 2131362010 are not a mirrored pair in value.
     * Any code that treats one as the other's opposite must name both fields explicitly.
     */
    public static int btnNegative=2131361994;
    public static int btnOk=2131362000;
    public static int btnPositive=2131362010;
    public static int btnRetry=2131362023;
    public static int btnRight=2131362026;
    public static int btnScrollBottom=2131362030;
    public static int btnUpdate=2131362044;
    public static int bulletView=2131362046;
    public static int button=2131362047;
    public static int buttonPanel=2131362048;
    public static int buttonRootLayout=2131362049;
    public static int cal_next_button=2131362051;
    public static int cal_prev_button=2131362052;
    public static int cal_title=2131362053;
    public static int callMeasure=2131362054;
    public static int cancel_action=2131362057;
    public static int cancel_button=2131362058;
    public static int caption=2131362059;
    public static int cardView=2131362064;
    public static int carryVelocity=2131362065;
    public static int center=2131362072;
    public static int centerCrop=2131362073;
    public static int centerInside=2131362074;
    public static int center_horizontal=2131362075;
    public static int center_vertical=2131362076;
    public static int chain=2131362077;
    public static int chain2=2131362078;
    /**
     * checkbox at 2131362100 follows chain2 at 2131362078, leaving 21 values, 2131362079 to
     * 2131362099, unheld in this class.
     */
    public static int checkbox=2131362100;
    public static int checked=2131362101;
    public static int chip=2131362102;
    public static int chip1=2131362103;
    public static int chip2=2131362104;
    public static int chip3=2131362105;
    public static int chip_group=2131362106;
    public static int chronometer=2131362111;
    public static int circle_center=2131362113;
    public static int clear_text=2131362118;
    public static int clip_horizontal=2131362120;
    public static int clip_vertical=2131362121;
    public static int clockwise=2131362122;
    public static int closest=2131362123;
    /**
     * The ten com_facebook_ fields take the consecutive values 2131362126 to 2131362135, one per
     * line in listed order.
     */
    public static int com_facebook_body_frame=2131362126;
    public static int com_facebook_button_xout=2131362127;
    public static int com_facebook_device_auth_instructions=2131362128;
    public static int com_facebook_fragment_container=2131362129;
    public static int com_facebook_login_fragment_progress_bar=2131362130;
    public static int com_facebook_smart_instructions_0=2131362131;
    public static int com_facebook_smart_instructions_or=2131362132;
    public static int com_facebook_tooltip_bubble_view_bottom_pointer=2131362133;
    public static int com_facebook_tooltip_bubble_view_text_body=2131362134;
    public static int com_facebook_tooltip_bubble_view_top_pointer=2131362135;
    /**
     * composeView at 2131362139 and compose_view_saveable_id_tag at 2131362140 are distinct fields
     * despite their similar names. The camel-case form sorts first because an uppercase V comes
     * before an underscore.
     */
    public static int composeView=2131362139;
    public static int compose_view_saveable_id_tag=2131362140;
    public static int compress=2131362141;
    public static int confirm_button=2131362142;
    public static int confirmation_code=2131362143;
    public static int constraint=2131362144;
    public static int consume_window_insets_tag=2131362146;
    public static int container=2131362147;
    /**
     * The container fields jump from 2131362147 for container to 2131362158 for containerEditText,
     * so a shared prefix gives no contiguous range.
     */
    public static int containerEditText=2131362158;
    public static int containerHeader=2131362160;
    public static int containerRoot=2131362166;
    public static int containerTotal=2131362170;
    public static int content=2131362174;
    public static int contentPanel=2131362175;
    public static int contiguous=2131362177;
    public static int continuous=2131362178;
    public static int continuousVelocity=2131362179;
    public static int coordinator=2131362180;
    public static int cos=2131362181;
    public static int counterclockwise=2131362183;
    public static int currentState=2131362185;
    public static int custom=2131362186;
    public static int customKVPField=2131362188;
    public static int customPanel=2131362189;
    public static int cut=2131362191;
    public static int cvIndicator=2131362193;
    /**
     * dataBinding is simply a field named that way, holding 2131362196; this class does nothing
     * further with it.
     */
    public static int dark=2131362195;
    public static int dataBinding=2131362196;
    public static int date_picker_actions=2131362198;
    public static int daySelectionLayout=2131362199;
    public static int dayText=2131362201;
    public static int decelerate=2131362204;
    public static int decelerateAndComplete=2131362205;
    public static int decor_content_parent=2131362206;
    public static int default_activity_button=2131362207;
    public static int deltaRelative=2131362208;
    /**
     * denim at 2131362209 follows deltaRelative at 2131362208. Names that seem unrelated can still
     * be neighbors in value, because only the text order of the names decides placement.
     */
    public static int denim=2131362209;
    public static int description=2131362211;
    public static int descriptionIcon=2131362212;
    public static int design_bottom_sheet=2131362213;
    public static int design_menu_item_action_area=2131362214;
    public static int design_menu_item_action_area_stub=2131362215;
    public static int design_menu_item_text=2131362216;
    public static int design_navigation_view=2131362217;
    public static int details_button=2131362218;
    public static int dialog_button=2131362220;
    public static int disabled=2131362227;
    public static int disjoint=2131362229;
    public static int display_always=2131362231;
    public static int divider=2131362232;
    /**
     * dragAnticlockwise at 2131362260 comes 28 values after divider at 2131362232. The eight drag
     * fields then run contiguously from 2131362260 to 2131362267.
     */
    public static int dragAnticlockwise=2131362260;
    public static int dragClockwise=2131362261;
    public static int dragDown=2131362262;
    public static int dragEnd=2131362263;
    public static int dragLeft=2131362264;
    public static int dragRight=2131362265;
    public static int dragStart=2131362266;
    public static int dragUp=2131362267;
    public static int dropdown_editable=2131362268;
    public static int dropdown_menu=2131362269;
    public static int dropdown_noneditable=2131362270;
    public static int easeIn=2131362275;
    public static int easeInOut=2131362276;
    public static int easeOut=2131362277;
    public static int east=2131362278;
    public static int edit_query=2131362284;
    public static int edit_text_id=2131362285;
    public static int edittext_dropdown_editable=2131362286;
    public static int edittext_dropdown_noneditable=2131362287;
    public static int elastic=2131362289;
    public static int enabled=2131362294;
    /**
     * end, endOfGrid, endOfRow, endToStart and end_padder all have their own values, running from
     * 2131362295 to 2131362301 with gaps. Confusing end with end_padder compiles cleanly but gives
     * a different number.
     */
    public static int end=2131362295;
    public static int endOfGrid=2131362296;
    public static int endOfRow=2131362297;
    public static int endToStart=2131362300;
    public static int end_padder=2131362301;
    public static int etInput=2131362314;
    public static int expandLayout=2131362327;
    public static int expand_activities_button=2131362331;
    public static int expanded_menu=2131362334;
    public static int export_logs_button=2131362336;
    public static int fade=2131362337;
    public static int failedLayout=2131362338;
    public static int fill=2131362340;
    public static int fill_horizontal=2131362344;
    public static int fill_vertical=2131362345;
    public static int filled=2131362346;
    public static int firstMonth=2131362350;
    public static int fitCenter=2131362352;
    public static int fitEnd=2131362353;
    public static int fitStart=2131362354;
    public static int fitXY=2131362356;
    public static int fixed=2131362357;
    public static int flip=2131362358;
    public static int floating=2131362359;
    public static int forever=2131362360;
    public static int fragment_container_view_tag=2131362362;
    public static int frost=2131362368;
    public static int fullscreen_header=2131362369;
    public static int ghost_view=2131362370;
    public static int ghost_view_holder=2131362371;
    public static int glide_custom_view_target_tag=2131362381;
    /**
     * gone, invisible and visible are independent ints here: 2131362382, 2131362524 and
     * 2131363589. The class defines no link between them beyond their names.
     */
    public static int gone=2131362382;
    public static int group_divider=2131362388;
    public static int guideline=2131362392;
    public static int hardware=2131362393;
    public static int header_title=2131362394;
    public static int hide_graphics_layer_in_inspector_tag=2131362395;
    public static int hide_ime_id=2131362396;
    public static int hide_in_inspector_tag=2131362397;
    public static int home=2131362400;
    public static int honorRequest=2131362404;
    public static int horizontal=2131362405;
    public static int horizontal_only=2131362406;
    /**
     * icon at 2131362450 follows horizontal_only at 2131362406, a gap of 43 values.
     */
    public static int icon=2131362450;
    public static int iconMenu=2131362452;
    public static int icon_group=2131362457;
    public static int icon_only=2131362458;
    public static int ignore=2131362461;
    public static int ignoreRequest=2131362462;
    public static int image=2131362463;
    public static int imageArrowDrop=2131362464;
    public static int imageView=2131362465;
    public static int imgBlueCircle=2131362470;
    public static int imgCheck=2131362475;
    public static int imgIcon=2131362486;
    /**
     * imgLeft and imgLeftIcon, at 2131362488 and 2131362489, are different fields from leftIcon at
     * 2131362682 and ivlLeftIcon at 2131362591. Swapping these look-alike names changes the value
     * a caller receives without any compile error.
     */
    public static int imgLeft=2131362488;
    public static int imgLeftIcon=2131362489;
    public static int imgMinus=2131362492;
    public static int imgNewBadge=2131362494;
    public static int imgPicture=2131362497;
    public static int imgPlus=2131362498;
    public static int imgRight=2131362501;
    public static int imgRightIcon=2131362502;
    public static int imgSearch=2131362504;
    public static int immediateStop=2131362509;
    public static int included=2131362510;
    public static int info=2131362512;
    public static int inline=2131362513;
    public static int inputField=2131362515;
    public static int inputFieldCount=2131362516;
    public static int inputFieldError=2131362517;
    public static int inputFieldTitle=2131362518;
    public static int inputText=2131362522;
    public static int inspection_slot_table_set=2131362523;
    public static int invisible=2131362524;
    public static int inward=2131362525;
    public static int italic=2131362527;
    public static int item_touch_helper_previous_elevation=2131362532;
    public static int ivBadge=2131362536;
    public static int ivBullet=2131362539;
    public static int ivCancelEnd=2131362541;
    public static int ivCancelStart=2131362542;
    public static int ivDaySelection=2131362547;
    /**
     * The iv fields from ivBadge to ivlLeftIcon lie between 2131362536 and 2131362591, with gaps.
     * ivlLeftIcon sorts last among them because a lowercase l comes after every uppercase letter.
     */
    public static int ivHead=2131362551;
    public static int ivIcon=2131362553;
    public static int ivKnob=2131362554;
    public static int ivNavi=2131362560;
    public static int ivNetworkFailed=2131362561;
    public static int ivNew=2131362562;
    public static int ivPlay=2131362566;
    public static int ivPlayGrey=2131362567;
    public static int ivProfile=2131362570;
    public static int ivReplyClose=2131362573;
    public static int ivSending=2131362580;
    public static int ivTab=2131362584;
    public static int ivThumbnail=2131362585;
    public static int ivTooltipArrowTop=2131362586;
    public static int ivTooltipEdge=2131362587;
    public static int ivlLeftIcon=2131362591;
    public static int jumpToEnd=2131362592;
    public static int jumpToStart=2131362593;
    public static int keyEditText=2131362594;
    /**
     * labelB1 and labelB3 take adjacent values, 2131362595 and 2131362596. The class has no
     * labelB2, so the digit suffixes are not positions.
     */
    public static int labelB1=2131362595;
    public static int labelB3=2131362596;
    public static int labelBtn=2131362597;
    public static int labelMenu=2131362598;
    public static int labeled=2131362599;
    public static int large=2131362600;
    /**
     * The layout fields run from layout at 2131362603 to layoutVideoSaveSuccess at 2131362677,
     * with many gaps, for example 2131362613 to 2131362618 between layoutBtnConsulting and
     * layoutCaution.
     */
    public static int layout=2131362603;
    public static int layoutBottomButton=2131362610;
    public static int layoutBottomContent=2131362611;
    public static int layoutBox=2131362612;
    public static int layoutBtnConsulting=2131362613;
    public static int layoutCaution=2131362618;
    public static int layoutContent=2131362625;
    public static int layoutDate=2131362629;
    public static int layoutFloatingMessage=2131362639;
    public static int layoutImageSaveSuccess=2131362643;
    public static int layoutInput=2131362644;
    public static int layoutInputField=2131362645;
    public static int layoutMediaSelectors=2131362647;
    public static int layoutMessage=2131362648;
    public static int layoutMessageContent=2131362649;
    public static int layoutMessageDate=2131362650;
    public static int layoutReplyMessage=2131362662;
    public static int layoutRetry=2131362663;
    public static int layoutReturnToReplyMessage=2131362664;
    public static int layoutRoot=2131362667;
    public static int layoutToFirst=2131362674;
    public static int layoutToolbar=2131362675;
    public static int layoutTooltip=2131362676;
    public static int layoutVideoSaveSuccess=2131362677;
    public static int left=2131362680;
    public static int leftIcon=2131362682;
    public static int leftToRight=2131362683;
    public static int license=2131362685;
    public static int license_activity_scrollview=2131362686;
    public static int license_activity_textview=2131362687;
    public static int license_list=2131362688;
    public static int light=2131362689;
    /**
     * line1 and line3 are adjacent at 2131362691 and 2131362692, with no line2 field, just as the
     * labelB pair above lacks a middle entry.
     */
    public static int line1=2131362691;
    public static int line3=2131362692;
    public static int linear=2131362694;
    public static int linearLayout=2131362695;
    public static int linkingValidatorButton=2131362696;
    public static int linkingValidatorDropdownMenu=2131362697;
    public static int linkingValidatorEditText=2131362698;
    public static int linkingValidatorHeader=2131362699;
    /**
     * linkingValidatorRow1 through Row6 run contiguously from 2131362700 to 2131362705. In this
     * listing Row1 plus k happens to equal Row(k+1) for k from 0 to 5, but that comes only from
     * the current values.
     */
    public static int linkingValidatorRow1=2131362700;
    public static int linkingValidatorRow2=2131362701;
    public static int linkingValidatorRow3=2131362702;
    public static int linkingValidatorRow4=2131362703;
    public static int linkingValidatorRow5=2131362704;
    public static int linkingValidatorRow6=2131362705;
    public static int linkingValidatorRowActionButton=2131362706;
    public static int linkingValidatorRowDebugButton=2131362707;
    public static int linkingValidatorRowInfoButton=2131362708;
    public static int linkingValidatorRowTitleText=2131362709;
    public static int linkingValidatorRows=2131362710;
    public static int linkingValidatorText=2131362711;
    public static int linkingValidatorTitle=2131362712;
    public static int listMode=2131362713;
    public static int list_item=2131362716;
    public static int lottieVideoLoading=2131362732;
    public static int lottie_layer_name=2131362734;
    public static int mainContent=2131362737;
    public static int managerImage=2131362740;
    public static int masked=2131362745;
    public static int match_constraint=2131362746;
    public static int match_parent=2131362747;
    /**
     * The material_ fields take the 19 consecutive values 2131362748 through 2131362766, matching
     * the 19 lines from material_clock_display to material_value_index.
     */
    public static int material_clock_display=2131362748;
    public static int material_clock_face=2131362749;
    public static int material_clock_hand=2131362750;
    public static int material_clock_period_am_button=2131362751;
    public static int material_clock_period_pm_button=2131362752;
    public static int material_clock_period_toggle=2131362753;
    public static int material_hour_text_input=2131362754;
    public static int material_hour_tv=2131362755;
    public static int material_label=2131362756;
    public static int material_minute_text_input=2131362757;
    public static int material_minute_tv=2131362758;
    public static int material_textinput_timepicker=2131362759;
    public static int material_timepicker_cancel_button=2131362760;
    public static int material_timepicker_container=2131362761;
    public static int material_timepicker_edit_text=2131362762;
    public static int material_timepicker_mode_button=2131362763;
    public static int material_timepicker_ok_button=2131362764;
    public static int material_timepicker_view=2131362765;
    public static int material_value_index=2131362766;
    public static int matrix=2131362767;
    public static int media=2131362768;
    public static int media_actions=2131362769;
    public static int medium=2131362770;
    public static int message=2131362772;
    public static int messageLayout=2131362773;
    public static int messenger_send_button=2131362774;
    public static int middle=2131362775;
    public static int mini=2131362777;
    public static int modifyCaption=2131362779;
    public static int month_grid=2131362780;
    public static int month_navigation_bar=2131362781;
    public static int month_navigation_fragment_toggle=2131362782;
    public static int month_navigation_next=2131362783;
    public static int month_navigation_previous=2131362784;
    public static int month_title=2131362785;
    public static int motion_base=2131362788;
    /**
     * The mtrl_ fields take the 23 consecutive values 2131362789 through 2131362811, again one per
     * line.
     */
    public static int mtrl_anchor_parent=2131362789;
    public static int mtrl_calendar_day_selector_frame=2131362790;
    public static int mtrl_calendar_days_of_week=2131362791;
    public static int mtrl_calendar_frame=2131362792;
    public static int mtrl_calendar_main_pane=2131362793;
    public static int mtrl_calendar_months=2131362794;
    public static int mtrl_calendar_selection_frame=2131362795;
    public static int mtrl_calendar_text_input_frame=2131362796;
    public static int mtrl_calendar_year_selector_frame=2131362797;
    public static int mtrl_card_checked_layer_id=2131362798;
    public static int mtrl_child_content_container=2131362799;
    public static int mtrl_internal_children_alpha_tag=2131362800;
    public static int mtrl_motion_snapshot_view=2131362801;
    public static int mtrl_picker_fullscreen=2131362802;
    public static int mtrl_picker_header=2131362803;
    public static int mtrl_picker_header_selection_text=2131362804;
    public static int mtrl_picker_header_title_and_selection=2131362805;
    public static int mtrl_picker_header_toggle=2131362806;
    public static int mtrl_picker_text_input_date=2131362807;
    public static int mtrl_picker_text_input_range_end=2131362808;
    public static int mtrl_picker_text_input_range_start=2131362809;
    public static int mtrl_picker_title_text=2131362810;
    public static int mtrl_view_tag_bottom_padding=2131362811;
    public static int multiply=2131362812;
    public static int name=2131362814;
    public static int nav_controller_view_tag=2131362821;
    public static int nav_host_fragment_container=2131362830;
    public static int navigationBar=2131362831;
    public static int navigation_bar_item_active_indicator_view=2131362832;
    public static int navigation_bar_item_icon_container=2131362833;
    public static int navigation_bar_item_icon_view=2131362834;
    public static int navigation_bar_item_labels_group=2131362835;
    public static int navigation_bar_item_large_label_view=2131362836;
    public static int navigation_bar_item_small_label_view=2131362837;
    public static int navigation_header_container=2131362838;
    public static int neverCompleteToEnd=2131362841;
    public static int neverCompleteToStart=2131362842;
    public static int never_display=2131362843;
    public static int noState=2131362847;
    public static int no_licenses_text=2131362848;
    public static int none=2131362849;
    public static int normal=2131362850;
    public static int north=2131362851;
    public static int notification_background=2131362854;
    public static int notification_main_column=2131362855;
    public static int notification_main_column_container=2131362856;
    /**
     * off at 2131362857 is followed by on at 2131362887, so 29 values in between belong to no
     * field here.
     */
    public static int off=2131362857;
    public static int on=2131362887;
    public static int onAttachStateChangeListener=2131362888;
    public static int onDateChanged=2131362889;
    public static int open_graph=2131362906;
    public static int outline=2131362912;
    public static int outward=2131362913;
    public static int overshoot=2131362914;
    public static int packed=2131362915;
    public static int page=2131362916;
    public static int paged=2131362917;
    public static int parallax=2131362919;
    public static int parent=2131362920;
    public static int parentPanel=2131362921;
    public static int parentRelative=2131362922;
    public static int parent_matrix=2131362923;
    public static int pass_or_fail_symbol_text=2131362926;
    public static int password_toggle=2131362927;
    public static int path=2131362928;
    public static int pathRelative=2131362929;
    public static int percent=2131362933;
    public static int pin=2131362939;
    public static int position=2131362943;
    public static int postLayout=2131362944;
    public static int priceOrTimeImage=2131362948;
    public static int priceOrTimeLayout=2131362949;
    /**
     * progressBar at 2131362953 and progress_bar at 2131362954 are two distinct fields. Name style
     * alone separates them, and each must be used by its exact spelling.
     */
    public static int progressBar=2131362953;
    public static int progress_bar=2131362954;
    public static int progress_circular=2131362955;
    public static int progress_horizontal=2131362956;
    public static int radio=2131362961;
    public static int rectangles=2131362967;
    public static int regularCaption=2131362970;
    public static int report_drawn=2131362972;
    public static int reservedExplainLayout=2131362979;
    public static int restart=2131362980;
    public static int reverse=2131362981;
    public static int reverseSawtooth=2131362982;
    public static int right=2131362987;
    public static int rightButton=2131362988;
    public static int rightToLeft=2131362989;
    public static int right_icon=2131362990;
    public static int right_side=2131362991;
    public static int rootLayout=2131362997;
    public static int rootView=2131363000;
    public static int roundBgView=2131363001;
    public static int rounded=2131363003;
    public static int row_index_key=2131363004;
    public static int rvButtons=2131363010;
    public static int rvChat=2131363014;
    public static int rvFaq=2131363017;
    public static int rvFaqVertical=2131363018;
    public static int rvImageSlider=2131363024;
    public static int save_non_transition_alpha=2131363043;
    public static int save_overlay_view=2131363044;
    public static int sawtooth=2131363045;
    public static int scale=2131363046;
    public static int screen=2131363048;
    public static int scrollIndicatorDown=2131363050;
    public static int scrollIndicatorUp=2131363051;
    public static int scrollView=2131363052;
    public static int scrollable=2131363053;
    public static int sdk_version=2131363055;
    public static int search_badge=2131363056;
    public static int search_bar=2131363057;
    public static int search_button=2131363058;
    public static int search_close_btn=2131363059;
    public static int search_edit_frame=2131363060;
    public static int search_go_btn=2131363061;
    public static int search_mag_icon=2131363062;
    public static int search_plate=2131363063;
    public static int search_src_text=2131363064;
    public static int search_voice_btn=2131363065;
    public static int select_dialog_listview=2131363072;
    public static int selected=2131363073;
    public static int selection_type=2131363076;
    public static int sendingVideoLayout=2131363077;
    public static int sendingVideoThumbnail=2131363078;
    public static int sharedValueSet=2131363083;
    public static int sharedValueUnset=2131363084;
    public static int shortcut=2131363085;
    public static int sin=2131363089;
    public static int skipped=2131363092;
    public static int slide=2131363093;
    public static int sliding_pane_detail_container=2131363094;
    public static int sliding_pane_layout=2131363095;
    public static int small=2131363096;
    public static int smallRightIcon=2131363098;
    public static int smallTitle=2131363099;
    /**
     * snackbarButton and snackbarText, at 2131363102 and 2131363103, are separate from
     * snackbar_action and snackbar_text, at 2131363104 and 2131363105. The camel-case pair sorts
     * first because uppercase letters come before an underscore.
     */
    public static int snackbarButton=2131363102;
    public static int snackbarText=2131363103;
    public static int snackbar_action=2131363104;
    public static int snackbar_text=2131363105;
    public static int software=2131363108;
    public static int south=2131363109;
    public static int space=2131363110;
    public static int spacer=2131363111;
    public static int special_effects_controller_view_tag=2131363112;
    public static int spline=2131363115;
    public static int split_action_bar=2131363116;
    public static int spread=2131363117;
    public static int spread_inside=2131363118;
    public static int spring=2131363119;
    public static int square=2131363120;
    public static int src_atop=2131363121;
    public static int src_in=2131363122;
    public static int src_over=2131363123;
    public static int standard=2131363128;
    public static int start=2131363129;
    public static int startHorizontal=2131363130;
    public static int startToEnd=2131363133;
    public static int startVertical=2131363134;
    public static int staticLayout=2131363135;
    public static int staticPostLayout=2131363136;
    public static int status_bar_latest_event_content=2131363138;
    public static int stop=2131363141;
    public static int stretch=2131363168;
    public static int submenuarrow=2131363170;
    public static int submit_area=2131363171;
    public static int tabMode=2131363181;
    /**
     * The 13 tag_ fields fill 2131363183 through 2131363195 contiguously, in the text order of
     * their names.
     */
    public static int tag_accessibility_actions=2131363183;
    public static int tag_accessibility_clickable_spans=2131363184;
    public static int tag_accessibility_heading=2131363185;
    public static int tag_accessibility_pane_title=2131363186;
    public static int tag_on_apply_window_listener=2131363187;
    public static int tag_on_receive_content_listener=2131363188;
    public static int tag_on_receive_content_mime_types=2131363189;
    public static int tag_screen_reader_focusable=2131363190;
    public static int tag_state_description=2131363191;
    public static int tag_transition_group=2131363192;
    public static int tag_unhandled_key_event_manager=2131363193;
    public static int tag_unhandled_key_listeners=2131363194;
    public static int tag_window_insets_animation_callback=2131363195;
    /**
     * The eight numbered test_ fields run from 2131363197 to 2131363204. Their text order matches
     * their numeric order only because every number is a single digit, so a test_10 name would
     * sort between test_1 and test_2.
     */
    public static int test_1_auto_instance_validator_row=2131363197;
    public static int test_2_verify_branch_keys=2131363198;
    public static int test_3_verify_package_name=2131363199;
    public static int test_4_verify_uri_scheme=2131363200;
    public static int test_5_verify_app_links=2131363201;
    public static int test_6_verify_custom_domain=2131363202;
    public static int test_7_domain_intent_filters=2131363203;
    public static int test_8_alternate_domain_intent_filters=2131363204;
    public static int test_checkbox_android_button_tint=2131363205;
    public static int test_checkbox_app_button_tint=2131363206;
    public static int test_deep_linking_button=2131363207;
    public static int test_radiobutton_android_button_tint=2131363208;
    public static int test_radiobutton_app_button_tint=2131363209;
    public static int text=2131363210;
    public static int text2=2131363211;
    public static int textFieldSub=2131363213;
    public static int textFieldTitle=2131363214;
    public static int textGroup=2131363215;
    public static int textLayout=2131363216;
    public static int textSpacerNoButtons=2131363217;
    public static int textSpacerNoTitle=2131363218;
    /**
     * textView, textView2 and textView6 take 2131363221, 2131363222 and 2131363224. No field holds
     * 2131363223, and the name suffixes do not predict the values.
     */
    public static int textView=2131363221;
    public static int textView2=2131363222;
    public static int textView6=2131363224;
    /**
     * textWatcher at 2131363226 comes before text_input_end_icon at 2131363227 because an
     * uppercase W sorts before an underscore, and textinput_counter follows because lowercase i
     * sorts after an underscore.
     */
    public static int textWatcher=2131363226;
    public static int text_input_end_icon=2131363227;
    public static int text_input_error_icon=2131363228;
    public static int text_input_start_icon=2131363229;
    public static int textinput_counter=2131363230;
    public static int textinput_error=2131363231;
    public static int textinput_helper_text=2131363232;
    public static int textinput_placeholder=2131363233;
    public static int textinput_prefix_text=2131363234;
    public static int textinput_suffix_text=2131363235;
    public static int time=2131363237;
    public static int title=2131363238;
    public static int title2=2131363239;
    public static int titleDividerNoCustom=2131363251;
    public static int title_template=2131363267;
    public static int title_text=2131363268;
    public static int todayText=2131363269;
    public static int toolbar=2131363271;
    public static int toolbarTitle=2131363272;
    public static int top=2131363275;
    public static int topPanel=2131363278;
    public static int touch_outside=2131363280;
    /**
     * The five transition_ fields fill 2131363284 through 2131363288 without gaps.
     */
    public static int transition_current_scene=2131363284;
    public static int transition_layout_save=2131363285;
    public static int transition_position=2131363286;
    public static int transition_scene_layoutid_cache=2131363287;
    public static int transition_transform=2131363288;
    public static int triangle=2131363289;
    /**
     * The tv fields, from tvBadgeCount at 2131363296 to tvWebViewAddress at 2131363487, are widely
     * spaced, for example tvCartCount at 2131363306 and tvCautionLateTime at 2131363310.
     */
    public static int tvBadgeCount=2131363296;
    public static int tvBullet=2131363301;
    public static int tvCartCount=2131363306;
    public static int tvCautionLateTime=2131363310;
    public static int tvContent=2131363322;
    public static int tvDate=2131363327;
    public static int tvDaySelection=2131363330;
    public static int tvDesc=2131363337;
    public static int tvDescription=2131363339;
    public static int tvDetail=2131363340;
    public static int tvDummy=2131363345;
    public static int tvEnd=2131363353;
    public static int tvFaqTitle=2131363359;
    public static int tvGuideMsg=2131363365;
    public static int tvIndicatorIndex=2131363372;
    public static int tvMessage=2131363385;
    public static int tvMessageContent=2131363386;
    public static int tvMessageDate=2131363387;
    public static int tvMsg=2131363392;
    public static int tvNotice=2131363398;
    public static int tvNumber=2131363400;
    public static int tvPhotoAlbum=2131363415;
    public static int tvPlayTime=2131363417;
    public static int tvPostScript=2131363420;
    public static int tvPrice=2131363421;
    public static int tvPriceOrTime=2131363423;
    public static int tvReplyButtonText=2131363431;
    public static int tvReplyMessageContent=2131363432;
    public static int tvReplyMessageTitle=2131363433;
    public static int tvRight=2131363437;
    public static int tvRight2=2131363438;
    public static int tvSave=2131363441;
    public static int tvSelector=2131363449;
    public static int tvSub=2131363465;
    public static int tvSubTitle=2131363466;
    public static int tvSystemMessage=2131363470;
    public static int tvTakePhoto=2131363472;
    public static int tvTakeVideo=2131363473;
    public static int tvText=2131363474;
    public static int tvTitle=2131363478;
    public static int tvTooltip=2131363480;
    public static int tvWarning=2131363483;
    public static int tvWebViewAddress=2131363487;
    /**
     * txtDesc, txtHost, txtMenuName, txtTitle and txtValue are separate from the tv fields with
     * similar meanings, such as tvDesc at 2131363337. Each prefix must be chosen exactly.
     */
    public static int txtDesc=2131363504;
    public static int txtHost=2131363510;
    public static int txtMenuName=2131363513;
    public static int txtTitle=2131363537;
    public static int txtValue=2131363539;
    public static int unchecked=2131363542;
    public static int underline=2131363543;
    public static int uniform=2131363544;
    public static int unknown=2131363545;
    public static int unlabeled=2131363546;
    public static int up=2131363547;
    public static int valueEditText=2131363550;
    public static int vertical=2131363551;
    public static int vertical_only=2131363552;
    public static int videoInfoLayout=2131363553;
    public static int videoThumbnail=2131363554;
    public static int videoThumbnailLayout=2131363555;
    public static int viewMessageDate=2131363570;
    public static int viewNotice=2131363573;
    public static int viewPaymentLayout=2131363576;
    public static int viewProfile=2131363578;
    public static int viewTitleHeader=2131363580;
    public static int view_offset_helper=2131363582;
    public static int view_transition=2131363583;
    /**
     * The four view_tree_ fields fill 2131363584 through 2131363587 consecutively.
     */
    public static int view_tree_lifecycle_owner=2131363584;
    public static int view_tree_on_back_pressed_dispatcher_owner=2131363585;
    public static int view_tree_saved_state_registry_owner=2131363586;
    public static int view_tree_view_model_store_owner=2131363587;
    public static int visible=2131363589;
    public static int visible_removing_fragment_view_tag=2131363590;
    public static int warningMessage=2131363594;
    public static int webView=2131363597;
    public static int west=2131363600;
    public static int wide=2131363601;
    public static int withinBounds=2131363603;
    public static int wrap=2131363605;
    public static int wrap_content=2131363606;
    public static int wrap_content_constrained=2131363607;
    public static int wrapped_composition_tag=2131363608;
    /**
     * x_left and x_right take 2131363610 and 2131363611, leaving 2131363609 unheld just before
     * them.
     */
    public static int x_left=2131363610;
    public static int x_right=2131363611;
    /**
     * This last field, at 2131363612, holds the largest value; the smallest is BOTTOM_END at
     * 2131361794. The 757 fields therefore cover 757 of the 1819 values in that span, leaving 1062
     * unused. Only 16120035 remains below Integer.MAX_VALUE, so adding more than that to this
     * value overflows to a negative int. No field holds zero or a negative number.
     */
    public static int zero_corner_chip=2131363612;
}
