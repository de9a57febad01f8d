/*
 * Maps the design system's background, foreground and border role names to shared ColorState
 * objects, so callers reach a state-aware color set through IxColorRules.INSTANCE rather than
 * naming the implementing classes. Each field is a static final reference to another class's
 * INSTANCE, read when IxColorRules is initialized. Reading those fields also initializes the
 * referenced classes, and for the text classes shown here that runs their one-time color reads
 * from AppTheme. The getters only return those references; the caller then asks the returned
 * ColorState for a color, for example through getCurrentColor_WaAFU9c.
 */
package app.designsystem.font;

public final class IxColorRules {
    /**
     * Single shared instance; the private constructor keeps callers from creating others.
     * Construction reads none of the static fields, so creating it before the field initializers
     * run does not depend on them.
     */
    public static final IxColorRules INSTANCE = new IxColorRules();
    public static final int $stable = 0;

    private IxColorRules() {
    }

    // ixBG
    private static final ColorState ixBGBgPrimary = PrimaryButtonColors2.INSTANCE;
    private static final ColorState ixBGBgSecondary = SecondaryButtonColors.INSTANCE;
    private static final ColorState ixBGBgSecondarySubtle = SubtleSecondaryButtonColors.INSTANCE;
    private static final ColorState ixBGBgTertiary = TertiaryButtonColors.INSTANCE;
    private static final ColorState ixBGBgWarning = WarningButtonColors.INSTANCE;
    private static final ColorState ixBGBgOutlinedWarning = LinedWarningButtonColors.INSTANCE;
    private static final ColorState ixBGBgOntint = OnTintButtonColors.INSTANCE;
    private static final ColorState ixBGBgPrimarySubtle = PrimarySubtleButtonColors.INSTANCE;
    private static final ColorState ixBGBgClear = ClearButtonColors2.INSTANCE;
    private static final ColorState ixBGBgOutlinedSecondary = LinedSecondaryButtonColors.INSTANCE;
    private static final ColorState ixBGBgClickNormal = ClearHoveredButtonColors.INSTANCE;
    private static final ColorState ixBGBgPrimarySubdued = PrimarySubduedButtonColors.INSTANCE;
    private static final ColorState ixBGBgOutlinedOntint = LinedOnTintButtonColors.INSTANCE;
    private static final ColorState ixBGBgInverse = InverseButtonColors.INSTANCE;
    private static final ColorState ixBGBgOutlinedPrimary = LinedPrimaryButtonColors.INSTANCE;
    private static final ColorState ixBGBgOntintSubdued = OnTintSubduedButtonColors.INSTANCE;
    private static final ColorState ixBGBgPrimaryDisabledAccent = PrimaryAccentButtonColors.INSTANCE;
    private static final ColorState ixBGBgTertiaryDisabledAccent = TertiaryAccentDisabledButtonColors.INSTANCE;
    private static final ColorState ixBGBgWarningDisabledAccent = WarningAccentDisabledButtonColors.INSTANCE;
    private static final ColorState ixBGBgErrorDisabledAccent = ErrorButtonColors2.INSTANCE;

    /**
     * Background getters: each returns the same ColorState object on every call, so results can be
     * cached or compared by reference. The class behind a role cannot be read off the field name:
     * this role uses PrimaryButtonColors2, while the border primary role uses PrimaryButtonColors.
     */
    public ColorState getIxBGBgPrimary() {
        return ixBGBgPrimary;
    }

    public ColorState getIxBGBgSecondary() {
        return ixBGBgSecondary;
    }

    public ColorState getIxBGBgSecondarySubtle() {
        return ixBGBgSecondarySubtle;
    }

    public ColorState getIxBGBgTertiary() {
        return ixBGBgTertiary;
    }

    public ColorState getIxBGBgWarning() {
        return ixBGBgWarning;
    }

    public ColorState getIxBGBgOutlinedWarning() {
        return ixBGBgOutlinedWarning;
    }

