package designsystem.selectioncontrol

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes as Drawables
import app.theme2.AppTheme

private val ix = AppTheme.ixColor

/** Checkbox colour sets: a filled circle with a white check when selected, an outlined one when not. */
enum class CDSCheckBoxColor(
    val selected: CDSCheckBoxColorStyle,
    val selectedError: CDSCheckBoxColorStyle,
    val unselected: CDSCheckBoxColorStyle,
    val unselectedError: CDSCheckBoxColorStyle,
) {
    PRIMARY(
        CDSCheckBoxColorStyle(ix.ixBGBgPrimary, ix.ixBorderBorderClear, ix.ixFGFgOntint),
        CDSCheckBoxColorStyle(ix.ixBGBgPrimary, ix.ixBorderBorderError, ix.ixFGFgOntint),
        CDSCheckBoxColorStyle(ix.ixBGBgClear, ix.ixBorderBorderBorder, ix.ixFGFgSupportIcon),
        CDSCheckBoxColorStyle(ix.ixBGBgClear, ix.ixBorderBorderError, ix.ixFGFgSupportIcon),
    ),
    TERTIARY(
        CDSCheckBoxColorStyle(ix.ixBGBgTertiary, ix.ixBorderBorderClear, ix.ixFGFgOntint),
        CDSCheckBoxColorStyle(ix.ixBGBgTertiary, ix.ixBorderBorderError, ix.ixFGFgOntint),
        CDSCheckBoxColorStyle(ix.ixBGBgClear, ix.ixBorderBorderBorder, ix.ixFGFgSupportIcon),
        CDSCheckBoxColorStyle(ix.ixBGBgClear, ix.ixBorderBorderError, ix.ixFGFgSupportIcon),
    ),
}

/** Checkbox circle size and the check drawn in it. */
enum class CheckBoxSize(val size: Dp, @DrawableRes val image: Int) {
    LARGE(24.dp, Drawables.ic_checkbox_large_s16),
    MEDIUM(20.dp, Drawables.ic_checkbox_medium_s12),
    SMALL(16.dp, Drawables.ic_checkbox_small_s10),
}

/** Radio button colour sets: a thick accent ring when selected, a thin grey one when not. */
enum class CDSRadioButtonColor(
    val selected: CDSRadioButtonColorStyle,
    val selectedError: CDSRadioButtonColorStyle,
    val unselected: CDSRadioButtonColorStyle,
    val unselectedError: CDSRadioButtonColorStyle,
) {
    PRIMARY(
        CDSRadioButtonColorStyle(ix.ixBGBgInverse, ix.ixBorderBorderPrimary),
        CDSRadioButtonColorStyle(ix.ixBGBgInverse, ix.ixBorderBorderError),
        CDSRadioButtonColorStyle(ix.ixBGBgInverse, ix.ixBorderBorderBorder),
        CDSRadioButtonColorStyle(ix.ixBGBgInverse, ix.ixBorderBorderError),
    ),
}

/** Radio button size and its ring width when selected and when not. */
enum class CDSRadioButtonSize(val size: Dp, val selectedBorderSize: Dp, val unselectedBorderSize: Dp) {
    LARGE(24.dp, 7.dp, 1.5.dp),
    MEDIUM(20.dp, 6.dp, 1.5.dp),
    SMALL(16.dp, 5.dp, 1.5.dp),
}

/** Toggle colour sets. */
enum class CDSToggleColor {
    PRIMARY,
}
