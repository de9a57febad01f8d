package app.designsystem.font;

// immutable
public final class CdsColorRule {

    public static final int $stable = 0;


    /**
     * INSTANCE is declared above every color field, and static initializers run top to bottom. So
     * the constructor runs while all color fields still hold 0. The constructor is empty, so
     * nothing reads them at that point. Any logic added to the constructor that reads these fields
     * would see 0 rather than the CdsColor values. The private constructor makes this the only
     * instance created by the class itself.
     */
    public static final CdsColorRule INSTANCE = new CdsColorRule();



//region Text
    private static final long textPrimary = CdsColor.getText_Primary();
    /**
     * Each field copies the long returned by its CdsColor getter once, during class
     * initialization. Every getter below returns that stored copy and never calls CdsColor again.
     * If any CdsColor getter throws here, CdsColorRule fails to initialize. Every later use of the
     * class then fails as well, not just the color that threw.
     */
    private static final long textPrimaryHovered = CdsColor.getText_PrimaryHovered();
    private static final long textPrimaryPressed = CdsColor.getText_PrimaryPressed();

    private static final long textSecondary = CdsColor.getText_Secondary();

    private static final long textTertiary = CdsColor.getText_Tertiary();
    private static final long textTertiaryHovered = CdsColor.getText_TertiaryHovered();
    private static final long textTertiaryPressed = CdsColor.getText_TertiaryPressed();


    private static final long textSupport = CdsColor.getText_Support();
    private static final long textSupportHovered = CdsColor.getText_SupportHovered();
    private static final long textSupportPressed = CdsColor.getText_SupportPressed();

    private static final long textInactive = CdsColor.getText_Inactive();

    private static final long textSupportIcon = CdsColor.getText_SupportIcon();
    private static final long textSupportIconHovered = CdsColor.getText_SupportIconHovered();
    private static final long textSupportIconPressed = CdsColor.getText_SupportIconPressed();

    /**
     * The disabled text colors likewise have no Hovered or Pressed forms.
     */
    private static final long textDisabled = CdsColor.getText_Disabled();
    /**
     * textDisabledAccent and textAccentDisabled are separate entries fed by separate CdsColor
     * getters. Every field is a long, so swapping two sources or two return values still compiles
     * and only shows up as a wrong color on screen.
     */
    private static final long textDisabledOntint = CdsColor.getText_DisabledOntint();
    private static final long textDisabledAccent = CdsColor.getText_DisabledAccent();
    private static final long textDisabledSubtle = CdsColor.getText_DisabledSubtle();
    /**
     * This entry is separate from textDisabledAccent above. Keep each field paired with the
     * CdsColor getter of the matching name.
     */
    private static final long textAccentDisabled = CdsColor.getText_AccentDisabled();

    private static final long textOnTint = CdsColor.getText_OnTint();

    /**
     * OnTint text has Hovered and Pressed forms. OnTintSubdued below has none.
     */
    private static final long textOnTintHovered = CdsColor.getText_OnTintHovered();
    private static final long textOnTintPressed = CdsColor.getText_OnTintPressed();

    private static final long textOnTintSubdued = CdsColor.getText_OnTintSubdued();

    private static final long textAccent = CdsColor.getText_Accent();

    private static final long textAccentHovered = CdsColor.getText_AccentHovered();
    private static final long textAccentPressed = CdsColor.getText_AccentPressed();

    private static final long textAccentSubdued = CdsColor.getText_AccentSubdued();

    /**
     * The subdued accent keeps its own Hovered and Pressed entries, separate from the plain accent
     * states above.
     */
    private static final long textAccentSubduedHovered = CdsColor.getText_AccentSubduedHovered();
    private static final long textAccentSubduedPressed = CdsColor.getText_AccentSubduedPressed();

    private static final long textInverse = CdsColor.getText_Inverse();
    private static final long textInverseHovered = CdsColor.getText_InverseHovered();
    private static final long textInversePressed = CdsColor.getText_InversePressed();

    private static final long textInverseSubdued = CdsColor.getText_InverseSubdued();

    private static final long textInverseAccent = CdsColor.getText_InverseAccent();

    private static final long textWarning = CdsColor.getText_Warning();
    private static final long textWarningHovered = CdsColor.getText_WarningHovered();
    private static final long textWarningPressed = CdsColor.getText_WarningPressed();

