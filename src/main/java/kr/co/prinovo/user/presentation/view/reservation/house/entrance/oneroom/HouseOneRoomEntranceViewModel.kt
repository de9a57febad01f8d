/*
 * Holds the one-room entrance screen's state and keeps it in step with a reservation-wide state
 * holder. User actions pass through reduceState, which for most of them first writes the change
 * into the global state and then returns the same change applied to the screen state. A coroutine
 * started at construction collects the global state and feeds each emission back as UpdateState,
 * so this screen also picks up changes made elsewhere. LogViewPage only sends an analytics event
 * and leaves the state as is.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom

import app.address6.HouseOneRoomEntranceState
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.AddressEntranceData
import app.address.HouseNoticeType
import app.reservation.house3.GlobalStateHolder
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class HouseOneRoomEntranceViewModel(
    private val globalStateHolder: GlobalStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneRoomEntranceState, OneRoomEntranceAction, Nothing>(HouseOneRoomEntranceState()) {

    /**
     * Started at construction so the screen state follows the shared state for the view model's
     * whole life.
     */
    init {
        launchStateCollection()
    }

    // Mirrors every change of the shared reservation state into this screen's state.
    private fun launchStateCollection() =
        cleaningScopeLaunch(showLoading = false) {
            // collectLatest drops an unfinished submit when a newer value arrives. The reducer's
            // own global writes can come back through this flow as UpdateState.
            globalStateHolder.state.collectLatest { dto ->
                submitViewModelAction(
                    OneRoomEntranceAction.UpdateState(dto)
                )
            }
        }

    /**
     * Branches that change data write the same values to the global holder and to the returned
     * state, so an echoed UpdateState carries those values back unchanged.
     */
    override suspend fun reduceState(
        current: HouseOneRoomEntranceState,
        action: OneRoomEntranceAction
    ): HouseOneRoomEntranceState {
        return when (action) {
            is OneRoomEntranceAction.UpdateEntranceType -> {
                // Selecting the already selected type clears the selection.
                val newEntranceData = current.run {
                    // Example: current type A with action A gives UNKNOWN, while current A with
                    // action B gives B.
                    addressEntranceData.copy(
                        entranceType = if (addressEntranceData.entranceType == action.type) {
                            AddressEntranceData.EntranceType.UNKNOWN
                        } else {
                            action.type
                        }
                    )
                }
                globalStateHolder.updateState { dto ->
                    dto.copy(addressEntranceData = newEntranceData)
                }
                current.copy(
                    addressEntranceData = newEntranceData
                )
            }

            is OneRoomEntranceAction.UpdateEntranceGuide -> {
                // Only the comment error is cleared, and no guide text is stored by this action.
                globalStateHolder.updateState { dto ->
                    dto.copy(
                        guideCommentErrorMessage = null
                    )
                }
                current.copy(
                    guideCommentErrorMessage = null
                )
            }

            is OneRoomEntranceAction.UpdateEntranceGuideType -> {
                val newEntranceData = current.addressEntranceData.copy(
                    selectedStayHomeGuideType = action.type
                )
                // The focus rule is computed twice, once here and once for the returned state, and
                // the two must stay identical or the copies diverge until the next UpdateState.
                globalStateHolder.updateState { dto ->
                    dto.copy(
                        addressFocusType = if (action.type == AddressEntranceData.EntranceGuideType.ETC) {
                            HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                        } else {
                            HouseNoticeType.NONE
                        },
                        addressEntranceData = newEntranceData,
                        guideTypeErrorMessage = null
                    )
                }
                current.copy(
                    focusType = if (action.type == AddressEntranceData.EntranceGuideType.ETC) {
                        HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressEntranceData = newEntranceData,
                    guideTypeErrorMessage = null
                )
            }

            is OneRoomEntranceAction.UpdatePrivatePwd -> {
                // Both password actions clear the single passwordErrorMessage, so editing either
                // field removes an error shown for the other.
                val newEntranceData = current.addressEntranceData.run {
                    copy(
                        privatePwd = action.pwd
                    )
                }
                globalStateHolder.updateState { dto ->
                    dto.copy(
                        addressEntranceData = newEntranceData,
                        passwordErrorMessage = null
                    )
                }
                current.copy(
                    addressEntranceData = newEntranceData,
                    passwordErrorMessage = null
                )
            }

            is OneRoomEntranceAction.UpdatePublicPwd -> {
                val newEntranceData = current.addressEntranceData.copy(
                    publicPwd = action.pwd
                )
                globalStateHolder.updateState { dto ->
                    dto.copy(
                        addressEntranceData = newEntranceData,
                        passwordErrorMessage = null
                    )
                }
                current.copy(
                    addressEntranceData = newEntranceData,
                    passwordErrorMessage = null
                )
            }

            is OneRoomEntranceAction.UpdateState -> {
                // Copies the six screen fields from the shared state and makes no global write, so
                // this branch starts no further update.
                current.copy(
                    focusType = action.state.addressFocusType,
                    addressEntranceData = action.state.addressEntranceData,
                    addressExtraData = action.state.addressExtraData,
                    guideTypeErrorMessage = action.state.guideTypeErrorMessage,
                    guideCommentErrorMessage = action.state.guideCommentErrorMessage,
                    passwordErrorMessage = action.state.passwordErrorMessage
                )
            }

            // ClearFocus is matched by equality, not with is, because it is used as a single
            // object.
            OneRoomEntranceAction.ClearFocus -> {
                globalStateHolder.updateState { dto ->
                    dto.copy(
                        addressFocusType = HouseNoticeType.NONE
                    )
                }
                current.copy(
                    focusType = HouseNoticeType.NONE
                )
            }

            is OneRoomEntranceAction.LogViewPage -> {
                // The event name and page parameter are fixed, and the state is returned as it
                // was.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_entrance",
                        eventParam = mapOf("page_name" to "entrance")
                    )
                )
                current
            }
        }
    }
}
