/*
 * Holds one public static int per name, and nothing in the class computes, loads or checks a
 * value, so each use such as TextStyles.AppTheme is a plain static field read. The fields are not
 * final, so none of them is a compile-time constant: a reader gets whatever the field holds when
 * the read runs, and any assignment made elsewhere is what every later reader sees. Declaration
 * order follows the names, not the numbers, so values ascend only in runs, and values absent from
 * the class leave gaps between runs. The smallest value is 2132017152 and the largest is
 * 2132018611; both fit in a Java int.
 */
package app.resources;

/**
 * The class is abstract and declares no constructor, so it cannot be instantiated directly. All
 * members are static, and code reaches them through the class name without any instance. Because
 * no field is final, a switch statement cannot use these names as case labels, since Java requires
 * constant expressions there. Code that needs to branch on one of these values has to compare them
 * with if and equals tests instead.
 */
public abstract class TextStyles {
    /**
     * AlertDialog_AppCompat is 2132017155, yet the two Alert_Button fields declared after it hold
     * 2132017152 and 2132017153. Sorting by name therefore does not sort by value, even at the
     * very top of the class. Code that walks the fields in declaration order, for example through
     * reflection, must not assume the numbers increase. Code that needs value order has to sort
     * the numbers itself.
     */
    public static int AlertDialog_AppCompat = 2132017155;

    public static int AlertDialog_AppCompat_Light = 2132017156;

    /**
     * 2132017152 is the smallest value in the class. A range check that treats this as the lower
     * bound of valid values holds only for the fields exactly as written here, because no field is
     * final and an assignment elsewhere could move it.
     */
    public static int Alert_Button_Negative = 2132017152;

    public static int Alert_Button_Positive = 2132017153;

    /**
     * AndroidThemeColorAccentYellow is 2132017161. The next field, AnimationDialog, jumps to
     * 2132017167. The Animation_ fields declared after that fill 2132017162 through 2132017166.
     * This is another place where name order and value order part.
     */
    public static int AndroidThemeColorAccentYellow = 2132017161;

    public static int AnimationDialog = 2132017167;

    public static int Animation_AppCompat_Dialog = 2132017162;

    public static int Animation_AppCompat_DropDownUp = 2132017163;

    public static int Animation_AppCompat_Tooltip = 2132017164;

    public static int Animation_Design_BottomSheetDialog = 2132017165;

    public static int Animation_MaterialComponents_BottomSheetDialog = 2132017166;

    /**
     * The AppTheme run uses 2132017171 through 2132017175, five consecutive values with no gap.
     */
    public static int AppTheme = 2132017171;

    public static int AppTheme_AppBarOverlay = 2132017172;

    public static int AppTheme_Dialog_Alert = 2132017173;

    public static int AppTheme_NoActionBar = 2132017174;

    public static int AppTheme_PopupOverlay = 2132017175;

    /**
     * The B1 to B4 groups occupy one unbroken run from 2132017176 to 2132017199, which is 24
     * values. Each of the four levels has six fields: _B, _B_A11Y, _R, _R_A11Y, _SB and _SB_A11Y.
     * In every pair, the _A11Y field is exactly one above its partner, for example B1_B 2132017176
     * and B1_B_A11Y 2132017177. Code that derives the _A11Y value by adding one to its partner
     * stays correct only while this pairing holds for every level. Check it again if a field is
     * added, removed or renumbered.
     */
    public static int B1_B = 2132017176;

    public static int B1_B_A11Y = 2132017177;

    public static int B1_R = 2132017178;

    public static int B1_R_A11Y = 2132017179;

    public static int B1_SB = 2132017180;

    public static int B1_SB_A11Y = 2132017181;

    /**
     * B2 starts at 2132017182, six above B1_B, and B3_B and B4_B continue in the same steps of
     * six: 2132017188 and 2132017194. So within this run, level n's _B value equals 2132017176
     * plus 6 times (n minus 1). For level 4 that gives 2132017176 + 18 = 2132017194.
     */
    public static int B2_B = 2132017182;

    public static int B2_B_A11Y = 2132017183;

    public static int B2_R = 2132017184;

    public static int B2_R_A11Y = 2132017185;

    public static int B2_SB = 2132017186;

    public static int B2_SB_A11Y = 2132017187;

    public static int B3_B = 2132017188;

    public static int B3_B_A11Y = 2132017189;

    public static int B3_R = 2132017190;

    public static int B3_R_A11Y = 2132017191;

    public static int B3_SB = 2132017192;

    public static int B3_SB_A11Y = 2132017193;

    public static int B4_B = 2132017194;

    public static int B4_B_A11Y = 2132017195;

    public static int B4_R = 2132017196;

    public static int B4_R_A11Y = 2132017197;

    public static int B4_SB = 2132017198;

    public static int B4_SB_A11Y = 2132017199;

    /**
     * The Base_ prefix starts at 2132017201 and is followed by a long rising run, even though
     * B4_SB_A11Y ends at 2132017199. The value 2132017200 belongs to no field in this class, so a
     * lookup from that number to a name finds nothing.
     */
    public static int Base_AlertDialog_AppCompat = 2132017201;

    public static int Base_AlertDialog_AppCompat_Light = 2132017202;

    public static int Base_Animation_AppCompat_Dialog = 2132017203;

    public static int Base_Animation_AppCompat_DropDownUp = 2132017204;

    public static int Base_Animation_AppCompat_Tooltip = 2132017205;

    public static int Base_CardView = 2132017206;

    public static int Base_DialogWindowTitle_AppCompat = 2132017207;

    public static int Base_DialogWindowTitleBackground_AppCompat = 2132017208;

    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017209;

    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017210;

    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017211;

    /**
     * The Base_TextAppearance fields rise by one from 2132017212 to 2132017263 in declaration
     * order. Within this block, name order and value order agree.
     */
    public static int Base_TextAppearance_AppCompat = 2132017212;

    public static int Base_TextAppearance_AppCompat_Body1 = 2132017213;

    public static int Base_TextAppearance_AppCompat_Body2 = 2132017214;

    public static int Base_TextAppearance_AppCompat_Button = 2132017215;

    public static int Base_TextAppearance_AppCompat_Caption = 2132017216;

    public static int Base_TextAppearance_AppCompat_Display1 = 2132017217;

    public static int Base_TextAppearance_AppCompat_Display2 = 2132017218;

    public static int Base_TextAppearance_AppCompat_Display3 = 2132017219;

    public static int Base_TextAppearance_AppCompat_Display4 = 2132017220;

    public static int Base_TextAppearance_AppCompat_Headline = 2132017221;

    public static int Base_TextAppearance_AppCompat_Inverse = 2132017222;

    public static int Base_TextAppearance_AppCompat_Large = 2132017223;

    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017224;

    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017225;

    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017226;

    public static int Base_TextAppearance_AppCompat_Medium = 2132017227;

    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017228;

    public static int Base_TextAppearance_AppCompat_Menu = 2132017229;

    public static int Base_TextAppearance_AppCompat_SearchResult = 2132017230;

    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017231;

    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017232;

    public static int Base_TextAppearance_AppCompat_Small = 2132017233;

    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017234;

    public static int Base_TextAppearance_AppCompat_Subhead = 2132017235;

    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017236;

    public static int Base_TextAppearance_AppCompat_Title = 2132017237;

    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017238;

    public static int Base_TextAppearance_AppCompat_Tooltip = 2132017239;

    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017240;

    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017241;

    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017242;

    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017243;

    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017244;

    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017245;

    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017246;

    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017247;

    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017248;

    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017249;

    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017250;

    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017251;

    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017252;

    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017253;

    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017254;

    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017255;

    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017256;

    public static int Base_TextAppearance_MaterialComponents_Badge = 2132017257;

    public static int Base_TextAppearance_MaterialComponents_Button = 2132017258;

    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132017259;

    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017260;

    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017261;

    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017262;

    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017263;

    /**
     * Base_ThemeOverlay_ sorts before Base_Theme_ because an uppercase O sorts before an
     * underscore in character order, so it is declared first. Its values, 2132017306 to
     * 2132017321, are still higher than those of the Base_Theme_ block that follows, 2132017264 to
     * 2132017302. Nothing in the class holds 2132017303, 2132017304 or 2132017305.
     */
    public static int Base_ThemeOverlay_AppCompat = 2132017306;

    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017307;

    public static int Base_ThemeOverlay_AppCompat_Dark = 2132017308;

    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017309;

    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017310;

    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017311;

    public static int Base_ThemeOverlay_AppCompat_Light = 2132017312;

    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017313;

    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017314;

    public static int Base_ThemeOverlay_Material3_Dialog = 2132017315;

    public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132017316;

    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017317;

    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017318;

    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017319;

    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017320;

    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017321;

