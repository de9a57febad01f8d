/*
 * Exposes the design system's palette as Compose Color values grouped by use: text, buttons,
 * backgrounds, surfaces, tags, indicators and input fields. Every field passes the long from its
 * ColorTokens getter through the private token helper at the end of the file, which reads the
 * long's bits as Compose's packed color value rather than as an ARGB int. The fields initialize
 * top to bottom in declaration order, so the getters in ColorTokens are called in the same order
 * the properties are written here. Most text and button colors come as a base entry with Hovered
 * and Pressed siblings, while surface, tag, indicator and field colors have no state forms.
 */
package app.designsystem.font

import androidx.compose.ui.graphics.Color

/**
 * The design system's colour rules: each entry copies its ColorTokens value once, when the object
 * initializes. The JVM names keep the getters Java callers use.
 */
object CdsColorRule {

    //region Text
    @get:JvmName("getTextPrimary_0d7_KjU") val textPrimary: Color = token(ColorTokens.getText_Primary())
    /**
     * Each field copies the long returned by its ColorTokens getter once, during class
     * initialization. Every getter below returns that stored copy and never calls ColorTokens again.
     * If any ColorTokens getter throws here, CdsColorRule fails to initialize. Every later use of the
     * class then fails as well, not just the color that threw.
     */
    @get:JvmName("getTextPrimaryHovered_0d7_KjU") val textPrimaryHovered: Color = token(ColorTokens.getText_PrimaryHovered())
    /**
     * The JvmName string is fixed text. Renaming the Kotlin property leaves the JVM method name as
     * it is, and editing the string breaks any Java caller that calls the getter by the old name.
     */
    @get:JvmName("getTextPrimaryPressed_0d7_KjU") val textPrimaryPressed: Color = token(ColorTokens.getText_PrimaryPressed())

    /**
     * Secondary text has a single entry. A component that needs a hovered or pressed secondary
     * color has no field for it here and has to use another family.
     */
    @get:JvmName("getTextSecondary_0d7_KjU") val textSecondary: Color = token(ColorTokens.getText_Secondary())

    /**
     * Tertiary comes as a full base, Hovered and Pressed set, unlike Secondary just above, so the
     * two families cannot be swapped in a stateful component without losing its state colors.
     */
    @get:JvmName("getTextTertiary_0d7_KjU") val textTertiary: Color = token(ColorTokens.getText_Tertiary())
    @get:JvmName("getTextTertiaryHovered_0d7_KjU") val textTertiaryHovered: Color = token(ColorTokens.getText_TertiaryHovered())
    @get:JvmName("getTextTertiaryPressed_0d7_KjU") val textTertiaryPressed: Color = token(ColorTokens.getText_TertiaryPressed())

    /**
     * Support text and SupportIcon below are separate sets read from separate getters, so an icon
     * tint and its label can differ even in the same state.
     */
    @get:JvmName("getTextSupport_0d7_KjU") val textSupport: Color = token(ColorTokens.getText_Support())
    @get:JvmName("getTextSupportHovered_0d7_KjU") val textSupportHovered: Color = token(ColorTokens.getText_SupportHovered())
    @get:JvmName("getTextSupportPressed_0d7_KjU") val textSupportPressed: Color = token(ColorTokens.getText_SupportPressed())

    /**
     * Inactive stands alone with no state forms and is kept apart from the Disabled entries
     * further down; each reads its own getter.
     */
    @get:JvmName("getTextInactive_0d7_KjU") val textInactive: Color = token(ColorTokens.getText_Inactive())

    @get:JvmName("getTextSupportIcon_0d7_KjU") val textSupportIcon: Color = token(ColorTokens.getText_SupportIcon())
    @get:JvmName("getTextSupportIconHovered_0d7_KjU") val textSupportIconHovered: Color = token(ColorTokens.getText_SupportIconHovered())
    @get:JvmName("getTextSupportIconPressed_0d7_KjU") val textSupportIconPressed: Color = token(ColorTokens.getText_SupportIconPressed())