    public ColorState getIxBGBgOntint() {
        return ixBGBgOntint;
    }

    public ColorState getIxBGBgPrimarySubtle() {
        return ixBGBgPrimarySubtle;
    }

    /**
     * Backed by ClearButtonColors2; the border clear role uses the separate ClearButtonColors, so
     * edit the class that matches the role you mean to change.
     */
    public ColorState getIxBGBgClear() {
        return ixBGBgClear;
    }

    public ColorState getIxBGBgOutlinedSecondary() {
        return ixBGBgOutlinedSecondary;
    }

    /**
     * Returns the ClearHoveredButtonColors object; the getter takes its name from the field, not
     * from that class.
     */
    public ColorState getIxBGBgClickNormal() {
        return ixBGBgClickNormal;
    }

    public ColorState getIxBGBgPrimarySubdued() {
        return ixBGBgPrimarySubdued;
    }

    public ColorState getIxBGBgOutlinedOntint() {
        return ixBGBgOutlinedOntint;
    }

    public ColorState getIxBGBgInverse() {
        return ixBGBgInverse;
    }

    public ColorState getIxBGBgOutlinedPrimary() {
        return ixBGBgOutlinedPrimary;
    }

    public ColorState getIxBGBgOntintSubdued() {
        return ixBGBgOntintSubdued;
    }

    public ColorState getIxBGBgPrimaryDisabledAccent() {
        return ixBGBgPrimaryDisabledAccent;
    }

    public ColorState getIxBGBgTertiaryDisabledAccent() {
        return ixBGBgTertiaryDisabledAccent;
    }

    public ColorState getIxBGBgWarningDisabledAccent() {
        return ixBGBgWarningDisabledAccent;
    }

    /**
     * Backed by ErrorButtonColors2, a different object from the ErrorButtonColors behind
     * getIxBorderBorderError.
     */
    public ColorState getIxBGBgErrorDisabledAccent() {
        return ixBGBgErrorDisabledAccent;
    }

    // ixFG
    private static final ColorState ixFGFgOntint = OnTintTextColors.INSTANCE;
    private static final ColorState ixFGFgPrimary = PrimaryTextColors.INSTANCE;
    private static final ColorState ixFGFgInverse = InverseButtonTextColors.INSTANCE;
    private static final ColorState ixFGFgWarning = TextWarning.INSTANCE;
    private static final ColorState ixFGFgAccentSubdued = SubduedTextAccentColors.INSTANCE;
    private static final ColorState ixFGFgSupport = TextSupport.INSTANCE;
    private static final ColorState ixFGFgTertiary = TextTertiary.INSTANCE;
    private static final ColorState ixFGFgSupportIcon = TextSupportIcon.INSTANCE;
    private static final ColorState ixFGFgAccent = TextAccentColors.INSTANCE;
    private static final ColorState ixFGFgAccentOntint = TextAccentDisabledAccentColors.INSTANCE;
    private static final ColorState ixFGFgPrimaryOntint = TextPrimaryOntint.INSTANCE;
    private static final ColorState ixFGFgOutlinedOntint = OnTintOnTintDisabledColors.INSTANCE;
    private static final ColorState ixFGFgInverseDisabledInverse = InverseTextInverseDisabledColors.INSTANCE;
    private static final ColorState ixFGFgClear = ClearSwappedButtonColors.INSTANCE;

    /**
     * Foreground getters. Five of the classes behind them (TextPrimaryOntint, TextSupport,
     * TextSupportIcon, TextTertiary, TextWarning) copy their four colors from AppTheme once,
     * during their own class initialization.
     */
    public ColorState getIxFGFgOntint() {
        return ixFGFgOntint;
    }

    public ColorState getIxFGFgPrimary() {
        return ixFGFgPrimary;
    }

    public ColorState getIxFGFgInverse() {
        return ixFGFgInverse;
    }

