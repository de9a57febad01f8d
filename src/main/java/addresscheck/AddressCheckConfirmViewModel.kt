/*
 * Loads one address by an id taken from saved state and turns actions into state updates,
 * analytics events and a one-shot exit result. Every change goes through reduceState. The load
 * submits UpdateAddressSummary, which copies homeInfo into state. The two button actions each log
 * an event and emit ExitWithResult without changing state. LogViewPage only logs. If no id is
 * present, nothing is loaded and the default HomeInfo stays.
 */
package addresscheck

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import app.address4.AddressRepository
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class AddressCheckConfirmViewModel(
    private val addressRepository: AddressRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddressCheckConfirmState, AddressPageEvent, DialogAction>(
    initialState = AddressCheckConfirmState()
) {

    /**
     * The id is read once, at construction, under the key EXTRA_ADDRESS_ID. It is null when the
     * caller did not put it into the saved state.
     */
    private val addressId =
        savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")

    init {
        // A missing id is skipped silently: no load runs and no event or error is emitted.
        if (addressId != null) {
            loadAddress(addressId)
        }
    }

    override suspend fun reduceState(
        current: AddressCheckConfirmState,
        action: AddressPageEvent
    ): AddressCheckConfirmState {
        // Every branch except UpdateAddressSummary returns current unchanged, so the button and
        // logging actions never alter what the screen displays.
        return when (action) {
            is AddressPageEvent.UpdateAddressSummary -> {
                current.copy(
                    homeInfo = action.addressSummary.homeInfo
                )
            }

            AddressPageEvent.LogViewPage -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "view_halfModal_skipCheck",
                        pageName = "skipCheck"
                    )
                )

                current
            }

            AddressPageEvent.SkipButtonClicked -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_confirmInfo",
                        pageName = "skipCheck",
                        objectName = "이정보가맞아요"
                    )
                )

                emitViewEvent(DialogAction.ExitWithResult(ConfirmAction.SKIP))

                current
            }

            AddressPageEvent.ModifyButtonClicked -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_edit",
                        pageName = "skipCheck",
                        objectName = "수정하기"
                    )
                )

                emitViewEvent(DialogAction.ExitWithResult(ConfirmAction.MODIFY))

                current
            }
        }
    }

    /**
     * The fetched summary is fed back through submitViewModelAction rather than written to state
     * directly, so it passes through reduceState like any user action.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val entranceAddress = addressRepository.getAddress(addressId)
        submitViewModelAction(
            AddressPageEvent.UpdateAddressSummary(
                addressSummary = entranceAddress
            )
        )
    }
}