    /**
     * The disabled text colors likewise have no Hovered or Pressed forms.
     */
    @get:JvmName("getTextDisabled_0d7_KjU") val textDisabled: Color = token(ColorTokens.getText_Disabled())
    /**
     * textDisabledAccent and textAccentDisabled are separate entries fed by separate ColorTokens
     * getters. Every field is a long, so swapping two sources or two return values still compiles
     * and only shows up as a wrong color on screen.
     */
    @get:JvmName("getTextDisabledOntint_0d7_KjU") val textDisabledOntint: Color = token(ColorTokens.getText_DisabledOntint())
    @get:JvmName("getTextDisabledAccent_0d7_KjU") val textDisabledAccent: Color = token(ColorTokens.getText_DisabledAccent())
    @get:JvmName("getTextDisabledSubtle_0d7_KjU") val textDisabledSubtle: Color = token(ColorTokens.getText_DisabledSubtle())
    /**
     * This entry is separate from textDisabledAccent above. Keep each field paired with the
     * ColorTokens getter of the matching name.
     */
    @get:JvmName("getTextAccentDisabled_0d7_KjU") val textAccentDisabled: Color = token(ColorTokens.getText_AccentDisabled())

    /**
     * textOnTint uses a capital T, while textDisabledOntint and textPrimaryOntint use a lower-case
     * t. Each property name follows its ColorTokens getter, so search for both spellings when
     * tracing callers, and keep the getter's spelling when adding an entry.
     */
    @get:JvmName("getTextOnTint_0d7_KjU") val textOnTint: Color = token(ColorTokens.getText_OnTint())

    /**
     * OnTint text has Hovered and Pressed forms. OnTintSubdued below has none.
     */
    @get:JvmName("getTextOnTintHovered_0d7_KjU") val textOnTintHovered: Color = token(ColorTokens.getText_OnTintHovered())
    @get:JvmName("getTextOnTintPressed_0d7_KjU") val textOnTintPressed: Color = token(ColorTokens.getText_OnTintPressed())

    @get:JvmName("getTextOnTintSubdued_0d7_KjU") val textOnTintSubdued: Color = token(ColorTokens.getText_OnTintSubdued())

    /**
     * Accent text is spread over several groups: this plain set, a Subdued set, textInverseAccent
     * and the two disabled accent entries. Each of them reads a different getter.
     */
    @get:JvmName("getTextAccent_0d7_KjU") val textAccent: Color = token(ColorTokens.getText_Accent())

    @get:JvmName("getTextAccentHovered_0d7_KjU") val textAccentHovered: Color = token(ColorTokens.getText_AccentHovered())
    @get:JvmName("getTextAccentPressed_0d7_KjU") val textAccentPressed: Color = token(ColorTokens.getText_AccentPressed())

    /**
     * AccentSubdued reads getText_AccentSubdued. It is not linked to the button or surface entries
     * that also use the word Subdued; those read their own getters.
     */
    @get:JvmName("getTextAccentSubdued_0d7_KjU") val textAccentSubdued: Color = token(ColorTokens.getText_AccentSubdued())

    /**
     * The subdued accent keeps its own Hovered and Pressed entries, separate from the plain accent
     * states above.
     */
    @get:JvmName("getTextAccentSubduedHovered_0d7_KjU") val textAccentSubduedHovered: Color = token(ColorTokens.getText_AccentSubduedHovered())
    @get:JvmName("getTextAccentSubduedPressed_0d7_KjU") val textAccentSubduedPressed: Color = token(ColorTokens.getText_AccentSubduedPressed())

    /**
     * Inverse text has a full state set, plus separate Subdued and Accent entries that have no
     * state forms.
     */
    @get:JvmName("getTextInverse_0d7_KjU") val textInverse: Color = token(ColorTokens.getText_Inverse())
    @get:JvmName("getTextInverseHovered_0d7_KjU") val textInverseHovered: Color = token(ColorTokens.getText_InverseHovered())
    @get:JvmName("getTextInversePressed_0d7_KjU") val textInversePressed: Color = token(ColorTokens.getText_InversePressed())

    @get:JvmName("getTextInverseSubdued_0d7_KjU") val textInverseSubdued: Color = token(ColorTokens.getText_InverseSubdued())

    @get:JvmName("getTextInverseAccent_0d7_KjU") val textInverseAccent: Color = token(ColorTokens.getText_InverseAccent())

