/*
 * One-off events the view model sends the screen: finish plainly, finish returning an edited
 * detail, or ask before leaving.
 */
package app.reservation.garbage

import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

sealed interface ZendeVioKitchenGarbageSideEffect {
    data class ExitWithResult(val result: EditableAlertBoxDetail?) :
        ZendeVioKitchenGarbageSideEffect

    data object Exit : ZendeVioKitchenGarbageSideEffect

    data object ShowAskExitPopup : ZendeVioKitchenGarbageSideEffect
}
