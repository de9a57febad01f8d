/*
 * Holds the pickup and shipping address form for a claim and validates it. checkError records
 * which pickup fields are missing, and hasError reports from those recorded fields, so checkError
 * has to run first for hasError to reflect the current input.
 */
package app.store.claim

import android.content.Context
import app.res2.StringResources
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import androidx.compose.foundation.text.input.TextFieldState

data class ClaimRequestAddressData(
    val pickupAddress: ClaimAddress? = null,
    val shippingAddress: ClaimAddress? = null,
    val customerName: String = "",
    val customerPhone: String = "",
    val pickupLocation: PickupLocation? = null,
    val etcPickupLocation: TextFieldState = TextFieldState(),
    val pickupLocationError: Boolean = false,
    val etcPickupLocationErrorMessage: String? = null
) {
    /**
     * Returns a copy with both error fields recomputed. With no location, pickupLocationError is
     * set. With ETC and empty text, the localized message is set. Any other location clears that
     * message.
     */
    fun checkError(context: Context): ClaimRequestAddressData {
        return copy(
            pickupLocationError = this.pickupLocation == null,
            etcPickupLocationErrorMessage = when {
                this.pickupLocation == PickupLocation.ETC && this.etcPickupLocation.text.isEmpty() -> {
                    context.getString(StringResources.txt_error_pickup_etc)
                }
                else -> null
            }
        )
    }

    /**
     * The pickup location flag is checked before the ETC message, so it wins if both are set; null
     * means no error was recorded.
     */
    fun hasError() : ClaimErrorType? {
        if (pickupLocationError) {
            return ClaimErrorType.PICKUP_LOCATION
        }
        if (etcPickupLocationErrorMessage != null) {
            return ClaimErrorType.ETC_PICKUP_LOCATION
        }
        return null
    }

}