    /**
     * Base_Theme_AppCompat, 2132017264, picks up directly after
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, 2132017263. By value, this block sits
     * between the TextAppearance block and the ThemeOverlay block declared above it.
     */
    public static int Base_Theme_AppCompat = 2132017264;

    public static int Base_Theme_AppCompat_CompactMenu = 2132017265;

    public static int Base_Theme_AppCompat_Dialog = 2132017266;

    public static int Base_Theme_AppCompat_Dialog_Alert = 2132017267;

    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017268;

    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017269;

    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017270;

    public static int Base_Theme_AppCompat_Light = 2132017271;

    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017272;

    public static int Base_Theme_AppCompat_Light_Dialog = 2132017273;

    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017274;

    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017275;

    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017276;

    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017277;

    public static int Base_Theme_Material3_Dark = 2132017278;

    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017279;

    public static int Base_Theme_Material3_Dark_Dialog = 2132017280;

    public static int Base_Theme_Material3_Light = 2132017281;

    public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132017282;

    public static int Base_Theme_Material3_Light_Dialog = 2132017283;

    public static int Base_Theme_MaterialComponents = 2132017284;

    public static int Base_Theme_MaterialComponents_Bridge = 2132017285;

    public static int Base_Theme_MaterialComponents_CompactMenu = 2132017286;

    public static int Base_Theme_MaterialComponents_Dialog = 2132017287;

    public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132017288;

    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017289;

    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017290;

    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017291;

    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017292;

    public static int Base_Theme_MaterialComponents_Light = 2132017293;

    public static int Base_Theme_MaterialComponents_Light_Bridge = 2132017294;

    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017295;

    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017296;

    public static int Base_Theme_MaterialComponents_Light_Dialog = 2132017297;

    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017298;

    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017299;

    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017300;

    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017301;

    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017302;

    /**
     * The same ordering split repeats for the V14 prefix. Base_V14_ThemeOverlay_ fields,
     * 2132017337 to 2132017341, are declared before Base_V14_Theme_ fields, 2132017322 to
     * 2132017336, but hold higher numbers.
     */
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017337;

    public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017338;

    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017339;

    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017340;

    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017341;

    public static int Base_V14_Theme_Material3_Dark = 2132017322;

    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017323;

    public static int Base_V14_Theme_Material3_Dark_Dialog = 2132017324;

    public static int Base_V14_Theme_Material3_Light = 2132017325;

    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017326;

    public static int Base_V14_Theme_Material3_Light_Dialog = 2132017327;

    public static int Base_V14_Theme_MaterialComponents = 2132017328;

    public static int Base_V14_Theme_MaterialComponents_Bridge = 2132017329;

    public static int Base_V14_Theme_MaterialComponents_Dialog = 2132017330;

    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017331;

    public static int Base_V14_Theme_MaterialComponents_Light = 2132017332;

    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017333;

    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017334;

    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017335;

    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017336;

    /**
     * The same split repeats for V21. The three Base_V21_ThemeOverlay_ values, 2132017350 to
     * 2132017352, come first in the source, while the Base_V21_Theme_ values below them are lower,
     * 2132017342 to 2132017349.
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017350;

    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017351;

    public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017352;

    public static int Base_V21_Theme_AppCompat = 2132017342;

    public static int Base_V21_Theme_AppCompat_Dialog = 2132017343;

    public static int Base_V21_Theme_AppCompat_Light = 2132017344;

    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017345;

    public static int Base_V21_Theme_MaterialComponents = 2132017346;

    public static int Base_V21_Theme_MaterialComponents_Dialog = 2132017347;

    public static int Base_V21_Theme_MaterialComponents_Light = 2132017348;

    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017349;

    /**
     * From Base_V22 through Base_V28 the values rise without a break, from 2132017353 to
     * 2132017365. The V26 group includes one Widget entry, 2132017363, between its two Theme
     * entries.
     */
    public static int Base_V22_Theme_AppCompat = 2132017353;

    public static int Base_V22_Theme_AppCompat_Light = 2132017354;

    public static int Base_V23_Theme_AppCompat = 2132017355;

    public static int Base_V23_Theme_AppCompat_Light = 2132017356;

    public static int Base_V24_Theme_Material3_Dark = 2132017357;

    public static int Base_V24_Theme_Material3_Dark_Dialog = 2132017358;

    public static int Base_V24_Theme_Material3_Light = 2132017359;

    public static int Base_V24_Theme_Material3_Light_Dialog = 2132017360;

    public static int Base_V26_Theme_AppCompat = 2132017361;

    public static int Base_V26_Theme_AppCompat_Light = 2132017362;

    public static int Base_V26_Widget_AppCompat_Toolbar = 2132017363;

    public static int Base_V28_Theme_AppCompat = 2132017364;

    public static int Base_V28_Theme_AppCompat_Light = 2132017365;

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 2132017370, which is above the four Base_V7_Theme_
     * fields that follow, 2132017366 to 2132017369. The Base_V7_Widget_ fields then continue from
     * 2132017371.
     */
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017370;

    public static int Base_V7_Theme_AppCompat = 2132017366;

    public static int Base_V7_Theme_AppCompat_Dialog = 2132017367;

    public static int Base_V7_Theme_AppCompat_Light = 2132017368;

    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017369;

    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017371;

    public static int Base_V7_Widget_AppCompat_EditText = 2132017372;

    public static int Base_V7_Widget_AppCompat_Toolbar = 2132017373;

    /**
     * Base_Widget_ fields run unbroken from 2132017374 to 2132017464, covering both the AppCompat
     * and Material groups.
     */
    public static int Base_Widget_AppCompat_ActionBar = 2132017374;

    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017375;

    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017376;

    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017377;

    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017378;

    public static int Base_Widget_AppCompat_ActionButton = 2132017379;

    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017380;

    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017381;

    public static int Base_Widget_AppCompat_ActionMode = 2132017382;

    public static int Base_Widget_AppCompat_ActivityChooserView = 2132017383;

    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017384;

    public static int Base_Widget_AppCompat_Button = 2132017385;

    public static int Base_Widget_AppCompat_Button_Borderless = 2132017386;

    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017387;

    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017388;

    public static int Base_Widget_AppCompat_Button_Colored = 2132017389;

    public static int Base_Widget_AppCompat_Button_Small = 2132017390;

    public static int Base_Widget_AppCompat_ButtonBar = 2132017391;

    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017392;

    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017393;

    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017394;

    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017395;

    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017396;

    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017397;

    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017398;

    public static int Base_Widget_AppCompat_EditText = 2132017399;

    public static int Base_Widget_AppCompat_ImageButton = 2132017400;

    public static int Base_Widget_AppCompat_Light_ActionBar = 2132017401;

    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017402;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017403;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017404;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017405;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017406;

    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017407;

    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017408;

    public static int Base_Widget_AppCompat_ListMenuView = 2132017409;

    public static int Base_Widget_AppCompat_ListPopupWindow = 2132017410;

    public static int Base_Widget_AppCompat_ListView = 2132017411;

    public static int Base_Widget_AppCompat_ListView_DropDown = 2132017412;

    public static int Base_Widget_AppCompat_ListView_Menu = 2132017413;

    public static int Base_Widget_AppCompat_PopupMenu = 2132017414;

    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017415;

    public static int Base_Widget_AppCompat_PopupWindow = 2132017416;

    public static int Base_Widget_AppCompat_ProgressBar = 2132017417;

    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017418;

    public static int Base_Widget_AppCompat_RatingBar = 2132017419;

    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017420;

    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017421;

    public static int Base_Widget_AppCompat_SearchView = 2132017422;

    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017423;

    public static int Base_Widget_AppCompat_SeekBar = 2132017424;

    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017425;

    public static int Base_Widget_AppCompat_Spinner = 2132017426;

    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017427;

    public static int Base_Widget_AppCompat_TextView = 2132017428;

    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017429;

    public static int Base_Widget_AppCompat_Toolbar = 2132017430;

    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017431;

    public static int Base_Widget_Design_TabLayout = 2132017432;

    public static int Base_Widget_Material3_ActionBar_Solid = 2132017433;

    public static int Base_Widget_Material3_ActionMode = 2132017434;

    public static int Base_Widget_Material3_CardView = 2132017435;

    public static int Base_Widget_Material3_Chip = 2132017436;

    public static int Base_Widget_Material3_CollapsingToolbar = 2132017437;

    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132017438;

    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132017439;

    public static int Base_Widget_Material3_CompoundButton_Switch = 2132017440;

    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017441;

    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017442;

    public static int Base_Widget_Material3_FloatingActionButton = 2132017443;

    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132017444;

    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132017445;

    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017446;

    public static int Base_Widget_Material3_Snackbar = 2132017447;

    public static int Base_Widget_Material3_TabLayout = 2132017448;

    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132017449;

