// A stand-in for WheelPickerCompose's WheelTextPicker (com.commandiron:WheelPickerCompose), which no registry here serves.
package com.commandiron.wheel_picker_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.commandiron.wheel_picker_compose.core.SelectorProperties
import com.commandiron.wheel_picker_compose.core.WheelPickerDefaults

/**
 * A vertical wheel of texts, visibleItemsCount rows tall, with the selected row in the middle.
 * Scrolling snaps to a row; when it stops, onScrollFinished gets that row's index and may return
 * another index to move to.
 */
@Composable
fun WheelTextPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    size: DpSize = DpSize(128.dp, 128.dp),
    texts: List<String>,
    visibleItemsCount: Int = 3,
    textStyle: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onScrollFinished: (snappedIndex: Int) -> Int? = { null },
) {
    val rowHeight = size.height / visibleItemsCount
    // Blank rows above and below let the first and last texts reach the middle row.
    val padding = visibleItemsCount / 2
    val state = rememberLazyListState(startIndex.coerceIn(0, (texts.size - 1).coerceAtLeast(0)))
    LaunchedEffect(state.isScrollInProgress) {
        if (!state.isScrollInProgress && texts.isNotEmpty()) {
            val snapped = state.firstVisibleItemIndex.coerceIn(0, texts.size - 1)
            val next = onScrollFinished(snapped)
            if (next != null && next in texts.indices && next != snapped) {
                state.animateScrollToItem(next)
            }
        }
    }
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled) {
            Box(Modifier.fillMaxWidth().height(rowHeight).background(selectorProperties.color))
        }
        LazyColumn(
            modifier = Modifier.size(size),
            state = state,
            flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Start),
        ) {
            items(padding) { Box(Modifier.height(rowHeight)) }
            items(texts.size) { index ->
                Box(Modifier.fillMaxWidth().height(rowHeight), contentAlignment = Alignment.Center) {
                    Text(
                        text = texts[index],
                        style = textStyle,
                        color = color,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            items(padding) { Box(Modifier.height(rowHeight)) }
        }
    }
}
