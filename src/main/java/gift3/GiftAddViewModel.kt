/*
 * Keeps gift-code entry state and reduces actions into it. A register click starts registerGift in
 * a coroutine and returns the state unchanged. That coroutine reports back through further
 * actions: UpdateErrorState when the code is empty or registration fails, or Clear followed by a
 * RegisterSuccess view event.
 */
package gift3

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import app.gift.GiftRepository
import app.res2.StringResources
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch

class GiftAddViewModel(
    private val repository: GiftRepository,
    private val context: Context
) : BaseViewModel<GiftAddViewState, GiftAddAction, GiftAddEvent>(initialState = GiftAddViewState()) {
    override suspend fun reduceState(
        current: GiftAddViewState,
        action: GiftAddAction
    ): GiftAddViewState {
        return when (action) {
            is GiftAddAction.OnTextChanged -> current.copy(errorText = null)
            is GiftAddAction.OnClickRegister -> {
                // The code is read from the field's text at the moment the click is reduced, so
                // later edits do not affect this attempt.
                registerGift(current.code.text.toString())
                current
            }

            is GiftAddAction.UpdateErrorState -> current.copy(errorText = action.errorText)
            is GiftAddAction.Clear -> GiftAddViewState()
            is GiftAddAction.LogViewPage -> {
                current.also {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "view_halfModal_registerGiftInput",
                            pageName = "registerGiftInput", businessType = "기타"
                        )
                    )
                }
            }
        }
    }

    private fun registerGift(code: String) = cleaningScopeLaunch(onError = {
        showRegisterError(it)
    }) {
        // Only a zero-length code is rejected here, so a code made of spaces still goes to the
        // repository.
        if (code.isEmpty()) {
            submitViewModelAction(
                GiftAddAction.UpdateErrorState(
                    context.getString(StringResources.txt_gift_add_empty_error_message)
                )
            )
            return@cleaningScopeLaunch
        }

        repository.registerGift(code)
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "completed_giftRegister", pageName = "registerGiftInput",
                businessType = "기타"
            )
        )
        // Clear swaps in a fresh GiftAddViewState, which gives the field a new empty
        // TextFieldState and drops any error.
        submitViewModelAction(GiftAddAction.Clear)
        emitViewEvent(GiftAddEvent.RegisterSuccess)
    }

    private fun showRegisterError(throwable: Throwable) {
        // A throwable with no message falls back to the same text shown for an empty code.
        submitViewModelAction(
            GiftAddAction.UpdateErrorState(
                errorText = throwable.message
                    ?: context.getString(StringResources.txt_gift_add_empty_error_message)
            )
        )
    }
}
