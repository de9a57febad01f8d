/*
 * Runs the office reservation flow: a navigation host holds the step fragments, and the activity
 * adds a shared bottom reservation button, two tooltips and a step progress bar, all driven by
 * OfficeReservationViewModel. Views and launched screens report input as OfficeReservationAction
 * values. The activity redraws the bottom button from the state flow and reacts to one-off
 * OfficeReservationEffect events that open dialogs, launch screens, animate tooltips or build
 * navigation. The nav graph is built lazily, either on an InitNavigation effect or after the
 * account screen returns OK, and at most once. Coupons come back on two paths, an activity result
 * and a fragment result, and both become a SelectedCoupon action.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import dialog.CDSDialogButtonColor
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.button2.DeprecatedReservationButtonUi
import dialog.CDSDialog
import dialog.CDSDialogButtonState
import dialog.CDSDialogState
import app.common.keyboardOpenAsState
import app.coupon.model.BaseCoupon
import app.coupon.model.isNullOrNotAvailable
import app.databinding.OfficeReservationBinding
import app.dialog2.showDialogSafely
import app.house.manager.CouponSelection
import app.house.manager.ReservationType
import app.locationtype.BottomButtonListener
import app.res2.NavGraphResourceIds
import app.res2.StringResources
import app.res2.ViewIds
import app.schedule2.getNotAvailableManagerLabel
import app.theme2.PrinoVoTheme
import app.ui.AnimationType
import app.util.collectLatestWithViewLifeCycle
import app.util.collectWithViewLifeCycle
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.progressAnimation
import app.util.setMargin
import app.util.setStartDestination
import app.util.showToolTipAnimation
import app.util.visible
import app.util.visibleOrGone
import analytics.AnalyticsManager
import coupon.CouponListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.OfficeRebookData
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity

@AndroidEntryPoint
class OfficeReservationMainActivity : Hilt_OfficeReservationMainActivity() {
    /**
     * Inflated on first access; setContentView in onCreate touches it first, so every later use
     * works on the same attached view tree.
     */
    private val binding by lazy {
        OfficeReservationBinding.inflate(layoutInflater)
    }

    private val viewModel: OfficeReservationViewModel by viewModels()

    /**
     * Stays null until setupNavGraph runs, and that null is what lets setupNavGraph tell whether
     * the graph has already been built.
     */
    private var navController: NavController? = null
    /**
     * Keeps the running progress animation so the next showProgress or hideProgressBar can cancel
     * it before changing the bar.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the activity starts; result codes other than RESULT_OK are ignored here.
     */
    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val coupon =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra(
                            "EXTRA_SELECTED_COUPON",
                            BaseCoupon::class.java,
                        )
                    } else {
                        result.data?.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                    }
                // A missing or unavailable coupon does not change the selection; it asks the view
                // model to show the coupon-added dialog instead.
                if (coupon.isNullOrNotAvailable()) {
                    viewModel.submitViewModelAction(OfficeReservationAction.ShowCouponAddedDialog)
                } else {
                    viewModel.submitViewModelAction(
                        OfficeReservationAction.SelectedCoupon(CouponSelection.SelectedCoupon(coupon)),
                    )
                }
            }
        }

    /**
     * The account screen decides whether the flow can start at all.
     */
    private val accountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupNavGraph()
            } else {
                // Any result other than OK, including backing out, closes this activity; the
                // transition is overridden right after finish so the PULL exit animation applies
                // to this close.
                finish()
                val animationType = AnimationType.PULL
                overridePendingTransition(animationType.exitIn, animationType.exitOut)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onPostCreateHook() {
        // Each state emission redraws the bottom button from managerWarning and
        // reservationButtonUi.
        collectLatestWithViewLifeCycle(viewModel.state) { state ->
            updateReservationButton(state.managerWarning, state.reservationButtonUi)
        }
    }

    override fun initViews() {
        // Pads the button by the navigation bar height so its content sits above the system bar;
        // both tooltips get their bottom margins raised by the same height so they move up with
        // it.
        binding.reservationBottomButton.setPadding(0, 0, 0, getNavigationBarHeight())
        binding.stepToolTip.setMargin(
            binding.stepToolTip.marginStart,
            binding.stepToolTip.marginTop,
            binding.stepToolTip.marginEnd,
            binding.stepToolTip.marginBottom + getNavigationBarHeight(),
        )
        binding.tooltip.setMargin(
            binding.tooltip.marginStart,
            binding.tooltip.marginTop,
            binding.tooltip.marginEnd,
            binding.tooltip.marginBottom + getNavigationBarHeight(),
        )
        setupStepToolTipText()
        setupBottomButtonListeners()

        // The key matches the one passed to CouponListDialogFragment below, so that dialog's
        // choice arrives here; a bundle without a coupon becomes NoCoupon, which clears the
        // selection rather than showing a dialog.
        supportFragmentManager.setFragmentResultListener(
            "EXTRA_COUPON_OFFICE_RESERVATION_MAIN",
            this,
        ) { _, bundle ->
            val coupon =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
                } else {
                    bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
                }
            viewModel.submitViewModelAction(
                OfficeReservationAction.SelectedCoupon(
                    coupon?.let { CouponSelection.SelectedCoupon(it) } ?: CouponSelection.NoCoupon,
                ),
            )
        }

        // Plain collect rather than collectLatest, so every effect's handler runs.
        collectWithViewLifeCycle(viewModel.viewEvent) { event ->
            when (event) {
                OfficeReservationEffect.ShowPriceDetailDialog -> showDetailDialog()
                is OfficeReservationEffect.ShowTooltip -> showTooltip(event.message)
                OfficeReservationEffect.HideTooltip -> hideTooltip()
                OfficeReservationEffect.ShowMakingRaldeNix -> {
                    // The result is handled by accountLauncher, which either builds the nav graph
                    // or closes the screen.
                    accountLauncher.launch(MakeRaldeNixActivity.newIntent(this))
                }

                is OfficeReservationEffect.ShowCouponAddScreen -> {
                    // serviceType is fixed to "FULL" for this flow; the chosen coupon returns
                    // through couponLauncher.
                    couponLauncher.launch(
                        CouponAddActivity.newIntent(
                            this,
                            serviceType = "FULL",
                            callType = event.callType,
                            businessType = BusinessType.OFFICE,
                            officeCouponParams = event.couponParams,
                        ),
                    )
                }

                is OfficeReservationEffect.ShowCouponDialog -> {
                    CouponListDialogFragment
                        .newInstance(
                            event.couponParams,
                            "EXTRA_COUPON_OFFICE_RESERVATION_MAIN",
                        ).apply {
                            // Preselects the current coupon in the list; NoCoupon leaves it null.
                            selectedCoupon = (event.selectedCouponUi as? CouponSelection.SelectedCoupon)?.coupon
                        }.showDialogSafely(supportFragmentManager)
                }

                OfficeReservationEffect.ShowStepToolTip -> showStepToolTip()
                is OfficeReservationEffect.ShowStepProgress -> showProgress(event.until)
                OfficeReservationEffect.HideStepProgress -> hideProgressBar()
                OfficeReservationEffect.HideStepTooltip -> hideStepToolTip()
                OfficeReservationEffect.InitNavigation -> setupNavGraph()
            }
        }

        binding.composeView.setContent {
            PrinoVoTheme {
                val isKeyboardOpen by keyboardOpenAsState()
                val officeReservationUiState by viewModel.state.collectAsState()

                // Restarts on every keyboard change. On open it hides the step tooltip and
                // progress right away and reports the button hidden. On close it waits 100 ms
                // before reporting it visible; if the keyboard reopens within that wait, the
                // effect is cancelled and visible=true is never sent.
                LaunchedEffect(isKeyboardOpen) {
                    if (isKeyboardOpen) {
                        hideStepToolTip()
                        hideProgressBar()
                    } else {
                        // 키보드가 닫힌 다음 하단 버튼 표시
                        delay(100L)
                    }
                    viewModel.submitViewModelAction(
                        OfficeReservationAction.UpdateReservationBottomButtonVisibility(visible = !isKeyboardOpen),
                    )
                }

                // Shown only while the state is Show; OK sends ClickCouponAddedDialog and
                // dismissal sends HideCouponAddedDialog, so the view model must change
                // couponDialogState for the dialog to disappear.
                if (officeReservationUiState.couponDialogState is HouseScheduleSheetState.Show) {
                    CDSDialog(
                        state =
                        CDSDialogState(
                            titleText = stringResource(StringResources.txt_multiple_coupon_added_dialog_title),
                            descriptionText = stringResource(StringResources.txt_multiple_coupon_add_dialog_description),
                            buttonStates =
                            persistentListOf(
                                CDSDialogButtonState(
                                    color = CDSDialogButtonColor.ACCENT,
                                    text = stringResource(StringResources.common_ok),
                                    clickListener = {
                                        viewModel.submitViewModelAction(OfficeReservationAction.ClickCouponAddedDialog)
                                    },
                                ),
                            ),
                        ),
                        onDismissRequest = {
                            viewModel.submitViewModelAction(OfficeReservationAction.HideCouponAddedDialog)
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from MakeRaldeNixActivity.
        viewModel.submitViewModelAction(OfficeReservationAction.CheckRaldeNix)
    }

    override fun onDestroy() {
        // Stops tooltip animations before the views are torn down.
        hideTooltip()
        hideStepToolTip()
        super.onDestroy()
    }

    private fun showTooltip(tooltipText: String) {
        binding.tooltip.apply {
            text = tooltipText
            // Sets the text before animating so the tooltip appears with the new message.
            showToolTipAnimation(distance = 10f)
        }
    }

    private fun hideTooltip() {
        binding.tooltip.apply {
            // Cancels both property and view animations first so a running show animation cannot
            // make the view visible again after gone().
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    private fun showDetailDialog() {
        // call_type is "onetime" only for OFFICE_ONETIME; every other schedule type is logged as
        // "regular".
        AnalyticsManager.addEvent(
            "사무실_하단버튼화면_자세히",
            mapOf("call_type" to if (viewModel.state.value.scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular"),
        )
        OfficePriceDialogFragment().showDialogSafely(supportFragmentManager)
    }

    private fun setupNavGraph() {
        // InitNavigation and a successful account result can both reach here; the guard keeps the
        // graph from being set up twice.
        if (navController != null) return
        // With no rebook data the flow opens on the period intro; with rebook data it goes
        // straight to date selection.
        val startDestination =
            if (viewModel.officeRebookData == null) {
                ViewIds.officePeriodIntroFragment
            } else {
                ViewIds.garleLiaDateSelectionFragment
            }
        // The launch extras, such as EXTRA_NAVI_TYPE and any rebook data, become the start
        // destination's arguments.
        val bundle = intent.extras ?: bundleOf()

        if (intent.hasExtra("EXTRA_INTRO_TYPE")) {
            bundle.putString("EXTRA_INTRO_TYPE", intent.getStringExtra("EXTRA_INTRO_TYPE"))
        }

        // The cast requires the container to hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navOfficeHostContainer)
                as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController?.navInflater?.inflate(NavGraphResourceIds.nav_graph_office_reservation)
        navController?.let {
            it.setStartDestination(
                startDestination,
                navGraph,
                bundle,
            )
        }
        // Registered after the start destination is set; NavController also calls a new listener
        // with the current destination, so the view model learns the start screen.
        registerDestinationListener()
    }

    private fun registerDestinationListener() {
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.submitViewModelAction(OfficeReservationAction.ChangedNavDestination(destination.id))
        }
    }

    private fun setupStepToolTipText() {
        binding.stepToolTip.setMessage(binding.stepToolTip.context.getString(StringResources.txt_tooltip_how_many_steps_left_office))
    }

    /**
     * Next and filled-button clicks go to whichever step fragment is shown, if it implements
     * BottomButtonListener.
     */
    private fun setupBottomButtonListeners() {
        binding.reservationBottomButton.apply {
            setDetailClickEvent { viewModel.submitViewModelAction(OfficeReservationAction.OnClickPriceDetail) }
            setButtonClickEvent { onNext() }
            setOnEndRollingTextAnimation { }
            setFilledButtonClickEvent {
                currentFragment<BottomButtonListener>()?.onClickFilledButton()
            }
        }
    }

    /**
     * Step tooltip and progress are hidden even when the current fragment is not a
     * BottomButtonListener.
     */
    private fun onNext() {
        currentFragment<BottomButtonListener>()?.onClickBottomNextButton()
        hideProgressBar()
        hideStepToolTip()
    }

    private fun updateReservationButton(
        managerWarning: Boolean,
        reservationButtonUi: DeprecatedReservationButtonUi,
    ) {
        binding.reservationBottomButton.apply {
            visibleOrGone(reservationButtonUi.isVisible)

            if (reservationButtonUi.isVisible) {
                // When the button is visible, the nav host's bottom is tied to its top so step
                // content is not covered; hiding the button leaves the constraint unchanged.
                updateBottomConstraint(this)
            }
            // A caption appears only with a manager warning; null clears it.
            setCaption(
                if (managerWarning) {
                    getNotAvailableManagerLabel(this@OfficeReservationMainActivity)
                } else {
                    null
                },
            )
            setButtonText(reservationButtonUi.label)
            setFilledButtonLabel(reservationButtonUi.filledButtonLabel)
            setDetailVisible(reservationButtonUi.isDetailVisible)
            setFilledButton(reservationButtonUi.isFilledButton)
            setPriceText(reservationButtonUi.price)
        }
    }

    /**
     * progress is the target fraction from ShowStepProgress.until; the bar animates to it after a
     * 500 ms delay over 250 ms, replacing any animation still running.
     */
    private fun showProgress(progress: Float) {
        binding.progressBar.apply {
            progressAnimator?.cancel()

            progressAnimator =
                progressAnimation(
                    startDelay = 500,
                    duration = 250,
                    fraction = progress,
                )
        }
    }

    /**
     * Cancels the stored animator as well as view animations, since either could otherwise keep
     * updating the hidden bar.
     */
    private fun hideProgressBar() {
        binding.progressBar.apply {
            progressAnimator?.cancel()
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    private fun showStepToolTip() {
        binding.stepToolTip.apply {
            visible()
            // Made visible first so the enter animation, delayed 500 ms and lasting 500 ms, has a
            // shown view to run on.
            startEnterAnimation(animationDuration = 500L, startDelay = 500L)
        }
    }

    private fun hideStepToolTip() {
        binding.stepToolTip.apply {
            animate().cancel()
            clearAnimation()
            gone()
        }
    }

    private fun updateBottomConstraint(view: View) {
        (binding.navOfficeHostContainer.layoutParams as ConstraintLayout.LayoutParams).run {
            bottomToTop = view.id
            binding.navOfficeHostContainer.layoutParams = this
        }
    }

    /**
     * The last fragment in the nav host's child manager is the shown destination; the result is
     * null when the host is missing, has no fragments, or the fragment is not a T.
     */
    private inline fun <reified T> currentFragment(): T? = (supportFragmentManager.findFragmentById(ViewIds.navOfficeHostContainer) as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull() as? T

    companion object {
        /**
         * EXTRA_NAVI_TYPE is always set, but intro type and rebook data only when non-null, so
         * setupNavGraph's hasExtra check reflects whether the caller passed an intro type.
         */
        fun newIntent(
            context: Context,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B,
            introType: String? = null,
            data: OfficeRebookData? = null,
        ): Intent =
            Intent(
                context,
                OfficeReservationMainActivity::class.java,
            ).apply {
                putExtra("EXTRA_NAVI_TYPE", navigationType)
                if (introType != null) putExtra("EXTRA_INTRO_TYPE", introType)
                if (data != null) putExtra("EXTRA_OFFICE_RESERVATION_REBOOK", data)
            }
    }
}
