/*
 * Drives a one-time office booking screen where the user picks a service duration, a visit date
 * and a visit time. The shared reservation state holder is the source of truth: every emission it
 * makes is turned into an UpdateState action and copied into this screen's state, and user actions
 * write their changes back into that holder. User input, repository results and global updates all
 * pass through reduceState as actions. Side effects leave as OneTimeEvent view events or as
 * background coroutines. A price-guide promotion is fetched whenever the duration or the coupon
 * changes. A persisted counter limits how often the service-time tooltip is shown.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.house.manager.CouponSelection
import app.house.manager.ReservationType
import app.house.manager.getId
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import tooltip2.TooltipRepository
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import ui.office.OfficeOneTimeDateSelectionState

internal class OneTimeDateTimeViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val reservationCommonRepository: TooltipRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<OfficeOneTimeDateSelectionState, EntranceAction, OneTimeEvent>(OfficeOneTimeDateSelectionState()) {
    init {
        // Because this collects for the whole scope, the updateState calls in reduceState come
        // back here as UpdateState actions and are merged again.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collectLatest {
                submitViewModelAction(
                    EntranceAction.UpdateState(it),
                )
            }
        }

        cleaningScopeLaunch(showLoading = false) {
            // Only the first stored count is read, so the writes made by
            // saveServiceTimeTooltipCount do not feed back into another
            // UpdateServiceTimeTooltipCount and bump the counter again.
            reservationCommonRepository.countSeenServiceTimeTooltip.take(1).collectLatest {
                submitViewModelAction(
                    EntranceAction.UpdateServiceTimeTooltipCount(it),
                )
            }
        }
    }

    /**
     * The response is not written into state here; the promotion goes back through reduceState as
     * an UpdatePromotionGuide action.
     */
    private fun fetchOfficePriceGuide(addressId: Int, workTime: Int, couponUi: CouponSelection?) {
        cleaningScopeLaunch {
            val officePriceGuide = officeRepository.getOfficeOnetimePriceGuide(addressId, workTime, couponUi?.getId())
            // With no promotion in the response, nothing is submitted, and the promotionGuide
            // cleared when this fetch was requested stays empty.
            officePriceGuide.priceGuidePromotion?.let {
                submitViewModelAction(EntranceAction.UpdatePromotionGuide(it))
            }
        }
    }

    override suspend fun reduceState(
        current: OfficeOneTimeDateSelectionState,
        action: EntranceAction,
    ): OfficeOneTimeDateSelectionState {
        return when (action) {
            is EntranceAction.UpdateState -> {
                // A fetch starts only when the duration or the coupon differs from the local copy
                // and an addressId is known. If UpdateServiceTime has already stored the new
                // workTime locally, the global echo of that change matches and no second fetch is
                // made.
                if (current.workTime != action.state.workTime || current.couponUi != action.state.couponUi) {
                    action.state.addressId?.let {
                        fetchOfficePriceGuide(it, action.state.workTime, action.state.couponUi)
                    }
                }

                // When the duration or coupon changed, the promotion is reset to null, so the old
                // promotion is not shown while the new fetch is running.
                current.copy(
                    addressId = action.state.addressId,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    workTime = action.state.workTime,
                    couponUi = action.state.couponUi,
                    priceGuidePromotion = if (current.workTime != action.state.workTime || current.couponUi != action.state.couponUi) null else current.priceGuidePromotion,
                )
            }

            is EntranceAction.UpdatePromotionGuide -> {
                current.copy(
                    priceGuidePromotion = action.promotionGuide,
                )
            }

            is EntranceAction.UpdateServiceTime -> {
                emitViewEvent(OneTimeEvent.ScrollToVisitTime)
                // Changing the duration clears the chosen date and time in both the global and the
                // local state, so the user has to pick them again.
                globalStateContainer.updateState {
                    it.copy(
                        workTime = action.workTime,
                        visitDate = null,
                        visitTime = null,
                    )
                }

                current.copy(
                    workTime = action.workTime,
                    visitDate = null,
                    visitTime = null,
                    priceGuidePromotion = null,
                ).run {
                    addressId?.let {
                        // A null coupon is passed as CouponSelection.NoCoupon on this path, while
                        // the UpdateState path passes couponUi unchanged, even when it is null.
                        fetchOfficePriceGuide(it, workTime, couponUi ?: CouponSelection.NoCoupon)
                    }
                    this
                }
            }

            is EntranceAction.UpdateVisitDate -> {
                globalStateContainer.updateState {
                    it.copy(
                        visitDate = action.visitDate,
                    )
                }

                // Choosing a date opens the time picker at once, using the new date, the visitTime
                // already held and the current workTime; with no addressId nothing opens.
                current.copy(visitDate = action.visitDate).run {
                    addressId?.let {
                        emitViewEvent(
                            OneTimeEvent.ShowTimePicker(
                                addressId = it,
                                visitDate = visitDate,
                                visitTime = visitTime,
                                workTime = workTime,
                            ),
                        )
                    }
                    this
                }
            }

            is EntranceAction.UpdateVisitTime -> {
                globalStateContainer.updateState {
                    it.copy(
                        visitTime = action.visitTime,
                    )
                }

                current.copy(visitTime = action.visitTime)
            }

            EntranceAction.OnClickServiceTime -> {
                current.addressId?.let { it ->
                    emitViewEvent(OneTimeEvent.ShowServiceTime(addressId = it, workTime = current.workTime))
                }
                // Saving Int.MAX_VALUE makes the stored count fail the under-5 check on the next
                // read, so the tooltip is not shown again. The flag in the current state is left
                // as it is.
                if (current.showServiceTimeTooltip) {
                    saveServiceTimeTooltipCount(Int.MAX_VALUE)
                }
                current
            }

            EntranceAction.OnClickSelectDate -> {
                current.addressId?.let {
                    emitViewEvent(OneTimeEvent.ShowDatePicker(addressId = it, visitDate = current.visitDate, visitTime = current.visitTime, workTime = current.workTime))
                }

                current
            }

            EntranceAction.OnClickSelectTime -> {
                // A time cannot be picked before a date; the user gets a message and a vibration,
                // and the state stays the same.
                if (current.visitDate == null) {
                    emitViewEvent(OneTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                    emitViewEvent(OneTimeEvent.Vibrate)
                    current
                } else {
                    // Trigger TimePicker Again
                    current.run {
                        addressId?.let {
                            emitViewEvent(
                                OneTimeEvent.ShowTimePicker(
                                    addressId = it,
                                    visitDate = visitDate,
                                    visitTime = visitTime,
                                    workTime = workTime,
                                ),
                            )
                        }
                    }
                    current
                }
            }

            EntranceAction.OnClickRecommendRegularService -> {
                globalStateContainer.updateState {
                    // The whole global state is replaced with a new instance that keeps only
                    // addressId and switches the type to OFFICE_REGULAR. Every other field takes
                    // its constructor default, and this reaches the screen through the collector
                    // in init.
                    OfficeReservationGlobalState(addressId = it.addressId, scheduleType = ReservationType.OFFICE_REGULAR)
                }
                emitViewEvent(OneTimeEvent.NavigateToRegularReservation)
                current
            }

            EntranceAction.OnClickServiceTimeQuestion -> {
                emitViewEvent(OneTimeEvent.ClickServiceTimeQuestion)
                current
            }

            EntranceAction.NextScreen -> {
                // The checks run in order, so with both the date and the time missing only the
                // date message and the date scroll are emitted. The state is never changed here;
                // only events are emitted.
                when {
                    current.visitDate == null -> {
                        emitViewEvent(OneTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_day_first)))
                        emitViewEvent(OneTimeEvent.ScrollToVisitDate)
                        emitViewEvent(OneTimeEvent.Vibrate)
                    }

                    current.visitTime == null -> {
                        emitViewEvent(OneTimeEvent.ShowSnackbar(context.getString(StringResources.txt_choose_visit_time_first)))
                        emitViewEvent(OneTimeEvent.ScrollToVisitTime)
                        emitViewEvent(OneTimeEvent.Vibrate)
                    }

                    else -> {
                        emitViewEvent(OneTimeEvent.NextScreen)
                    }
                }

                current
            }

            is EntranceAction.UpdateServiceTimeTooltipCount -> {
                // Worked example: a stored count of 0 through 4 shows the tooltip and saves count
                // + 1. A stored 4 saves 5, so the next read of 5 hides the tooltip and saves
                // nothing. A stored Int.MAX_VALUE also hides it, and count + 1 is never computed
                // for it.
                val shouldShow = action.count < 5

                if (shouldShow) {
                    saveServiceTimeTooltipCount(action.count + 1)
                }

                current.copy(showServiceTimeTooltip = shouldShow)
            }

            is EntranceAction.LogViewPage -> {
                // A fixed analytics event with a single page_name parameter is recorded each time
                // this action is reduced.
                val params = mapOf("page_name" to "datetimeSelection")
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_datetimeSelection",
                        eventParam = params,
                    ),
                )
                current
            }
        }
    }

    /**
     * This write runs in its own coroutine without a loading indicator, and reduceState does not
     * wait for it to finish.
     */
    private fun saveServiceTimeTooltipCount(count: Int) = cleaningScopeLaunch(showLoading = false) {
        reservationCommonRepository.setCountSeenServiceTimeTooltip(count)
    }
}