    private static final long textError = CdsColor.getText_Error();

    private static final long textPrimaryOntint = CdsColor.getText_PrimaryOntint();
    /**
     * PrimaryOntint has its own state triplet, apart from Primary and OnTint. Changing either of
     * those leaves this one as is.
     */
    private static final long textPrimaryOntintHovered = CdsColor.getText_PrimaryOntintHovered();
    private static final long textPrimaryOntintPressed = CdsColor.getText_PrimaryOntintPressed();


//endregion


//region Buttons
    private static final long btnPrimary = CdsColor.getBTN_Primary();
    /**
     * As with text, each button color comes in base, Hovered and Pressed forms, each read from its
     * own CdsColor getter rather than computed from the base.
     */
    private static final long btnPrimaryHovered = CdsColor.getBTN_PrimaryHovered();
    private static final long btnPrimaryPressed = CdsColor.getBTN_PrimaryPressed();

    private static final long btnLinedPrimary = CdsColor.getBTN_LinedPrimary();
    private static final long btnLinedPrimaryHovered = CdsColor.getBTN_LinedPrimaryHovered();
    private static final long btnLinedPrimaryPressed = CdsColor.getBTN_LinedPrimaryPressed();


    private static final long btnPrimarySubtle = CdsColor.getBTN_PrimarySubtle();
    private static final long btnPrimarySubtleHovered = CdsColor.getBTN_PrimarySubtleHovered();
    private static final long btnPrimarySubtlePressed = CdsColor.getBTN_PrimarySubtlePressed();

    private static final long btnSecondary = CdsColor.getBTN_Secondary();
    private static final long btnSecondaryHovered = CdsColor.getBTN_SecondaryHovered();
    private static final long btnSecondaryPressed = CdsColor.getBTN_SecondaryPressed();

    private static final long btnSecondarySubtle = CdsColor.getBTN_SecondarySubtle();
    private static final long btnSecondarySubtleHovered = CdsColor.getBTN_SecondarySubtleHovered();
    private static final long btnSecondarySubtlePressed = CdsColor.getBTN_SecondarySubtlePressed();

    private static final long btnLinedSecondary = CdsColor.getBTN_LinedSecondary();
    private static final long btnLinedSecondaryHovered = CdsColor.getBTN_LinedSecondaryHovered();
    private static final long btnLinedSecondaryPressed = CdsColor.getBTN_LinedSecondaryPressed();

    private static final long btnTertiary = CdsColor.getBTN_Tertiary();
    private static final long btnTertiaryHovered = CdsColor.getBTN_TertiaryHovered();
    private static final long btnTertiaryPressed = CdsColor.getBTN_TertiaryPressed();

    private static final long btnPrimarySubdued = CdsColor.getBTN_PrimarySubdued();
    private static final long btnPrimarySubduedHovered = CdsColor.getBTN_PrimarySubduedHovered();
    private static final long btnPrimarySubduedPressed = CdsColor.getBTN_PrimarySubduedPressed();

    private static final long btnWarning = CdsColor.getBTN_Warning();
    private static final long btnWarningHovered = CdsColor.getBTN_WarningHovered();
    private static final long btnWarningPressed = CdsColor.getBTN_WarningPressed();

    private static final long btnLinedWarning = CdsColor.getBTN_LinedWarning();
    private static final long btnLinedWarningHovered = CdsColor.getBTN_LinedWarningHovered();
    private static final long btnLinedWarningPressed = CdsColor.getBTN_LinedWarningPressed();

    private static final long btnError = CdsColor.getBTN_Error();
    private static final long btnErrorHovered = CdsColor.getBTN_ErrorHovered();
    private static final long btnErrorPressed = CdsColor.getBTN_ErrorPressed();

    private static final long btnOnTint = CdsColor.getBTN_OnTint();
    private static final long btnOnTintHovered = CdsColor.getBTN_OnTintHovered();
    private static final long btnOnTintPressed = CdsColor.getBTN_OnTintPressed();

    private static final long btnInverse = CdsColor.getBTN_Inverse();
    private static final long btnInverseHovered = CdsColor.getBTN_InverseHovered();
    private static final long btnInversePressed = CdsColor.getBTN_InversePressed();

