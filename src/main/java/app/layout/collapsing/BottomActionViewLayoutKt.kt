package app.layout.collapsing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen body with its bottom action area under it: the content takes the height it is given (weight it to fill). */
@Composable
fun BottomActionViewLayout(
    content: @Composable ColumnScope.() -> Unit,
    bottomAction: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        content()
        bottomAction()
    }
}
