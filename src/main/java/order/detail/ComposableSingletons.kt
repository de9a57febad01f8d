/*
 * Holds fixed composable lambdas for the order detail screen: three label texts that share the
 * secondary text color and the Label1_R style, plus a preview of OrderDetailHeader built from
 * sample data. Because each lambda is a val on an object, it is created once and the same instance
 * is reused. Each string is looked up from resources when the lambda is composed, not when the
 * object is built.
 */
package order.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res2.StringResources
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.store.OrderDetailHeaderData

internal object ComposableSingletons {
    /**
     * Label shown beside the order id.
     */
    internal val orderIdLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = StringResources.txt_store_order_detail_order_id),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label1_R
        )
    }

    /**
     * Label shown beside the order date.
     */
    internal val orderDateLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = StringResources.txt_store_order_detail_order_date),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label1_R
        )
    }

    /**
     * Label shown beside the shipping information.
     */
    internal val shippingInfoLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = StringResources.txt_store_order_detail_shipping_info),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label1_R
        )
    }

    // Sample header content used for previewing the order detail header.
    internal val headerPreviewLambda: @Composable () -> Unit = {
        OrderDetailHeader(
            OrderDetailHeaderData(
                "#16F9478",
                null,
                "2023.07.07 20:04",
                5,
                0,
                0,
                0
            ),
            Modifier.fillMaxWidth(),
        )
    }
}
