/*
 * Builds the state for the screen shown after a reservation payment succeeds, using the PaySuccess
 * read from the saved state. On creation it fills the title, description and order result from
 * string resources. It also maps the schedule type to a business type and starts two more
 * coroutines, which fetch a banner and a server message. All three coroutines write into one
 * StateFlow through copy, so each keeps the fields the others set. logViewPage sends one analytics
 * event and does nothing when no PaySuccess was passed.
 */
package reservationsuccess

import kr.co.prinovo.common.base.cleaningScopeLaunch
import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.house.manager.ReservationType
import app.repository.CleaningRepository
import app.res2.StringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.PaySuccess

class ReservationSuccessViewModel(
    private val repository: CleaningRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * When this extra is absent, init starts nothing and the state keeps its default values.
     */
    val paySuccess: PaySuccess? = savedStateHandle["EXTRA_PAY_SUCCESS"]

    private val _reservationSuccessState = MutableStateFlow(ReservationSuccessState())
    val reservationSuccessState: StateFlow<ReservationSuccessState> = _reservationSuccessState

    private fun loadCompleteBanner(businessType: BusinessType?, scheduleId: Int) {
        cleaningScopeLaunch {
            // A null business type, from schedule types outside the house and office groups,
            // leaves the banner at its default.
            if (businessType == null) return@cleaningScopeLaunch
            _reservationSuccessState.update {
                it.copy(
                    reservationCompleteBanner = repository.getReservationCompleteBanner(businessType, scheduleId)
                )
            }
        }
    }

    private fun loadCompleteMessage(businessType: BusinessType?, scheduleId: Int) {
        cleaningScopeLaunch {
            if (businessType == null) return@cleaningScopeLaunch
            // Only a non-null message replaces the description. Because loadDialogTexts also
            // writes the description, whichever of the two updates runs last decides the text
            // shown.
            repository.getReservationMessage(
                businessType,
                scheduleId
            ).message?.let { message ->
                _reservationSuccessState.update { it.copy(description = message) }
            }
        }
    }

    private fun loadDialogTexts(paySuccess: PaySuccess) = cleaningScopeLaunch {
        // The presence of an order result switches the title to the variant that mentions an
        // order.
        val title = if (paySuccess.orderResult == null) {
            context.getString(StringResources.title_reservation_complete_dialog)
        } else {
            context.getString(StringResources.txt_title_reservation_complete_dialog_with_order)
        }

        // Only OFFICE_REGULAR without invoice payment formats the next office payment date into
        // its text. Every schedule type outside the two office types gets the generic description.
        val description = when (paySuccess.scheduleType) {
            ReservationType.OFFICE_REGULAR -> if (paySuccess.isInvoicePayment) {
                context.getString(StringResources.description_office_reservation_complete_dialog_invoice_payment)
            } else {
                context.getString(
                    StringResources.description_office_reservation_complete_dialog,
                    paySuccess.nextOfficeReservationPaymentDate
                )
            }
            ReservationType.OFFICE_ONETIME -> context.getString(StringResources.txt_office_onetime_reservation_complete_description)
            else -> context.getString(StringResources.description_another_reservation_complete_dialog)
        }
        _reservationSuccessState.update {
            it.copy(
                title = title,
                description = description,
                orderResult = paySuccess.orderResult
            )
        }
    }

    init {
        paySuccess?.let {
            loadDialogTexts(it)

            // For example, PARTIAL maps to HOUSE, while any unlisted type yields null and skips
            // both server loads.
            val businessType = when (it.scheduleType) {
                ReservationType.ONETIME, ReservationType.REGULAR, ReservationType.PARTIAL -> BusinessType.HOUSE
                ReservationType.OFFICE_REGULAR, ReservationType.OFFICE_ONETIME -> BusinessType.OFFICE
                else -> null
            }

            loadCompleteBanner(businessType, it.firstScheduleId)
            loadCompleteMessage(businessType, it.firstScheduleId)
        }
    }

    fun logViewPage() {
        paySuccess?.let {
            // Only the two office schedule types are logged with the office label; all other
            // types, including unlisted ones, get the household label.
            val businessName = when (it.scheduleType) {
                ReservationType.OFFICE_REGULAR, ReservationType.OFFICE_ONETIME -> "사무실"
                else -> "가정집"
            }
            // Left null when the payment carries no cleaning type.
            val cleaningName = it.cleaningType?.getNameForLogging(it.businessType)
            // Only REGULAR and OFFICE_REGULAR count as regular calls, so PARTIAL and
            // OFFICE_ONETIME are logged as one-time.
            val callType = if (it.scheduleType == ReservationType.REGULAR || it.scheduleType == ReservationType.OFFICE_REGULAR) {
                CallType.REGULAR
            } else {
                CallType.ONETIME
            }

            AnalyticsManager.addEvent(
                TrackData(
                    eventName = "view_halfModal_reservationCompleted",
                    pageName = "reservationCompleted",
                    businessType = businessName,
                    dest = cleaningName,
                    type = callType
                )
            )
        }
    }
}