    /**
     * Warning text has three states, but Error text, two lines down, has only a base entry.
     */
    @get:JvmName("getTextWarning_0d7_KjU") val textWarning: Color = token(ColorTokens.getText_Warning())
    @get:JvmName("getTextWarningHovered_0d7_KjU") val textWarningHovered: Color = token(ColorTokens.getText_WarningHovered())
    @get:JvmName("getTextWarningPressed_0d7_KjU") val textWarningPressed: Color = token(ColorTokens.getText_WarningPressed())

    /**
     * Only one error text entry exists, so a hovered or pressed error label has no color of its
     * own in this object.
     */
    @get:JvmName("getTextError_0d7_KjU") val textError: Color = token(ColorTokens.getText_Error())

    @get:JvmName("getTextPrimaryOntint_0d7_KjU") val textPrimaryOntint: Color = token(ColorTokens.getText_PrimaryOntint())
    /**
     * PrimaryOntint has its own state triplet, apart from Primary and OnTint. Changing either of
     * those leaves this one as is.
     */
    @get:JvmName("getTextPrimaryOntintHovered_0d7_KjU") val textPrimaryOntintHovered: Color = token(ColorTokens.getText_PrimaryOntintHovered())
    @get:JvmName("getTextPrimaryOntintPressed_0d7_KjU") val textPrimaryOntintPressed: Color = token(ColorTokens.getText_PrimaryOntintPressed())

    //endregion

    //region Buttons
    @get:JvmName("getBTNPrimary_0d7_KjU") val BTNPrimary: Color = token(ColorTokens.getBTN_Primary())
    /**
     * As with text, each button color comes in base, Hovered and Pressed forms, each read from its
     * own ColorTokens getter rather than computed from the base.
     */
    @get:JvmName("getBTNPrimaryHovered_0d7_KjU") val BTNPrimaryHovered: Color = token(ColorTokens.getBTN_PrimaryHovered())
    @get:JvmName("getBTNPrimaryPressed_0d7_KjU") val BTNPrimaryPressed: Color = token(ColorTokens.getBTN_PrimaryPressed())

    /**
     * Lined variants keep state colors that are separate from their filled counterparts, so
     * restyling a filled button family leaves its lined form unchanged.
     */
    @get:JvmName("getBTNLinedPrimary_0d7_KjU") val BTNLinedPrimary: Color = token(ColorTokens.getBTN_LinedPrimary())
    @get:JvmName("getBTNLinedPrimaryHovered_0d7_KjU") val BTNLinedPrimaryHovered: Color = token(ColorTokens.getBTN_LinedPrimaryHovered())
    @get:JvmName("getBTNLinedPrimaryPressed_0d7_KjU") val BTNLinedPrimaryPressed: Color = token(ColorTokens.getBTN_LinedPrimaryPressed())

    /**
     * PrimarySubtle and PrimarySubdued, further down, are distinct families read from different
     * getters despite their similar names.
     */
    @get:JvmName("getBTNPrimarySubtle_0d7_KjU") val BTNPrimarySubtle: Color = token(ColorTokens.getBTN_PrimarySubtle())
    @get:JvmName("getBTNPrimarySubtleHovered_0d7_KjU") val BTNPrimarySubtleHovered: Color = token(ColorTokens.getBTN_PrimarySubtleHovered())
    @get:JvmName("getBTNPrimarySubtlePressed_0d7_KjU") val BTNPrimarySubtlePressed: Color = token(ColorTokens.getBTN_PrimarySubtlePressed())

    /**
     * Secondary has filled, Subtle and Lined sets declared in that order, which differs from
     * Primary's filled, Lined, Subtle order. Only the declaration order differs; the set of
     * entries is the same kind.
     */
    @get:JvmName("getBTNSecondary_0d7_KjU") val BTNSecondary: Color = token(ColorTokens.getBTN_Secondary())
    @get:JvmName("getBTNSecondaryHovered_0d7_KjU") val BTNSecondaryHovered: Color = token(ColorTokens.getBTN_SecondaryHovered())
    @get:JvmName("getBTNSecondaryPressed_0d7_KjU") val BTNSecondaryPressed: Color = token(ColorTokens.getBTN_SecondaryPressed())

