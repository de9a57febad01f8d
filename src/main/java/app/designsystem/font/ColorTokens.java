/*
 * Holds the design system's named colors as static constants, each built once during class
 * initialization by passing a packed ARGB literal to Compose's ColorKt.Color. Each constant is
 * exposed through a static getter that returns the stored value unchanged. The tokens fall into
 * text, button, background, surface, tag, indicator and field groups, and several groups pair a
 * base token with Hovered and Pressed variants. Many tokens share an identical literal but are
 * separate fields, so editing one never changes another. No method takes input or alters state.
 */
package app.designsystem.font;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with only static members, so it is used without an instance and cannot be instantiated
 * directly.
 */
public abstract class ColorTokens {

    /**
     * Holds whatever ColorKt.Color returns, which is Compose's own packed color value rather than
     * the ARGB literal itself. Pass it where Compose expects a Color instead of reading it as
     * ARGB. The same literal is used by textPrimaryOntint and indicatorActiveSecondary.
     */
    private static final long textPrimary = ColorKt.Color(4280690214L);

    /**
     * Each Hovered or Pressed token is written as its own literal rather than computed from its
     * base token. Changing textPrimary therefore leaves these two shades where they are. Both
     * literals are repeated in textPrimaryOntintHovered and textPrimaryOntintPressed.
     */
    private static final long textPrimaryHovered = ColorKt.Color(3844482598L);

    private static final long textPrimaryPressed = ColorKt.Color(3425052198L);

    /**
     * No other field uses this literal, and textSecondary has no Hovered or Pressed companion,
     * unlike textPrimary and textTertiary.
     */
    private static final long textSecondary = ColorKt.Color(4284900966L);

    /**
     * Same literal as btnTertiary, surfaceTertiary and indicatorActivePrimary. These are four
     * independent fields, so a palette change has to edit each one that should follow.
     */
    private static final long textTertiary = ColorKt.Color(4282534732L);

    private static final long textTertiaryHovered = ColorKt.Color(3846327116L);

    private static final long textTertiaryPressed = ColorKt.Color(3426896716L);

    /**
     * textSupport and textInactive further down are built from one literal and compare equal as
     * colors, yet they remain separate tokens that can be changed apart.
     */
    private static final long textSupport = ColorKt.Color(4288256409L);

    private static final long textSupportHovered = ColorKt.Color(3852048793L);

    private static final long textSupportPressed = ColorKt.Color(3432618393L);

    private static final long textInactive = ColorKt.Color(4288256409L);

    /**
     * Shares its literal with indicatorInactiveQuaternary and fieldLined.
     */
    private static final long textSupportIcon = ColorKt.Color(4291611852L);

    private static final long textSupportIconHovered = ColorKt.Color(3855404236L);

    private static final long textSupportIconPressed = ColorKt.Color(3435973836L);

    /**
     * The literals without an L suffix fit in an int, so Java resolves those calls to the Int
     * overload of ColorKt.Color. Any literal above 2147483647 needs the L suffix and the Long
     * overload, or the file fails to compile. This literal is also btnBorderSubdued's.
     */
    private static final long textDisabled = ColorKt.Color(855638016);

    /**
     * Same literal as btnDisabledOntint.
     */
    private static final long textDisabledOntint = ColorKt.Color(872415231);

    private static final long textDisabledAccent = ColorKt.Color(1711324886);

    /**
     * Same literal as btnBorder, btnDisabledSubdued, surfaceBorder and indicatorInactiveTertiary.
     */
    private static final long textDisabledSubtle = ColorKt.Color(419430400);

    /**
     * Not interchangeable with textDisabledAccent despite the similar name. The two use different
     * literals, and this one goes through the Long overload while textDisabledAccent uses the Int
     * overload.
     */
    private static final long textAccentDisabled = ColorKt.Color(4285956739L);

    /**
     * This literal recurs in eight other fields: textInverse, btnOnTint, btnInverse, bgPrimary,
     * surfacePrimary, indicatorActiveOnTint, indicatorSelectorBG and indicatorSelectoFG.
     */
    private static final long textOnTint = ColorKt.Color(4294967295L);

    /**
     * Shares its literal with textInverseHovered and with btnOnTintPressed. The hover shade of
     * text on tint thus equals the pressed shade of the on-tint button, not its hover shade.
     */
    private static final long textOnTintHovered = ColorKt.Color(3858759679L);

