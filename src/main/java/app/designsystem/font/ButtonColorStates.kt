/*
 * Defines named colour sets, each an object holding four CdsColorRule colours for the enabled,
 * hovered, pressed and disabled states. TokenColorState turns each Compose Color into the Long
 * that ColorState's getters return, and leaves the choice of the current colour to
 * ColorState.Defaults. The getCurrentColor extension turns that Long back into a Color, so callers
 * deal only in Compose colours. The objects sit under the ixBG, ixFG and ixBorder comments.
 */
package app.designsystem.font

import androidx.compose.ui.graphics.Color

/**
 * Every object below reads its colours through this alias, which is private at top level and so
 * visible only inside this file.
 */
private val c = CdsColorRule

/** Picks the colour of this state for a pressed and a disabled flag, as a Compose Color. */
fun ColorState.getCurrentColor(isPressed: Boolean, isDisabled: Boolean): Color =
    Color(getCurrentColor_WaAFU9c(isPressed, isDisabled).toULong())

/** A ColorState made of four CdsColorRule colours, for the rules of IxColorRules. */
abstract class TokenColorState(
    private val enabled: Color,
    private val hovered: Color,
    private val pressed: Color,
    private val disabled: Color,
) : ColorState {
    // Color.value is a ULong, and toLong keeps its 64 bits unchanged, so a colour whose value is
    // above Long.MAX_VALUE comes out as a negative Long. The toULong in getCurrentColor restores
    // the same bits, and Color rebuilds the same colour.
    override fun getEnabled_0d7_KjU(): Long = enabled.value.toLong()
    override fun getHovered_0d7_KjU(): Long = hovered.value.toLong()
    override fun getPressed_0d7_KjU(): Long = pressed.value.toLong()
    override fun getDisabled_0d7_KjU(): Long = disabled.value.toLong()
    // ColorState.Defaults makes the choice among the four colours and is handed this object, so
    // every subclass shares one rule and differs only in the colours it passes.
    override fun getCurrentColor_WaAFU9c(isPressed: Boolean, isDisabled: Boolean): Long =
        ColorState.Defaults.getCurrentColor_WaAFU9c(this, isPressed, isDisabled)
}

// ixBG: button backgrounds. Filled buttons grey out with BTNDisabled (subtle and subdued ones with
// BTNDisabledSubdued, on-tint ones with BTNDisabledOntint), outlined ones stay clear, and the
// "accent" rules use BTNDisabledAccent.
object PrimaryButtonColors2 : TokenColorState(c.BTNPrimary, c.BTNPrimaryHovered, c.BTNPrimaryPressed, c.BTNDisabled)
object SecondaryButtonColors : TokenColorState(c.BTNSecondary, c.BTNSecondaryHovered, c.BTNSecondaryPressed, c.BTNDisabled)
object SubtleSecondaryButtonColors : TokenColorState(c.BTNSecondarySubtle, c.BTNSecondarySubtleHovered, c.BTNSecondarySubtlePressed, c.BTNDisabledSubdued)
object TertiaryButtonColors : TokenColorState(c.BTNTertiary, c.BTNTertiaryHovered, c.BTNTertiaryPressed, c.BTNDisabled)
object WarningButtonColors : TokenColorState(c.BTNWarning, c.BTNWarningHovered, c.BTNWarningPressed, c.BTNDisabled)
object LinedWarningButtonColors : TokenColorState(c.BTNLinedWarning, c.BTNLinedWarningHovered, c.BTNLinedWarningPressed, c.BTNClear)
object OnTintButtonColors : TokenColorState(c.BTNOnTint, c.BTNOnTintHovered, c.BTNOnTintPressed, c.BTNDisabledOntint)
object PrimarySubtleButtonColors : TokenColorState(c.BTNPrimarySubtle, c.BTNPrimarySubtleHovered, c.BTNPrimarySubtlePressed, c.BTNDisabledSubdued)
/**
 * ClearButtonColors2, ClearHoveredButtonColors, ClearSwappedButtonColors and ClearButtonColors
 * hold the same four colours, but they are separate objects, so changing one leaves the others as
 * they are.
 */
object ClearButtonColors2 : TokenColorState(c.BTNClear, c.BTNClearHovered, c.BTNClearPressed, c.BTNClear)
object LinedSecondaryButtonColors : TokenColorState(c.BTNLinedSecondary, c.BTNLinedSecondaryHovered, c.BTNLinedSecondaryPressed, c.BTNClear)
object ClearHoveredButtonColors : TokenColorState(c.BTNClear, c.BTNClearHovered, c.BTNClearPressed, c.BTNClear)
object PrimarySubduedButtonColors : TokenColorState(c.BTNPrimarySubdued, c.BTNPrimarySubduedHovered, c.BTNPrimarySubduedPressed, c.BTNDisabledSubdued)
object LinedOnTintButtonColors : TokenColorState(c.BTNLinedOnTint, c.BTNLinedOnTintHovered, c.BTNLinedOnTintPressed, c.BTNClear)
object InverseButtonColors : TokenColorState(c.BTNInverse, c.BTNInverseHovered, c.BTNInversePressed, c.BTNDisabled)
object LinedPrimaryButtonColors : TokenColorState(c.BTNLinedPrimary, c.BTNLinedPrimaryHovered, c.BTNLinedPrimaryPressed, c.BTNClear)
object OnTintSubduedButtonColors : TokenColorState(c.BTNOnTintSubdued, c.BTNOnTintSubduedHovered, c.BTNOnTintSubduedPressed, c.BTNDisabledOntint)
/**
 * Holds the same colours as PrimaryAccentDisabledButtonColors, but the two are distinct objects.
 */
