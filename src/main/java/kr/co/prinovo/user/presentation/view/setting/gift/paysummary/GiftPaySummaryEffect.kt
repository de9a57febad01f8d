/*
 * One-shot effects telling the gift pay summary screen to open payment, show the result, or show a
 * failure dialog.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

sealed interface GiftPaySummaryEffect {
    data class ShowPaymentScreen(
        val url: String,
    ) : GiftPaySummaryEffect

    data class ShowResultScreen(
        val giftId: Int,
    ) : GiftPaySummaryEffect

    data class ShowFailDialog(
        val messageRes: Int,
    ) : GiftPaySummaryEffect
}