    private static final long textOnTintPressed = ColorKt.Color(3439329279L);

    /**
     * Same literal as textInverseSubdued. The textInverse base, Hovered, Pressed and Subdued
     * fields repeat the four textOnTint literals one for one.
     */
    private static final long textOnTintSubdued = ColorKt.Color(2583691263L);

    /**
     * The base, Hovered and Pressed accent text literals equal btnPrimary, btnPrimaryHovered and
     * btnPrimaryPressed respectively. The base literal is also used by surfaceAccentPrimary,
     * indicatorActiveAccent and fieldActive.
     */
    private static final long textAccent = ColorKt.Color(4278238934L);

    private static final long textAccentHovered = ColorKt.Color(4278237648L);

    private static final long textAccentPressed = ColorKt.Color(4278236363L);

    /**
     * Same literal as btnPrimarySubdued and surfaceAccentSubdued. The Hovered and Pressed fields
     * that follow differ from btnPrimarySubduedHovered and btnPrimarySubduedPressed, so text and
     * button diverge once a state applies.
     */
    private static final long textAccentSubdued = ColorKt.Color(4279925896L);

    private static final long textAccentSubduedHovered = ColorKt.Color(3843718280L);

    private static final long textAccentSubduedPressed = ColorKt.Color(3424287880L);

    private static final long textInverse = ColorKt.Color(4294967295L);

    private static final long textInverseHovered = ColorKt.Color(3858759679L);

    private static final long textInversePressed = ColorKt.Color(3439329279L);

    private static final long textInverseSubdued = ColorKt.Color(2583691263L);

    /**
     * No other field uses this literal.
     */
    private static final long textInverseAccent = ColorKt.Color(4278820529L);

    /**
     * textWarning and textError are built from one literal, which btnWarning, btnError,
     * surfaceWarning, tagStoreSale, tagBookingHoliday, indicatorWarning and fieldError also use.
     * Only textWarning has Hovered and Pressed variants.
     */
    private static final long textWarning = ColorKt.Color(4294529875L);

    private static final long textWarningHovered = ColorKt.Color(3858322259L);

    private static final long textWarningPressed = ColorKt.Color(3438891859L);

    private static final long textError = ColorKt.Color(4294529875L);

    /**
     * The three textPrimaryOntint fields copy the three textPrimary literals exactly, so today
     * they resolve to the same colors as textPrimary and its two states.
     */
    private static final long textPrimaryOntint = ColorKt.Color(4280690214L);

    private static final long textPrimaryOntintHovered = ColorKt.Color(3844482598L);

    private static final long textPrimaryOntintPressed = ColorKt.Color(3425052198L);

    private static final long btnPrimary = ColorKt.Color(4278238934L);

    private static final long btnPrimaryHovered = ColorKt.Color(4278237648L);

    private static final long btnPrimaryPressed = ColorKt.Color(4278236363L);

    /**
     * The three btnLinedPrimary literals are small enough for an int and go through the Int
     * overload. None of them matches a btnPrimary literal.
     */
    private static final long btnLinedPrimary = ColorKt.Color(48854);

    private static final long btnLinedPrimaryHovered = ColorKt.Color(83934934);

    private static final long btnLinedPrimaryPressed = ColorKt.Color(117489366);

    /**
     * Same literal as surfaceAccentSubtle and indicatorActiveAccentSubtle.
     */
    private static final long btnPrimarySubtle = ColorKt.Color(4293457656L);

    private static final long btnPrimarySubtleHovered = ColorKt.Color(4292932341L);

    private static final long btnPrimarySubtlePressed = ColorKt.Color(4292210160L);

    /**
     * btnSecondary's literal is reused as btnInversePressed, and btnSecondarySubtle's as
     * btnInverseHovered. The inverse button's hover and press shades match these secondary tokens
     * only by value, never by reference.
     */
    private static final long btnSecondary = ColorKt.Color(4293980400L);

    private static final long btnSecondaryHovered = ColorKt.Color(4293651435L);

    private static final long btnSecondaryPressed = ColorKt.Color(4293322470L);

    /**
     * Also the literal of surfaceSecondary, indicatorInactivePrimary and fieldBG.
     */
    private static final long btnSecondarySubtle = ColorKt.Color(4294440951L);

    private static final long btnSecondarySubtleHovered = ColorKt.Color(4294309365L);

