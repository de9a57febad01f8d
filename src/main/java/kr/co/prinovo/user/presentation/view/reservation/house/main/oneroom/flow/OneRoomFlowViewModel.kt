/*
 * Runs a step-by-step reservation flow for a one-room house through the screens INTRO,
 * ADDRESS_CHOICE, a one-time or regular date screen, GUIDE, HOUSE_DETAIL and ENTRANCE. Schedule,
 * address and form data live in a shared GlobalStateHolder, and every emission of it is copied
 * into this view model's container state through the reducer. User input arrives as
 * OneRoomFlowEvent values that reduceState handles one at a time. Each Next press checks the
 * current screen's data, sometimes asks a repository, and then either moves the screen on or emits
 * a OneRoomFlowAction such as a snackbar or dialog to the view. Form error messages and confirm
 * results go back into the global state rather than the container, so they reach the UI by the
 * same observed path.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow

import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.address.PetType
import addresscheck.ConfirmAction
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.reservation.house3.GlobalStateHolder
import app.reservation.house3.OneRoomGlobalState
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.house.manager.ManagerSelection
import oneroom.OneRoomFlowContainerState
import app.reservation.data.ReservationIntroRepository
import app.res2.StringResources
import user.repository.UserRepository
import app.locationtype.getDateTextForReservation
import app.locationtype.getManager

/**
 * OneRoomFlowEvent values are the inputs that reduceState turns into a new
 * OneRoomFlowContainerState. OneRoomFlowAction values are one-off outputs sent to the view through
 * emitViewEvent. The container starts from a default OneRoomFlowContainerState and is then filled
 * from the global state as soon as it is observed.
 */
class OneRoomFlowViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationIntroRepository: ReservationIntroRepository,
    private val globalStateHolder: GlobalStateHolder,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<OneRoomFlowContainerState, OneRoomFlowEvent, OneRoomFlowAction>(OneRoomFlowContainerState()) {
    /**
     * Collection starts at construction, so even the first global state emission passes through
     * UpdateFlowContainerState before the user can press anything.
     */
    init {
        observeGlobalState()
    }

    /**
     * Saves the house detail, entrance and extra-guide form data to the user's address through
     * userRepository, then hands the returned address to the view. It is called only from the
     * ENTRANCE step, inside a launched coroutine, and that step emits NextScreen only after this
     * call returns.
     */
    private suspend fun updateAddressInfo(
        addressId: Int?,
        addressInformationData: AddressInformationData,
        addressEntrance: AddressEntranceData,
        addressExtra: AddressExtraData,
    ) {
        // Text fields are read as strings at save time, so the values sent are whatever the user
        // has typed at the moment Next is pressed.
        val addressGuide = addressExtra.addressGuide.text.toString()
        val dalroTorGuide = addressExtra.dalroTorGuide.text.toString()
        val cctvExist = addressInformationData.cctvExist?.toBoolean()
        val babyExist = addressInformationData.babyExist?.toBoolean()
        val freeParkingGuide = addressInformationData.freeParkingGuide.text.toString()
        // The parking value saved is the type's own saving value, not the enum itself; it stays
        // null when no parking type was picked.
        val freeParkingType = addressInformationData.freeParkingType?.valueForSaving
        // The pet set is flattened into three independent flags, so choosing both DOG and CAT
        // sends dog = true, cat = true, etc = false.
        val existDog = addressInformationData.pets.contains(PetType.DOG)
        val existCat = addressInformationData.pets.contains(PetType.CAT)
        val existEtc = addressInformationData.pets.contains(PetType.ETC)
        val petEtcGuide = addressInformationData.petGuide
        // Missing entrance passwords are sent as empty strings, never as null.
        val entrancePublicPwd = addressEntrance.entrancePublicPwd.orEmpty()
        val entrancePrivatePwd = addressEntrance.entrancePrivatePwd.orEmpty()
        val isStayAtHome = addressEntrance.entranceType.isStayAtHome()
        // The entrance guide text is built with the context, so it can depend on string resources,
        // and it is passed to the repository's entranceType parameter.
        val entranceGuide = addressEntrance.getEntranceGuide(context)
        val response =
            userRepository.updateUserAddress(
                addressId = addressId,
                hasCCTV = cctvExist,
                hasBaby = babyExist,
                hasFreeParking = freeParkingType,
                parkingComment = freeParkingGuide,
                dog = existDog,
                cat = existCat,
                etc = existEtc,
                etcContent = petEtcGuide,
                entrancePasswordPublic = entrancePublicPwd,
                entrancePasswordText = entrancePrivatePwd,
                hasStayAtHomeInEntrance = isStayAtHome,
                entranceType = entranceGuide,
                addressAdditionalInfo = addressGuide,
                extraGuide = dalroTorGuide,
            )
        // The server's updated address is sent to the view as an address summary update; the
        // container state itself is not changed here.
        emitViewEvent(OneRoomFlowAction.UpdateAddressSummary(response.userAddress))
    }

    companion object {
        /**
         * Copies a confirm dialog result into the global state. Because the global state is
         * observed, the result then returns as addressCheckConfirmDialogResult in the container
         * and is read by the GUIDE Next step.
         */
        private val withGuideResult: (OneRoomFlowEvent.SetAddressCheckConfirmResult, OneRoomGlobalState) -> OneRoomGlobalState =
            { value, state -> state.copy(addressCheckConfirmDialogResult = value.result) }

        /**
         * Writes the container's selected addressId into the global state; it is used when the
         * user accepts a pending address change.
         */
        private val withAddressId: (OneRoomFlowContainerState, OneRoomGlobalState) -> OneRoomGlobalState =
            { container, state -> state.copy(addressId = container.addressId) }
    }

    /**
     * True as soon as any schedule input exists. For example, a chosen weekday with no date or
     * time is enough, and so is a VisitedManager selection with nothing else picked.
     */
    private fun hasScheduleSelection(current: OneRoomFlowContainerState): Boolean =
        current.managerUi is ManagerSelection.VisitedManager ||
            current.daysOfWeek.isNotEmpty() ||
            current.visitDate != null ||
            current.visitTime != null

    /**
     * Marks the unanswered house detail fields with error messages and picks one field for the
     * screen to focus. Each flag below is true when its field still needs input, despite the
     * "Exist" naming. Focus follows the order pet, baby, CCTV, parking, parking guide, while
     * messages are set for every failing field. For example, no pets chosen and CCTV unanswered
     * gives focus PET with both the pet and CCTV messages set, and the baby message cleared to
     * null.
     */
    private fun applyInformationErrors(state: OneRoomGlobalState): OneRoomGlobalState {
        val addressInformation = state.addressInformationData
        val petExist = addressInformation.pets.isEmpty()
        val babyExist = addressInformation.babyExist == null
        val cctvExist = addressInformation.cctvExist == null
        val freeParkingExist = addressInformation.freeParkingType == null
        // The parking guide is required only when parking is POSSIBLE. A blank guide with any
        // other parking type raises no guide error.
        val freeParkingTypeExist = addressInformation.freeParkingType == FreeParkingType.POSSIBLE
        val freeParkingGuideExist = addressInformation.freeParkingGuide.text.isBlank()
        val isFreeParkingGuideEmpty = freeParkingTypeExist && freeParkingGuideExist
        val houseNoticeType =
            when {
                petExist -> HouseNoticeType.PET
                babyExist -> HouseNoticeType.BABY
                cctvExist -> HouseNoticeType.CCTV
                freeParkingExist -> HouseNoticeType.PARKING
                isFreeParkingGuideEmpty -> HouseNoticeType.PARKING_GUIDE
                else -> HouseNoticeType.NONE
            }
        // Every message field is recomputed, so errors fixed since the last check are cleared to
        // null in the same update.
        return state.copy(
            addressFocusType = houseNoticeType,
            petErrorMessage = if (petExist) context.getString(StringResources.txt_warning_select) else null,
            babyErrorMessage = if (babyExist) context.getString(StringResources.txt_warning_select) else null,
            cctvErrorMessage = if (cctvExist) context.getString(StringResources.txt_warning_select) else null,
            freeParkingErrorMessage = if (freeParkingExist) context.getString(StringResources.txt_warning_select) else null,
            freeParkingGuideErrorMessage =
                if (isFreeParkingGuideEmpty) {
                    context.getString(StringResources.error_address_detail_parking_guide_empty)
                } else {
                    null
                },
        )
    }

    /**
     * Does the same for the entrance form, covering three cases: stay-at-home with no guide type,
     * stay-at-home with guide type ETC but blank text, and password entry with both passwords
     * blank. Focus takes the first case that applies in that order. Focus falls back to NONE when
     * none apply, replacing any focus left from the house detail check.
     */
    private fun applyEntranceErrors(state: OneRoomGlobalState): OneRoomGlobalState {
        val isStayAtHomeSelected =
            state.addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
        val isStayAtHomeButGuideTypeNotSelected =
            isStayAtHomeSelected &&
                state.addressEntranceData.selectedStayHomeGuideType ==
                null
        val isStayAtHomeBuGuideEtcAndEmptyValue =
            isStayAtHomeSelected &&
                state.addressEntranceData.selectedStayHomeGuideType ==
                AddressEntranceData.EntranceGuideType.ETC &&
                state.addressEntranceData.entranceHomeGuide.text.isBlank()
        val isPasswordSelected =
            state.addressEntranceData.entranceType ==
                AddressEntranceData.EntranceType.PWD
        // Only one of the two passwords is needed. A public password alone, with the private one
        // blank, passes.
        val isPasswordButPublicPwdAndPrivatePwdEmpty =
            isPasswordSelected &&
                state.addressEntranceData.publicPwd.isNullOrBlank() &&
                state.addressEntranceData.privatePwd.isNullOrBlank()

        return state.copy(
            addressFocusType = when {
                isStayAtHomeButGuideTypeNotSelected -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
                isStayAtHomeBuGuideEtcAndEmptyValue -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                isPasswordButPublicPwdAndPrivatePwdEmpty -> HouseNoticeType.ENTRANCE_PWD
                else -> HouseNoticeType.NONE
            },
            guideTypeErrorMessage = if (isStayAtHomeButGuideTypeNotSelected) {
                context.getString(StringResources.error_address_entrance_guide_type_empty)
            } else {
                null
            },
            guideCommentErrorMessage = if (isStayAtHomeBuGuideEtcAndEmptyValue) {
                context.getString(StringResources.error_address_entrance_guide_empty)
            } else {
                null
            },
            passwordErrorMessage = if (isPasswordButPublicPwdAndPrivatePwdEmpty) {
                context.getString(StringResources.error_address_entrance_pwd_empty)
            } else {
                null
            },
        )
    }

    /**
     * Returns the warning message and its highlighted part for the Next button, or two nulls.
     * Messages are produced only when a manager is selected, that manager is not available, and
     * the given state's screen is one of the two date screens. On any other screen the pair is
     * null even for an unavailable manager.
     */
    private fun getManagerErrorMessages(current: OneRoomFlowContainerState): Pair<String?, String?> {
        val manager = current.managerUi.getManager()
        return if (manager != null && !manager.targetAvailableYn) {
            if (listOf(OneRoomFlowScreen.DATE_TIME, OneRoomFlowScreen.DATE_TIME_REGULAR)
                    .contains(current.screen)
            ) {
                val message = context.getString(StringResources.txt_source_not_available_appointed_manager_on_reservation)
                val highlightMessage =
                    context.getString(
                        StringResources.txt_highlight_not_available_appointed_manager_on_reservation,
                    )
                message to highlightMessage
            } else {
                null to null
            }
        } else {
            null to null
        }
    }

    /**
     * Each global state emission is turned into an UpdateFlowContainerState event. The container
     * is then changed only inside reduceState, never assigned here directly. collectLatest cancels
     * the block for an older value if a newer one arrives before it finishes.
     */
    private fun observeGlobalState() =
        cleaningScopeLaunch(showLoading = false) {
            globalStateHolder.state.collectLatest { state ->
                submitViewModelAction(
                    OneRoomFlowEvent.UpdateFlowContainerState(
                        addressId = state.addressId,
                        callType = state.callType,
                        managerUi = state.manager,
                        visitDate = state.visitDate,
                        visitTime = state.visitTime,
                        daysOfWeek = state.daysOfWeek,
                        square = state.addressSummary.houseAddress.square,
                        addressAvailable = state.addressAvailable,
                        reservationPrice = state.reservationPrice,
                        addressCheckConfirmDialogResult = state.addressCheckConfirmDialogResult,
                        addressSummary = state.addressSummary,
                        addressInformationData = state.addressInformationData,
                        addressEntranceData = state.addressEntranceData,
                        addressExtraData = state.addressExtraData,
                        reservationFlowCart = state.reservationFlowCart,
                    ),
                )
            }
        }

    /**
     * Runs only after the user confirms the address-change dialog raised in the ADDRESS_CHOICE
     * step. It takes the snapshot captured when the dialog was shown, not the state at
     * confirmation time.
     */
    private fun applyPendingAddressChange(
        pendingScreen: OneRoomFlowScreen,
        state: OneRoomFlowContainerState,
    ) {
        // The global state is updated first, so the new addressId flows back into the container
        // along with the screen change submitted next.
        globalStateHolder.updateState { withAddressId(state, it) }
        submitViewModelAction(OneRoomFlowEvent.UpdatedCurrentScreen(pendingScreen))
        emitViewEvent(OneRoomFlowAction.CheckAddressChanged)
        submitViewModelAction(OneRoomFlowEvent.RequestPricePromotion)
    }

    /**
     * Loads the price guide for the given state snapshot and, when the response carries a regular
     * tooltip message, feeds it back as an UpdatePriceTooltip event. When no address is selected
     * it returns quietly without a request.
     */
    private fun launchPriceGuideLoad(current: OneRoomFlowContainerState) =
        cleaningScopeLaunch {
            val date = current.visitDate.getDateTextForReservation()
            val addressId = current.addressId ?: return@cleaningScopeLaunch
            // Any call type other than ONETIME, including null, is sent as not one-time.
            val onetime = current.callType == CallType.ONETIME
            val response =
                reservationRepository.getPriceGuide(
                    addressId,
                    onetime,
                    date,
                    0,
                    true,
                )
            val tooltip = response.regularTooltipMessage
            // A null or blank tooltip submits nothing, so the earlier priceTooltipText stays in
            // the container and no tooltip is shown.
            if (!tooltip.isNullOrBlank()) {
                submitViewModelAction(OneRoomFlowEvent.UpdatePriceTooltip(response.regularTooltipMessage))
            }
        }

    /**
     * This is a suspend function, so repository calls made directly here, as in the INTRO and
     * ADDRESS_CHOICE steps, finish before the new state is returned. Events submitted from inside
     * a branch are handled later in their own reduceState call, not as part of the current one.
     */
    override suspend fun reduceState(
        state: OneRoomFlowContainerState,
        action: OneRoomFlowEvent,
    ): OneRoomFlowContainerState {
        return when (action) {
            // Next is handled per screen. Each validation failure shows its message and returns
            // the state unchanged, so the user stays on the same screen.
            OneRoomFlowEvent.NextButtonClicked -> {
                when (state.screen) {
                    OneRoomFlowScreen.INTRO -> {
                        // The recent HOUSE address decides between asking the user to create an
                        // address first and moving on to address choice.
                        val response = reservationIntroRepository.getRecentAddress(BusinessType.HOUSE)
                        val hasAddress = response.hasAddress
                        if (!hasAddress) {
                            emitViewEvent(OneRoomFlowAction.ShowOneRoomMakingAddressDialog)
                            state
                        } else {
                            state.copy(
                                buttonTextRes = StringResources.common_next,
                                screen = OneRoomFlowScreen.ADDRESS_CHOICE,
                            )
                        }
                    }

                    OneRoomFlowScreen.ADDRESS_CHOICE -> {
                        // The next screen depends on the call type. With any call type other than
                        // ONETIME or REGULAR, Next does nothing and shows no message.
                        val nexitstate =
                            when (state.callType) {
                                CallType.ONETIME -> OneRoomFlowScreen.DATE_TIME
                                CallType.REGULAR -> OneRoomFlowScreen.DATE_TIME_REGULAR
                                else -> null
                            } ?: return state
                        if (state.addressId == null) {
                            val emptyAddressMessage = context.getString(StringResources.label_choose_address)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(emptyAddressMessage))
                            return state
                        }
                        if (!state.addressAvailable) {
                            val message = context.getString(StringResources.message_address_not_available)
                            val highlightMessage = context.getString(StringResources.highlight_address_not_available)
                            emitViewEvent(OneRoomFlowAction.ShowOneRoomNotAvailableError(message, highlightMessage))
                            // addressAutoSelected is cleared on this and the square-limit failure.
                            // Without that, each later global update would submit
                            // NextButtonClicked again through the auto-advance check in
                            // UpdateFlowContainerState.
                            return state.copy(addressAutoSelected = false)
                        }
                        // The check runs against the destination date screen, because
                        // getManagerErrorMessages gives nulls for ADDRESS_CHOICE itself.
                        val managerErrorMessages = getManagerErrorMessages(state.copy(screen = nexitstate))
                        // The server check can refuse the address with a square limit message. In
                        // that case the view shows the message with a move to another reservation
                        // type, and the flow stays here.
                        val response = reservationRepository.checkOneRoomAddress(state.addressId!!)
                        val squareLimitMessage = response.squareLimitMessage
                        if (!squareLimitMessage.isNullOrBlank()) {
                            emitViewEvent(
                                OneRoomFlowAction.ShowSnackbarOfOneRoomMoveToOneCall(squareLimitMessage),
                            )
                            return state.copy(addressAutoSelected = false)
                        }
                        // addressIdInProgress holds the address chosen before the user went back
                        // from a date screen. Choosing a different address now asks for
                        // confirmation first. Choosing the same one, or arriving with no address
                        // in progress, goes straight on.
                        if (state.addressIdInProgress != null && state.addressId != state.addressIdInProgress) {
                            val pendingScreen = nexitstate
                            val pendingState = state
                            // The lambda captures this exact state and the destination screen, and
                            // runs only when the user presses OK in the dialog.
                            val onClickOk = { applyPendingAddressChange(pendingScreen, pendingState) }
                            emitViewEvent(OneRoomFlowAction.ShowConfirmingAddressChangedDialog(onClickOk))
                            return state
                        }
                        // On the normal path the view checks for address changes and a price guide
                        // load is queued. The screen moves to the date step and the in-progress
                        // address is cleared.
                        emitViewEvent(OneRoomFlowAction.CheckAddressChanged)
                        submitViewModelAction(OneRoomFlowEvent.RequestPricePromotion)
                        state.copy(
                            warningMessageOnButton = managerErrorMessages.first,
                            warningHighlightMessageOnButton = managerErrorMessages.second,
                            screen = nexitstate,
                            addressAutoSelected = false,
                            addressIdInProgress = null,
                        )
                    }

                    OneRoomFlowScreen.DATE_TIME -> {
                        // An unavailable manager blocks leaving the date screen before the date
                        // and time are checked. The order decides which single message the user
                        // sees.
                        val manager = state.managerUi.getManager()
                        if (manager != null && !manager.targetAvailableYn) {
                            val error = context.getString(StringResources.error_manager_not_available)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        if (state.visitDate == null) {
                            val error = context.getString(StringResources.txt_choose_visit_day_first)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        if (state.visitTime == null) {
                            val error = context.getString(StringResources.txt_choose_visit_time)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        // Leaving for GUIDE hides the price tooltip, shows the middle-step view,
                        // and clears the manager warnings on the button.
                        emitViewEvent(OneRoomFlowAction.HideTooltip)
                        emitViewEvent(OneRoomFlowAction.ShowMiddleStepEvent)
                        state.copy(
                            warningMessageOnButton = null,
                            warningHighlightMessageOnButton = null,
                            screen = OneRoomFlowScreen.GUIDE,
                        )
                    }

                    OneRoomFlowScreen.DATE_TIME_REGULAR -> {
                        val manager = state.managerUi.getManager()
                        if (manager != null && !manager.targetAvailableYn) {
                            val error = context.getString(StringResources.error_manager_not_available)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        // At least one weekday is required before any date or time check on the
                        // regular screen.
                        if (state.daysOfWeek.isEmpty()) {
                            val desc = context.getString(StringResources.desc_error_week)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(desc))
                            return state
                        }
                        // The date and time checks are split by call type. With REGULAR, a missing
                        // time is reported before a missing start date, so with both missing the
                        // user first sees the time message.
                        if (state.callType == CallType.ONETIME && state.visitDate == null) {
                            val error = context.getString(StringResources.txt_choose_visit_day_first)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        if (state.callType == CallType.ONETIME && state.visitTime == null) {
                            val error = context.getString(StringResources.txt_choose_visit_time)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        if (state.callType == CallType.REGULAR && state.visitTime == null) {
                            val error = context.getString(StringResources.txt_choose_visit_time)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        if (state.callType == CallType.REGULAR && state.visitDate == null) {
                            val error = context.getString(StringResources.txt_choose_start_date)
                            emitViewEvent(OneRoomFlowAction.ShowSnackbar(error))
                            return state
                        }
                        emitViewEvent(OneRoomFlowAction.HideTooltip)
                        emitViewEvent(OneRoomFlowAction.ShowMiddleStepEvent)
                        state.copy(
                            warningMessageOnButton = null,
                            warningHighlightMessageOnButton = null,
                            screen = OneRoomFlowScreen.GUIDE,
                        )
                    }

                    OneRoomFlowScreen.GUIDE -> {
                        // firstConfirmYn decides whether the user is asked to confirm the saved
                        // house information or is sent straight to fill it in.
                        val alreadyConfirmed = state.addressSummary.houseAddress.firstConfirmYn
                        val result = state.addressCheckConfirmDialogResult
                        // A stored confirm result is acted on directly. MODIFY opens HOUSE_DETAIL,
                        // and SKIP emits NextScreen while keeping the screen unchanged.
                        if (result != null) {
                            when (result) {
                                ConfirmAction.MODIFY -> {
                                    emitViewEvent(OneRoomFlowAction.HideMiddleStepEvent)
                                    // The first-entry tooltip and its analytics event appear only
                                    // for an address that has not been confirmed before.
                                    if (!alreadyConfirmed) {
                                        AnalyticsManager.addEvent(
                                            TrackData(
                                                "impression_tooltip_oneTime",
                                                "addressInformation",
                                                paramMap = mapOf("tool_tip_msg" to "최초1회만입력하면돼요."),
                                            ),
                                        )
                                        emitViewEvent(OneRoomFlowAction.ShowAddressFirstInitEvent)
                                    }
                                    state.copy(screen = OneRoomFlowScreen.HOUSE_DETAIL)
                                }

                                ConfirmAction.SKIP -> {
                                    emitViewEvent(OneRoomFlowAction.HideMiddleStepEvent)
                                    emitViewEvent(OneRoomFlowAction.NextScreen)
                                    state
                                }
                            }
                        } else {
                            // With no stored result and an already confirmed address, a dialog
                            // asks whether to modify. Its answer returns as
                            // SetAddressCheckConfirmResult, and the screen stays on GUIDE until
                            // then.
                            if (alreadyConfirmed) {
                                AnalyticsManager.addEvent(
                                    TrackData(
                                        "impression_tooltip_oneTime",
                                        "addressInformation",
                                        paramMap = mapOf("tool_tip_msg" to "최초1회만입력하면돼요."),
                                    ),
                                )
                                emitViewEvent(OneRoomFlowAction.ShowConfirmAddressModified)
                                state
                            } else {
                                emitViewEvent(OneRoomFlowAction.HideMiddleStepEvent)
                                emitViewEvent(OneRoomFlowAction.ShowAddressFirstInitEvent)
                                state.copy(screen = OneRoomFlowScreen.HOUSE_DETAIL)
                            }
                        }
                    }

                    OneRoomFlowScreen.HOUSE_DETAIL -> {
                        // isValid is called with true here; when it fails, the error details are
                        // filled in by a separate queued event instead of inline.
                        if (state.addressInformationData.isValid(true)) {
                            emitViewEvent(OneRoomFlowAction.HideAddressFirstInitEvent)
                            state.copy(screen = OneRoomFlowScreen.ENTRANCE)
                        } else {
                            // CheckErrorHouseDetailData writes messages and focus into the global
                            // state and vibrates, and the container screen stays on HOUSE_DETAIL.
                            submitViewModelAction(OneRoomFlowEvent.CheckErrorHouseDetailData)
                            state
                        }
                    }

                    OneRoomFlowScreen.ENTRANCE -> {
                        if (state.addressEntranceData.isValid()) {
                            // Saving runs in a launched coroutine, so this branch returns the
                            // unchanged state at once. NextScreen is emitted only after
                            // updateAddressInfo returns, so a failing save emits no NextScreen.
                            cleaningScopeLaunch {
                                updateAddressInfo(
                                    addressId = state.addressId,
                                    addressInformationData = state.addressInformationData,
                                    addressEntrance = state.addressEntranceData,
                                    addressExtra = state.addressExtraData,
                                )
                                emitViewEvent(OneRoomFlowAction.NextScreen)
                            }
                        } else {
                            submitViewModelAction(OneRoomFlowEvent.CheckErrorEntrance)
                        }
                        state
                    }
                }
            }

            // Back is also handled per screen. Every branch returns the state rather than
            // throwing, including INTRO, which leaves the flow.
            OneRoomFlowEvent.BackButtonClicked -> {
                when (state.screen) {
                    OneRoomFlowScreen.INTRO -> {
                        emitViewEvent(OneRoomFlowAction.ExitFlow)
                        state.copy(
                            warningMessageOnButton = null,
                            warningHighlightMessageOnButton = null,
                        )
                    }

                    OneRoomFlowScreen.ADDRESS_CHOICE -> {
                        // Going back from address choice after any schedule input asks first,
                        // because returning to INTRO with ClearData discards what was chosen.
                        if (hasScheduleSelection(state)) {
                            emitViewEvent(OneRoomFlowAction.ShowReservationNotCompletedDialog)
                            state
                        } else {
                            emitViewEvent(OneRoomFlowAction.ClearData)
                            state.copy(
                                screen = OneRoomFlowScreen.INTRO,
                                addressIdInProgress = null,
                            )
                        }
                    }

                    // The current address is remembered as addressIdInProgress, so picking a
                    // different one on the address screen later raises the address-change
                    // confirmation.
                    OneRoomFlowScreen.DATE_TIME, OneRoomFlowScreen.DATE_TIME_REGULAR -> {
                        emitViewEvent(OneRoomFlowAction.HideTooltip)
                        state.copy(
                            warningMessageOnButton = null,
                            warningHighlightMessageOnButton = null,
                            screen = OneRoomFlowScreen.ADDRESS_CHOICE,
                            addressIdInProgress = state.addressId,
                        )
                    }

                    OneRoomFlowScreen.GUIDE -> {
                        // GUIDE returns to the date screen that matches the call type; an unknown
                        // call type leaves the state unchanged.
                        val targetState =
                            when (state.callType) {
                                CallType.ONETIME -> {
                                    OneRoomFlowScreen.DATE_TIME
                                }

                                CallType.REGULAR -> {
                                    OneRoomFlowScreen.DATE_TIME_REGULAR
                                }

                                else -> null
                            } ?: return state
                        emitViewEvent(OneRoomFlowAction.HideMiddleStepEvent)
                        state.copy(screen = targetState)
                    }

                    OneRoomFlowScreen.HOUSE_DETAIL -> {
                        emitViewEvent(OneRoomFlowAction.HideAddressFirstInitEvent)
                        state.copy(screen = OneRoomFlowScreen.GUIDE)
                    }

                    OneRoomFlowScreen.ENTRANCE -> {
                        state.copy(screen = OneRoomFlowScreen.HOUSE_DETAIL)
                    }
                }
            }

            is OneRoomFlowEvent.SetAddressCheckConfirmResult -> {
                // The result is stored globally first, so it is kept for later GUIDE Next presses
                // even when the screen has already moved on.
                globalStateHolder.updateState { withGuideResult(action, it) }
                // The screen reacts only while still on GUIDE. MODIFY moves to HOUSE_DETAIL
                // directly from here, without the middle-step and first-entry events that the Next
                // button path emits.
                if (state.screen == OneRoomFlowScreen.GUIDE) {
                    when (action.result) {
                        ConfirmAction.MODIFY -> {
                            return state.copy(screen = OneRoomFlowScreen.HOUSE_DETAIL)
                        }

                        ConfirmAction.SKIP -> {
                            emitViewEvent(OneRoomFlowAction.NextScreen)
                        }
                    }
                }
                state
            }

            OneRoomFlowEvent.CheckErrorHouseDetailData -> {
                // Errors are applied to the global state, not the container, because the form
                // fields and their messages are shown from the global state.
                globalStateHolder.updateState { applyInformationErrors(it) }
                emitViewEvent(OneRoomFlowAction.Vibrate)
                state
            }

            is OneRoomFlowEvent.CheckErrorEntrance -> {
                globalStateHolder.updateState { applyEntranceErrors(it) }
                emitViewEvent(OneRoomFlowAction.Vibrate)
                state
            }

            is OneRoomFlowEvent.UpdatedCurrentScreen -> {
                // Screen changes from outside the reducer keep addressIdInProgress, except a move
                // to INTRO, which drops it.
                state.copy(
                    screen = action.currentScreen,
                    addressIdInProgress = if (action.currentScreen == OneRoomFlowScreen.INTRO) null else state.addressIdInProgress,
                )
            }

            OneRoomFlowEvent.PriceDetailClicked -> {
                emitViewEvent(OneRoomFlowAction.ShowPriceDetailDialog)
                state
            }

            // Shows the same price detail dialog as PriceDetailClicked.
            OneRoomFlowEvent.AddressConfirmClicked -> {
                emitViewEvent(OneRoomFlowAction.ShowPriceDetailDialog)
                state
            }

            is OneRoomFlowEvent.MakeAddressSuccess -> {
                // A completed-address analytics event is sent before the flow returns to address
                // choice.
                trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_STREAM))
                // addressAutoSelected lets the first global update carrying a non-null addressId
                // press Next automatically, through the check in UpdateFlowContainerState.
                state.copy(
                    screen = OneRoomFlowScreen.ADDRESS_CHOICE,
                    addressAutoSelected = true,
                )
            }

            is OneRoomFlowEvent.UpdateFlowContainerState -> {
                // An address that was auto-selected on the address screen moves the flow on by itself.
                if (state.addressAutoSelected &&
                    state.screen == OneRoomFlowScreen.ADDRESS_CHOICE &&
                    action.addressId != null
                ) {
                    // The check reads the container before this update, while the submitted Next
                    // runs later against the updated state, so it sees the new address.
                    submitViewModelAction(OneRoomFlowEvent.NextButtonClicked)
                }
                // All schedule and address fields are replaced from the global state. screen,
                // addressIdInProgress and addressAutoSelected are not in this copy, so they keep
                // their container values.
                val newState =
                    state.copy(
                        addressId = action.addressId,
                        managerUi = action.managerUi,
                        callType = action.callType,
                        visitDate = action.visitDate,
                        visitTime = action.visitTime,
                        daysOfWeek = action.daysOfWeek,
                        buttonTextRes = state.buttonTextRes,
                        square = action.square,
                        reservationPrice = action.reservationPrice,
                        addressAvailable = action.addressAvailable,
                        addressSummary = action.addressSummary,
                        addressCheckConfirmDialogResult = action.addressCheckConfirmDialogResult,
                        addressInformationData = action.addressInformationData,
                        addressEntranceData = action.addressEntranceData,
                        addressExtraData = action.addressExtraData,
                        reservationFlowCart = action.reservationFlowCart,
                    )
                // Button warnings are recomputed on every global update, so they appear or vanish
                // as the manager's availability changes while a date screen is open.
                val managerErrorMessages = getManagerErrorMessages(newState)
                newState.copy(
                    warningMessageOnButton = managerErrorMessages.first,
                    warningHighlightMessageOnButton = managerErrorMessages.second,
                )
            }

            is OneRoomFlowEvent.UpdatePriceTooltip -> {
                // The tooltip is shown each time a non-blank message arrives, and the text is kept
                // for the view to render.
                emitViewEvent(OneRoomFlowAction.ShowTooltip)
                state.copy(priceTooltipText = action.message)
            }

            OneRoomFlowEvent.RequestPricePromotion -> {
                // The load is launched with the state as it is at this moment and runs on its own;
                // its result comes back later as an UpdatePriceTooltip event.
                launchPriceGuideLoad(state)
                state
            }
        }
    }
}
