/*
 * Defines the closed set of one-shot events that the house-reservation payment screen can emit:
 * error notices, requests to open coupon, point and card screens, dialogs, a snackbar message and
 * the reservation outcome. Because the interface is sealed, a `when` over PayUiEvent can cover
 * every case without an else branch, so adding a subtype forces each such consumer to handle it.
 * Data-free events are singleton objects that compare by type. Events with payloads are data
 * classes whose equality follows their constructor fields, and every subtype overrides toString
 * with a Show-prefixed label for logs.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.partial

import app.cleaning.CleaningType
import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

sealed interface PayUiEvent {

    /**
     * Equality is by type, so any CardNotValidError reference equals this one, and the fixed
     * hashCode keeps equal values hashing alike as the equals contract requires.
     */
    object CardNotValidError : PayUiEvent {
        override fun equals(other: Any?): Boolean {
            return other is CardNotValidError
        }

        override fun hashCode(): Int {
            return -1792418682
        }

        override fun toString(): String {
            return "ShowErrorOfCardNotValid"
        }
    }

    object NotRegisterCardError : PayUiEvent {
        override fun equals(other: Any?): Boolean {
            return other is NotRegisterCardError
        }

        override fun hashCode(): Int {
            return -520868039
        }

        override fun toString(): String {
            return "ShowErrorOfNotRegisterCard"
        }
    }

    /**
     * The message may be null and the event is still emitted, so consumers must handle a missing
     * text.
     */
    data class CouponPgMismatchError(
        val message: String?
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowErrorOfCouponPgNotMatched(message=$message)"
        }
    }

    /**
     * selectedCoupon is nullable, so the dialog can be requested while no coupon is chosen.
     */
    data class CouponListDialog(
        val selectedCoupon: BaseCoupon?,
        val houseCouponParams: HouseCouponParams
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowCouponListDialog(selectedCoupon=$selectedCoupon, houseCouponParams=$houseCouponParams)"
        }
    }

    data class AddCouponScreen(
        val houseCouponParams: HouseCouponParams
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowAddCouponScreen(houseCouponParams=$houseCouponParams)"
        }
    }

    /**
     * This event takes no data, unlike ChangePointScreen below, which carries the PointUi to show.
     */
    object ChargePointScreen : PayUiEvent {
        override fun equals(other: Any?): Boolean {
            return other is ChargePointScreen
        }

        override fun hashCode(): Int {
            return -1172733162
        }

        override fun toString(): String {
            return "ShowChargePointScreen"
        }
    }

    data class ChangePointScreen(
        val pointUi: PointUi
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowChangePointScreen(pointUi=$pointUi)"
        }
    }

    /**
     * Logs print this event as ShowSnackbar rather than Snackbar2, so search by that label.
     */
    data class Snackbar2(
        val message: String
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowSnackbar(message=$message)"
        }
    }

    /**
     * payment is nullable, so the card list can be requested without a HousePayment.
     */
    data class CardListScreen(
        val payment: HousePayment?
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowCardListScreen(payment=$payment)"
        }
    }

    data class ReloadPriceDialog(
        val dialogPhrase: TitleAndDesc
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowReloadPriceDialog(dialogPhrase=$dialogPhrase)"
        }
    }

    /**
     * Both fields are nullable, so a consumer may receive an error with no title, no description,
     * or neither.
     */
    data class CustomError(
        val title: String?,
        val description: String?
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowCustomError(title=$title, description=$description)"
        }
    }

    /**
     * price and cleaningType may be null, while callId and optionType are always present.
     */
    data class ReservationSuccessPopup(
        val callId: CallId,
        val price: Double?,
        val optionType: String,
        val cleaningType: CleaningType?
    ) : PayUiEvent {
        override fun toString(): String {
            return "ShowReservationSuccessPopup(callId=$callId, price=$price, optionType=$optionType, cleaningType=$cleaningType)"
        }
    }

    /**
     * Like the other objects, this carries no details about the failure, so the dialog can only
     * show fixed content.
     */
    object ReservationErrorDialog : PayUiEvent {
        override fun equals(other: Any?): Boolean {
            return other is ReservationErrorDialog
        }

        override fun hashCode(): Int {
            return -467598730
        }

        override fun toString(): String {
            return "ShowReservationErrorDialog"
        }
    }
}