    public static int Base_Widget_Material3_TabLayout_Secondary = 2132017450;

    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017451;

    public static int Base_Widget_MaterialComponents_CheckedTextView = 2132017452;

    public static int Base_Widget_MaterialComponents_Chip = 2132017453;

    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017454;

    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017455;

    public static int Base_Widget_MaterialComponents_PopupMenu = 2132017456;

    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017457;

    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017458;

    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017459;

    public static int Base_Widget_MaterialComponents_Slider = 2132017460;

    public static int Base_Widget_MaterialComponents_Snackbar = 2132017461;

    public static int Base_Widget_MaterialComponents_TextInputEditText = 2132017462;

    public static int Base_Widget_MaterialComponents_TextInputLayout = 2132017463;

    public static int Base_Widget_MaterialComponents_TextView = 2132017464;

    /**
     * Button is 2132017469, four above the last Base_Widget value, 2132017464. Its variants that
     * follow leave gaps: Button_Next is 2132017476, Button_Next_Setting is 2132017478 and
     * Button_Square is 2132017484. Numbers inside those gaps have no field here.
     */
    public static int Button = 2132017469;

    public static int Button_Next = 2132017476;

    public static int Button_Next_Setting = 2132017478;

    public static int Button_Square = 2132017484;

    /**
     * The CardView variants are three consecutive values, 2132017485 to 2132017487. The next
     * field, CheckBoxBlack, jumps to 2132017498.
     */
    public static int CardView = 2132017485;

    public static int CardView_Dark = 2132017486;

    public static int CardView_Light = 2132017487;

    public static int CheckBoxBlack = 2132017498;

    public static int CommonButton = 2132017502;

    public static int CommonMaterialCardView = 2132017503;

    public static int CommonSwitch = 2132017504;

    public static int CustomBottomSheetDialogTheme = 2132017505;

    /**
     * DP_B and DP_R are adjacent values, 2132017508 and 2132017509. Unlike the B and Label groups,
     * this pair has no _A11Y partner.
     */
    public static int DP_B = 2132017508;

    public static int DP_R = 2132017509;

    public static int DebugHostTheme = 2132017511;

    /**
     * The Deprecated_ fields form one unbroken run of twelve, from 2132017512 to 2132017523.
     * Nothing in the class reads or writes them differently from any other field.
     */
    public static int Deprecated_Material_OutlineButton_Btn1 = 2132017512;

    public static int Deprecated_Material_OutlineButton_Btn2 = 2132017513;

    public static int Deprecated_Material_OutlineButton_Btn3 = 2132017514;

    public static int Deprecated_NormalButton = 2132017515;

    public static int Deprecated_OutlinedButton = 2132017516;

    public static int Deprecated_OutlinedButton_Btn1 = 2132017517;

    public static int Deprecated_Widget_App_Button_NoInset = 2132017518;

    public static int Deprecated_Widget_App_Button_NoInset_Btn1 = 2132017519;

    public static int Deprecated_Widget_App_Button_NoInset_Btn2 = 2132017520;

    public static int Deprecated_Widget_App_Button_NoInset_Btn2_Layout = 2132017521;

    public static int Deprecated_Widget_App_Button_NoInset_Btn3 = 2132017522;

    public static int Deprecated_Widget_App_Button_NoInset_Btn3_S14 = 2132017523;

    /**
     * The dialog and edge-to-edge names run from 2132017524 to 2132017534. 2132017527 and
     * 2132017530 are absent: Divider is 2132017526, EdgeToEdgeFloatingDialogTheme is 2132017528
     * and EmptyTheme is 2132017531.
     */
    public static int DialogWindowTheme = 2132017524;

    public static int DimDialog = 2132017525;

    public static int Divider = 2132017526;

    public static int EdgeToEdgeFloatingDialogTheme = 2132017528;

    public static int EdgeToEdgeFloatingDialogWindowTheme = 2132017529;

    public static int EmptyTheme = 2132017531;

    public static int EnableEdgeToEdgeBottomSheetDialogTheme = 2132017532;

    public static int FloatingDialogTheme = 2132017533;

    public static int FloatingDialogWindowTheme = 2132017534;

    /**
     * The HD fields run from 2132017535 to 2132017540. HD4_SB takes 2132017539, between HD4_B and
     * HD5_B, so no other HD level has an _SB value. Arithmetic that assumes one value per HD
     * level, such as HD1_B plus level minus one, works only up to HD4. It gives 2132017539 for
     * level 5, but HD5_B is 2132017540.
     */
    public static int HD1_B = 2132017535;

    public static int HD2_B = 2132017536;

    public static int HD3_B = 2132017537;

    public static int HD4_B = 2132017538;

    public static int HD4_SB = 2132017539;

    public static int HD5_B = 2132017540;

    /**
     * Label1 to Label6 repeat the B-group layout in one unbroken run of 36 values, from 2132017544
     * to 2132017579. Each level has six fields, and each _A11Y field is one above its partner.
     * Level n's _B value is 2132017544 plus 6 times (n minus 1). For example, Label6_B is
     * 2132017544 + 30 = 2132017574.
     */
    public static int Label1_B = 2132017544;

    public static int Label1_B_A11Y = 2132017545;

    public static int Label1_R = 2132017546;

    public static int Label1_R_A11Y = 2132017547;

    public static int Label1_SB = 2132017548;

    public static int Label1_SB_A11Y = 2132017549;

    public static int Label2_B = 2132017550;

    public static int Label2_B_A11Y = 2132017551;

    public static int Label2_R = 2132017552;

    public static int Label2_R_A11Y = 2132017553;

    public static int Label2_SB = 2132017554;

    public static int Label2_SB_A11Y = 2132017555;

    public static int Label3_B = 2132017556;

    public static int Label3_B_A11Y = 2132017557;

    public static int Label3_R = 2132017558;

    public static int Label3_R_A11Y = 2132017559;

    public static int Label3_SB = 2132017560;

    public static int Label3_SB_A11Y = 2132017561;

    public static int Label4_B = 2132017562;

    public static int Label4_B_A11Y = 2132017563;

    public static int Label4_R = 2132017564;

    public static int Label4_R_A11Y = 2132017565;

    public static int Label4_SB = 2132017566;

    public static int Label4_SB_A11Y = 2132017567;

    public static int Label5_B = 2132017568;

    public static int Label5_B_A11Y = 2132017569;

    public static int Label5_R = 2132017570;

    public static int Label5_R_A11Y = 2132017571;

    public static int Label5_SB = 2132017572;

    public static int Label5_SB_A11Y = 2132017573;

    public static int Label6_B = 2132017574;

    public static int Label6_B_A11Y = 2132017575;

    public static int Label6_R = 2132017576;

    public static int Label6_R_A11Y = 2132017577;

    public static int Label6_SB = 2132017578;

    public static int Label6_SB_A11Y = 2132017579;

    /**
     * The MaterialAlertDialog_ fields jump to 2132017644 from Label6_SB_A11Y at 2132017579. From
     * there they rise by one through 2132017662, with each CenterStacked variant directly after
     * its plain partner.
     */
    public static int MaterialAlertDialog_Material3 = 2132017644;

    public static int MaterialAlertDialog_Material3_Body_Text = 2132017645;

    public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017646;

    public static int MaterialAlertDialog_Material3_Title_Icon = 2132017647;

    public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017648;

    public static int MaterialAlertDialog_Material3_Title_Panel = 2132017649;

    public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017650;

    public static int MaterialAlertDialog_Material3_Title_Text = 2132017651;

    public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017652;

    public static int MaterialAlertDialog_MaterialComponents = 2132017653;

    public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017654;

    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017655;

    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017656;

    public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017657;

    public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017658;

    public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017659;

    public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017660;

    public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017661;

    public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017662;

    /**
     * MaterialButton is 2132017663, but MaterialButton_NoInset is 2132017673 and
     * MaterialButton_NoInset2 is 2132017674. Values 2132017664 through 2132017672 have no field in
     * this class.
     */
    public static int MaterialButton = 2132017663;

    public static int MaterialButton_NoInset = 2132017673;

    public static int MaterialButton_NoInset2 = 2132017674;

    /**
     * The fourteen MessengerButton and MessengerButtonText fields take 2132017678 through
     * 2132017691 in declaration order. The Text group mirrors the button group name for name, and
     * each Text field is seven above its counterpart, for example MessengerButton_Blue 2132017679
     * and MessengerButtonText_Blue 2132017686.
     */
    public static int MessengerButton = 2132017678;

    public static int MessengerButton_Blue = 2132017679;

    public static int MessengerButton_Blue_Large = 2132017680;

    public static int MessengerButton_Blue_Small = 2132017681;

    public static int MessengerButton_White = 2132017682;

    public static int MessengerButton_White_Large = 2132017683;