    private static final long btnLinedOnTint = CdsColor.getBTN_LinedOnTint();
    private static final long btnLinedOnTintHovered = CdsColor.getBTN_LinedOnTintHovered();
    private static final long btnLinedOnTintPressed = CdsColor.getBTN_LinedOnTintPressed();

    private static final long btnOnTintSubdued = CdsColor.getBTN_OnTintSubdued();
    private static final long btnOnTintSubduedHovered = CdsColor.getBTN_OnTintSubduedHovered();
    private static final long btnOnTintSubduedPressed = CdsColor.getBTN_OnTintSubduedPressed();


    /**
     * The three border families, Subtle, plain and Subdued, each have their own state triplet. A
     * change to one does not carry over to the others.
     */
    private static final long btnBorderSubtle = CdsColor.getBTN_BorderSubtle();
    private static final long btnBorderSubtleHovered = CdsColor.getBTN_BorderSubtleHovered();
    private static final long btnBorderSubtlePressed = CdsColor.getBTN_BorderSubtlePressed();

    private static final long btnBorder = CdsColor.getBTN_Border();
    private static final long btnBorderHovered = CdsColor.getBTN_BorderHovered();
    private static final long btnBorderPressed = CdsColor.getBTN_BorderPressed();

    private static final long btnBorderSubdued = CdsColor.getBTN_BorderSubdued();
    private static final long btnBorderSubduedHovered = CdsColor.getBTN_BorderSubduedHovered();
    private static final long btnBorderSubduedPressed = CdsColor.getBTN_BorderSubduedPressed();


    private static final long btnClear = CdsColor.getBTN_Clear();
    private static final long btnClearHovered = CdsColor.getBTN_ClearHovered();
    private static final long btnClearPressed = CdsColor.getBTN_ClearPressed();

    /**
     * The disabled button colors have no Hovered or Pressed forms. Callers that pick a color by
     * state must not expect a pressed or hovered disabled value.
     */
    private static final long btnDisabled = CdsColor.getBTN_Disabled();
    private static final long btnDisabledSubdued = CdsColor.getBTN_DisabledSubdued();
    private static final long btnDisabledOntint = CdsColor.getBTN_DisabledOntint();
    private static final long btnDisabledAccent = CdsColor.getBTN_DisabledAccent();

//endregion


//region Bg
    private static final long bgPrimary = CdsColor.getBG_Primary();

    /**
     * Background has only these two entries. Other layered colors sit under Surface below.
     */
    private static final long bgSecondary = CdsColor.getBG_Secondary();



//endregion

//region Surface

    private static final long surfacePrimary = CdsColor.getSurface_Primary();
    /**
     * Surface colors have no Hovered or Pressed forms. Each entry maps to the CdsColor Surface
     * getter of the matching name.
     */
    private static final long surfaceSecondary = CdsColor.getSurface_Secondary();
    private static final long surfaceTertiary = CdsColor.getSurface_Tertiary();
    private static final long surfaceDivider = CdsColor.getSurface_Divider();
    private static final long surfaceClear = CdsColor.getSurface_Clear();
    private static final long surfaceBorder = CdsColor.getSurface_Border();
    private static final long surfaceDisabled = CdsColor.getSurface_Disabled();

