/*
 * Drives the unregister dialog by reducing each DialogAction into a new UnregisterState, with
 * remaining coupons, points and mileage fetched at creation and fed back as Update actions. A
 * button press validates the reason and runs a server leave check whose success asks the UI to
 * confirm. RequestUnregister validates again, builds the reason text and unregisters. Validation
 * failures vibrate and store errors in state; other outcomes leave state as is and reach the UI as
 * UnregisterEffect events.
 */
package app.dialog

import analytics.AnalyticsManager
import android.content.Context
import kotlinx.collections.immutable.toImmutableSet
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import user.repository.UserRepository
import user.settings.UserSettingsRepository
import app.coupon2.CouponRepository

class UnregisterViewModel(
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val storeRepository: StoreRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val couponRepository: CouponRepository,
    private val context: Context
) : BaseViewModel<UnregisterState, DialogAction, UnregisterEffect>(UnregisterState()) {

    companion object {
        /**
         * Limit on the built reason string, including any title prefix.
         */
        const val REASON_MAX_LENGTH = 200
    }

    /**
     * Separate launches whose results arrive later as Update actions rather than direct state
     * writes.
     */
    init {
        loadCouponAndPoint()
        loadRemainMileage()
    }

    override suspend fun reduceState(current: UnregisterState, action: DialogAction): UnregisterState {
        // Any Exception goes to handleError and the previous state is returned, so a failed action
        // never partly updates state.
        return try {
            when (action) {
                is DialogAction.OnClickReason -> {
                    // UNSELECTED_REASON is cleared only when the tapped reason differs from the
                    // current one; other errors stay until their Update action or the next
                    // validation replaces them.
                    val errors = if (current.selectedReason != action.reason) {
                        current.errors.toMutableSet().apply {
                            remove(UnregisterError.UNSELECTED_REASON)
                        }.toImmutableSet()
                    } else {
                        current.errors
                    }
                    current.copy(
                        errors = errors,
                        selectedReason = action.reason
                    )
                }

                is DialogAction.OnClickButton -> {
                    // The new set replaces the old errors outright, so at most one validation
                    // error shows.
                    val errors = validateReason(current)
                    if (errors.isNotEmpty()) {
                        emitViewEvent(UnregisterEffect.Vibrate)
                        current.copy(errors = errors.toImmutableSet())
                    } else {
                        // The leave check runs asynchronously; its result reaches the UI only as
                        // an effect.
                        checkLeaveAndConfirm()
                        current
                    }
                }

                is DialogAction.RequestUnregister -> {
                    // Checked again here, so this action alone never sends an invalid reason.
                    val errors = validateReason(current)
                    if (errors.isNotEmpty()) {
                        emitViewEvent(UnregisterEffect.Vibrate)
                        current.copy(errors = errors.toImmutableSet())
                    } else {
                        val reasonText = buildReasonText(current)
                        unregister(reasonText)
                        current
                    }
                }

                is DialogAction.UpdateEtcReason -> {
                    // An edit drops the empty-field error without rechecking the text; the next
                    // validation decides again.
                    val errors = current.errors.toMutableSet().apply {
                        remove(UnregisterError.ETC_REASON_EMPTY)
                    }.toImmutableSet()
                    current.copy(errors = errors)
                }

                is DialogAction.UpdateServiceNotFoundReason -> {
                    val errors = current.errors.toMutableSet().apply {
                        remove(UnregisterError.SERVICE_NOT_FOUND_EMPTY)
                    }.toImmutableSet()
                    current.copy(errors = errors)
                }

                is DialogAction.UpdateRemainMileage -> {
                    current.copy(remainMileage = action.remainMileage)
                }

                is DialogAction.UpdateRemainPoint -> {
                    current.copy(remainPoint = action.remainPoint)
                }

                is DialogAction.UpdateRemainCouponSize -> {
                    current.copy(remainCouponSize = action.remainCouponSize)
                }
            }
        } catch (e: Exception) {
            handleError(e)
            current
        }
    }

    /**
     * Sequential: the point request starts only after the coupon count has been submitted.
     */
    private fun loadCouponAndPoint() = cleaningScopeLaunch {
        val menuCouponResponse = couponRepository.getMenuCouponList()
        submitViewModelAction(
            DialogAction.UpdateRemainCouponSize(menuCouponResponse.couponList.size)
        )
        val pointOwn = reservationRepository.getPointOwn()
        submitViewModelAction(
            DialogAction.UpdateRemainPoint(pointOwn.point)
        )
    }

    /**
     * The confirm dialog is requested only after checkLeave returns; if it throws, errors go to
     * handleUnregisterError.
     */
    private fun checkLeaveAndConfirm() = cleaningScopeLaunch(
        onError = { e -> handleUnregisterError(e) }
    ) {
        userRepository.checkLeave()
        emitViewEvent(UnregisterEffect.ShowConfirmUnregisterDialog)
    }

    private fun loadRemainMileage() = cleaningScopeLaunch {
        val remainMileage = storeRepository.getRemainMileage()
        submitViewModelAction(DialogAction.UpdateRemainMileage(remainMileage))
    }

    /**
     * Local settings, analytics identity and global state are cleared only after the server call
     * returns, so a failing call leaves them in place.
     */
    private fun unregister(reasonText: String) = cleaningScopeLaunch {
        userRepository.unregister(reasonText)
        userSettingsRepository.cleanUserProperties()
        AnalyticsManager.clearIdentity()
        GlobalSettings.unregister()
        emitViewEvent(UnregisterEffect.HandleSuccessUnRegister)
    }

    private fun handleUnregisterError(e: Throwable) {
        // Server responses become an effect carrying the exception; anything else gets the common
        // error message.
        if (e is ResponseException) {
            emitViewEvent(UnregisterEffect.HandleUnregisterCheckException(e))
        } else {
            postCommonErrorMessage(e)
        }
    }

    private fun buildReasonText(state: UnregisterState): String {
        // ETC sends only the free text, SERVICE_NOT_FOUND sends title, newline and free text,
        // other reasons send their title, and no selection gives an empty string.
        return when {
            state.selectedReason == UnregisterReason.ETC ->
                state.etcReason.text.toString()

            state.selectedReason == UnregisterReason.SERVICE_NOT_FOUND ->
                "${context.getString(state.selectedReason!!.titleRes)}\n${state.serviceNotFoundReason.text}"

            state.selectedReason != null ->
                context.getString(state.selectedReason.titleRes)

            else -> ""
        }
    }

    // Reports only the first failing check; the length limit applies once the reason is complete.
    private fun validateReason(state: UnregisterState): Set<UnregisterError> {
        val errors = mutableSetOf<UnregisterError>()

        if (state.selectedReason == null) {
            errors += UnregisterError.UNSELECTED_REASON
            return errors
        }

        if (state.selectedReason == UnregisterReason.ETC && state.etcReason.text.isBlank()) {
            errors += UnregisterError.ETC_REASON_EMPTY
            return errors
        }

        if (state.selectedReason == UnregisterReason.SERVICE_NOT_FOUND && state.serviceNotFoundReason.text.isBlank()) {
            errors += UnregisterError.SERVICE_NOT_FOUND_EMPTY
            return errors
        }

        // Example: a 10-character SERVICE_NOT_FOUND title plus the newline leaves 189 characters
        // for the user's text.
        val totalReasonText = buildReasonText(state)
        if (totalReasonText.length > REASON_MAX_LENGTH) {
            errors += UnregisterError.TEXT_OVER_FLOW
        }

        return errors
    }
}