    /**
     * Same literal as bgSecondary, surfaceDisabled and fieldLinedDisabled.
     */
    private static final long btnSecondarySubtlePressed = ColorKt.Color(4294111986L);

    /**
     * btnLinedSecondary and its Hovered and Pressed variants use the same three literals as
     * btnClear and its variants. The base literal is also surfaceClear's.
     */
    private static final long btnLinedSecondary = ColorKt.Color(0);

    private static final long btnLinedSecondaryHovered = ColorKt.Color(33554432);

    private static final long btnLinedSecondaryPressed = ColorKt.Color(83886080);

    /**
     * The base literal matches textTertiary, but the Hovered and Pressed button literals are not
     * shared with textTertiaryHovered or textTertiaryPressed.
     */
    private static final long btnTertiary = ColorKt.Color(4282534732L);

    private static final long btnTertiaryHovered = ColorKt.Color(4282271560L);

    private static final long btnTertiaryPressed = ColorKt.Color(4282074181L);

    private static final long btnPrimarySubdued = ColorKt.Color(4279925896L);

    private static final long btnPrimarySubduedHovered = ColorKt.Color(4280055169L);

    private static final long btnPrimarySubduedPressed = ColorKt.Color(4280250234L);

    /**
     * btnError and its two variants repeat these three warning literals one for one, so error and
     * warning buttons currently resolve to identical colors in every state.
     */
    private static final long btnWarning = ColorKt.Color(4294529875L);

    private static final long btnWarningHovered = ColorKt.Color(4294200910L);

    private static final long btnWarningPressed = ColorKt.Color(4293413450L);

    /**
     * The lined warning literals fit in an int and use the Int overload. None of them is shared
     * with the filled btnWarning set.
     */
    private static final long btnLinedWarning = ColorKt.Color(16339795);

    private static final long btnLinedWarningHovered = ColorKt.Color(49894227);

    private static final long btnLinedWarningPressed = ColorKt.Color(100225875);

    private static final long btnError = ColorKt.Color(4294529875L);

    private static final long btnErrorHovered = ColorKt.Color(4294200910L);

    private static final long btnErrorPressed = ColorKt.Color(4293413450L);

    /**
     * btnOnTint and btnInverse share this base literal but have different Hovered and Pressed
     * literals. btnOnTintHovered appears nowhere else.
     */
    private static final long btnOnTint = ColorKt.Color(4294967295L);

    private static final long btnOnTintHovered = ColorKt.Color(4076863487L);

    private static final long btnOnTintPressed = ColorKt.Color(3858759679L);

    private static final long btnInverse = ColorKt.Color(4294967295L);

    private static final long btnInverseHovered = ColorKt.Color(4294440951L);

    private static final long btnInversePressed = ColorKt.Color(4293980400L);

    /**
     * The three lined on-tint literals use the Int overload and are unique to these fields.
     */
    private static final long btnLinedOnTint = ColorKt.Color(16777215);

    private static final long btnLinedOnTintHovered = ColorKt.Color(218103807);

    private static final long btnLinedOnTintPressed = ColorKt.Color(436207615);

    /**
     * Same literal as indicatorInactiveOnTint.
     */
    private static final long btnOnTintSubdued = ColorKt.Color(1728053247);

    private static final long btnOnTintSubduedHovered = ColorKt.Color(1509949439);

    private static final long btnOnTintSubduedPressed = ColorKt.Color(1291845631);

    /**
     * Also used by surfaceDivider and indicatorInactiveSecondary.
     */
    private static final long btnBorderSubtle = ColorKt.Color(251658240);

    private static final long btnBorderSubtleHovered = ColorKt.Color(369098752);

    private static final long btnBorderSubtlePressed = ColorKt.Color(503316480);

    /**
     * btnBorder's literal equals textDisabledSubtle and btnDisabledSubdued. The btnBorderSubtle,
     * btnBorder and btnBorderSubdued families each step through their own Hovered and Pressed
     * literals, none of which is reused.
     */
    private static final long btnBorder = ColorKt.Color(419430400);

    private static final long btnBorderHovered = ColorKt.Color(553648128);

    private static final long btnBorderPressed = ColorKt.Color(637534208);

    private static final long btnBorderSubdued = ColorKt.Color(855638016);

    private static final long btnBorderSubduedHovered = ColorKt.Color(973078528);

    private static final long btnBorderSubduedPressed = ColorKt.Color(1056964608);

