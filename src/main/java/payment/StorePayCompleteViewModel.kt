package payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The payment-complete dialog's arguments: where it was opened from and the paid order's id, under
 * the keys StorePayCompleteFragment.getBundle writes.
 */
class StorePayCompleteViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    val location: StorePayCompleteLocation =
        savedStateHandle["EXTRA_STORE_PAY_COMPLETE_DIALOG_LOCATION"] ?: StorePayCompleteLocation.HOME
    val orderId: String = savedStateHandle.get<String>("EXTRA_STORE_ORDER_ID").orEmpty()
}
