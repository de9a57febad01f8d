/*
 * Holds the immutable state of a one-room reservation flow: the chosen address with its summary,
 * information, entrance and extra data, the manager selection, call type, visit date and time,
 * price, button text and warnings, and the current flow screen. Because it is a data class with
 * only val properties, a changed state is a new instance made with copy() rather than a mutation
 * of this one.
 */
package oneroom

import addresscheck.ConfirmAction
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.house.manager.ManagerSelection
import app.res2.StringResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowScreen

/**
 * The defaults describe a fresh flow: the INTRO screen, no address, date or time,
 * ManagerSelection.NoneManager, a square of zero, the common next label as button text, and an
 * empty daysOfWeek list and cart. The daysOfWeek list is star-projected, so its elements read as
 * Any?.
 */
data class OneRoomFlowContainerState(
    val addressId: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val callType: CallType? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val daysOfWeek: ImmutableList<*> = persistentListOf<Any?>(),
    val buttonTextRes: Int = StringResources.common_next,
    val square: Int = 0,
    val warningMessageOnButton: String? = null,
    val warningHighlightMessageOnButton: String? = null,
    val reservationPrice: ReservationPrice? = null,
    val screen: OneRoomFlowScreen = OneRoomFlowScreen.INTRO,
    val addressAvailable: Boolean = false,
    val addressSummary: AddressSummary = AddressSummary(),
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val addressAutoSelected: Boolean = false,
    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
    val addressIdInProgress: Int? = null,
    val priceTooltipText: String = "",
)
