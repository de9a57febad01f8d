/*
 * Holds two composable lambdas as single shared values.
 */
package store.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.IconBoxScope
import app.res2.DrawableRes

object ComposableSingletons {
    /**
     * Draws the choice icon inside an icon box with no content description, padded 3dp from the
     * top and 10dp from the end.
     */
    internal val lambda1: @Composable IconBoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = DrawableRes.ic_prinovo_choice_s24),
            contentDescription = null,
            modifier = Modifier.padding(top = 3.dp, end = 10.dp)
        )
    }

    /**
     * Renders the discount-code content with hard-coded state marked as selected and click
     * callbacks that do nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        StorePayManagerDiscountCodeContent(
            uiState = ManagerDiscountCodeUiState(title = "test", code = "10% 할인 (XC0E34)", selected = true),
            selectedTextIcon = { },
            openReason = {}
        )
    }
}