    public static int MessengerButton_White_Small = 2132017684;

    public static int MessengerButtonText = 2132017685;

    public static int MessengerButtonText_Blue = 2132017686;

    public static int MessengerButtonText_Blue_Large = 2132017687;

    public static int MessengerButtonText_Blue_Small = 2132017688;

    public static int MessengerButtonText_White = 2132017689;

    public static int MessengerButtonText_White_Large = 2132017690;

    public static int MessengerButtonText_White_Small = 2132017691;

    public static int NoDimDialog = 2132017692;

    public static int OutlinedButton_Btn2 = 2132017693;

    /**
     * The Platform_ fields run unbroken from 2132017695 to 2132017708, and the RtlOverlay and
     * RtlUnderlay fields continue from 2132017710 to 2132017726. Nothing here holds 2132017709.
     */
    public static int Platform_AppCompat = 2132017695;

    public static int Platform_AppCompat_Light = 2132017696;

    public static int Platform_MaterialComponents = 2132017697;

    public static int Platform_MaterialComponents_Dialog = 2132017698;

    public static int Platform_MaterialComponents_Light = 2132017699;

    public static int Platform_MaterialComponents_Light_Dialog = 2132017700;

    public static int Platform_ThemeOverlay_AppCompat = 2132017701;

    public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017702;

    public static int Platform_ThemeOverlay_AppCompat_Light = 2132017703;

    public static int Platform_V21_AppCompat = 2132017704;

    public static int Platform_V21_AppCompat_Light = 2132017705;

    public static int Platform_V25_AppCompat = 2132017706;

    public static int Platform_V25_AppCompat_Light = 2132017707;

    public static int Platform_Widget_AppCompat_Spinner = 2132017708;

    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017710;

    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017711;

    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017712;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017713;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017714;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017715;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017716;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017717;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017718;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017719;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017720;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017721;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017722;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017723;

    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017724;

    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017725;

    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017726;

    /**
     * The ShapeAppearance_ fields start at 2132017731 and rise by one to
     * ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox at 2132017782.
     * ShapeAppearanceOverlay_TopLeftCut then skips to 2132017784, so 2132017783 is absent.
     */
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017731;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017732;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017733;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017734;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017735;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017736;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017737;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017738;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017739;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017740;

    public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017741;

    public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017742;

    public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017743;

    public static int ShapeAppearance_Material3_Corner_Full = 2132017744;

    public static int ShapeAppearance_Material3_Corner_Large = 2132017745;

    public static int ShapeAppearance_Material3_Corner_Medium = 2132017746;

    public static int ShapeAppearance_Material3_Corner_None = 2132017747;

    public static int ShapeAppearance_Material3_Corner_Small = 2132017748;

    public static int ShapeAppearance_Material3_LargeComponent = 2132017749;

    public static int ShapeAppearance_Material3_MediumComponent = 2132017750;

    public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017751;

    public static int ShapeAppearance_Material3_SmallComponent = 2132017752;

    public static int ShapeAppearance_Material3_Tooltip = 2132017753;

    public static int ShapeAppearance_MaterialComponents = 2132017754;

    public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132017755;

    public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132017756;

    public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132017757;

    public static int ShapeAppearance_MaterialComponents_Test = 2132017758;

    public static int ShapeAppearance_MaterialComponents_Tooltip = 2132017759;

    public static int ShapeAppearance_MediumComponent_Rounded = 2132017760;

    public static int ShapeAppearanceOverlay = 2132017761;

    public static int ShapeAppearanceOverlay_App_CornerSize4 = 2132017762;

    public static int ShapeAppearanceOverlay_App_CornerSize6 = 2132017763;

    public static int ShapeAppearanceOverlay_App_CornerSize8 = 2132017764;

    public static int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017765;

    public static int ShapeAppearanceOverlay_BottomRightCut = 2132017766;

    public static int ShapeAppearanceOverlay_Cut = 2132017767;

    public static int ShapeAppearanceOverlay_DifferentCornerSize = 2132017768;

    public static int ShapeAppearanceOverlay_Material3_Button = 2132017769;

    public static int ShapeAppearanceOverlay_Material3_Chip = 2132017770;

    public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017771;

    public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017772;

    public static int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017773;

    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017774;

    public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017775;

    public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017776;

    public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017777;

    public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017778;

    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017779;

    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017780;

    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017781;

    public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017782;

    public static int ShapeAppearanceOverlay_TopLeftCut = 2132017784;

    public static int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017785;

    /**
     * The T1 to T3 groups take nine consecutive values, 2132017787 to 2132017795. They have only
     * _B, _R and _SB, with no _A11Y partners, so level n's _B value is 2132017787 plus 3 times (n
     * minus 1), a stride of three instead of the six used by the B and Label groups.
     */
    public static int T1_B = 2132017787;

    public static int T1_R = 2132017788;

    public static int T1_SB = 2132017789;

    public static int T2_B = 2132017790;

    public static int T2_R = 2132017791;

    public static int T2_SB = 2132017792;

    public static int T3_B = 2132017793;

    public static int T3_R = 2132017794;

    public static int T3_SB = 2132017795;

    /**
     * The Test_ prefixed entries run from 2132017801 to 2132017805. The TestStyle and TestTheme
     * names that follow continue from 2132017806 to 2132017811, so the two naming forms share one
     * unbroken run.
     */
    public static int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017801;

    public static int Test_Theme_MaterialComponents_MaterialCalendar = 2132017802;

    public static int Test_Widget_MaterialComponents_MaterialCalendar = 2132017803;

    public static int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017804;

    public static int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017805;

    public static int TestStyleWithLineHeight = 2132017806;

    public static int TestStyleWithLineHeightAppearance = 2132017807;

    public static int TestStyleWithThemeLineHeightAttribute = 2132017808;

    public static int TestStyleWithoutLineHeight = 2132017809;

    public static int TestThemeWithLineHeight = 2132017810;

    public static int TestThemeWithLineHeightDisabled = 2132017811;

    /**
     * TextAppearance_ fields rise by one from 2132017812 to
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 2132017936. TextView then takes 2132017937,
     * directly after them.
     */
    public static int TextAppearance_AppCompat = 2132017812;

    public static int TextAppearance_AppCompat_Body1 = 2132017813;

    public static int TextAppearance_AppCompat_Body2 = 2132017814;

    public static int TextAppearance_AppCompat_Button = 2132017815;

    public static int TextAppearance_AppCompat_Caption = 2132017816;

    public static int TextAppearance_AppCompat_Display1 = 2132017817;

    public static int TextAppearance_AppCompat_Display2 = 2132017818;

    public static int TextAppearance_AppCompat_Display3 = 2132017819;

    public static int TextAppearance_AppCompat_Display4 = 2132017820;

    public static int TextAppearance_AppCompat_Headline = 2132017821;

    public static int TextAppearance_AppCompat_Inverse = 2132017822;

    public static int TextAppearance_AppCompat_Large = 2132017823;

    public static int TextAppearance_AppCompat_Large_Inverse = 2132017824;

    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017825;

    public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017826;

    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017827;

    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017828;

    public static int TextAppearance_AppCompat_Medium = 2132017829;

    public static int TextAppearance_AppCompat_Medium_Inverse = 2132017830;

    public static int TextAppearance_AppCompat_Menu = 2132017831;

    public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017832;

    public static int TextAppearance_AppCompat_SearchResult_Title = 2132017833;

    public static int TextAppearance_AppCompat_Small = 2132017834;

    public static int TextAppearance_AppCompat_Small_Inverse = 2132017835;

    public static int TextAppearance_AppCompat_Subhead = 2132017836;

    public static int TextAppearance_AppCompat_Subhead_Inverse = 2132017837;

    public static int TextAppearance_AppCompat_Title = 2132017838;

    public static int TextAppearance_AppCompat_Title_Inverse = 2132017839;

    public static int TextAppearance_AppCompat_Tooltip = 2132017840;

    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017841;

    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017842;

    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017843;

    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017844;

    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017845;

    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017846;

    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017847;

    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017848;

    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017849;

    public static int TextAppearance_AppCompat_Widget_Button = 2132017850;

    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017851;

    public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132017852;

    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017853;

    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132017854;

    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017855;

    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017856;

    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017857;

    public static int TextAppearance_AppCompat_Widget_Switch = 2132017858;

    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017859;

    public static int TextAppearance_Compat_Notification = 2132017860;

    public static int TextAppearance_Compat_Notification_Info = 2132017861;

    public static int TextAppearance_Compat_Notification_Info_Media = 2132017862;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017863;

    public static int TextAppearance_Compat_Notification_Line2_Media = 2132017864;

    public static int TextAppearance_Compat_Notification_Media = 2132017865;

    public static int TextAppearance_Compat_Notification_Time = 2132017866;

