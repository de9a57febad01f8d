/*
 * Defines the closed set of actions for the one-time entrance screen: data classes carry one value
 * such as a password, entrance type, address summary or global state, while data objects are
 * commands with no payload.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime

import app.address.AddressEntranceData
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary


/**
 * Being sealed, a when over these actions can be exhaustive without an else branch, so adding a
 * subtype makes every such when handle it.
 */
sealed interface OneTimeEntranceAction {

    data class UpdateState(
        val globalState: ReservationGlobalState,
    ) : OneTimeEntranceAction

    data class UpdateEntranceTypeHouse(
        val type: AddressEntranceData.EntranceType,
    ) : OneTimeEntranceAction

    /** 입장 방식: 현관 비밀번호 입력 */
    data class UpdatePublicPwd(
        val pwd: String,
    ) : OneTimeEntranceAction

    /** 입장 방식 : 현관 비밀번호 입력 */
    data class UpdatePrivatePwd(
        val pwd: String,
    ) : OneTimeEntranceAction

    data class UpdateEntranceGuideTypeHouse(
        val type: AddressEntranceData.EntranceGuideType,
    ) : OneTimeEntranceAction

    /** 입장 정보: 직접입력 - 정보 업데이트 */
    data object UpdateEntranceGuideHouse : OneTimeEntranceAction

    /** 주소 변경 성공 시 */
    data class SuccessAddressUpdate(
        val addressSummary: AddressSummary,
    ) : OneTimeEntranceAction

    /**
     * Each data object here is a single shared instance with no fields.
     */
    data object CheckError : OneTimeEntranceAction

    data object ClearError : OneTimeEntranceAction

    data object ClearFocus : OneTimeEntranceAction

    data object LogViewPage : OneTimeEntranceAction
}
