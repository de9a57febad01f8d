/*
 * Lays out a full-width bottom action area from a CDSBottomActionViewState. The container type
 * draws a top area first. Below it, a box filled with the container's background color holds the
 * caller's content, inset by the state's horizontal and bottom margins.
 */
package designsystem.bottomactionview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CDSBottomActionView(
    state: CDSBottomActionViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is drawn before the Box, so the top area always sits above the content; its height
        // is passed as a plain number from the state.
        state.containerType.getTopAreaComposable(state.topAreaHeight)
        // The background is applied before both paddings, so the color also fills the 24.dp side
        // margins and the 20.dp bottom margin.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(color = state.containerType.containerBgColor)
                .padding(horizontal = state.horizontalMargin)
                .padding(bottom = state.bottomMargin),
            contentAlignment = Alignment.TopStart,
        ) {
            state.contentArea()
        }
    }
}
