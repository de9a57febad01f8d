package kr.co.prinovo.user.presentation.view.setting.gift.receiver

sealed interface GiftReceiverEffect {
    data object MoveGiftCardScreen : GiftReceiverEffect

    data object MoveRecentContactScreen : GiftReceiverEffect

    data class ShowSnackbar(
        val message: String
    ) : GiftReceiverEffect

    /**
     * Carries its own confirm callback instead of a follow-up effect.
     */
    data class ShowDialog(
        val message: String,
        val toDo: () -> Unit
    ) : GiftReceiverEffect
}