    private static final long btnClear = ColorKt.Color(0);

    private static final long btnClearHovered = ColorKt.Color(33554432);

    private static final long btnClearPressed = ColorKt.Color(83886080);

    /**
     * Same literal as indicatorInactiveDisabled.
     */
    private static final long btnDisabled = ColorKt.Color(201326592);

    private static final long btnDisabledSubdued = ColorKt.Color(419430400);

    private static final long btnDisabledOntint = ColorKt.Color(872415231);

    /**
     * Of the four disabled button tokens, only this one uses an L-suffixed literal and the Long
     * overload. Its literal is shared with surfaceAccentDisabled and indicatorActiveDisabled.
     */
    private static final long btnDisabledAccent = ColorKt.Color(4288457131L);

    /**
     * bgPrimary and surfacePrimary use the same literal. bgSecondary matches surfaceDisabled
     * rather than surfaceSecondary.
     */
    private static final long bgPrimary = ColorKt.Color(4294967295L);

    private static final long bgSecondary = ColorKt.Color(4294111986L);

    private static final long surfacePrimary = ColorKt.Color(4294967295L);

    private static final long surfaceSecondary = ColorKt.Color(4294440951L);

    private static final long surfaceTertiary = ColorKt.Color(4282534732L);

    private static final long surfaceDivider = ColorKt.Color(251658240);

    private static final long surfaceClear = ColorKt.Color(0);

    private static final long surfaceBorder = ColorKt.Color(419430400);

    private static final long surfaceDisabled = ColorKt.Color(4294111986L);

    /**
     * surfaceDimBG and surfaceInverse use literals that appear in no other field.
     */
    private static final long surfaceDimBG = ColorKt.Color(1275068416);

    private static final long surfaceInverse = ColorKt.Color(3841982464L);

    private static final long surfaceAccentPrimary = ColorKt.Color(4278238934L);

    private static final long surfaceAccentSubdued = ColorKt.Color(4279925896L);

    private static final long surfaceAccentSubtle = ColorKt.Color(4293457656L);

    private static final long surfaceAccentDisabled = ColorKt.Color(4288457131L);

    /**
     * Same literal as tagBadgeText.
     */
    private static final long surfaceAccentSecondary = ColorKt.Color(4278209410L);

    /**
     * surfaceImportant, surfaceImportantSubtle and surfaceUnread each use a literal found nowhere
     * else.
     */
    private static final long surfaceImportant = ColorKt.Color(4294929259L);

    private static final long surfaceImportantSubtle = ColorKt.Color(4294962155L);

    private static final long surfaceWarning = ColorKt.Color(4294529875L);

    private static final long surfaceUnread = ColorKt.Color(4294966255L);

    /**
     * Same literal as indicatorActiveSecondarySubdued.
     */
    private static final long tagFocusDim = ColorKt.Color(2566914048L);

    private static final long tagHouseWork = ColorKt.Color(4282554324L);

    /**
     * tagOfficeWork and tagPeak share a literal, as do tagStoreSale and tagBookingHoliday.
     * tagHouseWork and tagCareWork differ from each other and from those.
     */
    private static final long tagOfficeWork = ColorKt.Color(4294144696L);

    private static final long tagCareWork = ColorKt.Color(4280202138L);

    private static final long tagPeak = ColorKt.Color(4294144696L);

    private static final long tagStoreSale = ColorKt.Color(4294529875L);

    private static final long tagBookingHoliday = ColorKt.Color(4294529875L);

    /**
     * A separate Int-overload literal, not derived from tagBookingHoliday, so changing the holiday
     * color leaves this disabled form unchanged.
     */
    private static final long tagBookingHolidayDisabled = ColorKt.Color(871977811);

    /**
     * tagReviewBadge, tagBalanceInactive and tagGoneDay use literals that no other field shares.
     */
    private static final long tagReviewBadge = ColorKt.Color(4294950656L);

    private static final long tagBalanceInactive = ColorKt.Color(4289653233L);

    private static final long tagBadgeText = ColorKt.Color(4278209410L);

    private static final long tagGoneDay = ColorKt.Color(4290430664L);

    private static final long indicatorActiveAccent = ColorKt.Color(4278238934L);

    private static final long indicatorActiveAccentSubtle = ColorKt.Color(4293457656L);

    private static final long indicatorActivePrimary = ColorKt.Color(4282534732L);

