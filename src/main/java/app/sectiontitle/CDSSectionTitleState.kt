/*
 * Describes how a section title renders: its background, container type, optional left icon, title
 * text and size, and an optional sub icon with its own foreground and background colors.
 */
package app.sectiontitle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.font.ColorState
import app.theme2.AppTheme

/**
 * Default colors are read from AppTheme each time an instance is built without those arguments.
 */
data class CDSSectionTitleState(
    val backgroundColor: Color = AppTheme.color.surfaceClear,
    val containerType: SectionCardType = SectionCardType.SECTION,
    val leftIconImage: Int? = null,

    val titleText: String = "",
    val titleType: TitleSize = TitleSize.LARGE,
    val titleSubIconImage: Int? = null,
    val titleSubIconForegroundColor: ColorState = AppTheme.ixColor.ixFGFgSupport,
    val titleSubIconBackgroundColor: ColorState = AppTheme.ixColor.ixBGBgClear,
) {
    // Fixed layout values; not part of equals, hashCode, toString or copy
    val leftIconColor: Color = AppTheme.color.textPrimary
    val leftIconPadding: Dp = 8.dp
    val titleColor: Color = AppTheme.color.textPrimary
    val titleSubIconPadding: Dp = 6.dp
    val leftAndContentGap: Dp = 24.dp
}