    public static int TextAppearance_Compat_Notification_Time_Media = 2132017867;

    public static int TextAppearance_Compat_Notification_Title = 2132017868;

    public static int TextAppearance_Compat_Notification_Title_Media = 2132017869;

    public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017870;

    public static int TextAppearance_Design_Counter = 2132017871;

    public static int TextAppearance_Design_Counter_Overflow = 2132017872;

    public static int TextAppearance_Design_Error = 2132017873;

    public static int TextAppearance_Design_HelperText = 2132017874;

    public static int TextAppearance_Design_Hint = 2132017875;

    public static int TextAppearance_Design_Placeholder = 2132017876;

    public static int TextAppearance_Design_Prefix = 2132017877;

    public static int TextAppearance_Design_Snackbar_Message = 2132017878;

    public static int TextAppearance_Design_Suffix = 2132017879;

    public static int TextAppearance_Design_Tab = 2132017880;

    public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017881;

    public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017882;

    public static int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017883;

    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017884;

    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017885;

    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017886;

    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017887;

    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017888;

    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017889;

    public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017890;

    public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017891;

    public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017892;

    public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017893;

    public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017894;

    public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017895;

    public static int TextAppearance_Material3_ActionBar_Subtitle = 2132017896;

    public static int TextAppearance_Material3_ActionBar_Title = 2132017897;

    public static int TextAppearance_Material3_BodyLarge = 2132017898;

    public static int TextAppearance_Material3_BodyMedium = 2132017899;

    public static int TextAppearance_Material3_BodySmall = 2132017900;

    public static int TextAppearance_Material3_DisplayLarge = 2132017901;

    public static int TextAppearance_Material3_DisplayMedium = 2132017902;

    public static int TextAppearance_Material3_DisplaySmall = 2132017903;

    public static int TextAppearance_Material3_HeadlineLarge = 2132017904;

    public static int TextAppearance_Material3_HeadlineMedium = 2132017905;

    public static int TextAppearance_Material3_HeadlineSmall = 2132017906;

    public static int TextAppearance_Material3_LabelLarge = 2132017907;

    public static int TextAppearance_Material3_LabelMedium = 2132017908;

    public static int TextAppearance_Material3_LabelSmall = 2132017909;

    public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132017910;

    public static int TextAppearance_Material3_TitleLarge = 2132017911;

    public static int TextAppearance_Material3_TitleMedium = 2132017912;

    public static int TextAppearance_Material3_TitleSmall = 2132017913;

    public static int TextAppearance_MaterialComponents_Badge = 2132017914;

    public static int TextAppearance_MaterialComponents_Body1 = 2132017915;

    public static int TextAppearance_MaterialComponents_Body2 = 2132017916;

    public static int TextAppearance_MaterialComponents_Button = 2132017917;

    public static int TextAppearance_MaterialComponents_Caption = 2132017918;

    public static int TextAppearance_MaterialComponents_Chip = 2132017919;

    public static int TextAppearance_MaterialComponents_Headline1 = 2132017920;

    public static int TextAppearance_MaterialComponents_Headline2 = 2132017921;

    public static int TextAppearance_MaterialComponents_Headline3 = 2132017922;

    public static int TextAppearance_MaterialComponents_Headline4 = 2132017923;

    public static int TextAppearance_MaterialComponents_Headline5 = 2132017924;

    public static int TextAppearance_MaterialComponents_Headline6 = 2132017925;

    public static int TextAppearance_MaterialComponents_Overline = 2132017926;

    public static int TextAppearance_MaterialComponents_Subtitle1 = 2132017927;

    public static int TextAppearance_MaterialComponents_Subtitle2 = 2132017928;

    public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132017929;

    public static int TextAppearance_MaterialComponents_Tooltip = 2132017930;

    public static int TextAppearance_Test_NoTextSize = 2132017931;

    public static int TextAppearance_Test_UsesDp = 2132017932;

    public static int TextAppearance_Test_UsesSP = 2132017933;

    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017934;

    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017935;

    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017936;

    /**
     * TextView is 2132017937, but the next field, TextView_InputField, is 2132017974.
     * TextView_Navi then skips to 2132017977, so the numbers between them belong to no field in
     * this class.
     */
    public static int TextView = 2132017937;

    public static int TextView_InputField = 2132017974;

    public static int TextView_Navi = 2132017977;

    public static int TextView_Navi_Large = 2132017978;

    /**
     * The TextView_New fields form an unbroken run of 32 values, from 2132017979 to 2132018010, in
     * declaration order. Each B level's _DP variant is one above it, for example TextView_New_B1
     * 2132017980 and TextView_New_B1_DP 2132017981. The exception is level 2, where
     * B2_NormalMargin follows B2_DP and pushes B3 to 2132017985.
     */
    public static int TextView_New = 2132017979;

    public static int TextView_New_B1 = 2132017980;

    public static int TextView_New_B1_DP = 2132017981;

    public static int TextView_New_B2 = 2132017982;

    public static int TextView_New_B2_DP = 2132017983;

    public static int TextView_New_B2_NormalMargin = 2132017984;

    public static int TextView_New_B3 = 2132017985;

    public static int TextView_New_B3_DP = 2132017986;

    public static int TextView_New_B4 = 2132017987;

    public static int TextView_New_B4_DP = 2132017988;

    public static int TextView_New_B5 = 2132017989;

    public static int TextView_New_B5_DP = 2132017990;

    public static int TextView_New_B6 = 2132017991;

    public static int TextView_New_B6_DP = 2132017992;

    public static int TextView_New_Btn1 = 2132017993;

    public static int TextView_New_Btn2 = 2132017994;

    public static int TextView_New_Btn3 = 2132017995;

    public static int TextView_New_H1 = 2132017996;

    public static int TextView_New_H2 = 2132017997;

    public static int TextView_New_H3 = 2132017998;

    public static int TextView_New_H4 = 2132017999;

    public static int TextView_New_H4_Title = 2132018000;

    public static int TextView_New_H5 = 2132018001;

    public static int TextView_New_MaterialButton = 2132018002;

    public static int TextView_New_MaterialButton_Btn1 = 2132018003;

    public static int TextView_New_MaterialButton_Btn2 = 2132018004;

    public static int TextView_New_MaterialButton_Btn2_Popup = 2132018005;

    public static int TextView_New_MaterialButton_Btn3 = 2132018006;

    public static int TextView_New_MaterialButton_Btn4 = 2132018007;

    public static int TextView_New_T1 = 2132018008;

    public static int TextView_New_T2 = 2132018009;

    public static int TextView_New_T3 = 2132018010;

    /**
     * ThemeOverlayColorAccentRed is 2132018231, the highest ThemeOverlay-style value. It is still
     * declared first, because an uppercase C sorts before an underscore. The underscored
     * ThemeOverlay_ fields below it run from 2132018132 to 2132018230.
     */
    public static int ThemeOverlayColorAccentRed = 2132018231;

    public static int ThemeOverlay_AppCompat = 2132018132;

    public static int ThemeOverlay_AppCompat_ActionBar = 2132018133;

    public static int ThemeOverlay_AppCompat_Dark = 2132018134;

    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018135;

    public static int ThemeOverlay_AppCompat_DayNight = 2132018136;

    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018137;

    public static int ThemeOverlay_AppCompat_Dialog = 2132018138;

    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132018139;

    public static int ThemeOverlay_AppCompat_Light = 2132018140;

    public static int ThemeOverlay_Design_TextInputEditText = 2132018141;

    public static int ThemeOverlay_Material3 = 2132018142;

    public static int ThemeOverlay_Material3_ActionBar = 2132018143;

    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132018144;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018145;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018146;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018147;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018148;

    public static int ThemeOverlay_Material3_BottomAppBar = 2132018149;

    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132018150;

    public static int ThemeOverlay_Material3_Button = 2132018151;

    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132018152;

    public static int ThemeOverlay_Material3_Button_TextButton = 2132018153;

    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018154;

    public static int ThemeOverlay_Material3_Button_TonalButton = 2132018155;

    public static int ThemeOverlay_Material3_Chip = 2132018156;

    public static int ThemeOverlay_Material3_Chip_Assist = 2132018157;

    public static int ThemeOverlay_Material3_Dark = 2132018158;

    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132018159;

    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018160;

    public static int ThemeOverlay_Material3_Dialog = 2132018161;

    public static int ThemeOverlay_Material3_Dialog_Alert = 2132018162;

    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018163;

    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132018164;

    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018165;

    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132018166;

    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018167;

    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018168;

    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018169;

    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018170;

    public static int ThemeOverlay_Material3_HarmonizedColors = 2132018171;

    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018172;

    public static int ThemeOverlay_Material3_Light = 2132018173;

    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018174;

    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132018175;

    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018176;