    @get:JvmName("getBTNSecondarySubtle_0d7_KjU") val BTNSecondarySubtle: Color = token(ColorTokens.getBTN_SecondarySubtle())
    @get:JvmName("getBTNSecondarySubtleHovered_0d7_KjU") val BTNSecondarySubtleHovered: Color = token(ColorTokens.getBTN_SecondarySubtleHovered())
    @get:JvmName("getBTNSecondarySubtlePressed_0d7_KjU") val BTNSecondarySubtlePressed: Color = token(ColorTokens.getBTN_SecondarySubtlePressed())

    @get:JvmName("getBTNLinedSecondary_0d7_KjU") val BTNLinedSecondary: Color = token(ColorTokens.getBTN_LinedSecondary())
    @get:JvmName("getBTNLinedSecondaryHovered_0d7_KjU") val BTNLinedSecondaryHovered: Color = token(ColorTokens.getBTN_LinedSecondaryHovered())
    @get:JvmName("getBTNLinedSecondaryPressed_0d7_KjU") val BTNLinedSecondaryPressed: Color = token(ColorTokens.getBTN_LinedSecondaryPressed())

    /**
     * Tertiary has only the filled set here; no lined or subtle tertiary button entry exists.
     */
    @get:JvmName("getBTNTertiary_0d7_KjU") val BTNTertiary: Color = token(ColorTokens.getBTN_Tertiary())
    @get:JvmName("getBTNTertiaryHovered_0d7_KjU") val BTNTertiaryHovered: Color = token(ColorTokens.getBTN_TertiaryHovered())
    @get:JvmName("getBTNTertiaryPressed_0d7_KjU") val BTNTertiaryPressed: Color = token(ColorTokens.getBTN_TertiaryPressed())

    @get:JvmName("getBTNPrimarySubdued_0d7_KjU") val BTNPrimarySubdued: Color = token(ColorTokens.getBTN_PrimarySubdued())
    @get:JvmName("getBTNPrimarySubduedHovered_0d7_KjU") val BTNPrimarySubduedHovered: Color = token(ColorTokens.getBTN_PrimarySubduedHovered())
    @get:JvmName("getBTNPrimarySubduedPressed_0d7_KjU") val BTNPrimarySubduedPressed: Color = token(ColorTokens.getBTN_PrimarySubduedPressed())

    /**
     * Warning and Error buttons each have a full state set, but only Warning also has a lined
     * variant.
     */
    @get:JvmName("getBTNWarning_0d7_KjU") val BTNWarning: Color = token(ColorTokens.getBTN_Warning())
    @get:JvmName("getBTNWarningHovered_0d7_KjU") val BTNWarningHovered: Color = token(ColorTokens.getBTN_WarningHovered())
    @get:JvmName("getBTNWarningPressed_0d7_KjU") val BTNWarningPressed: Color = token(ColorTokens.getBTN_WarningPressed())

    @get:JvmName("getBTNLinedWarning_0d7_KjU") val BTNLinedWarning: Color = token(ColorTokens.getBTN_LinedWarning())
    @get:JvmName("getBTNLinedWarningHovered_0d7_KjU") val BTNLinedWarningHovered: Color = token(ColorTokens.getBTN_LinedWarningHovered())
    @get:JvmName("getBTNLinedWarningPressed_0d7_KjU") val BTNLinedWarningPressed: Color = token(ColorTokens.getBTN_LinedWarningPressed())

    @get:JvmName("getBTNError_0d7_KjU") val BTNError: Color = token(ColorTokens.getBTN_Error())
    @get:JvmName("getBTNErrorHovered_0d7_KjU") val BTNErrorHovered: Color = token(ColorTokens.getBTN_ErrorHovered())
    @get:JvmName("getBTNErrorPressed_0d7_KjU") val BTNErrorPressed: Color = token(ColorTokens.getBTN_ErrorPressed())

    /**
     * OnTint buttons have a filled set plus the Lined and Subdued sets below it. Inverse, between
     * them, has only its filled set.
     */
    @get:JvmName("getBTNOnTint_0d7_KjU") val BTNOnTint: Color = token(ColorTokens.getBTN_OnTint())
    @get:JvmName("getBTNOnTintHovered_0d7_KjU") val BTNOnTintHovered: Color = token(ColorTokens.getBTN_OnTintHovered())
    @get:JvmName("getBTNOnTintPressed_0d7_KjU") val BTNOnTintPressed: Color = token(ColorTokens.getBTN_OnTintPressed())

