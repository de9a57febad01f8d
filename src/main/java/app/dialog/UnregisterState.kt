/*
 * Screen state for the unregister dialog: the chosen reason, two editable reason fields, current
 * validation errors and the user's remaining coupons, points and mileage.
 */
package app.dialog

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kr.co.prinovo.user.network.model.store.RemainMileage

data class UnregisterState(
    val errors: ImmutableSet<UnregisterError> = persistentSetOf(),
    val serviceNotFoundReason: TextFieldState = TextFieldState(),
    val etcReason: TextFieldState = TextFieldState(),
    val selectedReason: UnregisterReason? = null,
    val remainCouponSize: Int = 0,
    val remainPoint: Int = 0,
    val remainMileage: RemainMileage = RemainMileage(0)
)