    public static int ThemeOverlay_Material3_MaterialCalendar = 2132018177;

    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018178;

    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018179;

    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132018180;

    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018181;

    public static int ThemeOverlay_Material3_NavigationView = 2132018182;

    public static int ThemeOverlay_Material3_Snackbar = 2132018183;

    public static int ThemeOverlay_Material3_TextInputEditText = 2132018184;

    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018185;

    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018186;

    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018187;

    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018188;

    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132018189;

    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018190;

    public static int ThemeOverlay_MaterialComponents = 2132018191;

    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132018192;

    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018193;

    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018194;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018195;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018196;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018197;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018198;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018199;

    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018200;

    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018201;

    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018202;

    public static int ThemeOverlay_MaterialComponents_Dark = 2132018203;

    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018204;

    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018205;

    public static int ThemeOverlay_MaterialComponents_Dialog = 2132018206;

    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018207;

    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018208;

    public static int ThemeOverlay_MaterialComponents_Light = 2132018209;

    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018210;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018211;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018212;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018213;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018214;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018215;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018216;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018217;

    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018218;

    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018219;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018220;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018221;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018222;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018223;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018224;

    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132018225;

    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018226;

    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018227;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018228;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018229;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018230;

    /**
     * The Theme_ fields sort after ThemeOverlay_ by name but hold lower values, 2132018025 to
     * 2132018125. They sit between TextView_New_T3 at 2132018010 and the ThemeOverlay_ block at
     * 2132018132.
     */
    public static int Theme_AppCompat = 2132018025;

    public static int Theme_AppCompat_CompactMenu = 2132018026;

    public static int Theme_AppCompat_DayNight = 2132018027;

    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132018028;

    public static int Theme_AppCompat_DayNight_Dialog = 2132018029;

    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132018030;

    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018031;

    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018032;

    public static int Theme_AppCompat_DayNight_NoActionBar = 2132018033;

    public static int Theme_AppCompat_Dialog = 2132018034;

    public static int Theme_AppCompat_Dialog_Alert = 2132018035;

    public static int Theme_AppCompat_Dialog_MinWidth = 2132018036;

    public static int Theme_AppCompat_DialogWhenLarge = 2132018037;

    public static int Theme_AppCompat_Empty = 2132018038;

    public static int Theme_AppCompat_Light = 2132018039;

    public static int Theme_AppCompat_Light_DarkActionBar = 2132018040;

    public static int Theme_AppCompat_Light_Dialog = 2132018041;

    public static int Theme_AppCompat_Light_Dialog_Alert = 2132018042;

    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132018043;

    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132018044;

    public static int Theme_AppCompat_Light_NoActionBar = 2132018045;

    public static int Theme_AppCompat_NoActionBar = 2132018046;

    public static int Theme_Design = 2132018047;

    public static int Theme_Design_BottomSheetDialog = 2132018048;

    public static int Theme_Design_Light = 2132018049;

    public static int Theme_Design_Light_BottomSheetDialog = 2132018050;

    public static int Theme_Design_Light_NoActionBar = 2132018051;

    public static int Theme_Design_NoActionBar = 2132018052;

    public static int Theme_Material3_Dark = 2132018053;

    public static int Theme_Material3_Dark_BottomSheetDialog = 2132018054;

    public static int Theme_Material3_Dark_Dialog = 2132018055;

    public static int Theme_Material3_Dark_Dialog_Alert = 2132018056;

    public static int Theme_Material3_Dark_Dialog_MinWidth = 2132018057;

    public static int Theme_Material3_Dark_DialogWhenLarge = 2132018058;

    public static int Theme_Material3_Dark_NoActionBar = 2132018059;

    public static int Theme_Material3_DayNight = 2132018060;

    public static int Theme_Material3_DayNight_BottomSheetDialog = 2132018061;

    public static int Theme_Material3_DayNight_Dialog = 2132018062;

    public static int Theme_Material3_DayNight_Dialog_Alert = 2132018063;

    public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132018064;

    public static int Theme_Material3_DayNight_DialogWhenLarge = 2132018065;

    public static int Theme_Material3_DayNight_NoActionBar = 2132018066;

    public static int Theme_Material3_DynamicColors_Dark = 2132018067;

    public static int Theme_Material3_DynamicColors_DayNight = 2132018068;

    public static int Theme_Material3_DynamicColors_Light = 2132018069;

    public static int Theme_Material3_Light = 2132018070;

    public static int Theme_Material3_Light_BottomSheetDialog = 2132018071;

    public static int Theme_Material3_Light_Dialog = 2132018072;

    public static int Theme_Material3_Light_Dialog_Alert = 2132018073;

    public static int Theme_Material3_Light_Dialog_MinWidth = 2132018074;

    public static int Theme_Material3_Light_DialogWhenLarge = 2132018075;

    public static int Theme_Material3_Light_NoActionBar = 2132018076;

    public static int Theme_MaterialComponents = 2132018077;

    public static int Theme_MaterialComponents_BottomSheetDialog = 2132018078;

    public static int Theme_MaterialComponents_Bridge = 2132018079;

    public static int Theme_MaterialComponents_CompactMenu = 2132018080;

    public static int Theme_MaterialComponents_DayNight = 2132018081;

    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018082;

    public static int Theme_MaterialComponents_DayNight_Bridge = 2132018083;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018084;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018085;

    public static int Theme_MaterialComponents_DayNight_Dialog = 2132018086;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018087;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018088;

    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018089;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018090;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018091;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018092;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018093;

    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018094;

    public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132018095;

    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018096;

    public static int Theme_MaterialComponents_Dialog = 2132018097;

    public static int Theme_MaterialComponents_Dialog_Alert = 2132018098;

    public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018099;

    public static int Theme_MaterialComponents_Dialog_Bridge = 2132018100;

    public static int Theme_MaterialComponents_Dialog_FixedSize = 2132018101;

    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018102;

    public static int Theme_MaterialComponents_Dialog_MinWidth = 2132018103;

    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018104;

    public static int Theme_MaterialComponents_DialogWhenLarge = 2132018105;

    public static int Theme_MaterialComponents_Light = 2132018106;

    public static int Theme_MaterialComponents_Light_BarSize = 2132018107;

    public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018108;

    public static int Theme_MaterialComponents_Light_Bridge = 2132018109;

    public static int Theme_MaterialComponents_Light_DarkActionBar = 2132018110;

    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018111;

    public static int Theme_MaterialComponents_Light_Dialog = 2132018112;

    public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132018113;

    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018114;

    public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018115;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018116;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018117;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018118;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018119;

    public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018120;

    public static int Theme_MaterialComponents_Light_LargeTouch = 2132018121;

    public static int Theme_MaterialComponents_Light_NoActionBar = 2132018122;

    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018123;

    public static int Theme_MaterialComponents_NoActionBar = 2132018124;

    public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132018125;

    /**
     * Theme_PlayCore_Transparent is 2132018126, right after the Theme_MaterialComponents run.
     * Theme_Transparent_NoActionBar jumps to 2132018130, and TransparentCompat to 2132018233.
     * TransparentCompat therefore lies above both ThemeOverlay_MaterialComponents_Toolbar_Surface
     * at 2132018230 and ThemeOverlayColorAccentRed at 2132018231, which are declared earlier.
     */
    public static int Theme_PlayCore_Transparent = 2132018126;

    public static int Theme_Transparent_NoActionBar = 2132018130;

    public static int TransparentCompat = 2132018233;

    /**
     * The Widget_ fields rise by one from 2132018251 to Widget_Support_CoordinatorLayout at
     * 2132018598, in declaration order. This is the longest unbroken run in the class: 348 values.
     */
    public static int Widget_AppCompat_ActionBar = 2132018251;

    public static int Widget_AppCompat_ActionBar_Solid = 2132018252;

    public static int Widget_AppCompat_ActionBar_TabBar = 2132018253;

    public static int Widget_AppCompat_ActionBar_TabText = 2132018254;

    public static int Widget_AppCompat_ActionBar_TabView = 2132018255;

    public static int Widget_AppCompat_ActionButton = 2132018256;

    public static int Widget_AppCompat_ActionButton_CloseMode = 2132018257;

    public static int Widget_AppCompat_ActionButton_Overflow = 2132018258;

    public static int Widget_AppCompat_ActionMode = 2132018259;

    public static int Widget_AppCompat_ActivityChooserView = 2132018260;

    public static int Widget_AppCompat_AutoCompleteTextView = 2132018261;

    public static int Widget_AppCompat_Button = 2132018262;

    public static int Widget_AppCompat_Button_Borderless = 2132018263;

    public static int Widget_AppCompat_Button_Borderless_Colored = 2132018264;

    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018265;

    public static int Widget_AppCompat_Button_Colored = 2132018266;

    public static int Widget_AppCompat_Button_Small = 2132018267;

