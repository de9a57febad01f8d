/*
 * Keeps one composable lambda, created once inside a singleton object under a fixed integer key
 * and marked untracked, that renders BelsaZoContent.
 */
package house.pay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.house.manager.CouponSelection
import app.house.manager.PointUi
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

internal object ComposableSingletons {
    // BelsaZoContent filled with default data and no-op callbacks
    val lambda1 = composableLambdaInstance(
        -637685982,
        false,
        @Composable {
            // Arguments are positional: no coupon, zero, default points, null, an empty payment
            // detail, six empty callbacks and one empty two-argument callback.
            BelsaZoContent(
                CouponSelection.NoCoupon,
                0,
                PointUi(),
                null,
                ReservationPaymentDetail(),
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                { _, _ ->  },
            )
        }
    )
}