    @get:JvmName("getBTNInverse_0d7_KjU") val BTNInverse: Color = token(ColorTokens.getBTN_Inverse())
    @get:JvmName("getBTNInverseHovered_0d7_KjU") val BTNInverseHovered: Color = token(ColorTokens.getBTN_InverseHovered())
    @get:JvmName("getBTNInversePressed_0d7_KjU") val BTNInversePressed: Color = token(ColorTokens.getBTN_InversePressed())

    @get:JvmName("getBTNLinedOnTint_0d7_KjU") val BTNLinedOnTint: Color = token(ColorTokens.getBTN_LinedOnTint())
    @get:JvmName("getBTNLinedOnTintHovered_0d7_KjU") val BTNLinedOnTintHovered: Color = token(ColorTokens.getBTN_LinedOnTintHovered())
    @get:JvmName("getBTNLinedOnTintPressed_0d7_KjU") val BTNLinedOnTintPressed: Color = token(ColorTokens.getBTN_LinedOnTintPressed())

    @get:JvmName("getBTNOnTintSubdued_0d7_KjU") val BTNOnTintSubdued: Color = token(ColorTokens.getBTN_OnTintSubdued())
    @get:JvmName("getBTNOnTintSubduedHovered_0d7_KjU") val BTNOnTintSubduedHovered: Color = token(ColorTokens.getBTN_OnTintSubduedHovered())
    @get:JvmName("getBTNOnTintSubduedPressed_0d7_KjU") val BTNOnTintSubduedPressed: Color = token(ColorTokens.getBTN_OnTintSubduedPressed())

    /**
     * The three border families, Subtle, plain and Subdued, each have their own state triplet. A
     * change to one does not carry over to the others.
     */
    @get:JvmName("getBTNBorderSubtle_0d7_KjU") val BTNBorderSubtle: Color = token(ColorTokens.getBTN_BorderSubtle())
    @get:JvmName("getBTNBorderSubtleHovered_0d7_KjU") val BTNBorderSubtleHovered: Color = token(ColorTokens.getBTN_BorderSubtleHovered())
    @get:JvmName("getBTNBorderSubtlePressed_0d7_KjU") val BTNBorderSubtlePressed: Color = token(ColorTokens.getBTN_BorderSubtlePressed())

    @get:JvmName("getBTNBorder_0d7_KjU") val BTNBorder: Color = token(ColorTokens.getBTN_Border())
    @get:JvmName("getBTNBorderHovered_0d7_KjU") val BTNBorderHovered: Color = token(ColorTokens.getBTN_BorderHovered())
    @get:JvmName("getBTNBorderPressed_0d7_KjU") val BTNBorderPressed: Color = token(ColorTokens.getBTN_BorderPressed())

    @get:JvmName("getBTNBorderSubdued_0d7_KjU") val BTNBorderSubdued: Color = token(ColorTokens.getBTN_BorderSubdued())
    @get:JvmName("getBTNBorderSubduedHovered_0d7_KjU") val BTNBorderSubduedHovered: Color = token(ColorTokens.getBTN_BorderSubduedHovered())
    @get:JvmName("getBTNBorderSubduedPressed_0d7_KjU") val BTNBorderSubduedPressed: Color = token(ColorTokens.getBTN_BorderSubduedPressed())

    /**
     * BTNClear and its states are separate from surfaceClear further down; the two read different
     * getters.
     */
    @get:JvmName("getBTNClear_0d7_KjU") val BTNClear: Color = token(ColorTokens.getBTN_Clear())
    @get:JvmName("getBTNClearHovered_0d7_KjU") val BTNClearHovered: Color = token(ColorTokens.getBTN_ClearHovered())
    @get:JvmName("getBTNClearPressed_0d7_KjU") val BTNClearPressed: Color = token(ColorTokens.getBTN_ClearPressed())

    /**
     * The disabled button colors have no Hovered or Pressed forms. Callers that pick a color by
     * state must not expect a pressed or hovered disabled value.
     */
    @get:JvmName("getBTNDisabled_0d7_KjU") val BTNDisabled: Color = token(ColorTokens.getBTN_Disabled())
    /**
     * Text has a DisabledSubtle entry where buttons have DisabledSubdued, so the text and button
     * disabled sets do not line up one-to-one.
     */
    @get:JvmName("getBTNDisabledSubdued_0d7_KjU") val BTNDisabledSubdued: Color = token(ColorTokens.getBTN_DisabledSubdued())
    @get:JvmName("getBTNDisabledOntint_0d7_KjU") val BTNDisabledOntint: Color = token(ColorTokens.getBTN_DisabledOntint())
    @get:JvmName("getBTNDisabledAccent_0d7_KjU") val BTNDisabledAccent: Color = token(ColorTokens.getBTN_DisabledAccent())

