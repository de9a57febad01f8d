package app.store.claim

import androidx.annotation.StringRes
import app.res.R

/**
 * Where the courier picks up a claimed item; sent by name.
 */
enum class PickupLocation(@StringRes val textRes: Int) {
    DOOR(R.string.txt_pickup_location_door),
    SECURITY_OFFICE(R.string.txt_pickup_location_security_office),
    DELIVERY_BOX(R.string.txt_pickup_location_delivery_box),
    ETC(R.string.txt_pickup_location_etc),
}
