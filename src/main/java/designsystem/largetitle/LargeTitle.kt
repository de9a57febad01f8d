/*
 * Draws the large title as a full-width Text whose background, paddings, font and colour all come
 * from CDSLargeTitleViewState.
 */
package designsystem.largetitle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CDSLargeTitle(
    modifier: Modifier = Modifier,
    state: CDSLargeTitleViewState = CDSLargeTitleViewState(),
) {
    // The background is applied before the paddings, so the container colour also fills the padded
    // area around the text.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .background(state.containerColor)
            .padding(horizontal = state.horizontalPadding)
            .padding(top = state.paddingTop),
        text = state.titleText,
        style = state.titleFont,
        color = state.titleColor.color
    )
}