    private static final long surfaceDimBG = CdsColor.getSurface_DimBG();
    private static final long surfaceInverse = CdsColor.getSurface_Inverse();
    private static final long surfaceAccentPrimary = CdsColor.getSurface_AccentPrimary();
    private static final long surfaceAccentSubdued = CdsColor.getSurface_AccentSubdued();
    private static final long surfaceAccentSubtle = CdsColor.getSurface_AccentSubtle();
    private static final long surfaceAccentDisabled = CdsColor.getSurface_AccentDisabled();
    private static final long surfaceAccentSecondary = CdsColor.getSurface_AccentSecondary();
    private static final long surfaceImportant = CdsColor.getSurface_Important();
    private static final long surfaceImportantSubtle = CdsColor.getSurface_ImportantSubtle();
    private static final long surfaceWarning = CdsColor.getSurface_Warning();
    private static final long surfaceUnread = CdsColor.getSurface_Unread();

//endregion

//region Tag
private static final long tagFocusDim = CdsColor.getTag_focusDim();
/**
 * Tag colors carry no state variants. Each entry maps one-to-one to a CdsColor Tag getter.
 */
private static final long tagHouseWork = CdsColor.getTag_HouseWork();
private static final long tagOfficeWork = CdsColor.getTag_OfficeWork();
private static final long tagCareWork = CdsColor.getTag_CareWork();
private static final long tagPeak = CdsColor.getTag_Peak();
private static final long tagStoreSale = CdsColor.getTag_StoreSale();
private static final long tagBookingHoliday = CdsColor.getTag_BookingHoliday();
private static final long tagBookingHolidayDisabled = CdsColor.getTag_BookingHolidayDisabled();

private static final long tagReviewBadge = CdsColor.getTag_ReviewBadge();
private static final long tagBalanceInactive = CdsColor.getTag_BalanceInactive();
private static final long tagBadgeText = CdsColor.getTag_BadgeText();
private static final long tagGoneDay= CdsColor.getTag_GoneDay();
//endregion

//region Indicator

private static final long indicatorActiveAccent = CdsColor.getIndicator_ActiveAccent();
/**
 * Indicator colors split into Active and Inactive families, with separate disabled entries for
 * each. None of them have Hovered or Pressed forms.
 */
private static final long indicatorActiveAccentSubtle = CdsColor.getIndicator_ActiveAccentSubtle();
private static final long indicatorActivePrimary = CdsColor.getIndicator_ActivePrimary();
private static final long indicatorActiveSecondary = CdsColor.getIndicator_ActiveSecondary();
private static final long indicatorActiveSecondarySubdued = CdsColor.getIndicator_ActiveSecondarySubdued();
private static final long indicatorWarning = CdsColor.getIndicator_Warning();
private static final long indicatorWarningDisabled = CdsColor.getIndicator_WarningDisabled();
private static final long indicatorActiveDisabled = CdsColor.getIndicator_ActiveDisabled();
private static final long indicatorActiveOnTint = CdsColor.getIndicator_ActiveOnTint();
private static final long indicatorInactivePrimary = CdsColor.getIndicator_InactivePrimary();
private static final long indicatorInactiveSecondary = CdsColor.getIndicator_InactiveSecondary();
private static final long indicatorInactiveTertiary = CdsColor.getIndicator_InactiveTertiary();
private static final long indicatorInactiveOnTint = CdsColor.getIndicator_InactiveOnTint();
private static final long indicatorInactiveQuaternary= CdsColor.getIndicator_InactiveQuaternary();
private static final long indicatorActiveAccentDisabled= CdsColor.getIndicator_ActiveAccentDisabled();
private static final long indicatorInactiveDisabled = CdsColor.getIndicator_InactiveDisabled();

private static final long indicatorSelectorBG = CdsColor.getIndicator_SelectorBG();
/**
 * The field is spelled SelectorFG, but its source getter and the public getter below keep the
 * SelectoFG spelling. A search for callers has to use getIndicatorSelectoFG.
 */
private static final long indicatorSelectorFG = CdsColor.getIndicator_SelectoFG();

//endregion

//region Field

private static final long fieldBG = CdsColor.getField_BG();
/**
 * Field colors cover background, outline and state colors for input fields, each read once from
 * CdsColor like the rest.
 */
private static final long fieldDisabledBG = CdsColor.getField_DisabledBG();
private static final long fieldLined = CdsColor.getField_Lined();
private static final long fieldActive = CdsColor.getField_Active();
private static final long fieldError = CdsColor.getField_Error();
private static final long fieldLinedDisabled = CdsColor.getField_LinedDisabled();

//endregion

    private CdsColorRule() {}

    /**
     * Every getter in this class follows the same pattern. It returns the value stored at class
     * initialization, with no lookup, allocation or branching. The name suffix is part of the
     * public name callers use, so new getters should carry the same suffix to match the rest.
     */
    public long getTextPrimary_0d7_KjU() {
        return textPrimary;
    }

    public long getTextPrimaryHovered_0d7_KjU() {
        return textPrimaryHovered;
    }

    public long getTextPrimaryPressed_0d7_KjU() {
        return textPrimaryPressed;
    }

    public long getTextSecondary_0d7_KjU() {
        return textSecondary;
    }

