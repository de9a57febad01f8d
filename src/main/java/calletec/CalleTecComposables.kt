/*
 * Holds one fixed composable lambda that draws CalleTecEmptyContent from constant string
 * resources, using wrap-content sizing and an add button that does nothing.
 */
package calletec

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res2.StringResources

object CalleTecComposables {

    /**
     * Created once as a property, so every caller shares this same content.
     */
    val calletecEmptyLambda: @Composable () -> Unit = {
        CalleTecEmptyContent(
            modifier = Modifier.wrapContentSize(),
            calleTec = GiftDirection.SENT,
            calleTecEmptyUiState = CalleTecUiState.EmptyState(
                emptyTitleRes = StringResources.title_empty_receive,
                emptyDescRes = StringResources.desc_empty_receive,
                emptyButtonTextRes = StringResources.title_gift,
                bottomButtonTextRes = StringResources.title_gift
            ),
            onClickAddButton = {},
        )
    }
}
