/*
 * Runs the house reservation flow: it inflates a navigation graph that starts at the full-period
 * intro screen and reports every destination change to the view model. The view model's state is
 * collected to drive the shared bottom button's price, label, manager caption and cart count. A
 * Compose layer on top of the layout calls back into the activity to show or hide the tooltip, the
 * step tooltip and the step progress bar. Bottom-button clicks are passed to the fragment
 * currently on top if it implements BottomButtonListener, so each step handles its own next
 * action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import analytics.AnalyticsManager
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.button2.ButtonUi
import app.common.ViewTextHelper
import app.databinding.ReservationMainBinding
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment
import app.locationtype.BottomButtonListener
import app.origin.Source
import res.R
import app.schedule2.getNotAvailableManagerLabel
import app.theme2.PrinoVoTheme
import app.util.collectLatestWithViewLifeCycle
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.progressAnimation
import app.util.setMargin
import app.util.setStartDestination
import app.util.showToolTipAnimation
import app.util.visibleOrGone

class ReservationMainActivity : ReservationMainActivityBase() {

    companion object {
        /**
         * Optional extras are written only when non-null, so missing ones read back as null; the
         * navigation type is always written and defaults to CLOSE_B. The intro type key must match
         * the one read in onCreate.
         */
        fun newIntent(
            context: Context,
            path: Source? = null,
            destination: ScreenTransition = ScreenTransition.CLOSE_B,
            introType: String? = null,
            callType: CallType? = null,
        ): Intent {
            return Intent(context, ReservationMainActivity::class.java).apply {
                path?.let { putExtra("reservationPath", it) }
                introType?.let { putExtra("EXTRA_INTRO_TYPE", it) }
                callType?.let { putExtra("call_type", it) }
                putExtra("EXTRA_NAVI_TYPE", destination)
            }
        }
    }

    private val viewModel: HouseReservationFullViewModel by viewModels()
    private var navController: NavController? = null
    private val binding: ReservationMainBinding by lazy {
        ReservationMainBinding.inflate(layoutInflater)
    }

    /**
     * Takes the last fragment in the nav host's child manager, which is the destination added most
     * recently. It is null if the host is missing or holds no fragment, and in that case button
     * clicks are dropped.
     */
    private val currentFragment: Fragment?
        get() {
            return (supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment)
                ?.childFragmentManager?.fragments?.lastOrNull()
        }

    override fun onPostCreateHook() {
        // A missing price shows as 0. The cart count is the total number of entries across all
        // lists in the map, so a map holding [x, y] and [z] gives 3.
        collectLatestWithViewLifeCycle(viewModel.state) { state ->
            binding.reservationBottomButton.setPriceText(state.reservationPrice?.totalPrice ?: 0)
            updateReservationButton(
                managerWarning = state.managerWarning,
                reservationFlowCartCount = state.reservationFlowCart.values.flatten().size,
                buttonUiState = state.houseReservationBottomUi,
            )
        }
    }

    override fun initViews() {
        with(binding) {
            // Bottom padding equal to the navigation bar height keeps the button above the system
            // bar.
            reservationBottomButton.setPadding(0, 0, 0, getNavigationBarHeight())
            // Both tooltips get the same extra bottom margin, so they stay in place relative to
            // the padded button.
            managerToolTip.setMargin(
                managerToolTip.marginStart,
                managerToolTip.marginTop,
                managerToolTip.marginEnd,
                managerToolTip.marginBottom + getNavigationBarHeight()
            )
            tooltip.setMargin(
                tooltip.marginStart,
                tooltip.marginTop,
                tooltip.marginEnd,
                tooltip.marginBottom + getNavigationBarHeight()
            )
            ViewTextHelper.setKeyboardHideEventWhenTouch(this@ReservationMainActivity, root)
            setUpButtonListeners()
            // The transparent theme background lets the views underneath show through the Compose
            // layer.
            composeView.setContent {
                PrinoVoTheme(
                    backgroundColor = Color.Transparent
                ) {
                    ReservationMainScreen(
                        viewModel = viewModel,
                        showTooltip = ::showTooltipText,
                        hideTooltip = ::hideTooltip,
                        showStepTooltip = ::showStepTooltip,
                        hideStepTooltip = ::hideStepToolTip,
                        showStepProgress = ::showStepProgress,
                        hideStepProgress = ::hideStepProgress,
                        rollPriceText = { binding.reservationBottomButton.setPriceText(it, true, true) }
                    )
                }
            }
        }
    }

    /**
     * setContentView must run first because the nav host fragment comes from the layout. The hard
     * cast throws if the container is not a NavHostFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController?.navInflater?.inflate(R.xml.nav_graph_house_reservation)
        navController?.setStartDestination(
            R.id.houseFullPeriodIntroFragment,
            navGraph,
            HouseFullPeriodIntroFragment.getBundle(type = intent.getStringExtra("EXTRA_INTRO_TYPE"))

        )
        // The listener is added after the graph is set. NavController calls a newly added listener
        // with the current destination, so the view model also learns about the start screen.
        addDestinationListener()
    }

    /**
     * Cancels the tooltip animations and hides the views before the activity is torn down.
     */
    override fun onDestroy() {
        hideStepToolTip()
        hideTooltip()
        super.onDestroy()
    }

    override fun setBackPressedCallback() {}

    private fun addDestinationListener() {
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.submitViewModelAction(ReservationMainAction.ChangedNavDestination(destination.id))
        }
    }

    /**
     * Only the filled and price-detail variants change the label; any other variant keeps the text
     * it already had. Passing a null caption when there is no manager warning clears a caption set
     * earlier.
     */
    private fun updateReservationButton(
        managerWarning: Boolean,
        reservationFlowCartCount: Int,
        buttonUiState: ButtonUi,
    ) {
        binding.reservationBottomButton.apply {
            visibleOrGone(buttonUiState.isVisible)
            setFilledButton(buttonUiState is ButtonUi.FilledButtonUi)
            when (buttonUiState) {
                is ButtonUi.FilledButtonUi -> setFilledButtonLabel(buttonUiState.label)
                is ButtonUi.PriceDetailButtonUi -> setButtonText(buttonUiState.label)
                else -> {}
            }

            setCaption(caption = if (managerWarning) getNotAvailableManagerLabel(this@ReservationMainActivity) else null)
            setReservationFlowCart(reservationFlowCartCount, buttonUiState is ButtonUi.FilledButtonUi)

        }
    }

    /**
     * The next button forwards to the current step, then hides the step progress and step tooltip
     * even if no fragment handled the click. The coupon snackbar is requested only after the price
     * rolling animation ends.
     */
    private fun setUpButtonListeners() {
        binding.reservationBottomButton.apply {
            setDetailClickEvent {
                AnalyticsManager.addEvent("자세히 버튼")
                viewModel.submitViewModelAction(ReservationMainAction.OnClickPriceDetail)
            }
            setButtonClickEvent {
                (currentFragment as? BottomButtonListener)?.onClickBottomNextButton()
                hideStepProgress()
                hideStepToolTip()
            }
            setOnEndRollingTextAnimation {
                viewModel.submitViewModelAction(ReservationMainAction.ShowCouponSnackBar)
            }
            setFilledButtonClickEvent {
                (currentFragment as? BottomButtonListener)?.onClickFilledButton()
            }
        }
    }

    /**
     * Cancels any running animator first so two animations don't compete over the bar. The new one
     * waits 250 ms, then runs for 500 ms toward targetProgress.
     */
    private fun showStepProgress(targetProgress: Float) {
        progressAnimator?.cancel()
        progressAnimator = binding.progressBar.progressAnimation(startDelay = 250L, duration = 500L, fraction = targetProgress)
    }

    /**
     * Stops both the value animator and any view property animation so nothing makes the bar
     * visible again after gone().
     */
    private fun hideStepProgress() {
        binding.progressBar.apply {
            progressAnimator?.cancel()
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    /**
     * Holds the running progress animator so the show and hide methods can cancel it.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Cancels a pending animation before changing the message, so a fade-out still in progress
     * does not act on the new text. The enter animation starts after 500 ms and lasts 500 ms.
     */
    private fun showStepTooltip(text: String) {
        binding.managerToolTip.apply {
            animate().cancel()
            setMessage(text)
            startEnterAnimation(startDelay = 500L, animationDuration = 500L)
        }
    }

    private fun hideStepToolTip() {
        binding.managerToolTip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    /**
     * The text is set before the animation starts, so the tooltip appears with its final content.
     */
    private fun showTooltipText(tooltipText: String) {
        binding.tooltip.text = tooltipText
        binding.tooltip.showToolTipAnimation(distance = 10f)
    }

    /**
     * Same teardown as the step tooltip: cancel the animations, then hide.
     */
    private fun hideTooltip() {
        binding.tooltip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }
}
