/*
 * Each entry fixes four ColorState values for a button, all read from the theme's ix palette. The
 * Ic variants match their base variant except for the icon colour. The three Outlined entries are
 * the ones whose border is ixBorderBorderBorder instead of clear.
 */
package app.button

import app.designsystem.font.ColorState
import app.theme2.AppTheme

/**
 * Read once on first access, so every entry takes its colours from the same palette object.
 */
private val ix = AppTheme.ixColor

/**
 * The colour sets a CDS button takes: background, border, icon and label, each following the
 * pressed and disabled states.
 */
enum class ButtonVariant(
    val backgroundColor: ColorState,
    val borderColor: ColorState,
    val iconColor: ColorState,
    val labelColor: ColorState,
) {
    Primary(ix.ixBGBgPrimary, ix.ixBorderBorderClear, ix.ixFGFgOntint, ix.ixFGFgOntint),
    Secondary(ix.ixBGBgSecondary, ix.ixBorderBorderClear, ix.ixFGFgPrimary, ix.ixFGFgPrimary),
    SecondaryIcWarning(ix.ixBGBgSecondary, ix.ixBorderBorderClear, ix.ixFGFgWarning, ix.ixFGFgPrimary),
    SecondaryIcSupportIcon(ix.ixBGBgSecondary, ix.ixBorderBorderClear, ix.ixFGFgSupportIcon, ix.ixFGFgPrimary),
    Tertiary(ix.ixBGBgTertiary, ix.ixBorderBorderClear, ix.ixFGFgOntint, ix.ixFGFgOntint),
    OutlinedSecondary(ix.ixBGBgOutlinedSecondary, ix.ixBorderBorderBorder, ix.ixFGFgPrimary, ix.ixFGFgPrimary),
    OutlinedSecondaryIcWarning(ix.ixBGBgOutlinedSecondary, ix.ixBorderBorderBorder, ix.ixFGFgWarning, ix.ixFGFgPrimary),
    OutlinedSecondaryIcSupportIcon(ix.ixBGBgOutlinedSecondary, ix.ixBorderBorderBorder, ix.ixFGFgSupportIcon, ix.ixFGFgPrimary),
    Inverse(ix.ixBGBgInverse, ix.ixBorderBorderClear, ix.ixFGFgPrimary, ix.ixFGFgPrimary),
    /**
     * Ontint uses the PrimaryOntint foreground for both icon and label.
     */
    Ontint(ix.ixBGBgOntint, ix.ixBorderBorderClear, ix.ixFGFgPrimaryOntint, ix.ixFGFgPrimaryOntint),
}