object PrimaryAccentButtonColors : TokenColorState(c.BTNPrimary, c.BTNPrimaryHovered, c.BTNPrimaryPressed, c.BTNDisabledAccent)
/**
 * Holds the same colours as TertiaryAccentDisabledButtonStyleColors, and editing one does not
 * change the other.
 */
object TertiaryAccentDisabledButtonColors : TokenColorState(c.BTNTertiary, c.BTNTertiaryHovered, c.BTNTertiaryPressed, c.BTNDisabledAccent)
object WarningAccentDisabledButtonColors : TokenColorState(c.BTNWarning, c.BTNWarningHovered, c.BTNWarningPressed, c.BTNDisabledAccent)
/**
 * Identical to ErrorAccentDisabledButtonColors, while ErrorButtonColors uses BTNBorderSubdued as
 * its disabled colour instead.
 */
object ErrorButtonColors2 : TokenColorState(c.BTNError, c.BTNErrorHovered, c.BTNErrorPressed, c.BTNDisabledAccent)

// ixFG: text and icon colours.
object SubduedTextAccentColors : TokenColorState(c.textAccentSubdued, c.textAccentSubduedHovered, c.textAccentSubduedPressed, c.textDisabled)
object TextAccentColors : TokenColorState(c.textAccent, c.textAccentHovered, c.textAccentPressed, c.textDisabled)
object TextAccentDisabledAccentColors : TokenColorState(c.textAccent, c.textAccentHovered, c.textAccentPressed, c.textDisabledAccent)
object ClearSwappedButtonColors : TokenColorState(c.BTNClear, c.BTNClearHovered, c.BTNClearPressed, c.BTNClear)

// ixBorder: outlines. A disabled outline is BTNBorderSubdued, or BTNDisabledAccent for the accent rules.
object SubtleBorderButtonColors : TokenColorState(c.BTNBorderSubtle, c.BTNBorderSubtleHovered, c.BTNBorderSubtlePressed, c.BTNBorderSubdued)
/**
 * Uses the BTNWarning colours, as WarningButtonColors does, and differs from it only in its
 * disabled colour, BTNBorderSubdued.
 */
object WarningDefaultButtonColors : TokenColorState(c.BTNWarning, c.BTNWarningHovered, c.BTNWarningPressed, c.BTNBorderSubdued)
object SubduedOnTintButtonColors : TokenColorState(c.BTNOnTintSubdued, c.BTNOnTintSubduedHovered, c.BTNOnTintSubduedPressed, c.BTNDisabledOntint)
object ClearButtonColors : TokenColorState(c.BTNClear, c.BTNClearHovered, c.BTNClearPressed, c.BTNClear)
object BorderButtonColors : TokenColorState(c.BTNBorder, c.BTNBorderHovered, c.BTNBorderPressed, c.BTNBorderSubdued)
object ErrorButtonColors : TokenColorState(c.BTNError, c.BTNErrorHovered, c.BTNErrorPressed, c.BTNBorderSubdued)
/**
 * Shares its first three colours with PrimaryButtonColors2 and differs only in disabled, which is
 * BTNBorderSubdued rather than BTNDisabled.
 */
object PrimaryButtonColors : TokenColorState(c.BTNPrimary, c.BTNPrimaryHovered, c.BTNPrimaryPressed, c.BTNBorderSubdued)
/**
 * Enabled and disabled are both BTNBorderSubdued, so a disabled outline here looks the same as an
 * enabled one.
 */
object SubduedBorderButtonColors : TokenColorState(c.BTNBorderSubdued, c.BTNBorderSubduedHovered, c.BTNBorderSubduedPressed, c.BTNBorderSubdued)
object ErrorAccentDisabledButtonColors : TokenColorState(c.BTNError, c.BTNErrorHovered, c.BTNErrorPressed, c.BTNDisabledAccent)
object TertiaryAccentDisabledButtonStyleColors : TokenColorState(c.BTNTertiary, c.BTNTertiaryHovered, c.BTNTertiaryPressed, c.BTNDisabledAccent)
object PrimaryAccentDisabledButtonColors : TokenColorState(c.BTNPrimary, c.BTNPrimaryHovered, c.BTNPrimaryPressed, c.BTNDisabledAccent)