    //endregion

    //region Bg
    @get:JvmName("getBGPrimary_0d7_KjU") val BGPrimary: Color = token(ColorTokens.getBG_Primary())

    /**
     * Background has only these two entries. Other layered colors sit under Surface below.
     */
    @get:JvmName("getBGSecondary_0d7_KjU") val BGSecondary: Color = token(ColorTokens.getBG_Secondary())

    //endregion

    //region Surface

    @get:JvmName("getSurfacePrimary_0d7_KjU") val surfacePrimary: Color = token(ColorTokens.getSurface_Primary())
    /**
     * Surface colors have no Hovered or Pressed forms. Each entry maps to the ColorTokens Surface
     * getter of the matching name.
     */
    @get:JvmName("getSurfaceSecondary_0d7_KjU") val surfaceSecondary: Color = token(ColorTokens.getSurface_Secondary())
    /**
     * Surfaces go Primary, Secondary, Tertiary and stop there, while the inactive indicators below
     * continue to Quaternary.
     */
    @get:JvmName("getSurfaceTertiary_0d7_KjU") val surfaceTertiary: Color = token(ColorTokens.getSurface_Tertiary())
    /**
     * Divider is its own surface entry, distinct from surfaceBorder two lines below.
     */
    @get:JvmName("getSurfaceDivider_0d7_KjU") val surfaceDivider: Color = token(ColorTokens.getSurface_Divider())
    @get:JvmName("getSurfaceClear_0d7_KjU") val surfaceClear: Color = token(ColorTokens.getSurface_Clear())
    @get:JvmName("getSurfaceBorder_0d7_KjU") val surfaceBorder: Color = token(ColorTokens.getSurface_Border())
    /**
     * surfaceDisabled and surfaceAccentDisabled further down are separate entries with separate
     * getters.
     */
    @get:JvmName("getSurfaceDisabled_0d7_KjU") val surfaceDisabled: Color = token(ColorTokens.getSurface_Disabled())

    /**
     * DimBG is a surface entry, separate from BGPrimary and BGSecondary in the Bg region.
     */
    @get:JvmName("getSurfaceDimBG_0d7_KjU") val surfaceDimBG: Color = token(ColorTokens.getSurface_DimBG())
    /**
     * surfaceInverse has no state forms, whereas textInverse and BTNInverse both have Hovered and
     * Pressed entries.
     */
    @get:JvmName("getSurfaceInverse_0d7_KjU") val surfaceInverse: Color = token(ColorTokens.getSurface_Inverse())
    /**
     * The accent surfaces are declared as Primary, Subdued, Subtle, Disabled and then Secondary;
     * Secondary comes last, not second.
     */
    @get:JvmName("getSurfaceAccentPrimary_0d7_KjU") val surfaceAccentPrimary: Color = token(ColorTokens.getSurface_AccentPrimary())
    @get:JvmName("getSurfaceAccentSubdued_0d7_KjU") val surfaceAccentSubdued: Color = token(ColorTokens.getSurface_AccentSubdued())
    @get:JvmName("getSurfaceAccentSubtle_0d7_KjU") val surfaceAccentSubtle: Color = token(ColorTokens.getSurface_AccentSubtle())
    @get:JvmName("getSurfaceAccentDisabled_0d7_KjU") val surfaceAccentDisabled: Color = token(ColorTokens.getSurface_AccentDisabled())
    @get:JvmName("getSurfaceAccentSecondary_0d7_KjU") val surfaceAccentSecondary: Color = token(ColorTokens.getSurface_AccentSecondary())
    /**
     * Important and ImportantSubtle form a pair, while Warning and Unread have a single entry
     * each.
     */
    @get:JvmName("getSurfaceImportant_0d7_KjU") val surfaceImportant: Color = token(ColorTokens.getSurface_Important())
    @get:JvmName("getSurfaceImportantSubtle_0d7_KjU") val surfaceImportantSubtle: Color = token(ColorTokens.getSurface_ImportantSubtle())
    @get:JvmName("getSurfaceWarning_0d7_KjU") val surfaceWarning: Color = token(ColorTokens.getSurface_Warning())
    @get:JvmName("getSurfaceUnread_0d7_KjU") val surfaceUnread: Color = token(ColorTokens.getSurface_Unread())

