package app.dialog

import androidx.annotation.StringRes
import app.res2.StringResources

/**
 * The reasons the unregister screen offers, in the order it lists them.
 */
enum class UnregisterReason(@StringRes val titleRes: Int) {
    SERVICE_NOT_FOUND(StringResources.txt_unregister_reason_service_not_found),
    SERVICE_AREA_UNAVAILABLE(StringResources.txt_unregister_reason_service_area_unavailable),
    SERVICE_INACCESSIBLE(StringResources.txt_unregister_reason_service_inaccessible),
    ETC(StringResources.txt_unregister_reason_etc),
}