    /**
     * Same literal as textPrimary and textPrimaryOntint.
     */
    private static final long indicatorActiveSecondary = ColorKt.Color(4280690214L);

    private static final long indicatorActiveSecondarySubdued = ColorKt.Color(2566914048L);

    private static final long indicatorWarning = ColorKt.Color(4294529875L);

    /**
     * Its own literal, distinct from indicatorWarning's, so it does not follow a change to the
     * warning color.
     */
    private static final long indicatorWarningDisabled = ColorKt.Color(4294943394L);

    private static final long indicatorActiveDisabled = ColorKt.Color(4288457131L);

    private static final long indicatorActiveOnTint = ColorKt.Color(4294967295L);

    private static final long indicatorInactivePrimary = ColorKt.Color(4294440951L);

    private static final long indicatorInactiveSecondary = ColorKt.Color(251658240);

    private static final long indicatorInactiveTertiary = ColorKt.Color(419430400);

    private static final long indicatorInactiveOnTint = ColorKt.Color(1728053247);

    private static final long indicatorInactiveQuaternary = ColorKt.Color(4291611852L);

    /**
     * A different literal from indicatorActiveDisabled, so the two disabled indicator states can
     * diverge.
     */
    private static final long indicatorActiveAccentDisabled = ColorKt.Color(4285848809L);

    private static final long indicatorInactiveDisabled = ColorKt.Color(201326592);

    /**
     * indicatorSelectorBG and indicatorSelectoFG are built from the same literal and compare
     * equal. Making them differ means editing one of the two.
     */
    private static final long indicatorSelectorBG = ColorKt.Color(4294967295L);

    private static final long indicatorSelectoFG = ColorKt.Color(4294967295L);

    private static final long fieldBG = ColorKt.Color(4294440951L);

    /**
     * fieldDisabledBG's literal is unique, while fieldLinedDisabled below reuses bgSecondary's.
     */
    private static final long fieldDisabledBG = ColorKt.Color(4294046707L);

    private static final long fieldLined = ColorKt.Color(4291611852L);

    /**
     * fieldActive and fieldError reuse the accent and warning literals, so fields follow those
     * colors only as long as the literals stay in step by hand.
     */
    private static final long fieldActive = ColorKt.Color(4278238934L);

    private static final long fieldError = ColorKt.Color(4294529875L);

    private static final long fieldLinedDisabled = ColorKt.Color(4294111986L);

    /**
     * Each getter is static and returns the field computed at class initialization. Repeated calls
     * yield the same long without calling ColorKt.Color again. The first call to any getter runs
     * initialization of all fields in declaration order.
     */
    public static final long getText_Primary() {
        return textPrimary;
    }

    public static final long getText_PrimaryHovered() {
        return textPrimaryHovered;
    }

    public static final long getText_PrimaryPressed() {
        return textPrimaryPressed;
    }

    public static final long getText_Secondary() {
        return textSecondary;
    }

    public static final long getText_Tertiary() {
        return textTertiary;
    }

    public static final long getText_TertiaryHovered() {
        return textTertiaryHovered;
    }

    public static final long getText_TertiaryPressed() {
        return textTertiaryPressed;
    }

    public static final long getText_Support() {
        return textSupport;
    }

    public static final long getText_SupportHovered() {
        return textSupportHovered;
    }

    public static final long getText_SupportPressed() {
        return textSupportPressed;
    }

    /**
     * Returns the same color as getText_Support.
     */
    public static final long getText_Inactive() {
        return textInactive;
    }

    public static final long getText_SupportIcon() {
        return textSupportIcon;
    }

    public static final long getText_SupportIconHovered() {
        return textSupportIconHovered;
    }

    public static final long getText_SupportIconPressed() {
        return textSupportIconPressed;
    }

    public static final long getText_Disabled() {
        return textDisabled;
    }

    public static final long getText_DisabledOntint() {
        return textDisabledOntint;
    }

    public static final long getText_DisabledAccent() {
        return textDisabledAccent;
    }

    public static final long getText_DisabledSubtle() {
        return textDisabledSubtle;
    }

    public static final long getText_AccentDisabled() {
        return textAccentDisabled;
    }

    public static final long getText_OnTint() {
        return textOnTint;
    }

    public static final long getText_OnTintHovered() {
        return textOnTintHovered;
    }

    public static final long getText_OnTintPressed() {
        return textOnTintPressed;
    }