    //endregion

    //region Tag
    @get:JvmName("getTagfocusDim_0d7_KjU") val tagfocusDim: Color = token(ColorTokens.getTag_focusDim())
    /**
     * Tag colors carry no state variants. Each entry maps one-to-one to a ColorTokens Tag getter.
     */
    @get:JvmName("getTagHouseWork_0d7_KjU") val tagHouseWork: Color = token(ColorTokens.getTag_HouseWork())
    @get:JvmName("getTagOfficeWork_0d7_KjU") val tagOfficeWork: Color = token(ColorTokens.getTag_OfficeWork())
    @get:JvmName("getTagCareWork_0d7_KjU") val tagCareWork: Color = token(ColorTokens.getTag_CareWork())
    @get:JvmName("getTagPeak_0d7_KjU") val tagPeak: Color = token(ColorTokens.getTag_Peak())
    @get:JvmName("getTagStoreSale_0d7_KjU") val tagStoreSale: Color = token(ColorTokens.getTag_StoreSale())
    @get:JvmName("getTagBookingHoliday_0d7_KjU") val tagBookingHoliday: Color = token(ColorTokens.getTag_BookingHoliday())
    /**
     * BookingHolidayDisabled is the only tag entry with a disabled form.
     */
    @get:JvmName("getTagBookingHolidayDisabled_0d7_KjU") val tagBookingHolidayDisabled: Color = token(ColorTokens.getTag_BookingHolidayDisabled())

    /**
     * tagBadgeText sits in the Tag region even though its name refers to text, and there is no
     * text entry of that name.
     */
    @get:JvmName("getTagReviewBadge_0d7_KjU") val tagReviewBadge: Color = token(ColorTokens.getTag_ReviewBadge())
    @get:JvmName("getTagBalanceInactive_0d7_KjU") val tagBalanceInactive: Color = token(ColorTokens.getTag_BalanceInactive())
    @get:JvmName("getTagBadgeText_0d7_KjU") val tagBadgeText: Color = token(ColorTokens.getTag_BadgeText())
    @get:JvmName("getTagGoneDay_0d7_KjU") val tagGoneDay: Color = token(ColorTokens.getTag_GoneDay())
    //endregion

    //region Indicator