    public long getTextTertiary_0d7_KjU() {
        return textTertiary;
    }

    public long getTextTertiaryHovered_0d7_KjU() {
        return textTertiaryHovered;
    }

    public long getTextTertiaryPressed_0d7_KjU() {
        return textTertiaryPressed;
    }

    public long getTextSupport_0d7_KjU() {
        return textSupport;
    }

    public long getTextSupportHovered_0d7_KjU() {
        return textSupportHovered;
    }

    public long getTextSupportPressed_0d7_KjU() {
        return textSupportPressed;
    }

    public long getTextInactive_0d7_KjU() {
        return textInactive;
    }

    public long getTextSupportIcon_0d7_KjU() {
        return textSupportIcon;
    }

    public long getTextSupportIconHovered_0d7_KjU() {
        return textSupportIconHovered;
    }

    public long getTextSupportIconPressed_0d7_KjU() {
        return textSupportIconPressed;
    }

    public long getTextDisabled_0d7_KjU() {
        return textDisabled;
    }

    public long getTextDisabledOntint_0d7_KjU() {
        return textDisabledOntint;
    }

    public long getTextDisabledAccent_0d7_KjU() {
        return textDisabledAccent;
    }

    public long getTextDisabledSubtle_0d7_KjU() {
        return textDisabledSubtle;
    }

    public long getTextAccentDisabled_0d7_KjU() {
        return textAccentDisabled;
    }

    public long getTextOnTint_0d7_KjU() {
        return textOnTint;
    }

    public long getTextOnTintHovered_0d7_KjU() {
        return textOnTintHovered;
    }

    public long getTextOnTintPressed_0d7_KjU() {
        return textOnTintPressed;
    }

    public long getTextOnTintSubdued_0d7_KjU() {
        return textOnTintSubdued;
    }

    public long getTextAccent_0d7_KjU() {
        return textAccent;
    }

    public long getTextAccentHovered_0d7_KjU() {
        return textAccentHovered;
    }

    public long getTextAccentPressed_0d7_KjU() {
        return textAccentPressed;
    }

    public long getTextAccentSubdued_0d7_KjU() {
        return textAccentSubdued;
    }

    public long getTextAccentSubduedHovered_0d7_KjU() {
        return textAccentSubduedHovered;
    }

    public long getTextAccentSubduedPressed_0d7_KjU() {
        return textAccentSubduedPressed;
    }

    public long getTextInverse_0d7_KjU() {
        return textInverse;
    }

    public long getTextInverseHovered_0d7_KjU() {
        return textInverseHovered;
    }

    public long getTextInversePressed_0d7_KjU() {
        return textInversePressed;
    }

    public long getTextInverseSubdued_0d7_KjU() {
        return textInverseSubdued;
    }

    public long getTextInverseAccent_0d7_KjU() {
        return textInverseAccent;
    }

    public long getTextWarning_0d7_KjU() {
        return textWarning;
    }

    public long getTextWarningHovered_0d7_KjU() {
        return textWarningHovered;
    }

    public long getTextWarningPressed_0d7_KjU() {
        return textWarningPressed;
    }

    public long getTextError_0d7_KjU() {
        return textError;
    }

    public long getTextPrimaryOntint_0d7_KjU() {
        return textPrimaryOntint;
    }

    public long getTextPrimaryOntintHovered_0d7_KjU() {
        return textPrimaryOntintHovered;
    }

    public long getTextPrimaryOntintPressed_0d7_KjU() {
        return textPrimaryOntintPressed;
    }

    public long getBTNPrimary_0d7_KjU() {
        return btnPrimary;
    }

    public long getBTNPrimaryHovered_0d7_KjU() {
        return btnPrimaryHovered;
    }

    public long getBTNPrimaryPressed_0d7_KjU() {
        return btnPrimaryPressed;
    }

    public long getBTNLinedPrimary_0d7_KjU() {
        return btnLinedPrimary;
    }

    public long getBTNLinedPrimaryHovered_0d7_KjU() {
        return btnLinedPrimaryHovered;
    }

    public long getBTNLinedPrimaryPressed_0d7_KjU() {
        return btnLinedPrimaryPressed;
    }

    public long getBTNPrimarySubtle_0d7_KjU() {
        return btnPrimarySubtle;
    }