    public static final long getText_OnTintSubdued() {
        return textOnTintSubdued;
    }

    public static final long getText_Accent() {
        return textAccent;
    }

    public static final long getText_AccentHovered() {
        return textAccentHovered;
    }

    public static final long getText_AccentPressed() {
        return textAccentPressed;
    }

    public static final long getText_AccentSubdued() {
        return textAccentSubdued;
    }

    public static final long getText_AccentSubduedHovered() {
        return textAccentSubduedHovered;
    }

    public static final long getText_AccentSubduedPressed() {
        return textAccentSubduedPressed;
    }

    /**
     * Returns the same value as getText_OnTint, getBG_Primary and getSurface_Primary.
     */
    public static final long getText_Inverse() {
        return textInverse;
    }

    public static final long getText_InverseHovered() {
        return textInverseHovered;
    }

    public static final long getText_InversePressed() {
        return textInversePressed;
    }

    public static final long getText_InverseSubdued() {
        return textInverseSubdued;
    }

    public static final long getText_InverseAccent() {
        return textInverseAccent;
    }

    public static final long getText_Warning() {
        return textWarning;
    }

    public static final long getText_WarningHovered() {
        return textWarningHovered;
    }

    public static final long getText_WarningPressed() {
        return textWarningPressed;
    }

    /**
     * Returns the same color as getText_Warning, since both fields are built from one literal.
     */
    public static final long getText_Error() {
        return textError;
    }

    /**
     * Returns the same color as getText_Primary.
     */
    public static final long getText_PrimaryOntint() {
        return textPrimaryOntint;
    }

    public static final long getText_PrimaryOntintHovered() {
        return textPrimaryOntintHovered;
    }

    public static final long getText_PrimaryOntintPressed() {
        return textPrimaryOntintPressed;
    }

    /**
     * Button getters use the BTN_ prefix while their fields use btn, so a text search must try
     * both spellings.
     */
    public static final long getBTN_Primary() {
        return btnPrimary;
    }

    public static final long getBTN_PrimaryHovered() {
        return btnPrimaryHovered;
    }

    public static final long getBTN_PrimaryPressed() {
        return btnPrimaryPressed;
    }

    public static final long getBTN_LinedPrimary() {
        return btnLinedPrimary;
    }

    public static final long getBTN_LinedPrimaryHovered() {
        return btnLinedPrimaryHovered;
    }

    public static final long getBTN_LinedPrimaryPressed() {
        return btnLinedPrimaryPressed;
    }

    public static final long getBTN_PrimarySubtle() {
        return btnPrimarySubtle;
    }

    public static final long getBTN_PrimarySubtleHovered() {
        return btnPrimarySubtleHovered;
    }

    public static final long getBTN_PrimarySubtlePressed() {
        return btnPrimarySubtlePressed;
    }

    public static final long getBTN_Secondary() {
        return btnSecondary;
    }

    public static final long getBTN_SecondaryHovered() {
        return btnSecondaryHovered;
    }

    public static final long getBTN_SecondaryPressed() {
        return btnSecondaryPressed;
    }

    public static final long getBTN_SecondarySubtle() {
        return btnSecondarySubtle;
    }

    public static final long getBTN_SecondarySubtleHovered() {
        return btnSecondarySubtleHovered;
    }

    public static final long getBTN_SecondarySubtlePressed() {
        return btnSecondarySubtlePressed;
    }

    public static final long getBTN_LinedSecondary() {
        return btnLinedSecondary;
    }

    public static final long getBTN_LinedSecondaryHovered() {
        return btnLinedSecondaryHovered;
    }

    public static final long getBTN_LinedSecondaryPressed() {
        return btnLinedSecondaryPressed;
    }

    public static final long getBTN_Tertiary() {
        return btnTertiary;
    }

    public static final long getBTN_TertiaryHovered() {
        return btnTertiaryHovered;
    }

    public static final long getBTN_TertiaryPressed() {
        return btnTertiaryPressed;
    }

    public static final long getBTN_PrimarySubdued() {
        return btnPrimarySubdued;
    }

    public static final long getBTN_PrimarySubduedHovered() {
        return btnPrimarySubduedHovered;
    }

    public static final long getBTN_PrimarySubduedPressed() {
        return btnPrimarySubduedPressed;
    }

    public static final long getBTN_Warning() {
        return btnWarning;
    }

