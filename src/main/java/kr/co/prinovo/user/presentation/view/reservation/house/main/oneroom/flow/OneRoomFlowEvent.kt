/*
 * Defines the closed set of events that the one-room reservation flow can send. Field-less data
 * objects stand for plain signals such as button clicks, and data classes carry values such as a
 * tooltip message, a new address id or a bundle of flow state. Because the interface is sealed, a
 * `when` over it can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow

import addresscheck.ConfirmAction
import androidx.compose.runtime.Immutable
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import app.house.cart.ReservationFlowCart

/**
 * Sealed, so adding a subtype makes every exhaustive `when` over this interface fail to compile
 * until it handles the new case.
 */
sealed interface OneRoomFlowEvent {

    @Immutable
    data object BackButtonClicked : OneRoomFlowEvent

    @Immutable
    data object NextButtonClicked : OneRoomFlowEvent

    @Immutable
    data object PriceDetailClicked : OneRoomFlowEvent

    @Immutable
    data class UpdatePriceTooltip(
        val message: String,
    ) : OneRoomFlowEvent

    /**
     * Every field has a default (null, 0, false, an empty list or map, NoneManager or an empty
     * model), so a sender may set only what it knows. A field it leaves out arrives as its
     * default, so a receiver cannot tell an omitted value from an explicit null or 0.
     */
    @Immutable
    data class UpdateFlowContainerState(
        val addressId: Int? = null,
        val callType: CallType? = null,
        val managerUi: ManagerSelection = ManagerSelection.NoneManager,
        val visitDate: LocalDate? = null,
        val visitTime: LocalTime? = null,
        val daysOfWeek: ImmutableList<Int> = persistentListOf(),
        val square: Int = 0,
        val addressAvailable: Boolean = false,
        val reservationPrice: ReservationPrice? = null,
        val addressCheckConfirmDialogResult: ConfirmAction? = null,
        val addressSummary: AddressSummary = AddressSummary(),
        val addressInformationData: AddressInformationData = AddressInformationData(),
        val addressEntranceData: AddressEntranceData = AddressEntranceData(),
        val addressExtraData: AddressExtraData = AddressExtraData(),
        val introType: String? = null,
        val reservationFlowCart: ReservationFlowCart = persistentMapOf()
    ) : OneRoomFlowEvent

    @Immutable
    data class UpdatedCurrentScreen(
        val currentScreen: OneRoomFlowScreen,
    ) : OneRoomFlowEvent

    @Immutable
    data object AddressConfirmClicked : OneRoomFlowEvent

    @Immutable
    data object RequestPricePromotion : OneRoomFlowEvent

    /**
     * Carries a non-null ConfirmAction, unlike the nullable addressCheckConfirmDialogResult above.
     */
    @Immutable
    data class SetAddressCheckConfirmResult(
        val result: ConfirmAction
    ) : OneRoomFlowEvent

    @Immutable
    data class MakeAddressSuccess(
        val addressId: Int
    ) : OneRoomFlowEvent

    /**
     * Field-less like the click objects; being a data object, it gets a readable toString and
     * singleton equality.
     */
    data object CheckErrorEntrance : OneRoomFlowEvent

    data object CheckErrorHouseDetailData : OneRoomFlowEvent

}