    public long getBTNPrimarySubtleHovered_0d7_KjU() {
        return btnPrimarySubtleHovered;
    }

    public long getBTNPrimarySubtlePressed_0d7_KjU() {
        return btnPrimarySubtlePressed;
    }

    public long getBTNSecondary_0d7_KjU() {
        return btnSecondary;
    }

    public long getBTNSecondaryHovered_0d7_KjU() {
        return btnSecondaryHovered;
    }

    public long getBTNSecondaryPressed_0d7_KjU() {
        return btnSecondaryPressed;
    }

    public long getBTNSecondarySubtle_0d7_KjU() {
        return btnSecondarySubtle;
    }

    public long getBTNSecondarySubtleHovered_0d7_KjU() {
        return btnSecondarySubtleHovered;
    }

    public long getBTNSecondarySubtlePressed_0d7_KjU() {
        return btnSecondarySubtlePressed;
    }

    public long getBTNLinedSecondary_0d7_KjU() {
        return btnLinedSecondary;
    }

    public long getBTNLinedSecondaryHovered_0d7_KjU() {
        return btnLinedSecondaryHovered;
    }

    public long getBTNLinedSecondaryPressed_0d7_KjU() {
        return btnLinedSecondaryPressed;
    }

    public long getBTNTertiary_0d7_KjU() {
        return btnTertiary;
    }

    public long getBTNTertiaryHovered_0d7_KjU() {
        return btnTertiaryHovered;
    }

    public long getBTNTertiaryPressed_0d7_KjU() {
        return btnTertiaryPressed;
    }

    public long getBTNPrimarySubdued_0d7_KjU() {
        return btnPrimarySubdued;
    }

    public long getBTNPrimarySubduedHovered_0d7_KjU() {
        return btnPrimarySubduedHovered;
    }

    public long getBTNPrimarySubduedPressed_0d7_KjU() {
        return btnPrimarySubduedPressed;
    }

    public long getBTNWarning_0d7_KjU() {
        return btnWarning;
    }

    public long getBTNWarningHovered_0d7_KjU() {
        return btnWarningHovered;
    }

    public long getBTNWarningPressed_0d7_KjU() {
        return btnWarningPressed;
    }

    public long getBTNLinedWarning_0d7_KjU() {
        return btnLinedWarning;
    }

    public long getBTNLinedWarningHovered_0d7_KjU() {
        return btnLinedWarningHovered;
    }

    public long getBTNLinedWarningPressed_0d7_KjU() {
        return btnLinedWarningPressed;
    }

    public long getBTNError_0d7_KjU() {
        return btnError;
    }

    public long getBTNErrorHovered_0d7_KjU() {
        return btnErrorHovered;
    }

    public long getBTNErrorPressed_0d7_KjU() {
        return btnErrorPressed;
    }

    public long getBTNOnTint_0d7_KjU() {
        return btnOnTint;
    }

    public long getBTNOnTintHovered_0d7_KjU() {
        return btnOnTintHovered;
    }

    public long getBTNOnTintPressed_0d7_KjU() {
        return btnOnTintPressed;
    }

    public long getBTNInverse_0d7_KjU() {
        return btnInverse;
    }

    public long getBTNInverseHovered_0d7_KjU() {
        return btnInverseHovered;
    }

    public long getBTNInversePressed_0d7_KjU() {
        return btnInversePressed;
    }

    public long getBTNLinedOnTint_0d7_KjU() {
        return btnLinedOnTint;
    }

    public long getBTNLinedOnTintHovered_0d7_KjU() {
        return btnLinedOnTintHovered;
    }

    public long getBTNLinedOnTintPressed_0d7_KjU() {
        return btnLinedOnTintPressed;
    }

    public long getBTNOnTintSubdued_0d7_KjU() {
        return btnOnTintSubdued;
    }

    public long getBTNOnTintSubduedHovered_0d7_KjU() {
        return btnOnTintSubduedHovered;
    }

    public long getBTNOnTintSubduedPressed_0d7_KjU() {
        return btnOnTintSubduedPressed;
    }

    public long getBTNBorderSubtle_0d7_KjU() {
        return btnBorderSubtle;
    }