    public static final long getBTN_WarningHovered() {
        return btnWarningHovered;
    }

    public static final long getBTN_WarningPressed() {
        return btnWarningPressed;
    }

    public static final long getBTN_LinedWarning() {
        return btnLinedWarning;
    }

    public static final long getBTN_LinedWarningHovered() {
        return btnLinedWarningHovered;
    }

    public static final long getBTN_LinedWarningPressed() {
        return btnLinedWarningPressed;
    }

    /**
     * Returns the same color as getBTN_Warning; getBTN_ErrorHovered and getBTN_ErrorPressed
     * likewise match the warning Hovered and Pressed getters.
     */
    public static final long getBTN_Error() {
        return btnError;
    }

    public static final long getBTN_ErrorHovered() {
        return btnErrorHovered;
    }

    public static final long getBTN_ErrorPressed() {
        return btnErrorPressed;
    }

    public static final long getBTN_OnTint() {
        return btnOnTint;
    }

    public static final long getBTN_OnTintHovered() {
        return btnOnTintHovered;
    }

    public static final long getBTN_OnTintPressed() {
        return btnOnTintPressed;
    }

    public static final long getBTN_Inverse() {
        return btnInverse;
    }

    public static final long getBTN_InverseHovered() {
        return btnInverseHovered;
    }

    public static final long getBTN_InversePressed() {
        return btnInversePressed;
    }

    public static final long getBTN_LinedOnTint() {
        return btnLinedOnTint;
    }

    public static final long getBTN_LinedOnTintHovered() {
        return btnLinedOnTintHovered;
    }

    public static final long getBTN_LinedOnTintPressed() {
        return btnLinedOnTintPressed;
    }

    public static final long getBTN_OnTintSubdued() {
        return btnOnTintSubdued;
    }

    public static final long getBTN_OnTintSubduedHovered() {
        return btnOnTintSubduedHovered;
    }

    public static final long getBTN_OnTintSubduedPressed() {
        return btnOnTintSubduedPressed;
    }

    public static final long getBTN_BorderSubtle() {
        return btnBorderSubtle;
    }

    public static final long getBTN_BorderSubtleHovered() {
        return btnBorderSubtleHovered;
    }

    public static final long getBTN_BorderSubtlePressed() {
        return btnBorderSubtlePressed;
    }

    public static final long getBTN_Border() {
        return btnBorder;
    }

    public static final long getBTN_BorderHovered() {
        return btnBorderHovered;
    }

    public static final long getBTN_BorderPressed() {
        return btnBorderPressed;
    }

    public static final long getBTN_BorderSubdued() {
        return btnBorderSubdued;
    }

    public static final long getBTN_BorderSubduedHovered() {
        return btnBorderSubduedHovered;
    }

    public static final long getBTN_BorderSubduedPressed() {
        return btnBorderSubduedPressed;
    }

    /**
     * Returns the same color as getBTN_LinedSecondary and getSurface_Clear.
     */
    public static final long getBTN_Clear() {
        return btnClear;
    }

    public static final long getBTN_ClearHovered() {
        return btnClearHovered;
    }

    public static final long getBTN_ClearPressed() {
        return btnClearPressed;
    }

    public static final long getBTN_Disabled() {
        return btnDisabled;
    }

    public static final long getBTN_DisabledSubdued() {
        return btnDisabledSubdued;
    }

    public static final long getBTN_DisabledOntint() {
        return btnDisabledOntint;
    }

    public static final long getBTN_DisabledAccent() {
        return btnDisabledAccent;
    }

    /**
     * Returns the same value as getSurface_Primary.
     */
    public static final long getBG_Primary() {
        return bgPrimary;
    }

    public static final long getBG_Secondary() {
        return bgSecondary;
    }

    public static final long getSurface_Primary() {
        return surfacePrimary;
    }

    public static final long getSurface_Secondary() {
        return surfaceSecondary;
    }

    public static final long getSurface_Tertiary() {
        return surfaceTertiary;
    }

    public static final long getSurface_Divider() {
        return surfaceDivider;
    }

    public static final long getSurface_Clear() {
        return surfaceClear;
    }

    public static final long getSurface_Border() {
        return surfaceBorder;
    }

    public static final long getSurface_Disabled() {
        return surfaceDisabled;
    }

    public static final long getSurface_DimBG() {
        return surfaceDimBG;
    }

