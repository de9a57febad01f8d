/*
 * Runs the partial house-cleaning reservation flow inside a navigation host. Its start destination
 * is the intro screen, built from the launching intent's extras. One bottom reservation button is
 * shared by every step. Taps on the next and filled buttons go to the fragment currently on top,
 * while price-detail taps and destination changes become view model actions. The collected view
 * model state redraws the bottom button, and a Compose overlay gets callbacks to show or hide the
 * step tooltip and progress bar and to roll the price text.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import app.util.getNavigationBarHeight
import analytics.AnalyticsManager
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.button2.DeprecatedReservationButtonUi
import app.cleaning.CleaningType
import app.common.ViewTextHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HousePartialReservationMainBinding
import app.locationtype.BottomButtonListener
import app.origin.Source
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.schedule2.getNotAvailableManagerLabel
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.gone
import app.util.progressAnimation
import app.util.setMargin
import app.util.setStartDestination
import app.util.visibleOrGone
import house.reservation.HousePartialReservationMainState
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment

@AndroidEntryPoint
class HousePartialReservationMainActivity : Hilt_HousePartialReservationMainActivity() {

    /**
     * Shared with the Compose screen, which receives this same instance, so both sides act on one
     * state.
     */
    private val viewModel: HousePartialReservationViewModel by viewModels()

    /**
     * Assigned in onCreate; the listener registration and start-destination setup use safe calls
     * on it.
     */
    private var navController: NavController? = null

    /**
     * Kept so a running progress animation can be cancelled before a new one starts or the bar is
     * hidden.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Inflated on first access, which happens in onCreate's setContentView.
     */
    private val binding by lazy {
        HousePartialReservationMainBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The cleaning type and navigation type are always written. The reservation path and intro
         * type are added only when non-null. onCreate reads EXTRA_CLEANING_TYPE and
         * EXTRA_INTRO_TYPE back under these exact keys, so renaming one side alone yields null
         * there.
         */
        fun newIntent(
            context: Context,
            reservationPath: Source? = null,
            cleaningType:CleaningType,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B,
            introType: String? = null,

            ): Intent {
            return Intent(context, HousePartialReservationMainActivity::class.java).apply {
                putExtra("EXTRA_CLEANING_TYPE", cleaningType)
                putExtra("EXTRA_NAVI_TYPE", navigationType)
                reservationPath?.let { putExtra("reservationPath", it) }
                introType?.let { putExtra("EXTRA_INTRO_TYPE", it) }
            }
        }

        /**
         * The cart count sums every list in the cart map, so {A: [x, y], B: [z]} gives 3 and an
         * empty map gives 0.
         */
        private fun handleUiState(activity: HousePartialReservationMainActivity,state: HousePartialReservationMainState) {
            with(activity) {
                updateBottomButton(
                    isManagerWarningVisible = state.managerWarning,
                    cleaningCount = state.reservationFlowCart.values.flatten().size,
                    reservationButtonUi = state.houseReservationBottomUi
                )
            }
        }
    }

    /**
     * The last child fragment of the nav host is the destination on top. The result is null if the
     * container is not a NavHostFragment or holds no fragments yet.
     */
    private fun getCurrentFragment(): Fragment? {
        val navHost = supportFragmentManager.findFragmentById(ViewIds.navHostContainer)
        return (navHost as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull()
    }

    private fun setupBottomButtonListeners() = with(binding) {
        reservationBottomButton.setDetailClickEvent {
            onDetailButtonClick(this@HousePartialReservationMainActivity)
        }

        reservationBottomButton.setButtonClickEvent {
            onNextButtonClick(this@HousePartialReservationMainActivity)
        }

        // When the rolling price animation ends, the coupon snackbar is requested through the view
        // model rather than shown here.
        reservationBottomButton.setOnEndRollingTextAnimation {
            viewModel.submitViewModelAction(HousePartialAction.ShowCouponSnackBar)
        }

        reservationBottomButton.setFilledButtonClickEvent {
            onFilledButtonClick(this@HousePartialReservationMainActivity)
        }
    }

    /**
     * Only the destination id is passed on to the view model.
     */
    private fun onDestinationChanged(
        activity: HousePartialReservationMainActivity,
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.viewModel.submitViewModelAction(
            HousePartialAction.ChangedNavDestination(destination.id)
        )
    }

    /**
     * NavController reports its current destination to a newly added listener, so registering
     * after the start destination is set also tells the view model about the first screen.
     */
    private fun observeDestinationChanges() {
        navController?.addOnDestinationChangedListener(
            fun(
                controller: NavController,
                destination: NavDestination,
                arguments: android.os.Bundle?
            ) {
                onDestinationChanged(this@HousePartialReservationMainActivity,controller, destination, arguments)
            }
        )
    }

    private fun onDetailButtonClick(activity: HousePartialReservationMainActivity) {
        AnalyticsManager.addEvent("자세히 버튼")
        activity.viewModel.submitViewModelAction(
            HousePartialAction.OnClickPriceDetail
        )
    }

    /**
     * If the top fragment does not implement BottomButtonListener, the tap has no effect.
     */
    private fun onNextButtonClick(activity: HousePartialReservationMainActivity) {
        val currentFragment = activity.getCurrentFragment()
        (currentFragment as? BottomButtonListener)?.onClickBottomNextButton()
    }

    private fun onFilledButtonClick(activity: HousePartialReservationMainActivity) {
        val currentFragment = activity.getCurrentFragment()
        (currentFragment as? BottomButtonListener)?.onClickFilledButton()
    }

    /**
     * Called for every state emission, so every button property is rewritten each time rather than
     * changed piecemeal.
     */
    private fun updateBottomButton(
        isManagerWarningVisible: Boolean,
        cleaningCount: Int,
        reservationButtonUi: DeprecatedReservationButtonUi
    ) = with(binding.reservationBottomButton) {
        visibleOrGone(reservationButtonUi.isVisible)
        if (reservationButtonUi.isVisible) {
            // Constrains the nav host's bottom to the button's top so step content ends above the
            // button. Nothing in this method changes that constraint when the button is hidden.
            alignNavHostAboveView(binding.reservationBottomButton)
        }
        // 담당자 부재 경고메시지
        if (isManagerWarningVisible) {
            setCaption(getNotAvailableManagerLabel(this@HousePartialReservationMainActivity))
        } else {
            // A null caption clears any earlier warning.
            setCaption(null)
        }

        // 버튼
        setButtonText(reservationButtonUi.label)
        setFilledButtonLabel(reservationButtonUi.filledButtonLabel)
        setDetailVisible(reservationButtonUi.isDetailVisible)
        setFilledButton(reservationButtonUi.isFilledButton)
        // Receives the cart total computed in handleUiState together with the filled-button flag.
        setReservationFlowCart(cleaningCount, reservationButtonUi.isFilledButton)
        setPriceText(reservationButtonUi.price)
    }

    private fun hideStepProgress() = with(binding.progressBar) {
        // Both the value animator and any view animation are stopped first, so nothing keeps
        // updating the bar after it is gone.
        progressAnimator?.cancel()
        animate().cancel()
        clearAnimation()
        gone()
    }

    private fun showStepProgress(endProgress: Float) = with(binding.progressBar) {
        // Cancelling first keeps two animators from driving the same bar at once.
        progressAnimator?.cancel()
        progressAnimator = progressAnimation(250L, 500L, fraction = endProgress)
    }

    private fun hideStepToolTip() = with(binding.managerToolTip) {
        animate().cancel()
        clearAnimation()
        gone()
    }

    private fun showStepTooltip(message: String) = with(binding.managerToolTip) {
        // Cancels an enter animation still running, so the new message starts its own 500 ms delay
        // and 500 ms animation.
        animate().cancel()
        setMessage(message)
        startEnterAnimation(startDelay = 500L, animationDuration = 500L)
    }

    private fun alignNavHostAboveView(targetView: View) = with(binding) {
        navHostContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomToTop = targetView.id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Initialize NavController
        val navHost =
            supportFragmentManager
                .findFragmentById(ViewIds.navHostContainer) as NavHostFragment
        navController = navHost.navController

        // Inflate the partial reservation navigation graph
        val navGraph =
            navController?.navInflater?.inflate(NavGraphResourceIds.nav_graph_partial_reservation)

        // Set the start destination to be the intro screen, passing any arguments
        navController?.setStartDestination(
            destinationId = ViewIds.housePartialIntroFragment,
            graph = navGraph,
            bundle = HousePartialIntroFragment.getBundle(
                cleaningType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed lookup, and older versions use the untyped
                    // one with a safe cast. Both give null when the extra is absent.
                    intent.getSerializableExtra("EXTRA_CLEANING_TYPE", CleaningType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("EXTRA_CLEANING_TYPE") as? CleaningType
                },
                introType = intent.getStringExtra("EXTRA_INTRO_TYPE")
            )
        )

        // Must follow setStartDestination so the first reported destination belongs to this graph.
        observeDestinationChanges()
    }

    override fun initViews() {
        with(binding) {
            // Bottom padding equal to the navigation bar height keeps the button's content above
            // the system navigation bar.
            reservationBottomButton.setPadding(
                0, 0, 0,
                this@HousePartialReservationMainActivity.getNavigationBarHeight()
            )
            // The tooltip keeps its own margins and adds the same navigation bar height to the
            // bottom, so it stays above the padded button.
            managerToolTip.setMargin(
                managerToolTip.marginStart,
                managerToolTip.marginTop,
                managerToolTip.marginEnd,
                managerToolTip.marginBottom +
                        this@HousePartialReservationMainActivity.getNavigationBarHeight()
            )
            // Touches on the root are handed to ViewTextHelper together with this activity.
            ViewTextHelper.setKeyboardHideEventWhenTouch(
                this@HousePartialReservationMainActivity,
                root,
            )
            setupBottomButtonListeners()

            composeView.setContent {
                PrinoVoTheme(backgroundColor = Color.Transparent) {
                    // The step callbacks are passed as method references, so the Compose screen
                    // drives these views without holding the binding.
                    HousePartialReservationMainScreen(
                        viewModel = viewModel,
                        showStepTooltip = ::showStepTooltip,
                        hideStepTooltip = ::hideStepToolTip,
                        showStepProgress = ::showStepProgress,
                        hideStepProgress = ::hideStepProgress,
                        rollPriceText = { price ->
                            binding.reservationBottomButton.setPriceText(
                                price,
                                true,
                                true
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onPostCreateHook() {
        // Every emitted state is passed to handleUiState, which redraws the bottom button.
        collectWithViewLifeCycle(viewModel.state) {
            handleUiState(this@HousePartialReservationMainActivity, it)
        }
    }

    override fun setBackPressedCallback() {

    }
}
