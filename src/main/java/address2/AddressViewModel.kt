/*
 * Reads the address usage step from saved state and sends two analytics events for the
 * enterAddress page: one for the address-entry button click and one for viewing the half modal.
 */
package address2

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import app.home.setup.HomeSetupStep
import kr.co.prinovo.common.base.BaseViewModel2

class AddressViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * This is null when the saved state has no value under this key. It is read once, when the
     * view model is constructed.
     */
    val usageState: HomeSetupStep? = savedStateHandle.get<HomeSetupStep>(
        "EXTRA_ADDRESS_STATE",
    )

    fun clickAddresses() {
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_enterAddress",
                mapOf("page_id" to "enterAddress", "group3_name" to "주소입력"),
            )
        )
    }

    fun logViewPage() {
        AnalyticsManager.addEvent(
            TrackData(
                "view_halfModal_enterAddress",
                mapOf("page_id" to "enterAddress")
            )
        )
    }
}
