/*
 * Maps 1093 names to distinct positive int values through public static fields, with no methods
 * and no logic, so other code reads a value simply as ColorIds.name. The names are laid out in
 * ASCII order, which puts every capitalised name (BG_ through Text_) ahead of every lower-case one
 * (a10_gray through x7f_gray_75). The values rise strictly in that same order, from 2131099648 on
 * the first field to 2131100770 on the last. That span covers 1123 values, and thirty of them
 * belong to no field here, so a value found next to another one cannot be assumed to belong to the
 * next name.
 */
package app.resources5;

/**
 * The class is abstract but declares no abstract methods and no constructor, so `new ColorIds()`
 * does not compile, while the compiler-supplied public no-argument constructor still lets a
 * subclass exist. Every member is static, so callers never need an instance. The fields are not
 * final, so Java does not inline them into callers as compile-time constants. A reference is
 * therefore a field read at run time, the fields cannot serve as switch case labels, and an
 * assignment anywhere in the program changes the value every later reader sees.
 */
public abstract class ColorIds {
   /**
    * The table starts at 2131099648 here and counts up by exactly one per field through colorDim
    * (2131100090), with no holes: 443 fields cover 443 consecutive values. The two BG_ entries
    * take the first two of those values.
    */
   public static int BG_Primary = 2131099648;
   public static int BG_Secondary = 2131099649;
   /**
    * The BTN_ run has 61 fields, from 2131099650 to 2131099710. A base name sorts before its
    * Hovered and Pressed forms, and both sort before longer bases such as Subdued or Subtle,
    * because 'H' and 'P' come before 'S'. So each base with a Hovered/Pressed pair sits at base,
    * base + 1 and base + 2. For example, BTN_Border is 2131099650, BTN_BorderHovered is 2131099651
    * and BTN_BorderPressed is 2131099652, and BTN_BorderSubdued follows at 2131099653.
    */
   public static int BTN_Border = 2131099650;
   public static int BTN_BorderHovered = 2131099651;
   public static int BTN_BorderPressed = 2131099652;
   public static int BTN_BorderSubdued = 2131099653;
   public static int BTN_BorderSubduedHovered = 2131099654;
   public static int BTN_BorderSubduedPressed = 2131099655;
   public static int BTN_BorderSubtle = 2131099656;
   public static int BTN_BorderSubtleHovered = 2131099657;
   public static int BTN_BorderSubtlePressed = 2131099658;
   /**
    * Clear, Error, Inverse, Lined*, OnTint, Primary, Secondary, Tertiary and Warning all follow
    * the same base, Hovered, Pressed triple. BTN_Clear at 2131099659 therefore gives
    * BTN_ClearPressed at 2131099661, and BTN_Disabled follows straight after at 2131099662.
    */
   public static int BTN_Clear = 2131099659;
   public static int BTN_ClearHovered = 2131099660;
   public static int BTN_ClearPressed = 2131099661;
   /**
    * The Disabled names break the triple pattern. They are four separate fields (2131099662 to
    * 2131099665), each a name of its own with no Hovered or Pressed form. So a caller that builds
    * the pressed value of a disabled button by adding 2 would land on BTN_DisabledOntint, not on
    * any pressed value.
    */
   public static int BTN_Disabled = 2131099662;
   public static int BTN_DisabledAccent = 2131099663;
   public static int BTN_DisabledOntint = 2131099664;
   public static int BTN_DisabledSubdued = 2131099665;
   public static int BTN_Error = 2131099666;
   public static int BTN_ErrorHovered = 2131099667;
   public static int BTN_ErrorPressed = 2131099668;
   public static int BTN_Inverse = 2131099669;
   public static int BTN_InverseHovered = 2131099670;
   public static int BTN_InversePressed = 2131099671;
   /**
    * The Lined bases are ordered OnTint, Primary, Secondary, Warning, because 'O' < 'P' < 'S' <
    * 'W'. Each takes three values, so the four together fill 2131099672 to 2131099683, twelve
    * consecutive values.
    */
   public static int BTN_LinedOnTint = 2131099672;
   public static int BTN_LinedOnTintHovered = 2131099673;
   public static int BTN_LinedOnTintPressed = 2131099674;
   public static int BTN_LinedPrimary = 2131099675;
   public static int BTN_LinedPrimaryHovered = 2131099676;
   public static int BTN_LinedPrimaryPressed = 2131099677;
   public static int BTN_LinedSecondary = 2131099678;
   public static int BTN_LinedSecondaryHovered = 2131099679;
   public static int BTN_LinedSecondaryPressed = 2131099680;
   public static int BTN_LinedWarning = 2131099681;
   public static int BTN_LinedWarningHovered = 2131099682;
   public static int BTN_LinedWarningPressed = 2131099683;
   public static int BTN_OnTint = 2131099684;
   public static int BTN_OnTintHovered = 2131099685;
   public static int BTN_OnTintPressed = 2131099686;
   public static int BTN_OnTintSubdued = 2131099687;
   public static int BTN_OnTintSubduedHovered = 2131099688;
   public static int BTN_OnTintSubduedPressed = 2131099689;
   /**
    * The Primary base carries three families, one after another: plain (2131099690 to 2131099692),
    * Subdued (2131099693 to 2131099695) and Subtle (2131099696 to 2131099698). "Subdued" sorts
    * before "Subtle" because 'd' < 't'. BTN_PrimarySubtlePressed at 2131099698 is thus eight above
    * BTN_Primary.
    */
   public static int BTN_Primary = 2131099690;
   public static int BTN_PrimaryHovered = 2131099691;
   public static int BTN_PrimaryPressed = 2131099692;
   public static int BTN_PrimarySubdued = 2131099693;
   public static int BTN_PrimarySubduedHovered = 2131099694;
   public static int BTN_PrimarySubduedPressed = 2131099695;
   public static int BTN_PrimarySubtle = 2131099696;
   public static int BTN_PrimarySubtleHovered = 2131099697;
   public static int BTN_PrimarySubtlePressed = 2131099698;
   public static int BTN_Secondary = 2131099699;
   public static int BTN_SecondaryHovered = 2131099700;
   public static int BTN_SecondaryPressed = 2131099701;
   public static int BTN_SecondarySubtle = 2131099702;
   public static int BTN_SecondarySubtleHovered = 2131099703;
   public static int BTN_SecondarySubtlePressed = 2131099704;
   /**
    * BTN_Tertiary and BTN_Warning close the BTN_ run. BTN_WarningPressed at 2131099710 is its last
    * value, and Field_Active follows directly at 2131099711.
    */
   public static int BTN_Tertiary = 2131099705;
   public static int BTN_TertiaryHovered = 2131099706;
   public static int BTN_TertiaryPressed = 2131099707;
   public static int BTN_Warning = 2131099708;
   public static int BTN_WarningHovered = 2131099709;
   public static int BTN_WarningPressed = 2131099710;
   /**
    * Six Field_ names occupy 2131099711 to 2131099716. Field_Lined and Field_LinedDisabled are
    * adjacent because the longer name extends the shorter, but no other Field_ name has a Disabled
    * partner.
    */
   public static int Field_Active = 2131099711;
   public static int Field_BG = 2131099712;
   public static int Field_DisabledBG = 2131099713;
   public static int Field_Error = 2131099714;
   public static int Field_Lined = 2131099715;
   public static int Field_LinedDisabled = 2131099716;
   /**
    * The Indicator_ run has 18 fields, 2131099717 to 2131099734, with every Active name before
    * every Inactive one ('A' < 'I'). Indicator_SelectoFG is used as it stands. It sorts ahead of
    * Indicator_SelectorBG because after the shared "Selecto", 'F' comes before 'r', so it holds
    * 2131099731 and SelectorBG holds 2131099732.
    */
   public static int Indicator_ActiveAccent = 2131099717;
   public static int Indicator_ActiveAccentDisabled = 2131099718;
   public static int Indicator_ActiveAccentSubtle = 2131099719;
   public static int Indicator_ActiveDisabled = 2131099720;
   public static int Indicator_ActiveOnTint = 2131099721;
   public static int Indicator_ActivePrimary = 2131099722;
   public static int Indicator_ActiveSecondary = 2131099723;
   public static int Indicator_ActiveSecondarySubdued = 2131099724;
   public static int Indicator_InactiveDisabled = 2131099725;
   public static int Indicator_InactiveOnTint = 2131099726;
   public static int Indicator_InactivePrimary = 2131099727;
   public static int Indicator_InactiveQuaternary = 2131099728;
   public static int Indicator_InactiveSecondary = 2131099729;
   public static int Indicator_InactiveTertiary = 2131099730;
   public static int Indicator_SelectoFG = 2131099731;
   public static int Indicator_SelectorBG = 2131099732;
   public static int Indicator_Warning = 2131099733;
   public static int Indicator_WarningDisabled = 2131099734;
   /**
    * The IxBG_ run has 80 fields, 2131099735 to 2131099814, made of 20 bases with four states
    * each. Every base appears as Disabled, Enabled, Hovered and Pressed, in that alphabetical
    * order, on four consecutive values. IxBG_BgClear_Disabled is 2131099735 and
    * IxBG_BgClear_Pressed is 2131099738, and the next base starts at 2131099739.
    */
   public static int IxBG_BgClear_Disabled = 2131099735;
   public static int IxBG_BgClear_Enabled = 2131099736;
   public static int IxBG_BgClear_Hovered = 2131099737;
   public static int IxBG_BgClear_Pressed = 2131099738;
   public static int IxBG_BgClickNormal_Disabled = 2131099739;
   public static int IxBG_BgClickNormal_Enabled = 2131099740;
   public static int IxBG_BgClickNormal_Hovered = 2131099741;
   public static int IxBG_BgClickNormal_Pressed = 2131099742;
   public static int IxBG_BgErrorDisabledAccent_Disabled = 2131099743;
   public static int IxBG_BgErrorDisabledAccent_Enabled = 2131099744;
   public static int IxBG_BgErrorDisabledAccent_Hovered = 2131099745;
   public static int IxBG_BgErrorDisabledAccent_Pressed = 2131099746;
   public static int IxBG_BgInverse_Disabled = 2131099747;
   public static int IxBG_BgInverse_Enabled = 2131099748;
   public static int IxBG_BgInverse_Hovered = 2131099749;
   public static int IxBG_BgInverse_Pressed = 2131099750;
   /**
    * When one base extends another, the longer one comes first, because the underscore before the
    * state (0x5F) sorts after any capital letter. IxBG_BgOntintSubdued_Disabled is therefore
    * 2131099751, and IxBG_BgOntint_Disabled only follows at 2131099755, four values later.
    */
   public static int IxBG_BgOntintSubdued_Disabled = 2131099751;
   public static int IxBG_BgOntintSubdued_Enabled = 2131099752;
   public static int IxBG_BgOntintSubdued_Hovered = 2131099753;
   public static int IxBG_BgOntintSubdued_Pressed = 2131099754;
   public static int IxBG_BgOntint_Disabled = 2131099755;
   public static int IxBG_BgOntint_Enabled = 2131099756;
   public static int IxBG_BgOntint_Hovered = 2131099757;
   public static int IxBG_BgOntint_Pressed = 2131099758;
   /**
    * The four Outlined bases (Ontint, Primary, Secondary, Warning) fill sixteen consecutive
    * values, 2131099759 to 2131099774. As with every IxBG_ base, Enabled is its Disabled value
    * plus one: IxBG_BgOutlinedPrimary_Disabled is 2131099763 and its Enabled form is 2131099764.
    */
   public static int IxBG_BgOutlinedOntint_Disabled = 2131099759;
   public static int IxBG_BgOutlinedOntint_Enabled = 2131099760;
   public static int IxBG_BgOutlinedOntint_Hovered = 2131099761;
   public static int IxBG_BgOutlinedOntint_Pressed = 2131099762;
   public static int IxBG_BgOutlinedPrimary_Disabled = 2131099763;
   public static int IxBG_BgOutlinedPrimary_Enabled = 2131099764;
   public static int IxBG_BgOutlinedPrimary_Hovered = 2131099765;
   public static int IxBG_BgOutlinedPrimary_Pressed = 2131099766;
   public static int IxBG_BgOutlinedSecondary_Disabled = 2131099767;
   public static int IxBG_BgOutlinedSecondary_Enabled = 2131099768;
   public static int IxBG_BgOutlinedSecondary_Hovered = 2131099769;
   public static int IxBG_BgOutlinedSecondary_Pressed = 2131099770;
   public static int IxBG_BgOutlinedWarning_Disabled = 2131099771;
   public static int IxBG_BgOutlinedWarning_Enabled = 2131099772;
   public static int IxBG_BgOutlinedWarning_Hovered = 2131099773;
   public static int IxBG_BgOutlinedWarning_Pressed = 2131099774;
   /**
    * Primary has four IxBG_ bases, ordered DisabledAccent, Subdued, Subtle and then plain Primary,
    * by the same capital-before-underscore rule. Plain IxBG_BgPrimary_Enabled is therefore
    * 2131099788, sixteen above IxBG_BgPrimaryDisabledAccent_Disabled at 2131099775.
    */
   public static int IxBG_BgPrimaryDisabledAccent_Disabled = 2131099775;
   public static int IxBG_BgPrimaryDisabledAccent_Enabled = 2131099776;
   public static int IxBG_BgPrimaryDisabledAccent_Hovered = 2131099777;
   public static int IxBG_BgPrimaryDisabledAccent_Pressed = 2131099778;
   public static int IxBG_BgPrimarySubdued_Disabled = 2131099779;
   public static int IxBG_BgPrimarySubdued_Enabled = 2131099780;
   public static int IxBG_BgPrimarySubdued_Hovered = 2131099781;
   public static int IxBG_BgPrimarySubdued_Pressed = 2131099782;
   public static int IxBG_BgPrimarySubtle_Disabled = 2131099783;
   public static int IxBG_BgPrimarySubtle_Enabled = 2131099784;
   public static int IxBG_BgPrimarySubtle_Hovered = 2131099785;
   public static int IxBG_BgPrimarySubtle_Pressed = 2131099786;
   public static int IxBG_BgPrimary_Disabled = 2131099787;
   public static int IxBG_BgPrimary_Enabled = 2131099788;
   public static int IxBG_BgPrimary_Hovered = 2131099789;
   public static int IxBG_BgPrimary_Pressed = 2131099790;
   public static int IxBG_BgSecondarySubtle_Disabled = 2131099791;
   public static int IxBG_BgSecondarySubtle_Enabled = 2131099792;
   public static int IxBG_BgSecondarySubtle_Hovered = 2131099793;
   public static int IxBG_BgSecondarySubtle_Pressed = 2131099794;
   public static int IxBG_BgSecondary_Disabled = 2131099795;
   public static int IxBG_BgSecondary_Enabled = 2131099796;
   public static int IxBG_BgSecondary_Hovered = 2131099797;
   public static int IxBG_BgSecondary_Pressed = 2131099798;
   /**
    * Tertiary and Warning each have a DisabledAccent base ahead of their plain base.
    * IxBG_BgWarning_Pressed at 2131099814 ends the run, and the first IxBorder_ name takes
    * 2131099815.
    */
   public static int IxBG_BgTertiaryDisabledAccent_Disabled = 2131099799;
   public static int IxBG_BgTertiaryDisabledAccent_Enabled = 2131099800;
   public static int IxBG_BgTertiaryDisabledAccent_Hovered = 2131099801;
   public static int IxBG_BgTertiaryDisabledAccent_Pressed = 2131099802;
   public static int IxBG_BgTertiary_Disabled = 2131099803;
   public static int IxBG_BgTertiary_Enabled = 2131099804;
   public static int IxBG_BgTertiary_Hovered = 2131099805;
   public static int IxBG_BgTertiary_Pressed = 2131099806;
   public static int IxBG_BgWarningDisabledAccent_Disabled = 2131099807;
   public static int IxBG_BgWarningDisabledAccent_Enabled = 2131099808;
   public static int IxBG_BgWarningDisabledAccent_Hovered = 2131099809;
   public static int IxBG_BgWarningDisabledAccent_Pressed = 2131099810;
   public static int IxBG_BgWarning_Disabled = 2131099811;
   public static int IxBG_BgWarning_Enabled = 2131099812;
   public static int IxBG_BgWarning_Hovered = 2131099813;
   public static int IxBG_BgWarning_Pressed = 2131099814;
   /**
    * The IxBorder_ run has 44 fields, 2131099815 to 2131099858: 11 bases in the same four-state
    * layout. It has fewer bases than IxBG_, so swapping the family prefix does not always give a
    * declared name. For example, IxBG_BgInverse_Enabled exists but no IxBorder_ Inverse name does,
    * and referring to one would not compile.
    */
   public static int IxBorder_BorderBorderSubdued_Disabled = 2131099815;
   public static int IxBorder_BorderBorderSubdued_Enabled = 2131099816;
   public static int IxBorder_BorderBorderSubdued_Hovered = 2131099817;
   public static int IxBorder_BorderBorderSubdued_Pressed = 2131099818;
   public static int IxBorder_BorderBorder_Disabled = 2131099819;
   public static int IxBorder_BorderBorder_Enabled = 2131099820;
   public static int IxBorder_BorderBorder_Hovered = 2131099821;
   public static int IxBorder_BorderBorder_Pressed = 2131099822;
   public static int IxBorder_BorderClear_Disabled = 2131099823;
   public static int IxBorder_BorderClear_Enabled = 2131099824;
   public static int IxBorder_BorderClear_Hovered = 2131099825;
   public static int IxBorder_BorderClear_Pressed = 2131099826;
   /**
    * BorderErrorDisabledAccent sorts before BorderError. IxBorder_BorderError_Enabled is thus
    * 2131099832, and the DisabledAccent form's Enabled value is 2131099828.
    */
   public static int IxBorder_BorderErrorDisabledAccent_Disabled = 2131099827;
   public static int IxBorder_BorderErrorDisabledAccent_Enabled = 2131099828;
   public static int IxBorder_BorderErrorDisabledAccent_Hovered = 2131099829;
   public static int IxBorder_BorderErrorDisabledAccent_Pressed = 2131099830;
   public static int IxBorder_BorderError_Disabled = 2131099831;
   public static int IxBorder_BorderError_Enabled = 2131099832;
   public static int IxBorder_BorderError_Hovered = 2131099833;
   public static int IxBorder_BorderError_Pressed = 2131099834;
   public static int IxBorder_BorderOntintSubdued_Disabled = 2131099835;
   public static int IxBorder_BorderOntintSubdued_Enabled = 2131099836;
   public static int IxBorder_BorderOntintSubdued_Hovered = 2131099837;
   public static int IxBorder_BorderOntintSubdued_Pressed = 2131099838;
   /**
    * The Primary, Secondary, TertiaryDisabledAccent and Warning bases close this run. There is no
    * plain Tertiary border base and no Warning DisabledAccent border base, unlike in IxBG_, so
    * IxBorder_BorderWarning_Disabled directly follows
    * IxBorder_BorderTertiaryDisabledAccent_Pressed, at 2131099855.
    */
   public static int IxBorder_BorderPrimaryDisabledAccent_Disabled = 2131099839;
   public static int IxBorder_BorderPrimaryDisabledAccent_Enabled = 2131099840;
   public static int IxBorder_BorderPrimaryDisabledAccent_Hovered = 2131099841;
   public static int IxBorder_BorderPrimaryDisabledAccent_Pressed = 2131099842;
   public static int IxBorder_BorderPrimary_Disabled = 2131099843;
   public static int IxBorder_BorderPrimary_Enabled = 2131099844;
   public static int IxBorder_BorderPrimary_Hovered = 2131099845;
   public static int IxBorder_BorderPrimary_Pressed = 2131099846;
   public static int IxBorder_BorderSecondary_Disabled = 2131099847;
   public static int IxBorder_BorderSecondary_Enabled = 2131099848;
   public static int IxBorder_BorderSecondary_Hovered = 2131099849;
   public static int IxBorder_BorderSecondary_Pressed = 2131099850;
   public static int IxBorder_BorderTertiaryDisabledAccent_Disabled = 2131099851;
   public static int IxBorder_BorderTertiaryDisabledAccent_Enabled = 2131099852;
   public static int IxBorder_BorderTertiaryDisabledAccent_Hovered = 2131099853;
   public static int IxBorder_BorderTertiaryDisabledAccent_Pressed = 2131099854;
   public static int IxBorder_BorderWarning_Disabled = 2131099855;
   public static int IxBorder_BorderWarning_Enabled = 2131099856;
   public static int IxBorder_BorderWarning_Hovered = 2131099857;
   public static int IxBorder_BorderWarning_Pressed = 2131099858;
   /**
    * The IxFG_ run has 56 fields, 2131099859 to 2131099914: 14 bases with the same Disabled,
    * Enabled, Hovered, Pressed layout. The Accent bases come in the order Ontint, Subdued and then
    * plain Accent. IxFG_FgAccent_Disabled is therefore 2131099867, eight above
    * IxFG_FgAccentOntint_Disabled.
    */
   public static int IxFG_FgAccentOntint_Disabled = 2131099859;
   public static int IxFG_FgAccentOntint_Enabled = 2131099860;
   public static int IxFG_FgAccentOntint_Hovered = 2131099861;
   public static int IxFG_FgAccentOntint_Pressed = 2131099862;
   public static int IxFG_FgAccentSubdued_Disabled = 2131099863;
   public static int IxFG_FgAccentSubdued_Enabled = 2131099864;
   public static int IxFG_FgAccentSubdued_Hovered = 2131099865;
   public static int IxFG_FgAccentSubdued_Pressed = 2131099866;
   public static int IxFG_FgAccent_Disabled = 2131099867;
   public static int IxFG_FgAccent_Enabled = 2131099868;
   public static int IxFG_FgAccent_Hovered = 2131099869;
   public static int IxFG_FgAccent_Pressed = 2131099870;
   public static int IxFG_FgClear_Disabled = 2131099871;
   public static int IxFG_FgClear_Enabled = 2131099872;
   public static int IxFG_FgClear_Hovered = 2131099873;
   public static int IxFG_FgClear_Pressed = 2131099874;
   /**
    * InverseDisabledInverse precedes Inverse, and PrimaryOntint precedes Primary.
    * IxFG_FgPrimary_Enabled is 2131099896, four above IxFG_FgPrimaryOntint_Enabled at 2131099892.
    */
   public static int IxFG_FgInverseDisabledInverse_Disabled = 2131099875;
   public static int IxFG_FgInverseDisabledInverse_Enabled = 2131099876;
   public static int IxFG_FgInverseDisabledInverse_Hovered = 2131099877;
   public static int IxFG_FgInverseDisabledInverse_Pressed = 2131099878;
   public static int IxFG_FgInverse_Disabled = 2131099879;
   public static int IxFG_FgInverse_Enabled = 2131099880;
   public static int IxFG_FgInverse_Hovered = 2131099881;
   public static int IxFG_FgInverse_Pressed = 2131099882;
   public static int IxFG_FgOntint_Disabled = 2131099883;
   public static int IxFG_FgOntint_Enabled = 2131099884;
   public static int IxFG_FgOntint_Hovered = 2131099885;
   public static int IxFG_FgOntint_Pressed = 2131099886;
   public static int IxFG_FgOutlinedOntint_Disabled = 2131099887;
   public static int IxFG_FgOutlinedOntint_Enabled = 2131099888;
   public static int IxFG_FgOutlinedOntint_Hovered = 2131099889;
   public static int IxFG_FgOutlinedOntint_Pressed = 2131099890;
   public static int IxFG_FgPrimaryOntint_Disabled = 2131099891;
   public static int IxFG_FgPrimaryOntint_Enabled = 2131099892;
   public static int IxFG_FgPrimaryOntint_Hovered = 2131099893;
   public static int IxFG_FgPrimaryOntint_Pressed = 2131099894;
   public static int IxFG_FgPrimary_Disabled = 2131099895;
   public static int IxFG_FgPrimary_Enabled = 2131099896;
   public static int IxFG_FgPrimary_Hovered = 2131099897;
   public static int IxFG_FgPrimary_Pressed = 2131099898;
   /**
    * SupportIcon precedes Support, and the run ends with Tertiary and Warning.
    * IxFG_FgWarning_Pressed at 2131099914 is the last of the three Ix families, and together they
    * cover 180 consecutive values (80 + 44 + 56).
    */
   public static int IxFG_FgSupportIcon_Disabled = 2131099899;
   public static int IxFG_FgSupportIcon_Enabled = 2131099900;
   public static int IxFG_FgSupportIcon_Hovered = 2131099901;
   public static int IxFG_FgSupportIcon_Pressed = 2131099902;
   public static int IxFG_FgSupport_Disabled = 2131099903;
   public static int IxFG_FgSupport_Enabled = 2131099904;
   public static int IxFG_FgSupport_Hovered = 2131099905;
   public static int IxFG_FgSupport_Pressed = 2131099906;
   public static int IxFG_FgTertiary_Disabled = 2131099907;
   public static int IxFG_FgTertiary_Enabled = 2131099908;
   public static int IxFG_FgTertiary_Hovered = 2131099909;
   public static int IxFG_FgTertiary_Pressed = 2131099910;
   public static int IxFG_FgWarning_Disabled = 2131099911;
   public static int IxFG_FgWarning_Enabled = 2131099912;
   public static int IxFG_FgWarning_Hovered = 2131099913;
   public static int IxFG_FgWarning_Pressed = 2131099914;
   /**
    * Eighteen Surface_ names take 2131099915 to 2131099932. Each stands alone, with no state
    * suffixes, and each is one above the name before it.
    */
   public static int Surface_AccentDisabled = 2131099915;
   public static int Surface_AccentPrimary = 2131099916;
   public static int Surface_AccentSecondary = 2131099917;
   public static int Surface_AccentSubdued = 2131099918;
   public static int Surface_AccentSubtle = 2131099919;
   public static int Surface_Border = 2131099920;
   public static int Surface_Clear = 2131099921;
   public static int Surface_DimBG = 2131099922;
   public static int Surface_Disabled = 2131099923;
   public static int Surface_Divider = 2131099924;
   public static int Surface_Important = 2131099925;
   public static int Surface_ImportantSubtle = 2131099926;
   public static int Surface_Inverse = 2131099927;
   public static int Surface_Primary = 2131099928;
   public static int Surface_Secondary = 2131099929;
   public static int Surface_Tertiary = 2131099930;
   public static int Surface_Unread = 2131099931;
   public static int Surface_Warning = 2131099932;
   /**
    * Twelve Tag_ names take 2131099933 to 2131099944. Tag_focusDim comes last because its
    * lower-case 'f' sorts after every capital that starts the other Tag_ names.
    */
   public static int Tag_BadgeText = 2131099933;
   public static int Tag_BalanceInactive = 2131099934;
   public static int Tag_BookingHoliday = 2131099935;
   public static int Tag_BookingHolidayDisabled = 2131099936;
   public static int Tag_CareWork = 2131099937;
   public static int Tag_GoneDay = 2131099938;
   public static int Tag_HouseWork = 2131099939;
   public static int Tag_OfficeWork = 2131099940;
   public static int Tag_Peak = 2131099941;
   public static int Tag_ReviewBadge = 2131099942;
   public static int Tag_StoreSale = 2131099943;
   public static int Tag_focusDim = 2131099944;
   /**
    * The 41 Text_ names take 2131099945 to 2131099985, but here Hovered and Pressed are not always
    * base + 1 and base + 2. Text_Accent is 2131099945, then Text_AccentDisabled takes 2131099946,
    * so Text_AccentHovered is 2131099947 and Text_AccentPressed is 2131099948.
    */
   public static int Text_Accent = 2131099945;
   public static int Text_AccentDisabled = 2131099946;
   public static int Text_AccentHovered = 2131099947;
   public static int Text_AccentPressed = 2131099948;
   public static int Text_AccentSubdued = 2131099949;
   public static int Text_AccentSubduedHovered = 2131099950;
   public static int Text_AccentSubduedPressed = 2131099951;
   public static int Text_Disabled = 2131099952;
   public static int Text_DisabledAccent = 2131099953;
   public static int Text_DisabledOntint = 2131099954;
   public static int Text_DisabledSubtle = 2131099955;
   public static int Text_Error = 2131099956;
   public static int Text_Inactive = 2131099957;
   /**
    * Text_Inverse is 2131099958, and Text_InverseAccent sits between it and its hover state.
    * Text_InverseHovered is therefore 2131099960, two above the base.
    */
   public static int Text_Inverse = 2131099958;
   public static int Text_InverseAccent = 2131099959;
   public static int Text_InverseHovered = 2131099960;
   public static int Text_InversePressed = 2131099961;
   public static int Text_InverseSubdued = 2131099962;
   public static int Text_OnTint = 2131099963;
   public static int Text_OnTintHovered = 2131099964;
   public static int Text_OnTintPressed = 2131099965;
   public static int Text_OnTintSubdued = 2131099966;
   /**
    * Text_Primary is 2131099967 and Text_PrimaryHovered is 2131099968. The three PrimaryOntint
    * names (2131099969 to 2131099971) come next because "Ontint" sorts before "Pressed", so
    * Text_PrimaryPressed is 2131099972. Adding 2 to Text_Primary gives Text_PrimaryOntint, not the
    * pressed value.
    */
   public static int Text_Primary = 2131099967;
   public static int Text_PrimaryHovered = 2131099968;
   public static int Text_PrimaryOntint = 2131099969;
   public static int Text_PrimaryOntintHovered = 2131099970;
   public static int Text_PrimaryOntintPressed = 2131099971;
   public static int Text_PrimaryPressed = 2131099972;
   public static int Text_Secondary = 2131099973;
   /**
    * Text_Support is 2131099974 and its Hovered form is 2131099975. The SupportIcon triple takes
    * 2131099976 to 2131099978, which leaves Text_SupportPressed at 2131099979, five above the
    * base.
    */
   public static int Text_Support = 2131099974;
   public static int Text_SupportHovered = 2131099975;
   public static int Text_SupportIcon = 2131099976;
   public static int Text_SupportIconHovered = 2131099977;
   public static int Text_SupportIconPressed = 2131099978;
   public static int Text_SupportPressed = 2131099979;
   /**
    * Tertiary and Warning have no names between base and states, so both follow base, base + 1,
    * base + 2. Text_WarningPressed at 2131099985 is the last capitalised name, and the lower-case
    * names begin at 2131099986.
    */
   public static int Text_Tertiary = 2131099980;
   public static int Text_TertiaryHovered = 2131099981;
   public static int Text_TertiaryPressed = 2131099982;
   public static int Text_Warning = 2131099983;
   public static int Text_WarningHovered = 2131099984;
   public static int Text_WarningPressed = 2131099985;
   /**
    * From here on, names start with lower-case letters and continue the same count. a10_gray takes
    * 2131099986, directly after Text_WarningPressed, because the digit '1' in "a10" sorts before
    * 'b' in "abc".
    */
   public static int a10_gray = 2131099986;
   /**
    * The 25 abc_ fields take 2131099987 to 2131100011. Where a name comes as a _dark/_light pair,
    * "dark" sorts first. abc_primary_text_material_dark is 2131099998 and its _light partner is
    * 2131099999.
    */
   public static int abc_background_cache_hint_selector_material_dark = 2131099987;
   public static int abc_background_cache_hint_selector_material_light = 2131099988;
   public static int abc_btn_colored_borderless_text_material = 2131099989;
   public static int abc_btn_colored_text_material = 2131099990;
   public static int abc_color_highlight_material = 2131099991;
   public static int abc_decor_view_status_guard = 2131099992;
   public static int abc_decor_view_status_guard_light = 2131099993;
   public static int abc_hint_foreground_material_dark = 2131099994;
   public static int abc_hint_foreground_material_light = 2131099995;
   public static int abc_primary_text_disable_only_material_dark = 2131099996;
   public static int abc_primary_text_disable_only_material_light = 2131099997;
   public static int abc_primary_text_material_dark = 2131099998;
   public static int abc_primary_text_material_light = 2131099999;
   public static int abc_search_url_text = 2131100000;
   public static int abc_search_url_text_normal = 2131100001;
   public static int abc_search_url_text_pressed = 2131100002;
   public static int abc_search_url_text_selected = 2131100003;
   public static int abc_secondary_text_material_dark = 2131100004;
   public static int abc_secondary_text_material_light = 2131100005;
   public static int abc_tint_btn_checkable = 2131100006;
   public static int abc_tint_default = 2131100007;
   public static int abc_tint_edittext = 2131100008;
   public static int abc_tint_seek_thumb = 2131100009;
   public static int abc_tint_spinner = 2131100010;
   public static int abc_tint_switch_track = 2131100011;
   /**
    * accent is 2131100012, and its _material_dark and _material_light variants follow at
    * 2131100013 and 2131100014. The two androidx_core_ names come after at 2131100015 and
    * 2131100016, because "accent" < "androidx" at the second letter.
    */
   public static int accent = 2131100012;
   public static int accent_material_dark = 2131100013;
   public static int accent_material_light = 2131100014;
   public static int androidx_core_ripple_material_light = 2131100015;
   public static int androidx_core_secondary_text_default_material_light = 2131100016;
   /**
    * The b_ run has 30 fields, 2131100017 to 2131100046, ordered as strings rather than by the
    * numbers in the names. b_0_18 is 2131100022, then b_0_2 at 2131100023, b_0_20 at 2131100024,
    * b_0_25 at 2131100025 and b_0_2_nt at 2131100026, since '5' < '_'. Sorting these names
    * numerically would not reproduce the value order.
    */
   public static int b_0 = 2131100017;
   public static int b_0_10 = 2131100018;
   public static int b_0_12 = 2131100019;
   public static int b_0_14 = 2131100020;
   public static int b_0_15 = 2131100021;
   public static int b_0_18 = 2131100022;
   public static int b_0_2 = 2131100023;
   public static int b_0_20 = 2131100024;
   public static int b_0_25 = 2131100025;
   public static int b_0_2_nt = 2131100026;
   public static int b_0_3 = 2131100027;
   public static int b_0_30 = 2131100028;
   /**
    * The same string order puts b_0_40 (2131100030) between b_0_4 (2131100029) and b_0_4_2
    * (2131100031), and b_0_6_t (2131100039) after b_0_68 (2131100038).
    */
   public static int b_0_4 = 2131100029;
   public static int b_0_40 = 2131100030;
   public static int b_0_4_2 = 2131100031;
   public static int b_0_5 = 2131100032;
   public static int b_0_50 = 2131100033;
   public static int b_0_5_2 = 2131100034;
   public static int b_0_6 = 2131100035;
   public static int b_0_60 = 2131100036;
   public static int b_0_65 = 2131100037;
   public static int b_0_68 = 2131100038;
   public static int b_0_6_t = 2131100039;
   public static int b_0_70 = 2131100040;
   public static int b_0_80 = 2131100041;
   public static int b_0_85 = 2131100042;
   public static int b_0_85_2 = 2131100043;
   public static int b_0_90 = 2131100044;
   public static int b_10 = 2131100045;
   public static int b_20_hex = 2131100046;
   /**
    * Four background_ names pair dark with light, 2131100047 to 2131100050. The bg_ pair follows
    * at 2131100051 and 2131100052, because "background" < "bg" at the second letter.
    */
   public static int background_floating_material_dark = 2131100047;
   public static int background_floating_material_light = 2131100048;
   public static int background_material_dark = 2131100049;
   public static int background_material_light = 2131100050;
   public static int bg_default = 2131100051;
   public static int bg_red = 2131100052;
   /**
    * Eleven bl_ names take 2131100053 to 2131100063. bl_main_20, bl_main_30 and bl_main_40 sit
    * right after bl_main at 2131100059 and before bl_medium, because "main" < "medium" at the
    * second letter.
    */
   public static int bl_dark = 2131100053;
   public static int bl_dot = 2131100054;
   public static int bl_gr_1 = 2131100055;
   public static int bl_gr_2 = 2131100056;
   public static int bl_gr_3 = 2131100057;
   public static int bl_light = 2131100058;
   public static int bl_main = 2131100059;
   public static int bl_main_20 = 2131100060;
   public static int bl_main_30 = 2131100061;
   public static int bl_main_40 = 2131100062;
   public static int bl_medium = 2131100063;
   /**
    * black at 2131100064 and the three blue_ names (200, 500, 600) at 2131100065 to 2131100067 are
    * single entries with no state variants.
    */
   public static int black = 2131100064;
   public static int blue_200 = 2131100065;
   public static int blue_500 = 2131100066;
   public static int blue_600 = 2131100067;
   /**
    * Six bright_foreground_ names form three dark/light pairs, 2131100068 to 2131100073. The
    * _inverse_ pair sorts between the _disabled_ pair and the plain pair, because 'd' < 'i' < 'm'.
    */
   public static int bright_foreground_disabled_material_dark = 2131100068;
   public static int bright_foreground_disabled_material_light = 2131100069;
   public static int bright_foreground_inverse_material_dark = 2131100070;
   public static int bright_foreground_inverse_material_light = 2131100071;
   public static int bright_foreground_material_dark = 2131100072;
   public static int bright_foreground_material_light = 2131100073;
   /**
    * Four browser_actions_ names take 2131100074 to 2131100077. The button_ names and bw_1
    * continue through 2131100081 with no holes.
    */
   public static int browser_actions_bg_grey = 2131100074;
   public static int browser_actions_divider_color = 2131100075;
   public static int browser_actions_text_color = 2131100076;
   public static int browser_actions_title_color = 2131100077;
   public static int button_dim = 2131100078;
   public static int button_material_dark = 2131100079;
   public static int button_material_light = 2131100080;
   public static int bw_1 = 2131100081;
   /**
    * These two fields take 2131100082 and 2131100083, and the four cardview_ names follow at
    * 2131100084 to 2131100087. The last two are a shadow end/start pair, with end first ('e' <
    * 's').
    */
   public static int call_notification_answer_color = 2131100082;
   public static int call_notification_decline_color = 2131100083;
   public static int cardview_dark_background = 2131100084;
   public static int cardview_light_background = 2131100085;
   public static int cardview_shadow_end_color = 2131100086;
   public static int cardview_shadow_start_color = 2131100087;
   /**
    * checkbox_themeable_attribute_color, colorAccent and colorDim take 2131100088 to 2131100090.
    * That closes the hole-free stretch that began with the first field.
    */
   public static int checkbox_themeable_attribute_color = 2131100088;
   public static int colorAccent = 2131100089;
   public static int colorDim = 2131100090;
   /**
    * After colorDim at 2131100090, this field jumps to 2131100095, and no field here holds
    * 2131100091 to 2131100094. The sixteen fields from this line through 2131100110 are
    * consecutive again.
    */
   public static int com_facebook_blue = 2131100095;
   public static int com_facebook_button_background_color = 2131100096;
   public static int com_facebook_button_background_color_disabled = 2131100097;
   public static int com_facebook_button_background_color_pressed = 2131100098;
   public static int com_facebook_button_send_background_color = 2131100099;
   public static int com_facebook_button_send_background_color_pressed = 2131100100;
   public static int com_facebook_button_text_color = 2131100101;
   public static int com_facebook_device_auth_text = 2131100102;
   public static int com_facebook_likeboxcountview_border_color = 2131100103;
   public static int com_facebook_likeboxcountview_text_color = 2131100104;
   public static int com_facebook_likeview_text_color = 2131100105;
   public static int com_facebook_messenger_blue = 2131100106;
   public static int com_facebook_primary_button_disabled_text_color = 2131100107;
   public static int com_facebook_primary_button_pressed_text_color = 2131100108;
   public static int com_facebook_primary_button_text_color = 2131100109;
   public static int com_facebook_send_button_text_color = 2131100110;
   /**
    * com_smart_login_code takes 2131100111, directly after the previous block. The eleven names
    * after it run to 2131100122 and split into a dark half and a light half, each with default,
    * disabled, focused and pressed forms, then one tint name.
    */
   public static int com_smart_login_code = 2131100111;
   public static int common_google_signin_btn_text_dark = 2131100112;
   public static int common_google_signin_btn_text_dark_default = 2131100113;
   public static int common_google_signin_btn_text_dark_disabled = 2131100114;
   public static int common_google_signin_btn_text_dark_focused = 2131100115;
   public static int common_google_signin_btn_text_dark_pressed = 2131100116;
   public static int common_google_signin_btn_text_light = 2131100117;
   public static int common_google_signin_btn_text_light_default = 2131100118;
   public static int common_google_signin_btn_text_light_disabled = 2131100119;
   public static int common_google_signin_btn_text_light_focused = 2131100120;
   public static int common_google_signin_btn_text_light_pressed = 2131100121;
   public static int common_google_signin_btn_tint = 2131100122;
   /**
    * cool03 is 2131100123 and cool_grey is 2131100124. cool03 sorts first because '0' < '_'. The
    * next field jumps to 2131100128, so 2131100125 to 2131100127 belong to no name here.
    */
   public static int cool03 = 2131100123;
   public static int cool_grey = 2131100124;
   /**
    * Two fields hold 2131100128 and 2131100129, then the count skips 2131100130. d2_text_dim takes
    * 2131100131, so adding 1 to the field on the line above does not give d2_text_dim.
    */
   public static int d2_kakao_yellow = 2131100128;
   public static int d2_kakao_yellow_pressed = 2131100129;
   public static int d2_text_dim = 2131100131;
   /**
    * dark_green_blue is 2131100133, one past a skipped 2131100132. After dark_grey_blue at
    * 2131100135, 2131100136 is skipped and deep_blue takes 2131100137. Then 2131100138 is skipped
    * too, putting deep_blue_60 at 2131100139.
    */
   public static int dark_green_blue = 2131100133;
   public static int dark_grey = 2131100134;
   public static int dark_grey_blue = 2131100135;
   public static int deep_blue = 2131100137;
   public static int deep_blue_60 = 2131100139;
   /**
    * Five default_ indicator names take 2131100140 to 2131100144 and deprecated_bl_main takes
    * 2131100145. After it, 2131100146 and 2131100147 are skipped.
    */
   public static int default_circle_indicator_fill_color = 2131100140;
   public static int default_circle_indicator_page_color = 2131100141;
   public static int default_circle_indicator_stroke_color = 2131100142;
   public static int default_line_indicator_selected_color = 2131100143;
   public static int default_line_indicator_unselected_color = 2131100144;
   public static int deprecated_bl_main = 2131100145;
   /**
    * The design_ run has 38 fields, 2131100148 to 2131100185. Within it, the thirteen
    * design_dark_default_color_ names and the thirteen design_default_color_ names use the same
    * suffixes in the same order, so each dark name is exactly 13 below its partner.
    * design_dark_default_color_primary is 2131100157 and design_default_color_primary is
    * 2131100170.
    */
   public static int design_bottom_navigation_shadow_color = 2131100148;
   public static int design_box_stroke_color = 2131100149;
   public static int design_dark_default_color_background = 2131100150;
   public static int design_dark_default_color_error = 2131100151;
   public static int design_dark_default_color_on_background = 2131100152;
   public static int design_dark_default_color_on_error = 2131100153;
   public static int design_dark_default_color_on_primary = 2131100154;
   public static int design_dark_default_color_on_secondary = 2131100155;
   public static int design_dark_default_color_on_surface = 2131100156;
   public static int design_dark_default_color_primary = 2131100157;
   public static int design_dark_default_color_primary_dark = 2131100158;
   public static int design_dark_default_color_primary_variant = 2131100159;
   public static int design_dark_default_color_secondary = 2131100160;
   public static int design_dark_default_color_secondary_variant = 2131100161;
   public static int design_dark_default_color_surface = 2131100162;
   public static int design_default_color_background = 2131100163;
   public static int design_default_color_error = 2131100164;
   public static int design_default_color_on_background = 2131100165;
   public static int design_default_color_on_error = 2131100166;
   public static int design_default_color_on_primary = 2131100167;
   public static int design_default_color_on_secondary = 2131100168;
   public static int design_default_color_on_surface = 2131100169;
   public static int design_default_color_primary = 2131100170;
   public static int design_default_color_primary_dark = 2131100171;
   public static int design_default_color_primary_variant = 2131100172;
   public static int design_default_color_secondary = 2131100173;
   public static int design_default_color_secondary_variant = 2131100174;
   public static int design_default_color_surface = 2131100175;
   /**
    * The single-name entries design_error through design_snackbar_background_color continue the
    * design_ run from 2131100176 to 2131100185. The fab_ shadow and stroke names are ordered end,
    * mid, start and then top, as plain strings.
    */
   public static int design_error = 2131100176;
   public static int design_fab_shadow_end_color = 2131100177;
   public static int design_fab_shadow_mid_color = 2131100178;
   public static int design_fab_shadow_start_color = 2131100179;
   public static int design_fab_stroke_end_inner_color = 2131100180;
   public static int design_fab_stroke_end_outer_color = 2131100181;
   public static int design_fab_stroke_top_inner_color = 2131100182;
   public static int design_fab_stroke_top_outer_color = 2131100183;
   public static int design_icon_tint = 2131100184;
   public static int design_snackbar_background_color = 2131100185;
   /**
    * Four dim_foreground_ names take 2131100186 to 2131100189, with disabled before plain.
    * 2131100190 is skipped, so divider_dark is 2131100191.
    */
   public static int dim_foreground_disabled_material_dark = 2131100186;
   public static int dim_foreground_disabled_material_light = 2131100187;
   public static int dim_foreground_material_dark = 2131100188;
   public static int dim_foreground_material_light = 2131100189;
   public static int divider_dark = 2131100191;
   public static int divider_normal = 2131100192;
   /**
    * error_color_ and foreground_ each form a dark/light pair, at 2131100193/2131100194 and
    * 2131100195/2131100196. g_9_f then takes 2131100197, after which 2131100198 and 2131100199 are
    * skipped.
    */
   public static int error_color_material_dark = 2131100193;
   public static int error_color_material_light = 2131100194;
   public static int foreground_material_dark = 2131100195;
   public static int foreground_material_light = 2131100196;
   public static int g_9_f = 2131100197;
   /**
    * Ten gray_ names take 2131100200 to 2131100209 in string order. gray_75 (2131100206) therefore
    * lands between gray_600 and gray_800, and gray_dot and gray_f6 come after every digit-led
    * suffix.
    */
   public static int gray_200 = 2131100200;
   public static int gray_300 = 2131100201;
   public static int gray_350 = 2131100202;
   public static int gray_400 = 2131100203;
   public static int gray_500 = 2131100204;
   public static int gray_600 = 2131100205;
   public static int gray_75 = 2131100206;
   public static int gray_800 = 2131100207;
   public static int gray_dot = 2131100208;
   public static int gray_f6 = 2131100209;
   /**
    * After a skipped 2131100210, the highlighted_text_ pair takes 2131100211 and 2131100212. The
    * count then skips 2131100213 and 2131100214 before light_blue at 2131100215.
    */
   public static int highlighted_text_material_dark = 2131100211;
   public static int highlighted_text_material_light = 2131100212;
   public static int light_blue = 2131100215;
   public static int light_gray = 2131100216;
   public static int light_purple = 2131100217;
   /**
    * The m3_ run is the largest block: 318 consecutive fields from 2131100218 to 2131100535, with
    * no holes. Its first names are component entries, each used once, before the m3_ref_palette_
    * and m3_sys_color_ groups below.
    */
   public static int m3_appbar_overlay_color = 2131100218;
   public static int m3_assist_chip_icon_tint_color = 2131100219;
   public static int m3_assist_chip_stroke_color = 2131100220;
   public static int m3_button_background_color_selector = 2131100221;
   public static int m3_button_foreground_color_selector = 2131100222;
   public static int m3_button_outline_color_selector = 2131100223;
   public static int m3_button_ripple_color = 2131100224;
   public static int m3_button_ripple_color_selector = 2131100225;
   public static int m3_calendar_item_disabled_text = 2131100226;
   public static int m3_calendar_item_stroke_color = 2131100227;
   public static int m3_card_foreground_color = 2131100228;
   public static int m3_card_ripple_color = 2131100229;
   public static int m3_card_stroke_color = 2131100230;
   public static int m3_chip_assist_text_color = 2131100231;
   public static int m3_chip_background_color = 2131100232;
   public static int m3_chip_ripple_color = 2131100233;
   public static int m3_chip_stroke_color = 2131100234;
   public static int m3_chip_text_color = 2131100235;
   /**
    * The dark_, plain, dynamic_dark_ and dynamic_ text names come in blocks of five (primary text,
    * secondary text, highlighted text, hint foreground, primary text disable-only). So
    * m3_dynamic_default_color_primary_text at 2131100248 is five above
    * m3_dynamic_dark_default_color_primary_text at 2131100243.
    */
   public static int m3_dark_default_color_primary_text = 2131100236;
   public static int m3_dark_default_color_secondary_text = 2131100237;
   public static int m3_dark_highlighted_text = 2131100238;
   public static int m3_dark_hint_foreground = 2131100239;
   public static int m3_dark_primary_text_disable_only = 2131100240;
   public static int m3_default_color_primary_text = 2131100241;
   public static int m3_default_color_secondary_text = 2131100242;
   public static int m3_dynamic_dark_default_color_primary_text = 2131100243;
   public static int m3_dynamic_dark_default_color_secondary_text = 2131100244;
   public static int m3_dynamic_dark_highlighted_text = 2131100245;
   public static int m3_dynamic_dark_hint_foreground = 2131100246;
   public static int m3_dynamic_dark_primary_text_disable_only = 2131100247;
   public static int m3_dynamic_default_color_primary_text = 2131100248;
   public static int m3_dynamic_default_color_secondary_text = 2131100249;
   public static int m3_dynamic_highlighted_text = 2131100250;
   public static int m3_dynamic_hint_foreground = 2131100251;
   public static int m3_dynamic_primary_text_disable_only = 2131100252;
   public static int m3_elevated_chip_background_color = 2131100253;
   public static int m3_highlighted_text = 2131100254;
   public static int m3_hint_foreground = 2131100255;
   public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100256;
   public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100257;
   public static int m3_navigation_bar_ripple_color_selector = 2131100258;
   public static int m3_navigation_item_background_color = 2131100259;
   public static int m3_navigation_item_icon_tint = 2131100260;
   public static int m3_navigation_item_ripple_color = 2131100261;
   public static int m3_navigation_item_text_color = 2131100262;
   public static int m3_popupmenu_overlay_color = 2131100263;
   public static int m3_primary_text_disable_only = 2131100264;
   public static int m3_radiobutton_ripple_tint = 2131100265;
   /**
    * The m3_ref_palette_ group has 145 fields, 2131100266 to 2131100410: black, eleven tone runs
    * of 13 names each, then white. Each run is ordered as strings (0, 10, 100, 20, 30 … 90, 95,
    * 99). m3_ref_palette_primary0 is 2131100371, m3_ref_palette_primary100 is 2131100373 and
    * m3_ref_palette_primary20 is 2131100374.
    */
   public static int m3_ref_palette_black = 2131100266;
   /**
    * The five dynamic runs (neutral, neutral_variant, primary, secondary, tertiary) come first,
    * because "dynamic" sorts before "error". Any two runs that sit next to each other are 13
    * apart: m3_ref_palette_dynamic_primary40 is 2131100298 and m3_ref_palette_dynamic_secondary40
    * is 2131100311.
    */
   public static int m3_ref_palette_dynamic_neutral0 = 2131100267;
   public static int m3_ref_palette_dynamic_neutral10 = 2131100268;
   public static int m3_ref_palette_dynamic_neutral100 = 2131100269;
   public static int m3_ref_palette_dynamic_neutral20 = 2131100270;
   public static int m3_ref_palette_dynamic_neutral30 = 2131100271;
   public static int m3_ref_palette_dynamic_neutral40 = 2131100272;
   public static int m3_ref_palette_dynamic_neutral50 = 2131100273;
   public static int m3_ref_palette_dynamic_neutral60 = 2131100274;
   public static int m3_ref_palette_dynamic_neutral70 = 2131100275;
   public static int m3_ref_palette_dynamic_neutral80 = 2131100276;
   public static int m3_ref_palette_dynamic_neutral90 = 2131100277;
   public static int m3_ref_palette_dynamic_neutral95 = 2131100278;
   public static int m3_ref_palette_dynamic_neutral99 = 2131100279;
   public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100280;
   public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100281;
   public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100282;
   public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100283;
   public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100284;
   public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100285;
   public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100286;
   public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100287;
   public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100288;
   public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100289;
   public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100290;
   public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100291;
   public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100292;
   public static int m3_ref_palette_dynamic_primary0 = 2131100293;
   public static int m3_ref_palette_dynamic_primary10 = 2131100294;
   public static int m3_ref_palette_dynamic_primary100 = 2131100295;
   public static int m3_ref_palette_dynamic_primary20 = 2131100296;
   public static int m3_ref_palette_dynamic_primary30 = 2131100297;
   public static int m3_ref_palette_dynamic_primary40 = 2131100298;
   public static int m3_ref_palette_dynamic_primary50 = 2131100299;
   public static int m3_ref_palette_dynamic_primary60 = 2131100300;
   public static int m3_ref_palette_dynamic_primary70 = 2131100301;
   public static int m3_ref_palette_dynamic_primary80 = 2131100302;
   public static int m3_ref_palette_dynamic_primary90 = 2131100303;
   public static int m3_ref_palette_dynamic_primary95 = 2131100304;
   public static int m3_ref_palette_dynamic_primary99 = 2131100305;
   public static int m3_ref_palette_dynamic_secondary0 = 2131100306;
   public static int m3_ref_palette_dynamic_secondary10 = 2131100307;
   public static int m3_ref_palette_dynamic_secondary100 = 2131100308;
   public static int m3_ref_palette_dynamic_secondary20 = 2131100309;
   public static int m3_ref_palette_dynamic_secondary30 = 2131100310;
   public static int m3_ref_palette_dynamic_secondary40 = 2131100311;
   public static int m3_ref_palette_dynamic_secondary50 = 2131100312;
   public static int m3_ref_palette_dynamic_secondary60 = 2131100313;
   public static int m3_ref_palette_dynamic_secondary70 = 2131100314;
   public static int m3_ref_palette_dynamic_secondary80 = 2131100315;
   public static int m3_ref_palette_dynamic_secondary90 = 2131100316;
   public static int m3_ref_palette_dynamic_secondary95 = 2131100317;
   public static int m3_ref_palette_dynamic_secondary99 = 2131100318;
   public static int m3_ref_palette_dynamic_tertiary0 = 2131100319;
   public static int m3_ref_palette_dynamic_tertiary10 = 2131100320;
   public static int m3_ref_palette_dynamic_tertiary100 = 2131100321;
   public static int m3_ref_palette_dynamic_tertiary20 = 2131100322;
   public static int m3_ref_palette_dynamic_tertiary30 = 2131100323;
   public static int m3_ref_palette_dynamic_tertiary40 = 2131100324;
   public static int m3_ref_palette_dynamic_tertiary50 = 2131100325;
   public static int m3_ref_palette_dynamic_tertiary60 = 2131100326;
   public static int m3_ref_palette_dynamic_tertiary70 = 2131100327;
   public static int m3_ref_palette_dynamic_tertiary80 = 2131100328;
   public static int m3_ref_palette_dynamic_tertiary90 = 2131100329;
   public static int m3_ref_palette_dynamic_tertiary95 = 2131100330;
   public static int m3_ref_palette_dynamic_tertiary99 = 2131100331;
   /**
    * The non-dynamic runs start with error, which has no dynamic counterpart, and go on through
    * tertiary. m3_ref_palette_white at 2131100410 closes the group, since "white" sorts after
    * "tertiary99".
    */
   public static int m3_ref_palette_error0 = 2131100332;
   public static int m3_ref_palette_error10 = 2131100333;
   public static int m3_ref_palette_error100 = 2131100334;
   public static int m3_ref_palette_error20 = 2131100335;
   public static int m3_ref_palette_error30 = 2131100336;
   public static int m3_ref_palette_error40 = 2131100337;
   public static int m3_ref_palette_error50 = 2131100338;
   public static int m3_ref_palette_error60 = 2131100339;
   public static int m3_ref_palette_error70 = 2131100340;
   public static int m3_ref_palette_error80 = 2131100341;
   public static int m3_ref_palette_error90 = 2131100342;
   public static int m3_ref_palette_error95 = 2131100343;
   public static int m3_ref_palette_error99 = 2131100344;
   public static int m3_ref_palette_neutral0 = 2131100345;
   public static int m3_ref_palette_neutral10 = 2131100346;
   public static int m3_ref_palette_neutral100 = 2131100347;
   public static int m3_ref_palette_neutral20 = 2131100348;
   public static int m3_ref_palette_neutral30 = 2131100349;
   public static int m3_ref_palette_neutral40 = 2131100350;
   public static int m3_ref_palette_neutral50 = 2131100351;
   public static int m3_ref_palette_neutral60 = 2131100352;
   public static int m3_ref_palette_neutral70 = 2131100353;
   public static int m3_ref_palette_neutral80 = 2131100354;
   public static int m3_ref_palette_neutral90 = 2131100355;
   public static int m3_ref_palette_neutral95 = 2131100356;
   public static int m3_ref_palette_neutral99 = 2131100357;
   public static int m3_ref_palette_neutral_variant0 = 2131100358;
   public static int m3_ref_palette_neutral_variant10 = 2131100359;
   public static int m3_ref_palette_neutral_variant100 = 2131100360;
   public static int m3_ref_palette_neutral_variant20 = 2131100361;
   public static int m3_ref_palette_neutral_variant30 = 2131100362;
   public static int m3_ref_palette_neutral_variant40 = 2131100363;
   public static int m3_ref_palette_neutral_variant50 = 2131100364;
   public static int m3_ref_palette_neutral_variant60 = 2131100365;
   public static int m3_ref_palette_neutral_variant70 = 2131100366;
   public static int m3_ref_palette_neutral_variant80 = 2131100367;
   public static int m3_ref_palette_neutral_variant90 = 2131100368;
   public static int m3_ref_palette_neutral_variant95 = 2131100369;
   public static int m3_ref_palette_neutral_variant99 = 2131100370;
   public static int m3_ref_palette_primary0 = 2131100371;
   public static int m3_ref_palette_primary10 = 2131100372;
   public static int m3_ref_palette_primary100 = 2131100373;
   public static int m3_ref_palette_primary20 = 2131100374;
   public static int m3_ref_palette_primary30 = 2131100375;
   public static int m3_ref_palette_primary40 = 2131100376;
   public static int m3_ref_palette_primary50 = 2131100377;
   public static int m3_ref_palette_primary60 = 2131100378;
   public static int m3_ref_palette_primary70 = 2131100379;
   public static int m3_ref_palette_primary80 = 2131100380;
   public static int m3_ref_palette_primary90 = 2131100381;
   public static int m3_ref_palette_primary95 = 2131100382;
   public static int m3_ref_palette_primary99 = 2131100383;
   public static int m3_ref_palette_secondary0 = 2131100384;
   public static int m3_ref_palette_secondary10 = 2131100385;
   public static int m3_ref_palette_secondary100 = 2131100386;
   public static int m3_ref_palette_secondary20 = 2131100387;
   public static int m3_ref_palette_secondary30 = 2131100388;
   public static int m3_ref_palette_secondary40 = 2131100389;
   public static int m3_ref_palette_secondary50 = 2131100390;
   public static int m3_ref_palette_secondary60 = 2131100391;
   public static int m3_ref_palette_secondary70 = 2131100392;
   public static int m3_ref_palette_secondary80 = 2131100393;
   public static int m3_ref_palette_secondary90 = 2131100394;
   public static int m3_ref_palette_secondary95 = 2131100395;
   public static int m3_ref_palette_secondary99 = 2131100396;
   public static int m3_ref_palette_tertiary0 = 2131100397;
   public static int m3_ref_palette_tertiary10 = 2131100398;
   public static int m3_ref_palette_tertiary100 = 2131100399;
   public static int m3_ref_palette_tertiary20 = 2131100400;
   public static int m3_ref_palette_tertiary30 = 2131100401;
   public static int m3_ref_palette_tertiary40 = 2131100402;
   public static int m3_ref_palette_tertiary50 = 2131100403;
   public static int m3_ref_palette_tertiary60 = 2131100404;
   public static int m3_ref_palette_tertiary70 = 2131100405;
   public static int m3_ref_palette_tertiary80 = 2131100406;
   public static int m3_ref_palette_tertiary90 = 2131100407;
   public static int m3_ref_palette_tertiary95 = 2131100408;
   public static int m3_ref_palette_tertiary99 = 2131100409;
   public static int m3_ref_palette_white = 2131100410;
   /**
    * The nine selection control, slider and switch names (2131100411 to 2131100418) sit between
    * the palette group and the sys_color group.
    */
   public static int m3_selection_control_button_tint = 2131100411;
   public static int m3_selection_control_ripple_color_selector = 2131100412;
   public static int m3_slider_active_track_color = 2131100413;
   public static int m3_slider_halo_color = 2131100414;
   public static int m3_slider_inactive_track_color = 2131100415;
   public static int m3_slider_thumb_color = 2131100416;
   public static int m3_switch_thumb_tint = 2131100417;
   public static int m3_switch_track_tint = 2131100418;
   /**
    * The m3_sys_color_ group has 96 fields in four blocks: dark (26 names), dynamic_dark (22),
    * dynamic_light (22) and light (26). The dynamic blocks have no error, error_container,
    * on_error or on_error_container names, so a dynamic error name would not compile.
    * m3_sys_color_dark_primary is 2131100437 and m3_sys_color_light_primary is 2131100507, 70
    * apart.
    */
   public static int m3_sys_color_dark_background = 2131100419;
   public static int m3_sys_color_dark_error = 2131100420;
   public static int m3_sys_color_dark_error_container = 2131100421;
   public static int m3_sys_color_dark_inverse_on_surface = 2131100422;
   public static int m3_sys_color_dark_inverse_primary = 2131100423;
   public static int m3_sys_color_dark_inverse_surface = 2131100424;
   public static int m3_sys_color_dark_on_background = 2131100425;
   public static int m3_sys_color_dark_on_error = 2131100426;
   public static int m3_sys_color_dark_on_error_container = 2131100427;
   public static int m3_sys_color_dark_on_primary = 2131100428;
   public static int m3_sys_color_dark_on_primary_container = 2131100429;
   public static int m3_sys_color_dark_on_secondary = 2131100430;
   public static int m3_sys_color_dark_on_secondary_container = 2131100431;
   public static int m3_sys_color_dark_on_surface = 2131100432;
   public static int m3_sys_color_dark_on_surface_variant = 2131100433;
   public static int m3_sys_color_dark_on_tertiary = 2131100434;
   public static int m3_sys_color_dark_on_tertiary_container = 2131100435;
   public static int m3_sys_color_dark_outline = 2131100436;
   public static int m3_sys_color_dark_primary = 2131100437;
   public static int m3_sys_color_dark_primary_container = 2131100438;
   public static int m3_sys_color_dark_secondary = 2131100439;
   public static int m3_sys_color_dark_secondary_container = 2131100440;
   public static int m3_sys_color_dark_surface = 2131100441;
   public static int m3_sys_color_dark_surface_variant = 2131100442;
   public static int m3_sys_color_dark_tertiary = 2131100443;
   public static int m3_sys_color_dark_tertiary_container = 2131100444;
   /**
    * Within the two dynamic blocks, matching names are 22 apart. m3_sys_color_dynamic_dark_primary
    * is 2131100459 and m3_sys_color_dynamic_light_primary is 2131100481. Within one block, the on_
    * names sort between inverse_ and outline, so primary comes after on_tertiary_container.
    */
   public static int m3_sys_color_dynamic_dark_background = 2131100445;
   public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100446;
   public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100447;
   public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100448;
   public static int m3_sys_color_dynamic_dark_on_background = 2131100449;
   public static int m3_sys_color_dynamic_dark_on_primary = 2131100450;
   public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100451;
   public static int m3_sys_color_dynamic_dark_on_secondary = 2131100452;
   public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100453;
   public static int m3_sys_color_dynamic_dark_on_surface = 2131100454;
   public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100455;
   public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100456;
   public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100457;
   public static int m3_sys_color_dynamic_dark_outline = 2131100458;
   public static int m3_sys_color_dynamic_dark_primary = 2131100459;
   public static int m3_sys_color_dynamic_dark_primary_container = 2131100460;
   public static int m3_sys_color_dynamic_dark_secondary = 2131100461;
   public static int m3_sys_color_dynamic_dark_secondary_container = 2131100462;
   public static int m3_sys_color_dynamic_dark_surface = 2131100463;
   public static int m3_sys_color_dynamic_dark_surface_variant = 2131100464;
   public static int m3_sys_color_dynamic_dark_tertiary = 2131100465;
   public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100466;
   public static int m3_sys_color_dynamic_light_background = 2131100467;
   public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100468;
   public static int m3_sys_color_dynamic_light_inverse_primary = 2131100469;
   public static int m3_sys_color_dynamic_light_inverse_surface = 2131100470;
   public static int m3_sys_color_dynamic_light_on_background = 2131100471;
   public static int m3_sys_color_dynamic_light_on_primary = 2131100472;
   public static int m3_sys_color_dynamic_light_on_primary_container = 2131100473;
   public static int m3_sys_color_dynamic_light_on_secondary = 2131100474;
   public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100475;
   public static int m3_sys_color_dynamic_light_on_surface = 2131100476;
   public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100477;
   public static int m3_sys_color_dynamic_light_on_tertiary = 2131100478;
   public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100479;
   public static int m3_sys_color_dynamic_light_outline = 2131100480;
   public static int m3_sys_color_dynamic_light_primary = 2131100481;
   public static int m3_sys_color_dynamic_light_primary_container = 2131100482;
   public static int m3_sys_color_dynamic_light_secondary = 2131100483;
   public static int m3_sys_color_dynamic_light_secondary_container = 2131100484;
   public static int m3_sys_color_dynamic_light_surface = 2131100485;
   public static int m3_sys_color_dynamic_light_surface_variant = 2131100486;
   public static int m3_sys_color_dynamic_light_tertiary = 2131100487;
   public static int m3_sys_color_dynamic_light_tertiary_container = 2131100488;
   public static int m3_sys_color_light_background = 2131100489;
   public static int m3_sys_color_light_error = 2131100490;
   public static int m3_sys_color_light_error_container = 2131100491;
   public static int m3_sys_color_light_inverse_on_surface = 2131100492;
   public static int m3_sys_color_light_inverse_primary = 2131100493;
   public static int m3_sys_color_light_inverse_surface = 2131100494;
   public static int m3_sys_color_light_on_background = 2131100495;
   public static int m3_sys_color_light_on_error = 2131100496;
   public static int m3_sys_color_light_on_error_container = 2131100497;
   public static int m3_sys_color_light_on_primary = 2131100498;
   public static int m3_sys_color_light_on_primary_container = 2131100499;
   public static int m3_sys_color_light_on_secondary = 2131100500;
   public static int m3_sys_color_light_on_secondary_container = 2131100501;
   public static int m3_sys_color_light_on_surface = 2131100502;
   public static int m3_sys_color_light_on_surface_variant = 2131100503;
   public static int m3_sys_color_light_on_tertiary = 2131100504;
   public static int m3_sys_color_light_on_tertiary_container = 2131100505;
   public static int m3_sys_color_light_outline = 2131100506;
   public static int m3_sys_color_light_primary = 2131100507;
   public static int m3_sys_color_light_primary_container = 2131100508;
   public static int m3_sys_color_light_secondary = 2131100509;
   public static int m3_sys_color_light_secondary_container = 2131100510;
   public static int m3_sys_color_light_surface = 2131100511;
   public static int m3_sys_color_light_surface_variant = 2131100512;
   public static int m3_sys_color_light_tertiary = 2131100513;
   public static int m3_sys_color_light_tertiary_container = 2131100514;
   /**
    * The remaining m3_ names (tabs, text button, textfield, timepicker, tonal button) take
    * 2131100515 to 2131100535, which ends the m3_ run.
    */
   public static int m3_tabs_icon_color = 2131100515;
   public static int m3_tabs_ripple_color = 2131100516;
   public static int m3_text_button_background_color_selector = 2131100517;
   public static int m3_text_button_foreground_color_selector = 2131100518;
   public static int m3_text_button_ripple_color_selector = 2131100519;
   public static int m3_textfield_filled_background_color = 2131100520;
   public static int m3_textfield_indicator_text_color = 2131100521;
   public static int m3_textfield_input_text_color = 2131100522;
   public static int m3_textfield_label_color = 2131100523;
   public static int m3_textfield_stroke_color = 2131100524;
   public static int m3_timepicker_button_background_color = 2131100525;
   public static int m3_timepicker_button_ripple_color = 2131100526;
   public static int m3_timepicker_button_text_color = 2131100527;
   public static int m3_timepicker_clock_text_color = 2131100528;
   public static int m3_timepicker_display_background_color = 2131100529;
   public static int m3_timepicker_display_ripple_color = 2131100530;
   public static int m3_timepicker_display_stroke_color = 2131100531;
   public static int m3_timepicker_display_text_color = 2131100532;
   public static int m3_timepicker_secondary_text_button_ripple_color = 2131100533;
   public static int m3_timepicker_secondary_text_button_text_color = 2131100534;
   public static int m3_tonal_button_ripple_color_selector = 2131100535;
   /**
    * The material_ run has 104 fields, 2131100536 to 2131100639. The five material_dynamic_ tone
    * runs use the same 13-suffix string order as the palette runs, but they are separate fields
    * with their own values. material_dynamic_primary40 is 2131100574, not the 2131100298 held by
    * m3_ref_palette_dynamic_primary40.
    */
   public static int material_blue_grey_800 = 2131100536;
   public static int material_blue_grey_900 = 2131100537;
   public static int material_blue_grey_950 = 2131100538;
   public static int material_cursor_color = 2131100539;
   public static int material_deep_teal_200 = 2131100540;
   public static int material_deep_teal_500 = 2131100541;
   public static int material_divider_color = 2131100542;
   public static int material_dynamic_neutral0 = 2131100543;
   public static int material_dynamic_neutral10 = 2131100544;
   public static int material_dynamic_neutral100 = 2131100545;
   public static int material_dynamic_neutral20 = 2131100546;
   public static int material_dynamic_neutral30 = 2131100547;
   public static int material_dynamic_neutral40 = 2131100548;
   public static int material_dynamic_neutral50 = 2131100549;
   public static int material_dynamic_neutral60 = 2131100550;
   public static int material_dynamic_neutral70 = 2131100551;
   public static int material_dynamic_neutral80 = 2131100552;
   public static int material_dynamic_neutral90 = 2131100553;
   public static int material_dynamic_neutral95 = 2131100554;
   public static int material_dynamic_neutral99 = 2131100555;
   public static int material_dynamic_neutral_variant0 = 2131100556;
   public static int material_dynamic_neutral_variant10 = 2131100557;
   public static int material_dynamic_neutral_variant100 = 2131100558;
   public static int material_dynamic_neutral_variant20 = 2131100559;
   public static int material_dynamic_neutral_variant30 = 2131100560;
   public static int material_dynamic_neutral_variant40 = 2131100561;
   public static int material_dynamic_neutral_variant50 = 2131100562;
   public static int material_dynamic_neutral_variant60 = 2131100563;
   public static int material_dynamic_neutral_variant70 = 2131100564;
   public static int material_dynamic_neutral_variant80 = 2131100565;
   public static int material_dynamic_neutral_variant90 = 2131100566;
   public static int material_dynamic_neutral_variant95 = 2131100567;
   public static int material_dynamic_neutral_variant99 = 2131100568;
   public static int material_dynamic_primary0 = 2131100569;
   public static int material_dynamic_primary10 = 2131100570;
   public static int material_dynamic_primary100 = 2131100571;
   public static int material_dynamic_primary20 = 2131100572;
   public static int material_dynamic_primary30 = 2131100573;
   public static int material_dynamic_primary40 = 2131100574;
   public static int material_dynamic_primary50 = 2131100575;
   public static int material_dynamic_primary60 = 2131100576;
   public static int material_dynamic_primary70 = 2131100577;
   public static int material_dynamic_primary80 = 2131100578;
   public static int material_dynamic_primary90 = 2131100579;
   public static int material_dynamic_primary95 = 2131100580;
   public static int material_dynamic_primary99 = 2131100581;
   public static int material_dynamic_secondary0 = 2131100582;
   public static int material_dynamic_secondary10 = 2131100583;
   public static int material_dynamic_secondary100 = 2131100584;
   public static int material_dynamic_secondary20 = 2131100585;
   public static int material_dynamic_secondary30 = 2131100586;
   public static int material_dynamic_secondary40 = 2131100587;
   public static int material_dynamic_secondary50 = 2131100588;
   public static int material_dynamic_secondary60 = 2131100589;
   public static int material_dynamic_secondary70 = 2131100590;
   public static int material_dynamic_secondary80 = 2131100591;
   public static int material_dynamic_secondary90 = 2131100592;
   public static int material_dynamic_secondary95 = 2131100593;
   public static int material_dynamic_secondary99 = 2131100594;
   public static int material_dynamic_tertiary0 = 2131100595;
   public static int material_dynamic_tertiary10 = 2131100596;
   public static int material_dynamic_tertiary100 = 2131100597;
   public static int material_dynamic_tertiary20 = 2131100598;
   public static int material_dynamic_tertiary30 = 2131100599;
   public static int material_dynamic_tertiary40 = 2131100600;
   public static int material_dynamic_tertiary50 = 2131100601;
   public static int material_dynamic_tertiary60 = 2131100602;
   public static int material_dynamic_tertiary70 = 2131100603;
   public static int material_dynamic_tertiary80 = 2131100604;
   public static int material_dynamic_tertiary90 = 2131100605;
   public static int material_dynamic_tertiary95 = 2131100606;
   public static int material_dynamic_tertiary99 = 2131100607;
   /**
    * Seven material_grey_ names are ordered as strings: 100, 300, 50, 600, 800, 850, 900.
    * material_grey_50 (2131100610) therefore sits after material_grey_300.
    */
   public static int material_grey_100 = 2131100608;
   public static int material_grey_300 = 2131100609;
   public static int material_grey_50 = 2131100610;
   public static int material_grey_600 = 2131100611;
   public static int material_grey_800 = 2131100612;
   public static int material_grey_850 = 2131100613;
   public static int material_grey_900 = 2131100614;
   /**
    * The harmonized, on_background, on_primary and on_surface names, and the slider and timepicker
    * names, take 2131100615 to 2131100639 with no holes. Each on_ family lists disabled,
    * emphasis_high_type and emphasis_medium in that order.
    */
   public static int material_harmonized_color_error = 2131100615;
   public static int material_harmonized_color_error_container = 2131100616;
   public static int material_harmonized_color_on_error = 2131100617;
   public static int material_harmonized_color_on_error_container = 2131100618;
   public static int material_on_background_disabled = 2131100619;
   public static int material_on_background_emphasis_high_type = 2131100620;
   public static int material_on_background_emphasis_medium = 2131100621;
   public static int material_on_primary_disabled = 2131100622;
   public static int material_on_primary_emphasis_high_type = 2131100623;
   public static int material_on_primary_emphasis_medium = 2131100624;
   public static int material_on_surface_disabled = 2131100625;
   public static int material_on_surface_emphasis_high_type = 2131100626;
   public static int material_on_surface_emphasis_medium = 2131100627;
   public static int material_on_surface_stroke = 2131100628;
   public static int material_slider_active_tick_marks_color = 2131100629;
   public static int material_slider_active_track_color = 2131100630;
   public static int material_slider_halo_color = 2131100631;
   public static int material_slider_inactive_tick_marks_color = 2131100632;
   public static int material_slider_inactive_track_color = 2131100633;
   public static int material_slider_thumb_color = 2131100634;
   public static int material_timepicker_button_background = 2131100635;
   public static int material_timepicker_button_stroke = 2131100636;
   public static int material_timepicker_clock_text_color = 2131100637;
   public static int material_timepicker_clockface = 2131100638;
   public static int material_timepicker_modebutton_tint = 2131100639;
   /**
    * menu_divider is 2131100640, then 2131100641 is skipped. The mtrl_ run that follows has 51
    * fields from 2131100642 to 2131100692.
    */
   public static int menu_divider = 2131100640;
   public static int mtrl_btn_bg_color_selector = 2131100642;
   public static int mtrl_btn_ripple_color = 2131100643;
   public static int mtrl_btn_stroke_color_selector = 2131100644;
   public static int mtrl_btn_text_btn_bg_color_selector = 2131100645;
   public static int mtrl_btn_text_btn_ripple_color = 2131100646;
   public static int mtrl_btn_text_color_disabled = 2131100647;
   public static int mtrl_btn_text_color_selector = 2131100648;
   public static int mtrl_btn_transparent_bg_color = 2131100649;
   public static int mtrl_calendar_item_stroke_color = 2131100650;
   public static int mtrl_calendar_selected_range = 2131100651;
   public static int mtrl_card_view_foreground = 2131100652;
   public static int mtrl_card_view_ripple = 2131100653;
   public static int mtrl_chip_background_color = 2131100654;
   public static int mtrl_chip_close_icon_tint = 2131100655;
   public static int mtrl_chip_surface_color = 2131100656;
   public static int mtrl_chip_text_color = 2131100657;
   public static int mtrl_choice_chip_background_color = 2131100658;
   public static int mtrl_choice_chip_ripple_color = 2131100659;
   public static int mtrl_choice_chip_text_color = 2131100660;
   public static int mtrl_error = 2131100661;
   public static int mtrl_fab_bg_color_selector = 2131100662;
   public static int mtrl_fab_icon_text_color_selector = 2131100663;
   public static int mtrl_fab_ripple_color = 2131100664;
   public static int mtrl_filled_background_color = 2131100665;
   public static int mtrl_filled_icon_tint = 2131100666;
   public static int mtrl_filled_stroke_color = 2131100667;
   public static int mtrl_indicator_text_color = 2131100668;
   public static int mtrl_navigation_bar_colored_item_tint = 2131100669;
   public static int mtrl_navigation_bar_colored_ripple_color = 2131100670;
   public static int mtrl_navigation_bar_item_tint = 2131100671;
   public static int mtrl_navigation_bar_ripple_color = 2131100672;
   public static int mtrl_navigation_item_background_color = 2131100673;
   public static int mtrl_navigation_item_icon_tint = 2131100674;
   public static int mtrl_navigation_item_text_color = 2131100675;
   public static int mtrl_on_primary_text_btn_text_color_selector = 2131100676;
   public static int mtrl_on_surface_ripple_color = 2131100677;
   public static int mtrl_outlined_icon_tint = 2131100678;
   public static int mtrl_outlined_stroke_color = 2131100679;
   public static int mtrl_popupmenu_overlay_color = 2131100680;
   public static int mtrl_scrim_color = 2131100681;
   public static int mtrl_tabs_colored_ripple_color = 2131100682;
   public static int mtrl_tabs_icon_color_selector = 2131100683;
   public static int mtrl_tabs_icon_color_selector_colored = 2131100684;
   public static int mtrl_tabs_legacy_text_color_selector = 2131100685;
   public static int mtrl_tabs_ripple_color = 2131100686;
   public static int mtrl_text_btn_text_color_selector = 2131100687;
   public static int mtrl_textinput_default_box_stroke_color = 2131100688;
   public static int mtrl_textinput_disabled_color = 2131100689;
   public static int mtrl_textinput_filled_box_default_background_color = 2131100690;
   public static int mtrl_textinput_focused_box_stroke_color = 2131100691;
   public static int mtrl_textinput_hovered_box_stroke_color = 2131100692;
   /**
    * name_card_bg, the three notification_ names, opacity_wh_0 and pink take 2131100693 to
    * 2131100698, each one above the last.
    */
   public static int name_card_bg = 2131100693;
   public static int notification_action_color_filter = 2131100694;
   public static int notification_icon_bg_color = 2131100695;
   public static int notification_material_background_media_default_color = 2131100696;
   public static int opacity_wh_0 = 2131100697;
   public static int pink = 2131100698;
   /**
    * Ten primary-related names take 2131100699 to 2131100708. primary and primary_dark come before
    * the _material_ and _text_ forms because the shorter string sorts first.
    */
   public static int primary = 2131100699;
   public static int primary_dark = 2131100700;
   public static int primary_dark_material_dark = 2131100701;
   public static int primary_dark_material_light = 2131100702;
   public static int primary_material_dark = 2131100703;
   public static int primary_material_light = 2131100704;
   public static int primary_text_default_material_dark = 2131100705;
   public static int primary_text_default_material_light = 2131100706;
   public static int primary_text_disabled_material_dark = 2131100707;
   public static int primary_text_disabled_material_light = 2131100708;
   /**
    * radiobutton_themeable_attribute_color is 2131100709, and the four rd_ names take 2131100710
    * to 2131100713. red_500 is 2131100714, then 2131100715 is skipped, putting ripple at
    * 2131100716.
    */
   public static int radiobutton_themeable_attribute_color = 2131100709;
   public static int rd_body = 2131100710;
   public static int rd_main = 2131100711;
   public static int rd_main_20 = 2131100712;
   public static int rd_main_80 = 2131100713;
   public static int red_500 = 2131100714;
   public static int ripple = 2131100716;
   public static int ripple_material_dark = 2131100717;
   public static int ripple_material_light = 2131100718;
   public static int rv_divider = 2131100719;
   public static int salmon = 2131100720;
   /**
    * Four secondary_text_ names take 2131100721 to 2131100724. 2131100725 is skipped, sky_light
    * and slate take 2131100726 and 2131100727, and 2131100728 is skipped before switch_thumb.
    */
   public static int secondary_text_default_material_dark = 2131100721;
   public static int secondary_text_default_material_light = 2131100722;
   public static int secondary_text_disabled_material_dark = 2131100723;
   public static int secondary_text_disabled_material_light = 2131100724;
   public static int sky_light = 2131100726;
   public static int slate = 2131100727;
   /**
    * Seven switch_thumb names take 2131100729 to 2131100735, with the plain name first and then
    * the disabled, plain-material and normal dark/light pairs.
    */
   public static int switch_thumb = 2131100729;
   public static int switch_thumb_disabled_material_dark = 2131100730;
   public static int switch_thumb_disabled_material_light = 2131100731;
   public static int switch_thumb_material_dark = 2131100732;
   public static int switch_thumb_material_light = 2131100733;
   public static int switch_thumb_normal_material_dark = 2131100734;
   public static int switch_thumb_normal_material_light = 2131100735;
   /**
    * tea_blue and the three test_ names take 2131100736 to 2131100739, and text_black2 and
    * text_bottom_button follow. 2131100742 is skipped, so text_edittext is 2131100743, and after
    * it 2131100744 to 2131100748 belong to no name here.
    */
   public static int tea_blue = 2131100736;
   public static int test_color = 2131100737;
   public static int test_mtrl_calendar_day = 2131100738;
   public static int test_mtrl_calendar_day_selected = 2131100739;
   public static int text_black2 = 2131100740;
   public static int text_bottom_button = 2131100741;
   public static int text_edittext = 2131100743;
   /**
    * The tooltip_background_ pair takes 2131100749 and 2131100750, and 2131100751 is skipped.
    * transparent is 2131100752, and the two vector_tint_ names follow at 2131100753 and
    * 2131100754.
    */
   public static int tooltip_background_dark = 2131100749;
   public static int tooltip_background_light = 2131100750;
   public static int transparent = 2131100752;
   public static int vector_tint_color = 2131100753;
   public static int vector_tint_theme_color = 2131100754;
   /**
    * Eight w_0_ names take 2131100755 to 2131100762 in string order. w_0_4 (2131100757) comes
    * after w_0_20 and before w_0_40, and w_0_6 comes before w_0_60, the same layout the b_0_ names
    * use.
    */
   public static int w_0_10 = 2131100755;
   public static int w_0_20 = 2131100756;
   public static int w_0_4 = 2131100757;
   public static int w_0_40 = 2131100758;
   public static int w_0_5 = 2131100759;
   public static int w_0_6 = 2131100760;
   public static int w_0_60 = 2131100761;
   public static int w_0_80 = 2131100762;
   /**
    * warm02, wh_0, wh_1 and white take 2131100763 to 2131100766. warm02 sorts first because 'a' <
    * 'h'.
    */
   public static int warm02 = 2131100763;
   public static int wh_0 = 2131100764;
   public static int wh_1 = 2131100765;
   public static int white = 2131100766;
   /**
    * The four x-prefixed names end the table, with x7f_gray_75 holding the largest value,
    * 2131100770. Every value here lies between 2131099648 and 2131100770, so none is zero or
    * negative and all fit well below Integer.MAX_VALUE (2147483647).
    */
   public static int x19_black = 2131100767;
   public static int x26_bounds = 2131100768;
   public static int x4c_white = 2131100769;
   public static int x7f_gray_75 = 2131100770;
}