    public static int Widget_AppCompat_ButtonBar = 2132018268;

    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132018269;

    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132018270;

    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132018271;

    public static int Widget_AppCompat_CompoundButton_Switch = 2132018272;

    public static int Widget_AppCompat_DrawerArrowToggle = 2132018273;

    public static int Widget_AppCompat_DropDownItem_Spinner = 2132018274;

    public static int Widget_AppCompat_EditText = 2132018275;

    public static int Widget_AppCompat_ImageButton = 2132018276;

    public static int Widget_AppCompat_Light_ActionBar = 2132018277;

    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132018278;

    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018279;

    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132018280;

    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018281;

    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132018282;

    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018283;

    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132018284;

    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018285;

    public static int Widget_AppCompat_Light_ActionButton = 2132018286;

    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018287;

    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132018288;

    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132018289;

    public static int Widget_AppCompat_Light_ActivityChooserView = 2132018290;

    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132018291;

    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018292;

    public static int Widget_AppCompat_Light_ListPopupWindow = 2132018293;

    public static int Widget_AppCompat_Light_ListView_DropDown = 2132018294;

    public static int Widget_AppCompat_Light_PopupMenu = 2132018295;

    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018296;

    public static int Widget_AppCompat_Light_SearchView = 2132018297;

    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018298;

    public static int Widget_AppCompat_ListMenuView = 2132018299;

    public static int Widget_AppCompat_ListPopupWindow = 2132018300;

    public static int Widget_AppCompat_ListView = 2132018301;

    public static int Widget_AppCompat_ListView_DropDown = 2132018302;

    public static int Widget_AppCompat_ListView_Menu = 2132018303;

    public static int Widget_AppCompat_PopupMenu = 2132018304;

    public static int Widget_AppCompat_PopupMenu_Overflow = 2132018305;

    public static int Widget_AppCompat_PopupWindow = 2132018306;

    public static int Widget_AppCompat_ProgressBar = 2132018307;

    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132018308;

    public static int Widget_AppCompat_RatingBar = 2132018309;

    public static int Widget_AppCompat_RatingBar_Indicator = 2132018310;

    public static int Widget_AppCompat_RatingBar_Small = 2132018311;

    public static int Widget_AppCompat_SearchView = 2132018312;

    public static int Widget_AppCompat_SearchView_ActionBar = 2132018313;

    public static int Widget_AppCompat_SeekBar = 2132018314;

    public static int Widget_AppCompat_SeekBar_Discrete = 2132018315;

    public static int Widget_AppCompat_Spinner = 2132018316;

    public static int Widget_AppCompat_Spinner_DropDown = 2132018317;

    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018318;

    public static int Widget_AppCompat_Spinner_Underlined = 2132018319;

    public static int Widget_AppCompat_TextView = 2132018320;

    public static int Widget_AppCompat_TextView_SpinnerItem = 2132018321;

    public static int Widget_AppCompat_Toolbar = 2132018322;

    public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132018323;

    public static int Widget_Compat_NotificationActionContainer = 2132018324;

    public static int Widget_Compat_NotificationActionText = 2132018325;

    public static int Widget_Design_AppBarLayout = 2132018326;

    public static int Widget_Design_BottomNavigationView = 2132018327;

    public static int Widget_Design_BottomSheet_Modal = 2132018328;

    public static int Widget_Design_CollapsingToolbar = 2132018329;

    public static int Widget_Design_FloatingActionButton = 2132018330;

    public static int Widget_Design_NavigationView = 2132018331;

    public static int Widget_Design_ScrimInsetsFrameLayout = 2132018332;

    public static int Widget_Design_Snackbar = 2132018333;

    public static int Widget_Design_TabLayout = 2132018334;

    public static int Widget_Design_TextInputEditText = 2132018335;

    public static int Widget_Design_TextInputLayout = 2132018336;

    public static int Widget_Material3_ActionBar_Solid = 2132018337;

    public static int Widget_Material3_ActionMode = 2132018338;

    public static int Widget_Material3_AppBarLayout = 2132018339;

    public static int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018340;

    public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018341;

    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018342;

    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018343;

    public static int Widget_Material3_Badge = 2132018344;

    public static int Widget_Material3_BottomAppBar = 2132018345;

    public static int Widget_Material3_BottomNavigationView = 2132018346;

    public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018347;

    public static int Widget_Material3_BottomSheet = 2132018348;

    public static int Widget_Material3_BottomSheet_Modal = 2132018349;

    public static int Widget_Material3_Button = 2132018350;

    public static int Widget_Material3_Button_ElevatedButton = 2132018351;

    public static int Widget_Material3_Button_ElevatedButton_Icon = 2132018352;

    public static int Widget_Material3_Button_Icon = 2132018353;

    public static int Widget_Material3_Button_IconButton = 2132018354;

    public static int Widget_Material3_Button_OutlinedButton = 2132018355;

    public static int Widget_Material3_Button_OutlinedButton_Icon = 2132018356;

    public static int Widget_Material3_Button_TextButton = 2132018357;

    public static int Widget_Material3_Button_TextButton_Dialog = 2132018358;

    public static int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018359;

    public static int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018360;

    public static int Widget_Material3_Button_TextButton_Icon = 2132018361;

    public static int Widget_Material3_Button_TextButton_Snackbar = 2132018362;

    public static int Widget_Material3_Button_TonalButton = 2132018363;

    public static int Widget_Material3_Button_TonalButton_Icon = 2132018364;

    public static int Widget_Material3_Button_UnelevatedButton = 2132018365;

    public static int Widget_Material3_CardView_Elevated = 2132018366;

    public static int Widget_Material3_CardView_Filled = 2132018367;

    public static int Widget_Material3_CardView_Outlined = 2132018368;

    public static int Widget_Material3_CheckedTextView = 2132018369;

    public static int Widget_Material3_Chip_Assist = 2132018370;

    public static int Widget_Material3_Chip_Assist_Elevated = 2132018371;

    public static int Widget_Material3_Chip_Filter = 2132018372;

    public static int Widget_Material3_Chip_Filter_Elevated = 2132018373;

    public static int Widget_Material3_Chip_Input = 2132018374;

    public static int Widget_Material3_Chip_Input_Elevated = 2132018375;

    public static int Widget_Material3_Chip_Input_Icon = 2132018376;

    public static int Widget_Material3_Chip_Input_Icon_Elevated = 2132018377;

    public static int Widget_Material3_Chip_Suggestion = 2132018378;

    public static int Widget_Material3_Chip_Suggestion_Elevated = 2132018379;

    public static int Widget_Material3_ChipGroup = 2132018380;

    public static int Widget_Material3_CircularProgressIndicator = 2132018381;

    public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018382;

    public static int Widget_Material3_CircularProgressIndicator_Medium = 2132018383;

    public static int Widget_Material3_CircularProgressIndicator_Small = 2132018384;

    public static int Widget_Material3_CollapsingToolbar = 2132018385;

    public static int Widget_Material3_CollapsingToolbar_Large = 2132018386;

    public static int Widget_Material3_CollapsingToolbar_Medium = 2132018387;

    public static int Widget_Material3_CompoundButton_CheckBox = 2132018388;

    public static int Widget_Material3_CompoundButton_RadioButton = 2132018389;

    public static int Widget_Material3_CompoundButton_Switch = 2132018390;

    public static int Widget_Material3_DrawerLayout = 2132018391;

    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018392;

    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018393;

    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018394;

    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018395;

    public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018396;

    public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018397;

    public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018398;

    public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018399;

    public static int Widget_Material3_FloatingActionButton_Large_Primary = 2132018400;

    public static int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018401;

    public static int Widget_Material3_FloatingActionButton_Large_Surface = 2132018402;

    public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018403;

    public static int Widget_Material3_FloatingActionButton_Primary = 2132018404;

    public static int Widget_Material3_FloatingActionButton_Secondary = 2132018405;

    public static int Widget_Material3_FloatingActionButton_Surface = 2132018406;

    public static int Widget_Material3_FloatingActionButton_Tertiary = 2132018407;

    public static int Widget_Material3_Light_ActionBar_Solid = 2132018408;

    public static int Widget_Material3_LinearProgressIndicator = 2132018409;

    public static int Widget_Material3_MaterialCalendar = 2132018410;

    public static int Widget_Material3_MaterialCalendar_Day = 2132018411;

    public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018412;

    public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132018413;

    public static int Widget_Material3_MaterialCalendar_Day_Today = 2132018414;

    public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018415;

    public static int Widget_Material3_MaterialCalendar_DayTextView = 2132018416;

    public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132018417;

    public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018418;

    public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018419;

    public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018420;

    public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018421;

    public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018422;

    public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018423;

    public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018424;

    public static int Widget_Material3_MaterialCalendar_Item = 2132018425;

    public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018426;

    public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132018427;

