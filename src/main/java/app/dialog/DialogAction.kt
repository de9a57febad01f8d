/*
 * Actions for the unregister screen. The objects carry no data, while the data classes carry a
 * chosen reason or a loaded balance. A when expression over this sealed interface must cover all
 * eight cases.
 */
package app.dialog

import kr.co.prinovo.user.network.model.store.RemainMileage

/**
 * What the unregister screen and its loads send to [UnregisterViewModel].
 */
sealed interface DialogAction {
    data class OnClickReason(val reason: UnregisterReason) : DialogAction
    data object OnClickButton : DialogAction
    data object RequestUnregister : DialogAction
    data object UpdateEtcReason : DialogAction
    data object UpdateServiceNotFoundReason : DialogAction
    data class UpdateRemainMileage(val remainMileage: RemainMileage) : DialogAction
    data class UpdateRemainPoint(val remainPoint: Int) : DialogAction
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : DialogAction
}
