package bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The sheet header's size: a large title or a small label, with the padding around it. */
enum class BottomSheetSize(val paddingValues: PaddingValues) {
    LARGE(PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)),
    SMALL(PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp)),
}
