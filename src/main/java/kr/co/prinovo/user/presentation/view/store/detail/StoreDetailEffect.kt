/*
 * Closed set of one-off store detail effects, five cases in all: two carry no data, the others
 * carry a message, a share payload or a group storage id.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import kr.co.prinovo.user.network.model.store.detail.SocialMessage

/**
 * Because the interface is sealed, a when over these cases can be exhaustive without an else
 * branch.
 */
sealed interface StoreDetailEffect {
    data object DismissOptionSelection : StoreDetailEffect
    data object SuccessAddToCart : StoreDetailEffect
    data class ShowSnackbar(val message: String) : StoreDetailEffect
    data class ShowShareDialog(val socialMessage: SocialMessage) : StoreDetailEffect
    data class MoveToPayScreen(val groupStorageId: Long) : StoreDetailEffect
}
