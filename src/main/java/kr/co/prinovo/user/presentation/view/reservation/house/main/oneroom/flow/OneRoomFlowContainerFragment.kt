/*
 * Runs a multi-step one-room booking flow inside a child NavHostFragment and keeps that inner
 * navigation in step with a fragment-scoped OneRoomFlowViewModel. User input is turned into
 * OneRoomFlowEvent submissions: back presses, bottom-button taps and dialog results delivered
 * through childFragmentManager. The view model answers with a state stream and a one-shot
 * OneRoomFlowAction stream. Each state emission first moves the nav graph forward or back by
 * comparing screen ordinals, then redraws the bottom button. Actions either show tooltips,
 * snackbars, dialogs and vibration, or are forwarded as ReservationIntent to the activity-scoped
 * HouseReservationViewModel, which other screens of the same activity share.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import address2.MakingAddressDialog
import addresscheck.AddressCheckConfirmDialog
import addresscheck.ConfirmAction
import app.address2.showConfirmingAddressChangedDialog
import analytics.AnalyticsManager
import app.R
import app.common.NavAnimations
import app.common.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OneRoomFlowContainerBinding
import app.di.dialog.DialogHelper
import app.dialog2.showDialogSafely
import app.home.setup.HomeSetupStep
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomFlowIntroFragment
import oneroom.OneRoomFlowContainerState
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import app.theme2.PrinoVoTheme
import tooltip.CDSTooltip
import tooltip.ArrowDirection
import tooltip.CDSTooltipState
import tooltip.CDSTooltipStyle
import app.util.collectWithViewLifeCycle
import app.util.gone
import app.util.observeLoadingAndDialog
import app.util.progressAnimation
import app.util.showToolTipAnimation
import app.util.vibrate

@AndroidEntryPoint
class OneRoomFlowContainerFragment :
    Hilt_OneRoomFlowContainerFragment<OneRoomFlowContainerBinding>() {

    companion object {
        /**
         * Stores the transition under "EXTRA_NAVI_TYPE" as a Serializable, the same key setUi
         * reads back. Passing null stores null, and setUi then falls back to BACK_B just as when
         * no arguments exist.
         */
        fun getBundle(naviType: ScreenTransition? = ScreenTransition.BACK_B): Bundle =
            bundleOf("EXTRA_NAVI_TYPE" to naviType)
    }

    /**
     * Holds the last progress animation started by showMiddleStepEvent, so a repeated event can
     * cancel it before starting another.
     */
    private var progressAnimator: ValueAnimator? = null

    override val layoutResId: Int = R.layout.fragment_one_room_flow_container

    /**
     * Scoped to the activity, so intents sent here reach the reservation state shared outside this
     * fragment.
     */
    private val flowViewModel: HouseReservationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so flow state lives as long as this container and is not shared
     * with sibling screens.
     */
    internal val oneRoomViewModel: OneRoomFlowViewModel by viewModels(
        ownerProducer = { this }
    )

    // NavController 캐싱
    private val navController: NavController? by lazy { findNavController() }

    /**
     * Only the address-choice screen logs on the filled button; null or any other screen logs
     * nothing.
     */
    private val buttonEvent = { screen: OneRoomFlowScreen? ->
        when (screen) {
            OneRoomFlowScreen.ADDRESS_CHOICE ->
                AnalyticsManager.addFirebaseEvent("주소선택화면_다음_클릭")

            else -> {}
        }
    }

    /**
     * Maps the current screen to the type label of the detail-click event; both date/time screens
     * share one label, and null or unlisted screens log nothing.
     */
    private val detailEvent = { screen: OneRoomFlowScreen? ->
        when (screen) {
            OneRoomFlowScreen.INTRO ->
                AnalyticsManager.addEvent(
                    "가사_자세히_클릭",
                    mapOf("type" to "소개")
                )

            OneRoomFlowScreen.DATE_TIME,
            OneRoomFlowScreen.DATE_TIME_REGULAR ->
                AnalyticsManager.addEvent(
                    "가사_자세히_클릭",
                    mapOf("type" to "날짜/시간")
                )

            OneRoomFlowScreen.GUIDE ->
                AnalyticsManager.addEvent(
                    "가사_자세히_클릭",
                    mapOf("type" to "쓰레기배출")
                )

            OneRoomFlowScreen.HOUSE_DETAIL ->
                AnalyticsManager.addEvent(
                    "가사_자세히_클릭",
                    mapOf("type" to "필수정보")
                )

            OneRoomFlowScreen.ENTRANCE ->
                AnalyticsManager.addEvent(
                    "가사_자세히_클릭",
                    mapOf("type" to "부가정보")
                )

            else -> {}
        }
    }

    /**
     * Enabled from creation, so every back press in this fragment is routed to the view model. The
     * view model then decides between moving to an earlier screen and sending ExitFlow.
     */
    override fun getFragmentBackPressedCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.BackButtonClicked)
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Hooks up the view model's loading and dialog handling before the state and action
        // streams are collected.
        observeLoadingAndDialog(oneRoomViewModel)

        // Collected only while the view is at least STARTED. A state emitted in the background is
        // applied when the view returns, because navigation is synced from whatever state is
        // current.
        collectWithViewLifeCycle(oneRoomViewModel.state, Lifecycle.State.STARTED) { viewState ->
            onViewState(viewState)
        }
        collectWithViewLifeCycle(oneRoomViewModel.viewEvent, Lifecycle.State.STARTED) { event ->
            onViewEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are registered once per fragment instance, with the fragment as lifecycle
        // owner. FragmentManager then holds results from child dialogs until this fragment is at
        // least STARTED.
        registerClickResultListener()
        registerAddressDialogListener()
    }

    /**
     * The graph is set here with the intro bundle. navController is first read here, and its lazy
     * delegate then keeps that instance for all later calls.
     */
    override fun setUi() {
        hideAppBar()
        // 초기 화면 설정
        navController?.setGraph(
            R.xml.nav_graph_one_room_flow,
            OneRoomFlowIntroFragment.getBundle(
                arguments?.let {
                    // API 33 added the typed getSerializable; older versions use the untyped call
                    // and a safe cast, so a value of another type becomes null and then BACK_B.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("EXTRA_NAVI_TYPE", ScreenTransition::class.java)
                    } else {
                        it.getSerializable("EXTRA_NAVI_TYPE") as? ScreenTransition
                    }
                } ?: ScreenTransition.BACK_B
            )
        )

        // The plain and filled buttons both submit NextButtonClicked; only the filled one logs
        // analytics first.
        binding.reservationBottomButton.setButtonClickEvent {
            oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.NextButtonClicked)
        }

        binding.reservationBottomButton.setDetailClickEvent {
            // Reads the state snapshot at click time, so the logged type matches the screen shown
            // when the user tapped.
            val screen = oneRoomViewModel.state.value.screen
            detailEvent(screen)
            oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.PriceDetailClicked)
        }

        binding.reservationBottomButton.setFilledButtonClickEvent {
            val screen = oneRoomViewModel.state.value.screen
            buttonEvent(screen)
            oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.NextButtonClicked)
        }

        // The composable collects state on its own and draws the tooltip only for non-blank text.
        // Its visibility and animation are driven separately by the ShowTooltip and HideTooltip
        // actions.
        binding.priceTooltip.setContent {
            PrinoVoTheme(backgroundColor = Color.Transparent) {
                val state by oneRoomViewModel.state.collectAsStateWithLifecycle()

                if (state.priceTooltipText.isNotBlank()) {
                    CDSTooltip(
                        state = CDSTooltipState(
                            label = state.priceTooltipText,
                            tooltipStyle = CDSTooltipStyle.AccentSubdued,
                            arrowDirection = ArrowDirection.DOWN
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when the container holds no fragment or a fragment that is not a
     * NavHostFragment.
     */
    private fun findNavController(): NavController? {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment
        return navHostFragment?.navController
    }

    /**
     * Shown on childFragmentManager, the same manager the result listeners from onCreate are
     * registered on.
     */
    private fun showHouseDetailDialog() {
        val addressSummary = oneRoomViewModel.state.value.addressSummary
        AddressCheckConfirmDialog.newInstance(addressSummary.houseAddress.id)
            .showDialogSafely(childFragmentManager)
    }

    /**
     * Runs on every state emission. The id check makes repeated emissions for the same screen a
     * no-op instead of stacking duplicate destinations.
     */
    private fun syncNavigation(state: OneRoomFlowContainerState) {
        val currentId = navController?.currentDestination?.id
        val targetId = state.screen.navigationFragmentId

        if (currentId == targetId) return

        // An unknown current destination maps to null and counts as ordinal 0. Direction therefore
        // depends on enum declaration order: from ordinal 2, a target of 4 navigates forward, and
        // a target of 1 pops back.
        val currentScreen = OneRoomFlowScreen.getOneRoomFlowScreen(currentId)
        val isForward = (currentScreen?.ordinal ?: 0) < state.screen.ordinal

        if (isForward) {
            navigateToScreen(state)
        } else {
            popToScreen(state.screen)
        }
    }

    /**
     * Chooses the filled or plain variant of the label from the current screen, then updates
     * caption, cart, style and price.
     */
    private fun renderBottomButton(currentState: OneRoomFlowContainerState) {
        if (currentState.screen.bottomButtonFilled)
            binding.reservationBottomButton.setFilledButtonLabel(getString(currentState.buttonTextRes))
        else
            binding.reservationBottomButton.setButtonText(getString(currentState.buttonTextRes))
        binding.reservationBottomButton.setCaption(buildWarningCaption(currentState))
        // The count is the total size of all lists in the cart map: {A:[x, y], B:[z]} gives 3.
        binding.reservationBottomButton.setReservationFlowCart(
            currentState.reservationFlowCart.values.flatten().size,
            currentState.screen.bottomButtonFilled
        )
        binding.reservationBottomButton.setFilledButton(currentState.screen.bottomButtonFilled)
        // A null price leaves the text already shown unchanged.
        if (currentState.reservationPrice != null) {
            binding.reservationBottomButton.setPriceText(currentState.reservationPrice.totalPrice)
        }
    }

    private fun showManagerTooltip(message: String) {
        binding.managerToolTip.apply {
            setMessage(message)
            // Waits 500 ms, then animates in over 500 ms.
            startEnterAnimation(animationDuration = 500L, startDelay = 500L)
        }
    }

    /**
     * Used as the snackbar action; it logs the click and hands off to the activity-scoped view
     * model.
     */
    private fun onFullCleaningCallClick() {
        AnalyticsManager.addEvent(
            "청소유도버튼_클릭",
            mapOf("type" to "평수 초과일 때 뜨는 모달에서 버튼")
        )

        flowViewModel.submitViewModelAction(ReservationIntent.MoveToOneCallClicked)
    }

    /**
     * Logs a screen event per destination and then navigates. Address choice navigates without
     * logging, and any id not listed returns early without navigating.
     */
    private fun navigateToScreen(state: OneRoomFlowContainerState) {
        when (state.screen.navigationFragmentId) {
            R.id.oneRoomAddressChoice -> {}

            R.id.oneRoomFlowOneTimeDateTime,
            R.id.oneRoomFlowRegularDateTime ->
                AnalyticsManager.addFirebaseEvent(
                    "가사_날짜시간_화면",
                    bundleOf(
                        "square" to state.square,
                    )
                )

            R.id.oneRoomGarbage ->
                AnalyticsManager.addEvent("가사_쓰레기배출_화면")

            R.id.oneRoomAddressInfo ->
                AnalyticsManager.addEvent("가사_방문정보_화면")

            R.id.oneRoomFlowEntrance ->
                AnalyticsManager.addEvent("가사_출입방법_화면")

            else -> return
        }

        navController?.navigate(
            state.screen.navigationFragmentId,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    /**
     * inclusive = false keeps the target destination on top of the stack and removes only the
     * screens above it.
     */
    private fun popToScreen(nextScreen: OneRoomFlowScreen) =
        navController?.popBackStack(nextScreen.navigationFragmentId, false)

    /**
     * Returns null when there is no warning message. A missing highlight becomes an empty keyword.
     */
    private fun buildWarningCaption(current: OneRoomFlowContainerState): CharSequence? {
        val msg = current.warningMessageOnButton ?: return null
        val ctx = requireContext()
        val baseColorStr = R.color.deep_blue
        val keyword = current.warningHighlightMessageOnButton.orEmpty()

        // Two passes over the same message and keyword: the first applies the deep_blue colour,
        // and the second applies the semibold font.
        val spannable =
            newSpannableStringBuilder(
                ctx,
                msg,
                baseColorStr,
                keyword
            )

        return setChangeFontSpannableStringBuilder(
            ctx,
            spannable,
            msg,
            R.font.pretendard_semibold,
            keyword
        )
    }

    private fun showPriceTooltip() {
        binding.priceTooltip.showToolTipAnimation(distance = 10f)
    }

    /**
     * Running animations are cancelled before hiding, so a pending show animation cannot act on
     * the view after it is gone.
     */
    private fun hidePriceTooltip() {
        binding.priceTooltip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    private fun hideManagerTooltip() {
        binding.managerToolTip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    /**
     * Clears the shared reservation data first, then sets the screen to INTRO. The next state
     * emission makes syncNavigation pop back to the intro destination.
     */
    private fun resetFlowToIntro() {
        flowViewModel.submitViewModelAction(ReservationIntent.ClearData)
        oneRoomViewModel.submitViewModelAction(
            OneRoomFlowEvent.UpdatedCurrentScreen(currentScreen = OneRoomFlowScreen.INTRO)
        )
    }

    /** 이벤트 처리 */
    private fun handleViewEvent(viewEvent: OneRoomFlowAction) {
        // Some actions are handled locally (tooltips, snackbars, dialogs, vibration); the others
        // are forwarded one-to-one as ReservationIntent to the activity-scoped view model.
        when (viewEvent) {
            OneRoomFlowAction.ExitFlow -> flowViewModel.submitViewModelAction(ReservationIntent.ShowBackScreen)
            OneRoomFlowAction.NextScreen -> flowViewModel.submitViewModelAction(ReservationIntent.ShowNextScreen)

            is OneRoomFlowAction.UpdateAddressSummary ->
                flowViewModel.submitViewModelAction(ReservationIntent.UpdateAddressSummary(viewEvent.addressSummary))

            is OneRoomFlowAction.ShowSnackbar ->
                showSnackbar(message = viewEvent.message)

            is OneRoomFlowAction.ShowSnackbarOfOneRoomMoveToOneCall ->
                showSnackbarOfOneRoomMoveToOneCall(
                    message = viewEvent.message,
                )
            is OneRoomFlowAction.ShowOneRoomNotAvailableError ->
                showOneRoomNotAvailableError(
                    message = viewEvent.message,
                    highlightMessage = viewEvent.highlightMessage
                )

            // The suppression applies only to this getString call.
            OneRoomFlowAction.ShowAddressFirstInitEvent ->
                showManagerTooltip(
                    @Suppress("all")
                    getString(R.string.txt_input_only_first_time)
                )

            is OneRoomFlowAction.ShowMiddleStepEvent ->
                showMiddleStepEvent()

            OneRoomFlowAction.HideAddressFirstInitEvent -> hideManagerTooltip()
            OneRoomFlowAction.HideMiddleStepEvent -> hideMiddleStepEvent()
            OneRoomFlowAction.ShowConfirmAddressModified -> showHouseDetailDialog()
            is OneRoomFlowAction.ClearData -> flowViewModel.submitViewModelAction(ReservationIntent.ClearData)
            // On confirmation, resets both view models so the flow restarts from the intro screen.
            OneRoomFlowAction.ShowReservationNotCompletedDialog ->
                DialogHelper.showReservationNotCompletedDialog(requireContext()) {
                    resetFlowToIntro()
                }

            is OneRoomFlowAction.ShowConfirmingAddressChangedDialog ->
                requireContext().showConfirmingAddressChangedDialog {
                    // The dialog is dismissed and the shared data cleared before the callback
                    // carried by the event runs.
                    it.dismiss()
                    flowViewModel.submitViewModelAction(ReservationIntent.ClearData)
                    viewEvent.onPositiveClick()
                }

            is OneRoomFlowAction.ShowPriceDetailDialog ->
                flowViewModel.submitViewModelAction(ReservationIntent.ShowPriceDetailDialog)

            is OneRoomFlowAction.ShowOneRoomMakingAddressDialog -> {
                // Opens at INIT_HOME; its address result returns under
                // "EXTRA_MAKING_ADDRESS_DIALOG_REQUEST" to onAddressDialogResult.
                MakingAddressDialog.newInstance(HomeSetupStep.INIT_HOME)
                    .showDialogSafely(childFragmentManager)
            }

            OneRoomFlowAction.CheckAddressChanged -> {
                flowViewModel.submitViewModelAction(ReservationIntent.CheckAddressChanged)
            }

            is OneRoomFlowAction.HideTooltip -> {
                hidePriceTooltip()
            }
            is OneRoomFlowAction.ShowTooltip -> {
                showPriceTooltip()
            }

            is OneRoomFlowAction.Vibrate -> vibrateAlert()
        }
    }

    /**
     * Shows the steps-left tooltip and animates the progress bar to half, after a 500 ms delay and
     * over 250 ms.
     */
    private fun showMiddleStepEvent() {
        showManagerTooltip(getString(R.string.txt_tooltip_how_many_steps_left_house_oneroom))

        binding.progressBar.apply {
            // Cancels any earlier animator before replacing it, so two progress animations never
            // run against the same bar.
            progressAnimator?.cancel()
            progressAnimator = progressAnimation(
                duration = 250L,
                startDelay = 500L,
                fraction = 0.5f,
            )
        }
    }

    /**
     * Hides the tooltip and the progress bar together, cancelling view animations first for the
     * same reason as hidePriceTooltip.
     */
    private fun hideMiddleStepEvent() {
        hideManagerTooltip()
        binding.progressBar.animate().cancel()
        binding.progressBar.clearAnimation()
        binding.progressBar.gone()
    }

    private fun vibrateAlert() {
        requireContext().vibrate(100L)
    }

    private fun showOneRoomNotAvailableError(
        message: String,
        highlightMessage: String
    ) {
        // The highlight text gets the inverse accent colour and then the semibold font, matching
        // buildWarningCaption but with a different colour.
        val spannableMessage = newSpannableStringBuilder(
            requireContext(),
            message,
            R.color.Text_InverseAccent,
            highlightMessage
        )
            .let {
                setChangeFontSpannableStringBuilder(
                    requireContext(),
                    it,
                    message,
                    R.font.pretendard_semibold,
                    highlightMessage
                )
            }

        // Uses the same 85 bottom margin as the other snackbars here, and vibrates after showing.
        DialogHelper.showSnackbar(
            binding.root,
            spannableMessage,
            bottomMargin = 85
        )
        vibrateAlert()
    }

    private fun showSnackbar(message: CharSequence) {
        DialogHelper.showSnackbar(
            binding.root,
            message,
            bottomMargin = 85
        )
        vibrateAlert()
    }

    private fun showSnackbarOfOneRoomMoveToOneCall(
        message: String
    ) {
        // make returns a nullable snackbar; when it returns null nothing is shown, but the
        // vibration below still runs.
        SnackbarHelper.make(
            parent = binding.root as ViewGroup,
            text = message,
            duration = 0,
            buttonText = requireContext().getString(R.string.txt_full_cleaning_call),
            buttonAction = ::onFullCleaningCallClick,
            bottomMargin = 85
        )?.show()
        vibrateAlert()
    }

    /** 클릭 결과 리스너 등록 */
    private fun registerClickResultListener() {
        // Results under "FLAT_BOTTOM_RESULT_KEY" from any child fragment reach onClickResult.
        childFragmentManager.setFragmentResultListener(
            "FLAT_BOTTOM_RESULT_KEY",
            this
        ) { requestKey, bundle -> onClickResult(requestKey, bundle) }
    }

    /** 클릭 결과 처리 */
    private fun onClickResult(requestKey: String, bundle: Bundle) {
        // On API 33 and later the typed getParcelable is used; earlier versions cast. A missing
        // value or one of another type becomes null and is ignored.
        val clickResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("CLICK_KEY", ConfirmAction::class.java)
        } else {
            bundle.getParcelable<Parcelable>("CLICK_KEY") as? ConfirmAction
        }
        clickResult
            ?.let { clickType ->
                oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.SetAddressCheckConfirmResult(clickType))
            }
    }

    /** 주소 생성 다이얼로그 결과 리스너 등록 */
    private fun registerAddressDialogListener() {
        // Results under "EXTRA_MAKING_ADDRESS_DIALOG_REQUEST" from any child fragment reach
        // onAddressDialogResult.
        childFragmentManager.setFragmentResultListener(
            "EXTRA_MAKING_ADDRESS_DIALOG_REQUEST",
            this
        ) { requestKey, bundle -> onAddressDialogResult(requestKey, bundle) }
    }

    /** 주소 생성 다이얼로그 결과 처리 */
    private fun onAddressDialogResult(requestKey: String, bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a result without an id is submitted
        // as address 0.
        val addressId = bundle.getInt("EXTRA_ADDRESS_ID")
        oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.MakeAddressSuccess(addressId))
    }

    /**
     * Public entry point. It submits ADDRESS_CHOICE and then DATE_TIME_REGULAR as the current
     * screen, in that order, before requesting the price promotion.
     */
    fun moveToRegularScreen() {
        oneRoomViewModel.submitViewModelAction(
            OneRoomFlowEvent.UpdatedCurrentScreen(
                currentScreen = OneRoomFlowScreen.ADDRESS_CHOICE
            )
        )

        oneRoomViewModel.submitViewModelAction(
            OneRoomFlowEvent.UpdatedCurrentScreen(
                currentScreen = OneRoomFlowScreen.DATE_TIME_REGULAR
            )
        )
        oneRoomViewModel.submitViewModelAction(OneRoomFlowEvent.RequestPricePromotion)
    }

    /**
     * Navigation is synced before the button is rendered, so label and style are drawn for the
     * screen being moved to.
     */
    private fun onViewState(viewState: OneRoomFlowContainerState) {
        syncNavigation(viewState)
        renderBottomButton(viewState)
    }

    /**
     * Every action is passed straight to handleViewEvent.
     */
    private fun onViewEvent(viewEvent: OneRoomFlowAction) {
        handleViewEvent(viewEvent)
    }
}