    @get:JvmName("getIndicatorActiveAccent_0d7_KjU") val indicatorActiveAccent: Color = token(ColorTokens.getIndicator_ActiveAccent())
    /**
     * Indicator colors split into Active and Inactive families, with separate disabled entries for
     * each. None of them have Hovered or Pressed forms.
     */
    @get:JvmName("getIndicatorActiveAccentSubtle_0d7_KjU") val indicatorActiveAccentSubtle: Color = token(ColorTokens.getIndicator_ActiveAccentSubtle())
    @get:JvmName("getIndicatorActivePrimary_0d7_KjU") val indicatorActivePrimary: Color = token(ColorTokens.getIndicator_ActivePrimary())
    @get:JvmName("getIndicatorActiveSecondary_0d7_KjU") val indicatorActiveSecondary: Color = token(ColorTokens.getIndicator_ActiveSecondary())
    @get:JvmName("getIndicatorActiveSecondarySubdued_0d7_KjU") val indicatorActiveSecondarySubdued: Color = token(ColorTokens.getIndicator_ActiveSecondarySubdued())
    /**
     * Warning and WarningDisabled are declared among the Active entries, but their names carry no
     * Active prefix.
     */
    @get:JvmName("getIndicatorWarning_0d7_KjU") val indicatorWarning: Color = token(ColorTokens.getIndicator_Warning())
    @get:JvmName("getIndicatorWarningDisabled_0d7_KjU") val indicatorWarningDisabled: Color = token(ColorTokens.getIndicator_WarningDisabled())
    /**
     * ActiveDisabled and ActiveAccentDisabled, further down, are separate disabled forms for the
     * plain and accent active colors.
     */
    @get:JvmName("getIndicatorActiveDisabled_0d7_KjU") val indicatorActiveDisabled: Color = token(ColorTokens.getIndicator_ActiveDisabled())
    @get:JvmName("getIndicatorActiveOnTint_0d7_KjU") val indicatorActiveOnTint: Color = token(ColorTokens.getIndicator_ActiveOnTint())
    @get:JvmName("getIndicatorInactivePrimary_0d7_KjU") val indicatorInactivePrimary: Color = token(ColorTokens.getIndicator_InactivePrimary())
    @get:JvmName("getIndicatorInactiveSecondary_0d7_KjU") val indicatorInactiveSecondary: Color = token(ColorTokens.getIndicator_InactiveSecondary())
    @get:JvmName("getIndicatorInactiveTertiary_0d7_KjU") val indicatorInactiveTertiary: Color = token(ColorTokens.getIndicator_InactiveTertiary())
    @get:JvmName("getIndicatorInactiveOnTint_0d7_KjU") val indicatorInactiveOnTint: Color = token(ColorTokens.getIndicator_InactiveOnTint())
    /**
     * Quaternary is declared after InactiveOnTint rather than next to InactiveTertiary. The
     * position only affects when its getter runs during initialization.
     */
    @get:JvmName("getIndicatorInactiveQuaternary_0d7_KjU") val indicatorInactiveQuaternary: Color = token(ColorTokens.getIndicator_InactiveQuaternary())
    @get:JvmName("getIndicatorActiveAccentDisabled_0d7_KjU") val indicatorActiveAccentDisabled: Color = token(ColorTokens.getIndicator_ActiveAccentDisabled())
    @get:JvmName("getIndicatorInactiveDisabled_0d7_KjU") val indicatorInactiveDisabled: Color = token(ColorTokens.getIndicator_InactiveDisabled())

    /**
     * SelectorBG uses the full word Selector, unlike its foreground partner below. Keep each
     * property paired with its own getter.
     */
    @get:JvmName("getIndicatorSelectorBG_0d7_KjU") val indicatorSelectorBG: Color = token(ColorTokens.getIndicator_SelectorBG())
    /**
     * The field is spelled SelectorFG, but its source getter and the public getter below keep the
     * SelectoFG spelling. A search for callers has to use getIndicatorSelectoFG.
     */
    @get:JvmName("getIndicatorSelectoFG_0d7_KjU") val indicatorSelectoFG: Color = token(ColorTokens.getIndicator_SelectoFG())

    //endregion

    //region Field

    @get:JvmName("getFieldBG_0d7_KjU") val fieldBG: Color = token(ColorTokens.getField_BG())
    /**
     * Field colors cover background, outline and state colors for input fields, each read once from
     * ColorTokens like the rest.
     */
    @get:JvmName("getFieldDisabledBG_0d7_KjU") val fieldDisabledBG: Color = token(ColorTokens.getField_DisabledBG())
    /**
     * fieldLined and fieldLinedDisabled are separate entries, with Active and Error declared
     * between them.
     */
    @get:JvmName("getFieldLined_0d7_KjU") val fieldLined: Color = token(ColorTokens.getField_Lined())
    @get:JvmName("getFieldActive_0d7_KjU") val fieldActive: Color = token(ColorTokens.getField_Active())
    /**
     * fieldError is its own entry, separate from textError and BTNError, and each reads a
     * different getter.
     */
    @get:JvmName("getFieldError_0d7_KjU") val fieldError: Color = token(ColorTokens.getField_Error())
    /**
     * This is the last field to initialize, so its getter is the final ColorTokens call made while
     * the object is set up.
     */
    @get:JvmName("getFieldLinedDisabled_0d7_KjU") val fieldLinedDisabled: Color = token(ColorTokens.getField_LinedDisabled())

    //endregion

    override fun toString(): String = "CDSColorRule"
}

/**
 * Color(ULong) takes the long's bits as Compose's packed color value, not as an ARGB int the way
 * the Color(Long) function does. For example, an sRGB color with ARGB 0xFF112233 must arrive as
 * 0xFF11223300000000. A plain 0xFF112233 would sit in the low bits and would not give that color.
 * toULong keeps all 64 bits, so values that are negative as a Long pass through unchanged.
 */
private fun token(value: Long): Color = Color(value.toULong())
