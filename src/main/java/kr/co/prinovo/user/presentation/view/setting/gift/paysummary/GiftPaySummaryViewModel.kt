/*
 * Drives the gift payment summary screen as a reducer: each input arrives as a
 * GiftPaySummaryAction, reduceState folds it into GiftPaySummaryState, and navigation or dialogs
 * go out as GiftPaySummaryEffect events. The shared gift selection flows in from
 * GiftGlobalStateContainer and triggers a summary fetch, whose result comes back as another
 * action. StartGiftPay needs the giftListId taken from that shared state. It creates a payment,
 * stores its id through UpdatePaymentInfo, and then either opens a payment URL or goes straight to
 * the result. CheckGiftPay needs that stored id to poll the payment status.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import analytics.AnalyticsManager
import analytics.TrackData
import analytics.replaceSpaceWithUnderScore
import android.text.TextUtils
import gift.GiftGlobalStateContainer
import kotlinx.coroutines.delay
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.toGiftType
import app.gift.GiftRepository
import app.res2.StringResources
import app.gift.paysummary.GiftPaySummaryState

class GiftPaySummaryViewModel(
    private val giftRepository: GiftRepository,
    private val giftGlobalStateContainer: GiftGlobalStateContainer
) : BaseViewModel<GiftPaySummaryState, GiftPaySummaryAction, GiftPaySummaryEffect>(
    initialState = GiftPaySummaryState()
) {
    // Checks the payment status, retrying every 2 seconds until it is PAID or the retries run out.
    private fun pollGiftPayResult(giftPaymentId: Int, isRetry: Boolean = false) {
        cleaningScopeLaunch {
            // The range is inclusive, so with maxRetryCount 3 the status is checked up to four
            // times, with three 2-second waits between checks.
            for (count in 0..maxRetryCount) {

                val receivePayResult = giftRepository.checkGiftPay(
                    giftPaymentId = giftPaymentId,
                    isRetry = isRetry
                )

                // Only the exact status PAID counts as success; any other status, including null,
                // is treated as not yet paid.
                if (TextUtils.equals(receivePayResult.status, "PAID")) {
                    AnalyticsManager.addEvent(
                        trackData = TrackData(
                            "completed_sentGift",
                            "giftSummary",
                            "기타",
                            paramMap = mapOf("gift_info" to mapOf("gift_id" to giftPaymentId))
                        )
                    )

                    emitViewEvent(
                        event = GiftPaySummaryEffect.ShowResultScreen(
                            giftId = giftPaymentId
                        )
                    )
                    break
                }

                // While retries remain, the loop waits and checks again; only the last unpaid
                // check reaches the fail dialog.
                if (count < maxRetryCount) {
                    delay(2000)
                    continue
                } else {
                    emitViewEvent(
                        event = GiftPaySummaryEffect.ShowFailDialog(
                            messageRes = StringResources.txt_gift_failed_pay
                        )
                    )
                }

                if (count == maxRetryCount) {
                    break
                }
            }
        }
    }

    /**
     * The response is handed back as UpdateGiftPaySummary, so state changes only inside
     * reduceState. giftType is converted with toGiftType before it is stored.
     */
    private fun fetchGiftSummary(giftId: Int, itemCount: Int) = cleaningScopeLaunch {
        val giftSendSummaryResponse = giftRepository.getGiftSummary(
            giftId = giftId,
            itemCount = itemCount
        )

        submitViewModelAction(
            action = GiftPaySummaryAction.UpdateGiftPaySummary(
                buttonText = giftSendSummaryResponse.buttonText,
                giftSummaryItem = giftSendSummaryResponse.item,
                giftType = giftSendSummaryResponse.giftType.toGiftType()
            )
        )
    }

    private fun startGiftPay(
        giftListId: Int,
        giftCount: Int,
        senderName: String?,
        receiverName: String?,
        receiverPhone: String?,
        giftCardId: Int?,
        giftCardMessage: String?,
    ) = cleaningScopeLaunch {

        val receiveGiftPayResult = giftRepository.startGiftPay(
            giftListId = giftListId,
            giftCount = giftCount,
            senderName = senderName,
            receiverName = receiverName,
            receiverPhone = receiverPhone,
            giftCardId = giftCardId,
            giftCardMessage = giftCardMessage
        )

        // The returned giftId is stored as giftPaymentId before any screen change, because
        // CheckGiftPay polls with that id and shows the retry dialog when it is missing.
        submitViewModelAction(
            action = GiftPaySummaryAction.UpdatePaymentInfo(
                giftPaymentId = receiveGiftPayResult.giftId
            )
        )

        // A non-null url means payment must still be completed on a payment screen. A null url is
        // treated as already paid, so completion is logged and the result screen is shown at once.
        if (receiveGiftPayResult.url != null) {
            emitViewEvent(
                event = GiftPaySummaryEffect.ShowPaymentScreen(
                    url = receiveGiftPayResult.url
                )
            )
        } else {
            AnalyticsManager.addEvent(
                trackData = TrackData(
                    "completed_sentGift",
                    "giftSummary",
                    "기타",
                    paramMap = mapOf("gift_info" to mapOf("gift_id" to receiveGiftPayResult.giftId))
                )
            )

            emitViewEvent(
                event = GiftPaySummaryEffect.ShowResultScreen(
                    giftId = receiveGiftPayResult.giftId
                )
            )
        }
    }

    /**
     * Each emission of the shared gift state is passed to the reducer as UpdateState, so the
     * summary follows changes to the shared selection.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            giftGlobalStateContainer.state.collect { state ->
                submitViewModelAction(
                    action = GiftPaySummaryAction.UpdateState(
                        state = state
                    )
                )
            }
        }
    }

    /**
     * Branches that only start work or send events fall through to the final return and keep the
     * current state. Network calls run in separate coroutines, and their results arrive later as
     * further actions.
     */
    override suspend fun reduceState(
        current: GiftPaySummaryState,
        action: GiftPaySummaryAction
    ): GiftPaySummaryState {
        when (action) {
            is GiftPaySummaryAction.LogViewPage -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        "view_page_giftSummary",
                        "giftSummary",
                        "기타"
                    )
                )
                return current
            }
            is GiftPaySummaryAction.UpdateState -> {
                // With no gift selected, nothing is fetched and the state is kept. Otherwise a
                // summary fetch is queued for this gift id and count.
                if (action.state.gift != null) {
                    submitViewModelAction(
                        action = GiftPaySummaryAction.FetchGiftPaySummary(
                            giftId = action.state.gift.id,
                            itemCount = action.state.count
                        )
                    )

                    // The card image is kept only when sending to someone else. The card id and
                    // message are copied in either case.
                    return current.copy(
                        giftListId = action.state.gift.id,
                        giftName = action.state.gift.title,
                        giftPrice = action.state.gift.amount,
                        giftCount = action.state.count,
                        giftCardImageUrl = if (!action.state.sendingToMe) action.state.card?.imgUrl else null,
                        isSendToMe = action.state.sendingToMe,
                        senderName = action.state.senderName,
                        receiverPhone = action.state.receiverPhone,
                        receiverName = action.state.receiverName,
                        giftCardId = action.state.card?.id,
                        giftCardMessage = action.state.message
                    )
                }
            }

            is GiftPaySummaryAction.FetchGiftPaySummary -> {
                // This only starts the request; the state changes when the response arrives as
                // UpdateGiftPaySummary.
                fetchGiftSummary(
                    giftId = action.giftId,
                    itemCount = action.itemCount
                )

                return current
            }

            is GiftPaySummaryAction.UpdateGiftPaySummary -> {
                return current.copy(
                    buttonText = action.buttonText,
                    giftSummaryItem = action.giftSummaryItem,
                    giftType = action.giftType
                )
            }

            is GiftPaySummaryAction.StartGiftPay -> {
                // The click is logged with spaces in the button text replaced by underscores, even
                // when no payment starts below.
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        "click_btn_giftSubmit",
                        "giftSummary",
                        "기타",
                        objectName = current.buttonText.replaceSpaceWithUnderScore()
                    )
                )

                // Payment starts only after an UpdateState with a gift has set giftListId;
                // otherwise this action only logs.
                current.giftListId?.let { giftListId ->
                    startGiftPay(
                        giftListId = giftListId,
                        giftCount = current.giftCount,
                        senderName = current.senderName,
                        receiverName = current.receiverName,
                        receiverPhone = current.receiverPhone,
                        giftCardId = current.giftCardId,
                        giftCardMessage = current.giftCardMessage
                    )
                }
            }

            is GiftPaySummaryAction.CheckGiftPay -> {
                // pollGiftPayResult returns Unit, not null, so the retry dialog shows only when no
                // payment id has been stored yet.
                current.giftPaymentId?.let { giftPaymentId ->
                    pollGiftPayResult(
                        giftPaymentId = giftPaymentId
                    )
                } ?: run {
                    emitViewEvent(
                        event = GiftPaySummaryEffect.ShowFailDialog(
                            messageRes = StringResources.txt_gift_payment_retry
                        )
                    )
                }
            }

            is GiftPaySummaryAction.UpdatePaymentInfo -> {
                return current.copy(
                    giftPaymentId = action.giftPaymentId
                )
            }
        }

        return current
    }

    /**
     * This is the highest loop index in pollGiftPayResult. With 3, a payment is checked four times
     * before the fail dialog.
     */
    private val maxRetryCount = 3
}
