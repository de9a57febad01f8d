/*
 * Holds the state of a gift list screen and turns user actions into new state, shared gift-send
 * state and one-shot effects. Every change passes through reduceState. The init block submits a
 * fetch, and loadGiftList runs the repository call in a coroutine and submits the result back as
 * another action. That action stores the list and any gift preselected by the arguments. Both send
 * actions need a selected gift; they copy it and the count into GiftGlobalStateContainer before
 * emitting the screen-move effect.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.TrackData
import app.common.PhoneNumbers
import app.gift.GiftRepository
import gift.GiftGlobalStateContainer
import gift.GiftSendState
import gift.SelectedGift
import gift.choice.PellaVelState
import gift.choice.toPellaVelItem
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.GlobalSettings
import user.settings.UserSettingsRepository

class PellaVelViewModel(
    private val giftRepository: GiftRepository,
    private val savedStateHandle: SavedStateHandle,
    private val giftGlobalStateContainer: GiftGlobalStateContainer,
    private val userSettingsRepository: UserSettingsRepository,
    private val context: Context,
) : BaseViewModel<PellaVelState, PellaVelAction, PellaVelEffect>(PellaVelState()) {

    /**
     * Fetching starts on creation, so the list loads once per view model rather than on every
     * resume.
     */
    init {
        submitViewModelAction(PellaVelAction.FetchPellaVelItemList)
    }

    override suspend fun reduceState(
        currentState: PellaVelState,
        action: PellaVelAction,
    ): PellaVelState {
        when (action) {
            PellaVelAction.FetchPellaVelItemList -> {
                // Only launches the fetch; state stays unchanged until UpdatePellaVelItemList
                // arrives.
                loadGiftList()
            }

            is PellaVelAction.UpdatePellaVelItemList -> {
                // For example, if the arguments carried 7, the item whose giftListId is 7 becomes
                // selectedGift; if nothing matches, selectedGift becomes null.
                val pellaVelList = action.itemList.map { it.toPellaVelItem() }
                return currentState.copy(
                    pellaVelList = pellaVelList.toImmutableList(),
                    selectedGift = pellaVelList
                        .find { it.giftListId == getGiftOptionExtra() }
                ).also {
                    // The preselected option from the arguments is applied only once
                    savedStateHandle["EXTRA_GIFT_OPTION"] = null
                }
            }

            is PellaVelAction.SelectPellaVelItem -> {
                return currentState.copy(selectedGift = action.pellaVelItem)
            }

            is PellaVelAction.ClickSendToAnother -> {
                // With no selection the tap is ignored: shared state is not written and no effect
                // is emitted.
                if (currentState.selectedGift != null) {
                    giftGlobalStateContainer.updateState {
                        applyGiftSelection(
                            currentState,
                            action,
                            it
                        )
                    }
                    emitViewEvent(PellaVelEffect.MoveReceiverInputScreen)
                }
            }

            is PellaVelAction.ClickSendToMe -> {
                val userName = userSettingsRepository.getUserName()
                val phoneNumber = GlobalSettings.getPhoneNumber()

                if (currentState.selectedGift != null) {
                    // The name is checked before the phone, so when both are missing only the
                    // empty-name dialog appears. Shared state is written only when both are
                    // present.
                    when {
                        userName.isBlank() -> {
                            emitViewEvent(provideShowDialogEffect(R.string.empty_user_name))
                        }

                        phoneNumber.isNullOrBlank() -> {
                            emitViewEvent(provideShowDialogEffect(R.string.empty_user_phone))
                        }

                        else -> {
                            giftGlobalStateContainer.updateState {
                                applyRecipientInput(
                                    currentState,
                                    action,
                                    phoneNumber,
                                    userName,
                                    it
                                )
                            }
                            emitViewEvent(PellaVelEffect.MovePayScreen)
                        }
                    }
                }
            }

            PellaVelAction.ClearSelectedItem -> {
                return currentState.copy(selectedGift = null)
            }

            // Only records an analytics event; the state falls through unchanged.
            PellaVelAction.LogViewPage -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        "view_page_giftList",
                        "giftList",
                        "기타"
                    )
                )
            }
        }
        // Branches that only cause side effects, including ignored clicks, end here and return the
        // same state object.
        return currentState
    }

    /**
     * The message text is resolved from resources with the injected context when the effect is
     * built.
     */
    private fun provideShowDialogEffect(
        @StringRes id: Int,
    ): PellaVelEffect.ShowDialog =
        PellaVelEffect.ShowDialog(context.getString(id))

    /**
     * Precondition: selectedGift is non-null and action is ClickSendToAnother, otherwise the !! or
     * the cast throws. The receiver fields are emptied and sendingToMe is cleared, so values left
     * from an earlier send-to-me flow do not carry over.
     */
    private fun applyGiftSelection(
        currentState: PellaVelState,
        action: PellaVelAction,
        state: GiftSendState,
    ) = state.copy(
        gift = SelectedGift(
            currentState.selectedGift!!.giftListId,
            currentState.selectedGift.amount,
            currentState.selectedGift.title
        ),
        count = (action as PellaVelAction.ClickSendToAnother).count,
        receiverName = "",
        receiverPhone = "",
        sendingToMe = false
    )

    /**
     * Same preconditions as applyGiftSelection, but for ClickSendToMe. The user's own name and
     * phone fill the receiver fields, with the phone stored in the form
     * PhoneNumbers.getFormattedPhone returns, and sendingToMe is set.
     */
    private fun applyRecipientInput(
        currentState: PellaVelState,
        action: PellaVelAction,
        phoneNumber: String,
        userName: String,
        state: GiftSendState
    ) = state.copy(
        gift = SelectedGift(
            currentState.selectedGift!!.giftListId,
            currentState.selectedGift.amount,
            currentState.selectedGift.title
        ),
        count = (action as PellaVelAction.ClickSendToMe).count,
        receiverName = userName,
        receiverPhone = PhoneNumbers.getFormattedPhone(phoneNumber),
        sendingToMe = true
    )

    /**
     * The result comes back as an action instead of writing state directly, so reduceState applies
     * the list like every other change.
     */
    private fun loadGiftList() = cleaningScopeLaunch {
        val gifts = giftRepository.getGiftList()
        submitViewModelAction(
            PellaVelAction.UpdatePellaVelItemList(gifts)
        )
    }

    /**
     * Returns null if the arguments never carried the key or once UpdatePellaVelItemList has
     * cleared it.
     */
    private fun getGiftOptionExtra(): Int? {
        return savedStateHandle["EXTRA_GIFT_OPTION"]
    }
}
