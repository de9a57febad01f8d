/*
 * Gathers the design system's shared colour rules and builds the text styles once, at file load,
 * from the Pretendard family. Fonts are reached only through the composable getter, which hands
 * out the private fontRule.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.designsystem.R
import app.designsystem.font.CDSFontRule
import app.designsystem.font.CdsColorRule
import app.designsystem.font.IxColorRules

/**
 * The design system's entry point: colours, interaction colour states and text styles.
 */
object AppTheme {
    /**
     * Both colour fields hold the rule objects themselves, so every reader shares one instance.
     */
    val color: CdsColorRule = CdsColorRule

    val ixColor: IxColorRules = IxColorRules.INSTANCE

    /** Read during composition, like the composables that style text with it. */
    val font: CDSFontRule
        /**
         * ReadOnlyComposable declares that the getter only reads and emits no UI. It returns the
         * same fontRule on every call.
         */
        @Composable
        @ReadOnlyComposable
        get() = fontRule
}

/**
 * Only these three weights have font files, and the styles below ask for no other weight.
 */
private val pretendard = FontFamily(
    Font(R.font.pretendard_regular, FontWeight.Normal),
    Font(R.font.pretendard_semibold, FontWeight.SemiBold),
    Font(R.font.pretendard_bold, FontWeight.Bold),
)

// Sizes follow the text appearances in res/values/styles.xml (T1 24sp, T2 20sp, T3 18sp, B1 16sp, B3 14sp,
// B4 13sp, Label1 15sp, Label2 14sp); the accessible (A11Y) forms keep the size and open the line height.
private fun style(size: Int, weight: FontWeight, a11y: Boolean = false) = TextStyle(
    fontFamily = pretendard,
    fontWeight = weight,
    fontSize = size.sp,
    lineHeight = if (a11y) 1.6.em else 1.4.em,
)

/**
 * The name R_ keeps clear of the imported resource class R.
 */
private val R_ = FontWeight.Normal
private val SB = FontWeight.SemiBold
private val B = FontWeight.Bold

/**
 * Each name reads as group, size step and weight. B3_SB is style(14, SemiBold) with a 1.4em line
 * height, that is 19.6sp, while B3_SB_A11Y keeps 14sp with 22.4sp. Only the B and Label groups
 * have A11Y forms; T, HD and DP do not.
 */
private val fontRule = CDSFontRule(
    B1_R = style(16, R_), B1_SB = style(16, SB), B1_B = style(16, B),
    B2_R = style(15, R_), B2_SB = style(15, SB), B2_B = style(15, B),
    B3_R = style(14, R_), B3_SB = style(14, SB), B3_B = style(14, B),
    B4_R = style(13, R_), B4_SB = style(13, SB), B4_B = style(13, B),
    B1_R_A11Y = style(16, R_, true), B1_SB_A11Y = style(16, SB, true), B1_B_A11Y = style(16, B, true),
    B2_R_A11Y = style(15, R_, true), B2_SB_A11Y = style(15, SB, true), B2_B_A11Y = style(15, B, true),
    B3_R_A11Y = style(14, R_, true), B3_SB_A11Y = style(14, SB, true), B3_B_A11Y = style(14, B, true),
    B4_R_A11Y = style(13, R_, true), B4_SB_A11Y = style(13, SB, true), B4_B_A11Y = style(13, B, true),
    T1_R = style(24, R_), T1_SB = style(24, SB), T1_B = style(24, B),
    T2_R = style(20, R_), T2_SB = style(20, SB), T2_B = style(20, B),
    T3_R = style(18, R_), T3_SB = style(18, SB), T3_B = style(18, B),
    HD1_B = style(32, B), HD2_B = style(30, B), HD3_B = style(28, B),
    HD4_SB = style(26, SB), HD4_B = style(26, B), HD5_B = style(22, B),
    DP_R = style(36, R_), DP_B = style(36, B),
    Label1_R = style(15, R_), Label1_SB = style(15, SB), Label1_B = style(15, B),
    Label2_R = style(14, R_), Label2_SB = style(14, SB), Label2_B = style(14, B),
    Label3_R = style(13, R_), Label3_SB = style(13, SB), Label3_B = style(13, B),
    Label4_R = style(12, R_), Label4_SB = style(12, SB), Label4_B = style(12, B),
    Label5_R = style(11, R_), Label5_SB = style(11, SB), Label5_B = style(11, B),
    Label6_R = style(10, R_), Label6_SB = style(10, SB), Label6_B = style(10, B),
    Label1_R_A11Y = style(15, R_, true), Label1_SB_A11Y = style(15, SB, true), Label1_B_A11Y = style(15, B, true),
    Label2_R_A11Y = style(14, R_, true), Label2_SB_A11Y = style(14, SB, true), Label2_B_A11Y = style(14, B, true),
    Label3_R_A11Y = style(13, R_, true), Label3_SB_A11Y = style(13, SB, true), Label3_B_A11Y = style(13, B, true),
    Label4_R_A11Y = style(12, R_, true), Label4_SB_A11Y = style(12, SB, true), Label4_B_A11Y = style(12, B, true),
    Label5_R_A11Y = style(11, R_, true), Label5_SB_A11Y = style(11, SB, true), Label5_B_A11Y = style(11, B, true),
    Label6_R_A11Y = style(10, R_, true), Label6_SB_A11Y = style(10, SB, true), Label6_B_A11Y = style(10, B, true),
)
