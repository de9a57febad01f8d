/*
 * Carries the content lambda and container type for CDSBottomActionView. The height and margins
 * are body properties, so data-class equals and copy ignore them.
 */
package designsystem.bottomactionview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CDSBottomActionViewState(
    val contentArea: @Composable () -> Unit,
    val containerType: ContainerType = ContainerType.PRIMARY_GRADIENT,
) {
    val topAreaHeight = 20
    val bottomMargin: Dp = 20.dp
    val horizontalMargin: Dp = 24.dp
}
