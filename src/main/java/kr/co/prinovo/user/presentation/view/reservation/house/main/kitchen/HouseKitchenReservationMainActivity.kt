/*
 * Hosts the kitchen reservation flow: a navigation graph of step fragments, a bottom reservation
 * button, a step progress bar and a manager tooltip. State collected from the view model is
 * rendered onto the bottom button, and each navigation destination change is sent back to the view
 * model as an event. A Compose screen drives the progress bar, the tooltip and the price roll
 * through method references passed to it. Clicks on the next and filled buttons go to whichever
 * child fragment is showing, if it implements BottomButtonListener. onCreate must set the nav
 * controller before the destination listener can be registered.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsManager
import app.button2.DeprecatedReservationButtonUi
import app.cleaning.CleaningType
import app.common.ViewTextHelper
import app.di.kitchen.HouseKitchenReservationMainState
import app.databinding.ReservationMainBinding
import app.locationtype.BottomButtonListener
import app.origin.Source
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.schedule2.getNotAvailableManagerLabel
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.progressAnimation
import app.util.setMargin
import app.util.setStartDestination
import app.util.visibleOrGone
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.ManagerToolTip
import kr.co.prinovo.common.widget.WidgetSquareBottom

class HouseKitchenReservationMainActivity : HouseKitchenReservationMainActivityBase() {
    companion object {
        /**
         * Cleaning type and navigation type are always put. The source and intro type are put only
         * when non-null, so a missing key means null.
         */
        fun newIntent(
            context: Context,
            reservationPath: Source? = null,
            cleaningType: CleaningType = CleaningType.FULL,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B,
            introType: String? = null,
        ) = Intent(context, HouseKitchenReservationMainActivity::class.java).apply {
            putExtra("EXTRA_CLEANING_TYPE", cleaningType)
            putExtra("EXTRA_NAVI_TYPE", navigationType)
            reservationPath?.let { putExtra("reservationPath", it) }
            introType?.let { putExtra("EXTRA_INTRO_TYPE", it) }
        }
    }

    /**
     * Activity-scoped, and the same instance is handed to the Compose screen, so both share one
     * state and one event channel.
     */
    private val viewModel: HouseKitchenViewModel by viewModels()

    /**
     * Stays null until onCreate assigns it, and every use goes through a safe call.
     */
    private var navController: NavController? = null
    /**
     * Keeps the running progress animation so that the next step or a hide can cancel it first.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Inflated once, on first access, and reused by every view lookup.
     */
    private val binding by lazy { inflateBinding() }

    private fun inflateBinding() = ReservationMainBinding.inflate(layoutInflater)

    // 네비게이션 화면의 하단 constraint를 대상 뷰의 위쪽으로 변경
    private fun alignNavHostAbove(targetView: View) {
        binding.navHostContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomToTop = targetView.id
        }
    }

    /**
     * The last fragment in the nav host's child manager is taken as the visible destination.
     * Returns null if the container is not a NavHostFragment or has no fragments yet.
     */
    private fun getCurrentChildFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(ViewIds.navHostContainer) as? NavHostFragment)
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()

    // 프로그레스바 숨기기
    private fun hideStepProgress() {
        binding.progressBar.apply {
            // Both the stored animator and the view's own animator are cancelled, so a delayed
            // animation from showStepProgress cannot keep running on a bar that is now gone.
            progressAnimator?.cancel()
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    // 매니저 툴팁 숨기기
    private fun hideStepToolTip() {
        binding.managerToolTip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    private fun renderState(state: HouseKitchenReservationMainState) {
        // The count covers every item across all cart lists; for example, lists of sizes 2 and 1
        // give 3.
        renderBottomButton(
            isManagerIntervieweeOnly = state.managerWarning,
            cartCount = state.reservationFlowCart.values.flatten().size,
            reservationButtonUi = state.houseReservationBottomUi,
        )
    }

    private fun setupNavigationListener() {
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination.id)
        }
    }

    private fun onDestinationChanged(destinationId: Int) {
        viewModel.submitViewModelAction(
            KitchenMainEvent.ChangedNavDestination(destinationId),
        )
    }

    private fun renderBottomButton(
        isManagerIntervieweeOnly: Boolean,
        cartCount: Int,
        reservationButtonUi: DeprecatedReservationButtonUi,
    ) {
        binding.reservationBottomButton.apply {
            visibleOrGone(reservationButtonUi.isVisible)
            // The nav host is re-anchored above the button only while it is visible. When the
            // button is hidden, the constraint set earlier is left as it was.
            if (reservationButtonUi.isVisible) alignNavHostAbove(binding.reservationBottomButton)

            setCaption(
                when {
                    // Only a manager warning produces a caption; otherwise null is passed.
                    isManagerIntervieweeOnly -> getNotAvailableManagerLabel(this@HouseKitchenReservationMainActivity)
                    else -> null
                },
            )

            setButtonText(reservationButtonUi.label)
            setFilledButtonLabel(label = reservationButtonUi.filledButtonLabel)
            setDetailVisible(reservationButtonUi.isDetailVisible)
            setFilledButton(reservationButtonUi.isFilledButton)
            setReservationFlowCart(
                cartCount,
                reservationButtonUi.isFilledButton,
            )

            setPriceText(reservationButtonUi.price)
        }
    }

    private fun setupBottomButtonCallbacks() {
        binding.reservationBottomButton.apply {
            setDetailClickEvent { onDetailClicked() }
            setButtonClickEvent { onNextClicked() }
            // When the rolling price animation started by renderPrice ends, the view model is
            // asked to show the coupon snackbar.
            setOnEndRollingTextAnimation {
                viewModel.submitViewModelAction(KitchenMainEvent.ShowCouponSnackBar)
            }
            setFilledButtonClickEvent { onFilledButtonClicked() }
        }
    }

    private fun onDetailClicked() {
        AnalyticsManager.addEvent("자세히 버튼")
        viewModel.submitViewModelAction(KitchenMainEvent.OnClickPriceDetail)
    }

    /**
     * Does nothing if the current fragment does not implement BottomButtonListener.
     */
    private fun onNextClicked() {
        (getCurrentChildFragment() as? BottomButtonListener)?.onClickBottomNextButton()
    }

    private fun onFilledButtonClicked() {
        (getCurrentChildFragment() as? BottomButtonListener)?.onClickFilledButton()
    }

    private fun renderPrice(price: Int) {
        binding.reservationBottomButton.setPriceText(
            price,
            true,
            true,
        )
    }

    // 프로그레스바 단계별 애니메이션 값 가져와서 넣어주기
    private fun showStepProgress(progress: Float) {
        val progressBar = binding.progressBar

        // Cancelling first keeps two progress animations from fighting over the bar when steps
        // change quickly.
        progressAnimator?.cancel()

        progressAnimator =
            progressBar.progressAnimation(
                startDelay = 500,
                duration = 250,
                fraction = progress,
            )
    }

    // 매니저 툴팁 단계별 설명 넣어주기
    private fun showStepTooltip(message: String) {
        binding.managerToolTip.apply {
            animate().cancel()
            setMessage(message)
            // The 500 ms start delay matches the progress bar's delay, so the tooltip and the bar
            // change together.
            startEnterAnimation(startDelay = 500, animationDuration = 500)
        }
    }

    override fun onPostCreateHook() {
        collectWithViewLifeCycle(viewModel.state) { state ->
            renderState(state)
        }
    }

    override fun initViews() {
        with(binding.reservationBottomButton) {
            // Bottom padding equal to the navigation bar height keeps the button's content above
            // the system bar.
            val navigationBarHeight = this@HouseKitchenReservationMainActivity.getNavigationBarHeight()
            setPadding(0, 0, 0, navigationBarHeight)
        }
        with(binding.managerToolTip) {
            // Existing margins are kept, and each falls back to 0 when the params are not margin
            // params. For example, a bottom margin of 16 with a 48 px bar gives 64.
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            val marginStart = marginLayoutParams?.marginStart ?: 0
            val marginTop = marginLayoutParams?.topMargin ?: 0
            val marginEnd = marginLayoutParams?.marginEnd ?: 0
            val marginBottom = marginLayoutParams?.bottomMargin ?: 0

            // 디바이스의 네비게이션 바 높이만큼 하단 여백 추가
            val bottomMarginFromNavigationBar =
                this@HouseKitchenReservationMainActivity.getNavigationBarHeight()

            setMargin(
                left = marginStart,
                top = marginTop,
                right = marginEnd,
                bottom = marginBottom + bottomMarginFromNavigationBar,
            )
        }
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, binding.root)
        setupBottomButtonCallbacks()
        // The Compose screen receives this activity's show and hide functions, so it controls
        // views it does not own.
        binding.composeView.setContent {
            PrinoVoTheme(backgroundColor = Color.Transparent) {
                HouseKitchenReservationMainScreen(
                    viewModel = viewModel,
                    showStepTooltip = ::showStepTooltip,
                    hideStepTooltip = ::hideStepToolTip,
                    showStepProgress = ::showStepProgress,
                    hideStepProgress = ::hideStepProgress,
                    rollPriceText = { price -> renderPrice(price) },
                )
            }
        }
    }

    override fun setBackPressedCallback() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val startDestination = ViewIds.houseKitchenIntroFragment
        // All intent extras, including cleaning and navigation types, become arguments of the
        // start destination.
        val navArgs = intent.extras ?: bundleOf()
        if (intent.hasExtra("EXTRA_INTRO_TYPE")) {
            navArgs.putString("EXTRA_INTRO_TYPE", intent.getStringExtra("EXTRA_INTRO_TYPE"))
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostContainer) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph =
            navController?.navInflater?.inflate(NavGraphResourceIds.nav_graph_kitchen_reservation)
        // The flow always starts at the kitchen intro fragment, whatever extras were passed.
        navController?.setStartDestination(startDestination, navGraph, navArgs)
        // Must come after navController is assigned, because the listener setup does nothing while
        // it is null.
        setupNavigationListener()
    }
}
