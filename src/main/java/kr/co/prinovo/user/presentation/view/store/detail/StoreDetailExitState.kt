package kr.co.prinovo.user.presentation.view.store.detail

/**
 * What a back press on the store detail screen leads to: a confirm dialog built from the display's
 * exit alert, or leaving at once.
 */
sealed class StoreDetailExitState {
    data class DisplayExist(val title: String, val description: String) : StoreDetailExitState()
    data object NotExistExit : StoreDetailExitState()
}