    public static final long getSurface_Inverse() {
        return surfaceInverse;
    }

    public static final long getSurface_AccentPrimary() {
        return surfaceAccentPrimary;
    }

    public static final long getSurface_AccentSubdued() {
        return surfaceAccentSubdued;
    }

    public static final long getSurface_AccentSubtle() {
        return surfaceAccentSubtle;
    }

    public static final long getSurface_AccentDisabled() {
        return surfaceAccentDisabled;
    }

    public static final long getSurface_AccentSecondary() {
        return surfaceAccentSecondary;
    }

    public static final long getSurface_Important() {
        return surfaceImportant;
    }

    public static final long getSurface_ImportantSubtle() {
        return surfaceImportantSubtle;
    }

    public static final long getSurface_Warning() {
        return surfaceWarning;
    }

    public static final long getSurface_Unread() {
        return surfaceUnread;
    }

    /**
     * Its name starts with a lowercase letter after the underscore, unlike the other getters, so
     * searches need that exact casing.
     */
    public static final long getTag_focusDim() {
        return tagFocusDim;
    }

    public static final long getTag_HouseWork() {
        return tagHouseWork;
    }

    public static final long getTag_OfficeWork() {
        return tagOfficeWork;
    }

    public static final long getTag_CareWork() {
        return tagCareWork;
    }

    public static final long getTag_Peak() {
        return tagPeak;
    }

    public static final long getTag_StoreSale() {
        return tagStoreSale;
    }

    public static final long getTag_BookingHoliday() {
        return tagBookingHoliday;
    }

    public static final long getTag_BookingHolidayDisabled() {
        return tagBookingHolidayDisabled;
    }

    public static final long getTag_ReviewBadge() {
        return tagReviewBadge;
    }

    public static final long getTag_BalanceInactive() {
        return tagBalanceInactive;
    }

    public static final long getTag_BadgeText() {
        return tagBadgeText;
    }

    public static final long getTag_GoneDay() {
        return tagGoneDay;
    }

    public static final long getIndicator_ActiveAccent() {
        return indicatorActiveAccent;
    }

    public static final long getIndicator_ActiveAccentSubtle() {
        return indicatorActiveAccentSubtle;
    }

    public static final long getIndicator_ActivePrimary() {
        return indicatorActivePrimary;
    }

    public static final long getIndicator_ActiveSecondary() {
        return indicatorActiveSecondary;
    }

    public static final long getIndicator_ActiveSecondarySubdued() {
        return indicatorActiveSecondarySubdued;
    }

    public static final long getIndicator_Warning() {
        return indicatorWarning;
    }

    public static final long getIndicator_WarningDisabled() {
        return indicatorWarningDisabled;
    }

    public static final long getIndicator_ActiveDisabled() {
        return indicatorActiveDisabled;
    }

    public static final long getIndicator_ActiveOnTint() {
        return indicatorActiveOnTint;
    }

    public static final long getIndicator_InactivePrimary() {
        return indicatorInactivePrimary;
    }

    public static final long getIndicator_InactiveSecondary() {
        return indicatorInactiveSecondary;
    }

    public static final long getIndicator_InactiveTertiary() {
        return indicatorInactiveTertiary;
    }

    public static final long getIndicator_InactiveOnTint() {
        return indicatorInactiveOnTint;
    }

    public static final long getIndicator_InactiveQuaternary() {
        return indicatorInactiveQuaternary;
    }

    public static final long getIndicator_ActiveAccentDisabled() {
        return indicatorActiveAccentDisabled;
    }

    public static final long getIndicator_InactiveDisabled() {
        return indicatorInactiveDisabled;
    }

    public static final long getIndicator_SelectorBG() {
        return indicatorSelectorBG;
    }

    /**
     * Returns the same value as getIndicator_SelectorBG.
     */
    public static final long getIndicator_SelectoFG() {
        return indicatorSelectoFG;
    }

    public static final long getField_BG() {
        return fieldBG;
    }

    public static final long getField_DisabledBG() {
        return fieldDisabledBG;
    }

    public static final long getField_Lined() {
        return fieldLined;
    }

    public static final long getField_Active() {
        return fieldActive;
    }

    public static final long getField_Error() {
        return fieldError;
    }

    /**
     * Returns the same value as getBG_Secondary and getSurface_Disabled.
     */
    public static final long getField_LinedDisabled() {
        return fieldLinedDisabled;
    }
}