    public static int Widget_Material3_MaterialCalendar_Year = 2132018428;

    public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132018429;

    public static int Widget_Material3_MaterialCalendar_Year_Today = 2132018430;

    public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018431;

    public static int Widget_Material3_MaterialDivider = 2132018432;

    public static int Widget_Material3_MaterialDivider_Heavy = 2132018433;

    public static int Widget_Material3_MaterialTimePicker = 2132018434;

    public static int Widget_Material3_MaterialTimePicker_Button = 2132018435;

    public static int Widget_Material3_MaterialTimePicker_Clock = 2132018436;

    public static int Widget_Material3_MaterialTimePicker_Display = 2132018437;

    public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018438;

    public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018439;

    public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018440;

    public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018441;

    public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132018442;

    public static int Widget_Material3_NavigationRailView = 2132018443;

    public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018444;

    public static int Widget_Material3_NavigationView = 2132018445;

    public static int Widget_Material3_PopupMenu = 2132018446;

    public static int Widget_Material3_PopupMenu_ContextMenu = 2132018447;

    public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132018448;

    public static int Widget_Material3_PopupMenu_Overflow = 2132018449;

    public static int Widget_Material3_Slider = 2132018450;

    public static int Widget_Material3_Snackbar = 2132018451;

    public static int Widget_Material3_Snackbar_FullWidth = 2132018452;

    public static int Widget_Material3_Snackbar_TextView = 2132018453;

    public static int Widget_Material3_TabLayout = 2132018454;

    public static int Widget_Material3_TabLayout_OnSurface = 2132018455;

    public static int Widget_Material3_TabLayout_Secondary = 2132018456;

    public static int Widget_Material3_TextInputEditText_FilledBox = 2132018457;

    public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018458;

    public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132018459;

    public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018460;

    public static int Widget_Material3_TextInputLayout_FilledBox = 2132018461;

    public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018462;

    public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018463;

    public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018464;

    public static int Widget_Material3_TextInputLayout_OutlinedBox = 2132018465;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018466;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018467;

    public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018468;

    public static int Widget_Material3_Toolbar = 2132018469;

    public static int Widget_Material3_Toolbar_OnSurface = 2132018470;

    public static int Widget_Material3_Toolbar_Surface = 2132018471;

    public static int Widget_Material3_Tooltip = 2132018472;

    public static int Widget_MaterialComponents_ActionBar_Primary = 2132018473;

    public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018474;

    public static int Widget_MaterialComponents_ActionBar_Solid = 2132018475;

    public static int Widget_MaterialComponents_ActionBar_Surface = 2132018476;

    public static int Widget_MaterialComponents_ActionMode = 2132018477;

    public static int Widget_MaterialComponents_AppBarLayout_Primary = 2132018478;

    public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018479;

    public static int Widget_MaterialComponents_AppBarLayout_Surface = 2132018480;

    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018481;

    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018482;

    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018483;

    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018484;

    public static int Widget_MaterialComponents_Badge = 2132018485;

    public static int Widget_MaterialComponents_BottomAppBar = 2132018486;

    public static int Widget_MaterialComponents_BottomAppBar_Colored = 2132018487;

    public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018488;

    public static int Widget_MaterialComponents_BottomNavigationView = 2132018489;

    public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018490;

    public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018491;

    public static int Widget_MaterialComponents_BottomSheet = 2132018492;

    public static int Widget_MaterialComponents_BottomSheet_Modal = 2132018493;

    public static int Widget_MaterialComponents_Button = 2132018494;

    public static int Widget_MaterialComponents_Button_Icon = 2132018495;

    public static int Widget_MaterialComponents_Button_OutlinedButton = 2132018496;

    public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018497;

    public static int Widget_MaterialComponents_Button_TextButton = 2132018498;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018499;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018500;

    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018501;

    public static int Widget_MaterialComponents_Button_TextButton_Icon = 2132018502;

    public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018503;

    public static int Widget_MaterialComponents_Button_UnelevatedButton = 2132018504;

    public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018505;

    public static int Widget_MaterialComponents_CardView = 2132018506;

    public static int Widget_MaterialComponents_CheckedTextView = 2132018507;

    public static int Widget_MaterialComponents_Chip_Action = 2132018508;

    public static int Widget_MaterialComponents_Chip_Choice = 2132018509;

    public static int Widget_MaterialComponents_Chip_Entry = 2132018510;

    public static int Widget_MaterialComponents_Chip_Filter = 2132018511;

    public static int Widget_MaterialComponents_ChipGroup = 2132018512;

    public static int Widget_MaterialComponents_CircularProgressIndicator = 2132018513;

    public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018514;

    public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018515;

    public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018516;

    public static int Widget_MaterialComponents_CollapsingToolbar = 2132018517;

    public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018518;

    public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018519;

    public static int Widget_MaterialComponents_CompoundButton_Switch = 2132018520;

    public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018521;

    public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018522;

    public static int Widget_MaterialComponents_FloatingActionButton = 2132018523;

    public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018524;

    public static int Widget_MaterialComponents_LinearProgressIndicator = 2132018525;

    public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018526;

    public static int Widget_MaterialComponents_MaterialCalendar = 2132018527;

    public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132018528;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018529;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018530;

    public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018531;

    public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018532;

    public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018533;

    public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018534;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018535;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018536;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018537;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018538;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018539;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018540;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018541;

    public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018542;

    public static int Widget_MaterialComponents_MaterialCalendar_Item = 2132018543;

    public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018544;

    public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018545;

    public static int Widget_MaterialComponents_MaterialCalendar_Year = 2132018546;

    public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018547;

    public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018548;

    public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018549;

    public static int Widget_MaterialComponents_MaterialDivider = 2132018550;

    public static int Widget_MaterialComponents_NavigationRailView = 2132018551;

    public static int Widget_MaterialComponents_NavigationRailView_Colored = 2132018552;

    public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018553;

    public static int Widget_MaterialComponents_NavigationRailView_Compact = 2132018554;

    public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018555;

    public static int Widget_MaterialComponents_NavigationView = 2132018556;

    public static int Widget_MaterialComponents_PopupMenu = 2132018557;

    public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018558;

    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018559;

    public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132018560;

    public static int Widget_MaterialComponents_ProgressIndicator = 2132018561;

    public static int Widget_MaterialComponents_ShapeableImageView = 2132018562;

    public static int Widget_MaterialComponents_Slider = 2132018563;

    public static int Widget_MaterialComponents_Snackbar = 2132018564;

    public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132018565;

    public static int Widget_MaterialComponents_Snackbar_TextView = 2132018566;

    public static int Widget_MaterialComponents_TabLayout = 2132018567;

    public static int Widget_MaterialComponents_TabLayout_Colored = 2132018568;

    public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018569;

    public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018570;

    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018571;

    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018572;

    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018573;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018574;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018575;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018576;

    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018577;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018578;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018579;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018580;

    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018581;

    public static int Widget_MaterialComponents_TextView = 2132018582;

    public static int Widget_MaterialComponents_TimePicker = 2132018583;

    public static int Widget_MaterialComponents_TimePicker_Button = 2132018584;

    public static int Widget_MaterialComponents_TimePicker_Clock = 2132018585;

    public static int Widget_MaterialComponents_TimePicker_Display = 2132018586;

    public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018587;

    public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018588;

    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018589;

    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018590;

    public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132018591;

    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018592;

    public static int Widget_MaterialComponents_Toolbar = 2132018593;

    public static int Widget_MaterialComponents_Toolbar_Primary = 2132018594;

    public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018595;

    public static int Widget_MaterialComponents_Toolbar_Surface = 2132018596;

    public static int Widget_MaterialComponents_Tooltip = 2132018597;

    public static int Widget_Support_CoordinatorLayout = 2132018598;

    /**
     * The lowercase names come last because lowercase letters sort after uppercase ones. Their
     * values continue from 2132018599 to 2132018607, directly after
     * Widget_Support_CoordinatorLayout.
     */
    public static int bottomSheetStyleWrapper = 2132018599;

    public static int com_facebook_activity_theme = 2132018600;

    public static int com_facebook_auth_dialog = 2132018601;

    public static int com_facebook_auth_dialog_instructions_textview = 2132018602;

    public static int com_facebook_button = 2132018603;

    public static int com_facebook_button_like = 2132018604;

    public static int com_facebook_button_send = 2132018605;

    public static int com_facebook_button_share = 2132018606;

    public static int com_facebook_loginview_default_style = 2132018607;

    /**
     * tooltip_bubble_text is 2132018611, the largest value in the class, and 2132018608 through
     * 2132018610 are absent. The value is still well below Integer.MAX_VALUE, 2147483647, so
     * adding small offsets to any field here cannot overflow an int.
     */
    public static int tooltip_bubble_text = 2132018611;
}
