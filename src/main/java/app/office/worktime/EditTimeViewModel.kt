/*
 * Drives work-time selection: InitState fetches the available times from OfficeRepository,
 * one-time or recurring according to the saved schedule type, and the reply comes back as an
 * UpdateState action that fills the list and selects its default entry. AddTime and MinusTime then
 * move the selection one entry up or down. Each press logs an analytics event, and at either end
 * of the list a snackbar Effect is emitted instead of a move.
 */
package app.office.worktime

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import app.house.manager.ReservationType
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class EditTimeViewModel(
    private val officeRepository: OfficeRepository,
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<OfficeWorkTimeState, EditTimeAction, Effect>(
    initialState = OfficeWorkTimeState(),
) {
    /**
     * Navigation extras are read once at construction, and any missing key stays null; InitState
     * then skips the matching load, so the list stays empty.
     */
    private val scheduleType =
        savedStateHandle.get<ReservationType>("EXTRA_SCHEDULE_TYPE")
    private val addressId = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")
    private val daysOfWeek = savedStateHandle.get<Array<Int>>("EXTRA_DAYS_OF_WEEK")
    private val period = savedStateHandle.get<Period>("EXTRA_PERIOD")
    private val currentWorkTime = savedStateHandle.get<Int>("EXTRA_CURRENT_WORK_TIME")

    /**
     * Runs in the background and hands the reply back as UpdateState, so the state change goes
     * through reduceState like any other action.
     */
    private fun loadOnetimeWorkTimes(addressId: Int, currentWorkTime: Int) =
        cleaningScopeLaunch {
            val res = officeRepository.getOfficeOnetimeWorkTimes(addressId, currentWorkTime)
            submitViewModelAction(
                EditTimeAction.UpdateState(res)
            )
        }

    /**
     * The recurring variant also needs the days of week and the period, and passes them all to the
     * repository.
     */
    private fun loadWorkTimes(
        addressId: Int,
        daysOfWeek: Array<Int>,
        period: Period,
        currentWorkTime: Int,
    ) = cleaningScopeLaunch {
        val res =
            officeRepository.getOfficeWorkTimes(addressId, daysOfWeek, period, currentWorkTime)
        submitViewModelAction(
            EditTimeAction.UpdateState(res)
        )
    }

    fun logViewPage() {
        trackHandler.addTrackEvent(
            TrackData(
                eventName = "view_halfModal_editTime",
                eventParam = mapOf(
                    "page_name" to "editTime"
                )
            )
        )
    }

    override suspend fun reduceState(
        current: OfficeWorkTimeState,
        action: EditTimeAction,
    ): OfficeWorkTimeState {
        return when (action) {
            EditTimeAction.InitState -> {
                // Any scheduleType other than OFFICE_ONETIME, including null, takes the recurring
                // path.
                if (scheduleType == ReservationType.OFFICE_ONETIME) {
                    if (addressId != null && currentWorkTime != null) {
                        loadOnetimeWorkTimes(addressId, currentWorkTime)
                    }
                } else {
                    if (addressId != null
                        && daysOfWeek != null
                        && period != null
                        && currentWorkTime != null
                    ) {
                        loadWorkTimes(addressId, daysOfWeek, period, currentWorkTime)
                    }
                }

                // State is unchanged here; the list arrives later, through the UpdateState that
                // the launched load submits.
                current
            }

            is EditTimeAction.UpdateState -> {
                // Only the first entry with defaultYn set becomes the selection.
                val defaultWorkTime =
                    action.response.availableWorkTimes.find { it.defaultYn }

                if (defaultWorkTime != null) {
                    current.copy(
                        selected = defaultWorkTime,
                        list = action.response.availableWorkTimes.toImmutableList()
                    )
                } else {
                    // With no default entry, the whole reply is dropped, list included.
                    current
                }

            }

            EditTimeAction.MinusTime -> {
                // The click is logged before the bounds check, so presses at the limit are counted
                // too.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_minus",
                        eventParam = mapOf(
                            "page_name" to "editTime",
                            "object_info" to mapOf("name" to "시간줄이기")
                        )
                    )
                )
                // The index comes from state.value rather than current. indexOf gives -1 when the
                // selection is not in the list, which also lands on the snackbar branch.
                val selectedIndex = state.value.list.indexOf(state.value.selected)
                if (selectedIndex > 0) {
                    current.copy(
                        selected = state.value.list.get(selectedIndex - 1)
                    )
                } else {
                    emitViewEvent(Effect.ShowSnackbar(minTimeLabel))
                    current
                }
            }

            EditTimeAction.AddTime -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_plus",
                        eventParam = mapOf(
                            "page_name" to "editTime",
                            "object_info" to mapOf("name" to "시간늘리기")
                        )
                    )
                )
                val selectedIndex = state.value.list.indexOf(state.value.selected)

                // With three entries and the last one selected, index 2 is not below lastIndex 2,
                // so the max snackbar shows. An empty list gives -1 < -1, which also leads to the
                // snackbar.
                if (selectedIndex < state.value.list.lastIndex) {
                    current.copy(
                        selected = state.value.list.get(selectedIndex + 1)
                    )
                } else {
                    emitViewEvent(
                        Effect.ShowSnackbar(maxTimeLabel)
                    )
                    current
                }
            }
        }
    }

    /**
     * Snackbar texts are resolved once from the context when the view model is built.
     */
    private val minTimeLabel = context.getString(StringResources.label_already_min_time)
    private val maxTimeLabel = context.getString(StringResources.label_already_max_time)
}