    public ColorState getIxFGFgWarning() {
        return ixFGFgWarning;
    }

    public ColorState getIxFGFgAccentSubdued() {
        return ixFGFgAccentSubdued;
    }

    public ColorState getIxFGFgSupport() {
        return ixFGFgSupport;
    }

    public ColorState getIxFGFgTertiary() {
        return ixFGFgTertiary;
    }

    /**
     * Of the five text classes shown, this is the only one whose disabled color comes from
     * getTextDisabledSubtle rather than getTextDisabled.
     */
    public ColorState getIxFGFgSupportIcon() {
        return ixFGFgSupportIcon;
    }

    public ColorState getIxFGFgAccent() {
        return ixFGFgAccent;
    }

    public ColorState getIxFGFgAccentOntint() {
        return ixFGFgAccentOntint;
    }

    public ColorState getIxFGFgPrimaryOntint() {
        return ixFGFgPrimaryOntint;
    }

    public ColorState getIxFGFgOutlinedOntint() {
        return ixFGFgOutlinedOntint;
    }

    public ColorState getIxFGFgInverseDisabledInverse() {
        return ixFGFgInverseDisabledInverse;
    }

    public ColorState getIxFGFgClear() {
        return ixFGFgClear;
    }

    // ixBorder
    private static final ColorState ixBorderBorderSecondary = SubtleBorderButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderWarning = WarningDefaultButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderOntintSubdued = SubduedOnTintButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderClear = ClearButtonColors.INSTANCE;
    private static final ColorState ixBorderBorder = BorderButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderError = ErrorButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderPrimary = PrimaryButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderSubdued = SubduedBorderButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderErrorDisabledAccent = ErrorAccentDisabledButtonColors.INSTANCE;
    private static final ColorState ixBorderBorderTertiaryDisabledAccent = TertiaryAccentDisabledButtonStyleColors.INSTANCE;
    private static final ColorState ixBorderBorderPrimaryDisabledAccent = PrimaryAccentDisabledButtonColors.INSTANCE;

    /**
     * Border getters. Two of them don't follow their field names exactly: getIxBorderBorderBorder
     * returns ixBorderBorder and getIxBorderBorderBorderSubdued returns ixBorderBorderSubdued, so
     * search by getter name when tracing where a field is used.
     */
    public ColorState getIxBorderBorderSecondary() {
        return ixBorderBorderSecondary;
    }

    public ColorState getIxBorderBorderWarning() {
        return ixBorderBorderWarning;
    }

    public ColorState getIxBorderBorderOntintSubdued() {
        return ixBorderBorderOntintSubdued;
    }

    public ColorState getIxBorderBorderClear() {
        return ixBorderBorderClear;
    }

    public ColorState getIxBorderBorderBorder() {
        return ixBorderBorder;
    }

    public ColorState getIxBorderBorderError() {
        return ixBorderBorderError;
    }

    public ColorState getIxBorderBorderPrimary() {
        return ixBorderBorderPrimary;
    }

    public ColorState getIxBorderBorderBorderSubdued() {
        return ixBorderBorderSubdued;
    }

    public ColorState getIxBorderBorderErrorDisabledAccent() {
        return ixBorderBorderErrorDisabledAccent;
    }

    public ColorState getIxBorderBorderTertiaryDisabledAccent() {
        return ixBorderBorderTertiaryDisabledAccent;
    }

    public ColorState getIxBorderBorderPrimaryDisabledAccent() {
        return ixBorderBorderPrimaryDisabledAccent;
    }

    /**
     * Any IxColorRules object equals any other because the class keeps no instance state. The
     * constant hashCode below keeps equal objects hashing alike, as the equals/hashCode contract
     * requires.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxColorRules)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1933669882;
    }

    @Override
    public String toString() {
        // Returns a fixed label that differs from the class name, so logs and debug output show
        // this string.
        return "CDSIxColorRule";
    }
}
