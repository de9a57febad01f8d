/*
 * Runs the gift receiver input screen. A reducer turns each action into a new ReceiverInputState
 * and copies typed values into the shared GiftGlobalStateContainer. That container's state flow is
 * collected and sent back as StateLoaded, which refreshes the local name and phone fields. At
 * start, the sender name is filled from the user repository when it is not blank. On Submit, the
 * three fields are checked in order, and only after every check passes with a known gift list id
 * does the repository's availability check run and lead to navigation or an error snackbar.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.receiver

import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import gift.GiftGlobalStateContainer
import app.gift.GiftRepository
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.ContactSelected
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.FocusRequest
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.LoadContact
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.PhoneInput
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.ReceiverNameInput
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.SenderNameInput
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.StateLoaded
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.Submit
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputAction.ViewPageOpened
import receiverinput.ReceiverFocus
import receiverinput.ReceiverInputState
import app.res2.StringResources
import app.compose.update
import user.repository.UserRepository
import app.common.PhoneNumbers
import util.TextValidator

/**
 * The context is used here only to look up error strings for dialogs and the inline sender-name
 * error.
 */
class ReceiverInputViewModel(
    private val giftGlobalStateContainer: GiftGlobalStateContainer,
    private val giftRepository: GiftRepository,
    private val userRepository: UserRepository,
    private val context: Context,
) : BaseViewModel<ReceiverInputState, ReceiverInputAction, GiftReceiverEffect>(ReceiverInputState()) {

    init {
        // The collection lasts for the view model's lifetime. Every global-state write made by the
        // reducer comes back through this path as a StateLoaded action, so local fields can lag
        // one emission behind the global state.
        cleaningScopeLaunch(showLoading = false) {
            giftGlobalStateContainer.state.collect {
                submitViewModelAction(ReceiverInputAction.StateLoaded(it))
            }
        }
        // The dispatched SenderNameInput writes to global state, so the prefilled name reaches the
        // local field through the collector launched just above.
        loadSenderUserName()
    }

    /**
     * This is called only from Submit, after all field checks have passed. The gift card screen
     * opens only if the repository call returns without throwing.
     */
    private fun checkGiftAvailable(
        giftListId: Int,
        senderName: String,
        receiverName: String,
        receiverPhone: String,
    ) = cleaningScopeLaunch(
        onError = { throwable ->
            // 선물하기 에러 케이스
            // - 4001: 본인에게 선물 시도
            // - 4003: 이미 선물받은 고객
            // - 4002: 첫 이용 고객 아님
            val err = throwable as? ResponseException
                ?: run {
                    // Any throwable that is not a ResponseException goes to the common handler,
                    // and the rest of this error block is skipped.
                    handleError(throwable)
                    return@cleaningScopeLaunch
                }
            when (err.code) {
                // These three codes log a show_error analytics event and then show the server
                // message as a snackbar. Every other code goes to handleError instead.
                4001, 4003, 4002 -> {
                    // The map is mutable so the inner when can add error_info. For example, code
                    // 4003 yields gift_info with gift_list_id plus error_info with that code's
                    // case label.
                    val errorCase = mutableMapOf<String, Any>(
                        "gift_info" to mapOf("gift_list_id" to giftListId)
                    )
                    when (err.code) {
                        4001 -> errorCase["error_info"] = mapOf("case" to "본인에게선물시도")
                        4003 -> errorCase["error_info"] = mapOf("case" to "이미선물받은고객")
                        4002 -> errorCase["error_info"] = mapOf("case" to "첫이용고객아님")
                    }

                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "show_error",
                            pageName = "receiverInput",
                            businessType = "기타",
                            paramMap = errorCase,
                        )
                    )
                    // The analytics event is already recorded at this point, so an exception with
                    // a null message logs the event but shows no snackbar.
                    emitViewEvent(event = GiftReceiverEffect.ShowSnackbar(message = err.message ?: return@cleaningScopeLaunch))
                }
                else -> {
                    handleError(err)
                }
            }
        }
    ) {

        // If this throws, the onError block runs and the navigation event below is never emitted.
        giftRepository.checkGiftAvailable(
            giftListId = giftListId,
            senderName = senderName,
            receiverName = receiverName,
            receiverPhone = receiverPhone,
        )

        emitViewEvent(event = GiftReceiverEffect.MoveGiftCardScreen)
    }

    private fun loadSenderUserName() = cleaningScopeLaunch {
        // A null or blank userName skips the dispatch and leaves the sender field as it is.
        val user = userRepository.getUser()
        val userName = user.userName
        if (!userName.isNullOrBlank()) {
            submitViewModelAction(ReceiverInputAction.SenderNameInput(userName))
        }
    }

    /**
     * Every branch returns a state. The side effects (analytics, global-state writes, view events
     * and launched coroutines) all happen inside the reducer.
     */
    override suspend fun reduceState(
        current: ReceiverInputState,
        action: ReceiverInputAction
    ): ReceiverInputState {
        return when (action) {
            ViewPageOpened -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "view_page_receiverInput",
                        pageName = "receiverInput",
                        businessType = "기타",
                    ),
                )
                current
            }

            is StateLoaded -> {
                // The giftListId is copied as-is, so a null gift clears it and later stops Submit
                // from running the availability check. Dashes are stripped from the phone, so a
                // stored "010-1234-5678" appears locally as "01012345678".
                current.copy(
                    giftListId = action.state.gift?.id,
                    senderName = current.senderName.update(action.state.senderName),
                    receiverName = current.receiverName.update(action.state.receiverName),
                    receiverPhone = current.receiverPhone.update(action.state.receiverPhone.replace("-", ""))
                )
            }
            is SenderNameInput -> {
                // Only the error text changes locally. The typed name reaches the local field
                // later, when this global update comes back as StateLoaded.
                giftGlobalStateContainer.updateState { state ->
                    state.copy(
                        senderName = action.name
                    )
                }
                // 이모지·특수문자 사용불가 인라인 에러.
                current.copy(
                    senderNameError = if (TextValidator.containEmoji(action.name) || TextValidator.containSpecialCharacter(action.name)) {
                        // The inline error appears as soon as the name contains an emoji or a
                        // special character, and it clears on the next input that contains
                        // neither.
                        context.getString(StringResources.error_name_contains_emoji_special_characters)
                    } else {
                        null
                    },
                )
            }
            is ReceiverNameInput -> {
                // Only global state is written. The local receiver name refreshes through
                // StateLoaded.
                giftGlobalStateContainer.updateState { state ->
                    state.copy(
                        receiverName = action.name
                    )
                }
                current
            }

            is PhoneInput -> {
                giftGlobalStateContainer.updateState { state ->
                    val formatted = PhoneNumbers.getFormattedPhone(action.phone)
                    state.copy(
                        receiverPhone = formatted ?: action.phone
                    )
                }
                current
            }
            is ContactSelected -> {
                // 연락처의 국제 형식 번호를 국내 형식으로 변환.
                val nationalPhone = PhoneNumbers.convertInternationToNational(
                    action.contact.receiverPhone
                ).replace("-", "")
                // Both global and local state are set here, so the field shows the contact at
                // once. The later StateLoaded carries the same dash-free number, so the field does
                // not change again.
                giftGlobalStateContainer.updateState { state ->
                    state.copy(
                        receiverName = action.contact.receiverName,
                        receiverPhone = nationalPhone,
                    )
                }
                current.copy(
                    receiverName = current.receiverName.update(action.contact.receiverName),
                    receiverPhone = current.receiverPhone.update(nationalPhone)
                )
            }
            is Submit -> {
                // The checks run in a fixed order and stop at the first failure, returning the
                // state unchanged. Each dialog's callback dispatches FocusRequest for the failing
                // field.
                val currentSenderName = current.senderName.text
                val currentReceiverName = current.receiverName.text
                val currentReceiverPhone = current.receiverPhone.text

                // 보낸사람 빈값
                if (currentSenderName.isBlank()) {
                    emitViewEvent(
                        GiftReceiverEffect.ShowDialog(
                            message = context.getString(StringResources.error_sender_name_is_empty),
                            toDo = { submitViewModelAction(ReceiverInputAction.FocusRequest(ReceiverFocus.SENDER_NAME)) }
                        )
                    )
                    return current
                }
                // 보낸사람 이모지
                if (TextValidator.containEmoji(currentSenderName.toString()) || TextValidator.containSpecialCharacter(currentSenderName.toString())) {
                    emitViewEvent(
                        GiftReceiverEffect.ShowDialog(
                            message = context.getString(StringResources.error_name_contains_emoji_special_characters),
                            toDo = { submitViewModelAction(ReceiverInputAction.FocusRequest(ReceiverFocus.SENDER_NAME)) }
                        )
                    )
                    return current
                }
                // 받는사람 빈값
                if (currentReceiverName.isBlank()) {
                    emitViewEvent(
                        GiftReceiverEffect.ShowDialog(
                            message = context.getString(StringResources.error_receiver_name_is_empty),
                            toDo = { submitViewModelAction(ReceiverInputAction.FocusRequest(ReceiverFocus.RECEIVER_NAME)) }
                        )
                    )
                    return current
                }
                // 받는사람 연락처 미입력 또는 유효하지 않은 번호
                if (currentReceiverPhone.isBlank() ||
                    !PhoneNumbers.isPhoneNumberValid(
                        PhoneNumbers.getFormattedPhone(currentReceiverPhone.toString())
                    )
                ) {
                    // This is reached when the phone is blank or when its formatted form fails
                    // isPhoneNumberValid. The number is formatted first because the stored text
                    // has no dashes.
                    emitViewEvent(
                        GiftReceiverEffect.ShowDialog(
                            message = context.getString(StringResources.error_phone_wrong),
                            toDo = { submitViewModelAction(ReceiverInputAction.FocusRequest(ReceiverFocus.RECEIVER_PHONE)) }
                        )
                    )
                    return current
                }

                // A null giftListId skips the availability check with no message, but focus is
                // still reset below.
                current.giftListId?.let { giftListId ->
                    checkGiftAvailable(
                        giftListId = giftListId,
                        senderName = current.senderName.text.toString(),
                        receiverName = current.receiverName.text.toString(),
                        receiverPhone = current.receiverPhone.text.toString(),
                    )
                }
                // Resetting focus to NONE after all checks pass clears any focus left over from an
                // earlier failed submit.
                current.copy(focus = ReceiverFocus.NONE)
            }
            is LoadContact -> {
                AnalyticsManager.addEvent(
                    trackData = TrackData(
                        eventName = "click_btn_loadContact",
                        pageName = "receiverInput",
                        businessType = "기타",
                    ),
                )
                // The state stays unchanged here. A contact picked on that screen returns through
                // the ContactSelected branch.
                emitViewEvent(GiftReceiverEffect.MoveRecentContactScreen)
                current
            }
            is FocusRequest -> current.copy(focus = action.focus)
        }
    }
}
