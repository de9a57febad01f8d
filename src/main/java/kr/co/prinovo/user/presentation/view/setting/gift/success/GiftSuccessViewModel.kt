/*
 * Drives the gift-sent confirmation screen by reducing actions into GiftSuccessState and emitting
 * GiftSuccessEffect events. On creation it collects the shared gift-send state and feeds each
 * value back as UpdateState. If a gift id was passed in saved state, it also submits
 * FetchShareData. That fetch runs requestGiftShare, whose response comes back as UpdateShareData,
 * so the share URL and Kakao contents stay null until it completes. Click actions log an analytics
 * event, then emit an effect only when the value that effect needs is present.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import androidx.lifecycle.SavedStateHandle

import analytics.AnalyticsManager
import analytics.TrackData

import app.gift.GiftRepository

import gift.GiftGlobalStateContainer

import gift.success.GiftSuccessState

import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class GiftSuccessViewModel(
    private val repository: GiftRepository,
    private val giftGlobalStateContainer: GiftGlobalStateContainer,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<GiftSuccessState, GiftSuccessAction, GiftSuccessEffect>(
    initialState = GiftSuccessState(),
) {
    /**
     * Null when the screen was opened without this extra; then no share data is fetched, and
     * ClickRegisterGift logs its event but navigates nowhere.
     */
    private val giftId = savedStateHandle.get<Int>("EXTRA_GIFT_ID")

    init {
        // Launched with showLoading set to false, unlike requestGiftShare, which uses the default.
        cleaningScopeLaunch(showLoading = false) {
            giftGlobalStateContainer.state.collect(StateCollector(viewModel = this@GiftSuccessViewModel))
        }
        giftId?.let { submitViewModelAction(GiftSuccessAction.FetchShareData(it)) }
    }

    /**
     * Fetches share data in its own coroutine and hands the result back as an action instead of
     * changing state directly, so the update still goes through reduceState.
     */
    private fun requestGiftShare(giftId: Int) = cleaningScopeLaunch {
        val giftShareResponse = repository.getGiftShare(giftId = giftId)
        submitViewModelAction(
            GiftSuccessAction.UpdateShareData(
                shareUrl = giftShareResponse.shareContents,
                kakaoShareContents = giftShareResponse.kakaoShareContents,
            )
        )
    }

    override suspend fun reduceState(
        current: GiftSuccessState,
        action: GiftSuccessAction,
    ): GiftSuccessState {
        return when (action) {
            is GiftSuccessAction.UpdateState -> {
                current.copy(
                    isSentToMe = action.state.sendingToMe,
                    receiverName = action.state.receiverName,
                )
            }

            is GiftSuccessAction.LogViewPage -> {
                // Reads isSentToMe from current state, so the logged value reflects the last
                // UpdateState reduced before this action.
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "view_page_giftSentComplete",
                        pageName = "giftSentComplete",
                        businessType = "기타",
                        paramMap = mapOf(
                            "gift_info" to mapOf(
                                "is_gift_to_self" to current.isSentToMe,
                            )
                        )
                    )
                )
                current
            }

            is GiftSuccessAction.ClickRegisterGift -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_goToRegisterGift",
                        pageName = "giftSentComplete",
                        businessType = "기타",
                    )
                )
                giftId?.let {
                    emitViewEvent(GiftSuccessEffect.MoveToRegisterGift(it))
                }
                current
            }

            is GiftSuccessAction.FetchShareData -> {
                // Only starts the request; state stays unchanged until UpdateShareData arrives.
                requestGiftShare(giftId = action.giftId)
                current
            }

            is GiftSuccessAction.UpdateShareData -> {
                current.copy(
                    shareUrl = action.shareUrl,
                    kakaoShareContents = action.kakaoShareContents,
                )
            }

            is GiftSuccessAction.ClickMoveToCalleTec -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_sentGiftbox",
                        pageName = "giftSentComplete",
                        businessType = "기타",
                    )
                )
                emitViewEvent(GiftSuccessEffect.MoveToCalleTec)
                current
            }

            is GiftSuccessAction.ClickShareLink -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_giftShareLink",
                        pageName = "giftSentComplete",
                        businessType = "기타",
                    )
                )
                // If the click comes before the fetch has filled shareUrl, nothing is copied,
                // though the analytics event is still logged.
                current.shareUrl?.let { url ->
                    emitViewEvent(GiftSuccessEffect.CopyLink(url))
                }
                current
            }

            is GiftSuccessAction.ClickSendKakaoShareMessage -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_giftShareKakao",
                        pageName = "giftSentComplete",
                        businessType = "기타",
                    )
                )
                // As with the link, nothing is shared until the Kakao contents have been fetched.
                current.kakaoShareContents?.let { kakaoShareContents ->
                    emitViewEvent(GiftSuccessEffect.ShareKakaoMessage(kakaoShareContents))
                }
                current
            }
        }
    }
}