    public long getBTNBorderSubtleHovered_0d7_KjU() {
        return btnBorderSubtleHovered;
    }

    public long getBTNBorderSubtlePressed_0d7_KjU() {
        return btnBorderSubtlePressed;
    }

    public long getBTNBorder_0d7_KjU() {
        return btnBorder;
    }

    public long getBTNBorderHovered_0d7_KjU() {
        return btnBorderHovered;
    }

    public long getBTNBorderPressed_0d7_KjU() {
        return btnBorderPressed;
    }

    public long getBTNBorderSubdued_0d7_KjU() {
        return btnBorderSubdued;
    }

    public long getBTNBorderSubduedHovered_0d7_KjU() {
        return btnBorderSubduedHovered;
    }

    public long getBTNBorderSubduedPressed_0d7_KjU() {
        return btnBorderSubduedPressed;
    }

    public long getBTNClear_0d7_KjU() {
        return btnClear;
    }

    public long getBTNClearHovered_0d7_KjU() {
        return btnClearHovered;
    }

    public long getBTNClearPressed_0d7_KjU() {
        return btnClearPressed;
    }

    public long getBTNDisabled_0d7_KjU() {
        return btnDisabled;
    }

    public long getBTNDisabledSubdued_0d7_KjU() {
        return btnDisabledSubdued;
    }

    public long getBTNDisabledOntint_0d7_KjU() {
        return btnDisabledOntint;
    }

    public long getBTNDisabledAccent_0d7_KjU() {
        return btnDisabledAccent;
    }

    public long getBGPrimary_0d7_KjU() {
        // The getter returns the value read once during class initialization, like every getter
        // here.
        return bgPrimary;
    }

    public long getBGSecondary_0d7_KjU() {
        return bgSecondary;
    }

    public long getSurfacePrimary_0d7_KjU() {
        return surfacePrimary;
    }

    public long getSurfaceSecondary_0d7_KjU() {
        return surfaceSecondary;
    }

    public long getSurfaceTertiary_0d7_KjU() {
        return surfaceTertiary;
    }

    public long getSurfaceDivider_0d7_KjU() {
        return surfaceDivider;
    }

    public long getSurfaceClear_0d7_KjU() {
        return surfaceClear;
    }

    public long getSurfaceBorder_0d7_KjU() {
        return surfaceBorder;
    }

    public long getSurfaceDisabled_0d7_KjU() {
        return surfaceDisabled;
    }

    public long getSurfaceDimBG_0d7_KjU() {
        return surfaceDimBG;
    }

    public long getSurfaceInverse_0d7_KjU() {
        return surfaceInverse;
    }

    public long getSurfaceAccentPrimary_0d7_KjU() {
        return surfaceAccentPrimary;
    }

    public long getSurfaceAccentSubdued_0d7_KjU() {
        return surfaceAccentSubdued;
    }

    public long getSurfaceAccentSubtle_0d7_KjU() {
        return surfaceAccentSubtle;
    }

    public long getSurfaceAccentDisabled_0d7_KjU() {
        return surfaceAccentDisabled;
    }

    public long getSurfaceAccentSecondary_0d7_KjU() {
        return surfaceAccentSecondary;
    }

    public long getSurfaceImportant_0d7_KjU() {
        return surfaceImportant;
    }

    public long getSurfaceImportantSubtle_0d7_KjU() {
        return surfaceImportantSubtle;
    }

    public long getSurfaceWarning_0d7_KjU() {
        return surfaceWarning;
    }

    public long getSurfaceUnread_0d7_KjU() {
        return surfaceUnread;
    }

    /**
     * The public name keeps the lowercase f of the CdsColor source getter, while the field is
     * tagFocusDim. Callers use getTagfocusDim.
     */
    public long getTagfocusDim_0d7_KjU() {
        return tagFocusDim;
    }

    public long getTagHouseWork_0d7_KjU() {
        return tagHouseWork;
    }

    public long getTagOfficeWork_0d7_KjU() {
        return tagOfficeWork;
    }

    public long getTagCareWork_0d7_KjU() {
        return tagCareWork;
    }

    public long getTagPeak_0d7_KjU() {
        return tagPeak;
    }

    public long getTagStoreSale_0d7_KjU() {
        return tagStoreSale;
    }

    public long getTagBookingHoliday_0d7_KjU() {
        return tagBookingHoliday;
    }

    public long getTagBookingHolidayDisabled_0d7_KjU() {
        return tagBookingHolidayDisabled;
    }

    public long getTagReviewBadge_0d7_KjU() {
        return tagReviewBadge;
    }

    public long getTagBalanceInactive_0d7_KjU() {
        return tagBalanceInactive;
    }

    public long getTagBadgeText_0d7_KjU() {
        return tagBadgeText;
    }

    public long getTagGoneDay_0d7_KjU() {
        return tagGoneDay;
    }

    public long getIndicatorActiveAccent_0d7_KjU() {
        return indicatorActiveAccent;
    }

    public long getIndicatorActiveAccentSubtle_0d7_KjU() {
        return indicatorActiveAccentSubtle;
    }

    public long getIndicatorActivePrimary_0d7_KjU() {
        return indicatorActivePrimary;
    }

    public long getIndicatorActiveSecondary_0d7_KjU() {
        return indicatorActiveSecondary;
    }

    public long getIndicatorActiveSecondarySubdued_0d7_KjU() {
        return indicatorActiveSecondarySubdued;
    }

    public long getIndicatorWarning_0d7_KjU() {
        return indicatorWarning;
    }

    public long getIndicatorWarningDisabled_0d7_KjU() {
        return indicatorWarningDisabled;
    }

    public long getIndicatorActiveDisabled_0d7_KjU() {
        return indicatorActiveDisabled;
    }

    public long getIndicatorActiveOnTint_0d7_KjU() {
        return indicatorActiveOnTint;
    }

    public long getIndicatorInactivePrimary_0d7_KjU() {
        return indicatorInactivePrimary;
    }

    public long getIndicatorInactiveSecondary_0d7_KjU() {
        return indicatorInactiveSecondary;
    }

    public long getIndicatorInactiveTertiary_0d7_KjU() {
        return indicatorInactiveTertiary;
    }

    public long getIndicatorInactiveOnTint_0d7_KjU() {
        return indicatorInactiveOnTint;
    }

    public long getIndicatorInactiveQuaternary_0d7_KjU() {
        return indicatorInactiveQuaternary;
    }

    public long getIndicatorActiveAccentDisabled_0d7_KjU() {
        return indicatorActiveAccentDisabled;
    }

    public long getIndicatorInactiveDisabled_0d7_KjU() {
        return indicatorInactiveDisabled;
    }

    public long getIndicatorSelectorBG_0d7_KjU() {
        return indicatorSelectorBG;
    }

    /**
     * Callers bind to this exact name, spelled as in the CdsColor source, so renaming it breaks
     * them.
     */
    public long getIndicatorSelectoFG_0d7_KjU() {
        return indicatorSelectorFG;
    }

    public long getFieldBG_0d7_KjU() {
        return fieldBG;
    }

    public long getFieldDisabledBG_0d7_KjU() {
        return fieldDisabledBG;
    }

    public long getFieldLined_0d7_KjU() {
        return fieldLined;
    }

    public long getFieldActive_0d7_KjU() {
        return fieldActive;
    }

    public long getFieldError_0d7_KjU() {
        return fieldError;
    }

    public long getFieldLinedDisabled_0d7_KjU() {
        return fieldLinedDisabled;
    }

    /**
     * The class has no fields to compare, so equality depends only on the type.
     */
    @Override
    public boolean equals(final Object other) {
        // Identity short cut. With a single instance this is the usual path.
        if (this == other) {
            return true;
        } else if (!(other instanceof CdsColorRule)) {
            return false;
        }

        // Past the instanceof check, any CdsColorRule equals any other. The class holds no
        // instance state, only static colors, so there is nothing to compare.
        return true;
    }


    /**
     * hashCode and toString are final. Only equals can still be overridden within this final
     * class, which has no subclasses anyway.
     */
    @Override
    public final int hashCode() {
        // The fixed hash agrees with equals treating every instance as equal. It must stay a
        // constant as long as equals ignores state.
        return 1140848629;
    }


    @Override
    public final String toString() {
        // The text is a fixed literal, not taken from the class, and its casing differs from the
        // class name. Renaming the class does not change it.
        return "CDSColorRule";
    }
}
