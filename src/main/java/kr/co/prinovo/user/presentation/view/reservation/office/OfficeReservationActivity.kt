/*
 * Runs the office reservation flow: a navigation host fragment shows the step screens, with a
 * bottom reservation button, an edit button, a progress bar and two tooltips around it.
 * OfficeReservationViewModel drives the screen. The activity observes its LiveData and events and
 * turns them into navigation calls, dialogs, snackbars and visibility changes. Button taps go back
 * to the actions carried in the view model's UI models. On every resume a global registration flag
 * is checked, and the registration screen is opened when it is false. Coupons come back from a
 * picker dialog or from the coupon-add screen, and each is written into viewModel.couponUi.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import address.OnMakeAddressListener
import analytics.AnalyticsManager
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kr.co.prinovo.user.network.model.Coupon
import app.coupon.model.isNullOrNotAvailable
import couponpicker.CouponSelectDialog
import couponpicker.OnCouponClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityOfficeReservationBinding
import app.dialog2.showDialogSafely
import event.FunctionObserver
import app.util.collectWithViewLifeCycle
import app.util.gone
import app.util.hideToolTipAnimation
import app.util.progressAnimation
import app.util.setStartDestination
import app.util.showToolTipAnimation
import app.util.visible
import app.util.visibleOrGone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.NavigationType
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import listener.FilledButtonClickListener
import model.CouponUi
import model.OfficeScheduleType
import app.house.manager.convertToCallType
import resources.R
import snackbar.SnackbarUtil
import summary.OfficeSummaryDialog
import util.CustomSnackbar
import util.KeyboardUtil
import util.NavAnimUtil
import util.NavigationAnimType
import util.NavigationWrapper

/**
 * Also implements OnMakeAddressListener, so creating an address reports back through
 * onSuccessMakeAddress.
 */
@AndroidEntryPoint
class OfficeReservationActivity : BaseActivity<ActivityOfficeReservationBinding>(), OnMakeAddressListener {

    override val layoutResId = R.layout.activity_office_reservation
    private val viewModel: OfficeReservationViewModel by viewModels()
    private var progressAnimator: ValueAnimator? = null
    /**
     * Resolved once, on first access. It is null if the container fragment is not a
     * NavHostFragment, and then every navigation call that goes through this property does
     * nothing.
     */
    private val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(R.id.navOfficeHostContainer) as? NavHostFragment)?.navController
    }

    /**
     * Inflated lazily from the same graph resource and handed to setStartDestination in onCreate
     * when the intent asks for a custom start destination.
     */
    private val navGraph: NavGraph? by lazy {
        navController?.navInflater?.inflate(R.xml.nav_graph_office_reservation)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; checkOfficeRegistration uses it.
     */
    private val raldeNixLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRegistrationResult(it)
        }

    private val couponAddLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCouponResult(it)
        }

    private fun onRegistrationResult(result: ActivityResult) {
        // Any result other than RESULT_OK closes this activity, including RESULT_CANCELED from a
        // back press; OK keeps the flow open.
        when (result.resultCode) {
            Activity.RESULT_OK -> {}
            else -> finish()
        }
    }

    companion object {

        /**
         * A destinationId of 0 means the default start: neither the id nor its bundle is written,
         * so the hasExtra check in onCreate fails. The flags, schedule and navigation type are
         * always written. The nullable address id, schedule type, memo focus id and wrapper are
         * added only when non-null.
         */
        fun newIntent(
            context: Context,
            destinationId: Int = 0,
            bundle: Bundle? = null,
            isRebook: Boolean = false,
            isModify: Boolean = false,
            showModifyDialog: Boolean = true,
            officeSchedule: OfficeSchedule? = null,
            addressId: Int? = null,
            scheduleType: OfficeScheduleType? = null,
            memoFocusId: Int? = null,
            isPriceCheck: Boolean = false,
            navigationType : NavigationType = NavigationType.CLOSE_B,
            navigationWrapper: NavigationWrapper? = null
        ): Intent {
            return Intent(context, OfficeReservationActivity::class.java).apply {
                if (destinationId != 0) {
                    putExtra("EXTRA_DEST_ID", destinationId)
                    bundle?.let { putExtra("EXTRA_DEST_BUNDLE", it) }
                }
                putExtra("EXTRA_MODIFY_YN", isModify)
                putExtra("EXTRA_SHOW_OFFICE_MODIFY_DIALOG", showModifyDialog)
                putExtra("EXTRA_OFFICE_RESERVATION_REBOOK", isRebook)
                putExtra("EXTRA_OFFICE_SCHEDULE", officeSchedule)
                putExtra("EXTRA_NAVI_TYPE", navigationType)
                putExtra("EXTRA_IS_PRICE_CHECK", isPriceCheck)
                addressId?.let { putExtra("EXTRA_ADDRESS_ID", it) }
                scheduleType?.let { putExtra("EXTRA_SCHEDULE_TYPE", it) }
                memoFocusId?.let { putExtra("EXTRA_DEST_FOCUS_MEMO_VIEW", it) }
                navigationWrapper?.let { putExtra("EXTRA_NAVI_WRAPPER", it) }
            }
        }

        const val RESULT_CONSULT = 1001
    }

    /**
     * Before navigating forward or back, the progress bar and manager tooltip are cleared, so they
     * do not stay on screen over the next step.
     */
    override fun observeViewModel() {
        with(viewModel) {
            reservationBottomUi.observe(this@OfficeReservationActivity) { uiModel ->
                viewDataBinding.reservationBottomButton.visibleOrGone(uiModel.isShow())
                viewDataBinding.reservationBottomButton.setUiWithReservationButtonUi(uiModel)
                // The container is anchored only when the button is shown; when it is hidden the
                // container keeps its previous anchor.
                if (uiModel.isShow()) anchorHostContainerTo(viewDataBinding.reservationBottomButton)
            }
            reservationEditButtonUi.observe(this@OfficeReservationActivity) { uiModel ->
                viewDataBinding.reservationEditBtn.visibleOrGone(uiModel.isVisible())
                viewDataBinding.reservationEditBtn.setButtonEnabled(uiModel.isEnabled())
                // The edit button wins: while it is visible the container ends above it, and
                // otherwise the container falls back to the reservation button.
                if (uiModel.isVisible()) anchorHostContainerTo(viewDataBinding.reservationEditBtn) else anchorHostContainerTo(viewDataBinding.reservationBottomButton)
            }
            navigationId.observe(this@OfficeReservationActivity, FunctionObserver {
                hideProgressBar()
                hideManagerToolTip()
                navigateTo(it.destination, it.bundle, it.navOptions)
            })
            navigatePopBack.observe(this@OfficeReservationActivity, FunctionObserver {
                hideProgressBar()
                hideManagerToolTip()
                popBackStack()
            })
            // The callType is null when no schedule type is set yet; the chosen coupon comes back
            // through onCouponResult.
            showCouponAddScreen.observe(this@OfficeReservationActivity, FunctionObserver {
                couponAddLauncher.launch(
                    CouponAddActivity.newIntent(
                        this@OfficeReservationActivity,
                        source = "FULL",
                        callType = scheduleType.value?.convertToCallType(),
                        businessType = BusinessType.OFFICE,
                        params = viewModel.officeCouponParams
                    )
                )
            })
            couponDialogEvent.observe(this@OfficeReservationActivity, FunctionObserver { showCouponDialog() })
            managerToolTipEvent.observe(this@OfficeReservationActivity, FunctionObserver { showManagerToolTip(it) })
            progressEvent.observe(this@OfficeReservationActivity, FunctionObserver { showProgress(it) })
            hideProgressAndToolTip.observe(this@OfficeReservationActivity, FunctionObserver {
                hideProgressBar()
                hideManagerToolTip()
            })
            summaryDialogEvent.observe(this@OfficeReservationActivity, FunctionObserver { showSummaryDialog() })
            recommendRegularAction.observe(this@OfficeReservationActivity, FunctionObserver {
                // This navigates directly, outside the view model's navigationId events, using
                // NavOptions that NavAnimUtil builds from the one-time condition fragment id and
                // true.
                this@OfficeReservationActivity.navController?.navigate(R.id.garleLiaDateSelectionFragment,null,
                    NavAnimUtil.setSlideAnimPullInRight(R.id.officeOneTimeServiceConditionFragment, true))
                // switch the schedule type once the new destination is about to be drawn
                viewDataBinding.navOfficeHostContainer.doOnPreDraw {
                    // doOnPreDraw removes its listener after the first pass, so the schedule type
                    // is set once per event.
                    viewModel.setScheduleType(OfficeScheduleType.OFFICE_REGULAR)
                }
            })
            // Sets the wrapper's destination as the start of a freshly inflated graph, with no
            // arguments, instead of reusing the navGraph field.
            navigationWrapper.observe(this@OfficeReservationActivity) { navigationWrapper ->
                val navController =
                    (supportFragmentManager.findFragmentById(R.id.navOfficeHostContainer) as NavHostFragment).navController
                val navGraph = navController.navInflater.inflate(R.xml.nav_graph_office_reservation)
                this@OfficeReservationActivity.navController?.setStartDestination(
                    navigationWrapper.destination,
                    navGraph,
                    null
                )
            }
        }
    }

    override fun initView() {
        // The entry point is "schedule_detail" when an existing schedule is being modified and
        // "reservation" otherwise; it is recorded before the view is wired.
        if (!viewModel.isModify) {
            viewModel.updateEntryPoint("reservation")
        } else {
            viewModel.updateEntryPoint("schedule_detail")
        }
        KeyboardUtil.setKeyboardHideEventWhenTouch(this, viewDataBinding.root)
        hideToolbar()
        setupBottomButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The getIntExtra fallback to officePeriodIntroFragment applies only if the extra exists
        // but is not an Int.
        if (intent.hasExtra("EXTRA_DEST_ID")) {
            navController?.setStartDestination(
                intent.getIntExtra(
                    "EXTRA_DEST_ID",
                    R.id.officePeriodIntroFragment
                ),
                navGraph,
                intent.getBundleExtra("EXTRA_DEST_BUNDLE")
            )
        }

        viewModel.setReservationDataWhenExistOfficeDetailInfo()

        collectWithViewLifeCycle(viewModel.viewEvent, Lifecycle.State.STARTED) { event ->
            when (event) {
                is OfficeReservationViewEvent.ShowTooltip -> {
                    // A null or blank text is handled like HideTooltip: animations are cancelled
                    // and the tooltip is hidden at once. For example, "  " is hidden here rather
                    // than shown as whitespace, so showTooltip only receives non-blank text.
                    if (event.tooltipText.isNullOrBlank()) {
                        val tooltip = viewDataBinding.tooltip
                        tooltip.animate().cancel()
                        tooltip.clearAnimation()
                        tooltip.gone()
                    } else {
                        showTooltip(event.tooltipText)
                    }
                }

                OfficeReservationViewEvent.HideTooltip -> {
                    val tooltip = viewDataBinding.tooltip
                    tooltip.animate().cancel()
                    tooltip.clearAnimation()
                    tooltip.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so GlobalSettings.officeRegistration is read again after each
        // return from another screen, and the registration screen relaunches while it stays false.
        checkOfficeRegistration()
    }

    private fun checkOfficeRegistration() {
        val registration = GlobalSettings.officeRegistration
        if (!registration) {
            raldeNixLauncher.launch(
                MakeRaldeNixActivity.newIntent(this@OfficeReservationActivity)
            )
        }
    }

    private fun navigateTo(
        destinationId: Int,
        bundle: Bundle?,
        navOptions: NavOptions?
    ) {
        // Ids of 0 or below are ignored, so an event carrying 0 only ends up clearing the progress
        // bar and manager tooltip.
        if (destinationId > 0) {
            navController?.navigate(destinationId, bundle, navOptions)
        }
    }

    private fun popBackStack() {
        navController?.popBackStack()
    }

    private fun anchorHostContainerTo(anchorView: View) {
        // Replaces the container's params entirely with 0dp (MATCH_CONSTRAINT) in both directions,
        // pinned to the parent's sides and top, and bottom-to-top of the anchor. Margins or other
        // constraints from the layout XML are dropped.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd     = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop     = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop  = anchorView.id
        }
        viewDataBinding.navOfficeHostContainer.layoutParams = params
    }

    private fun setupBottomButtons() {
        viewDataBinding.reservationBottomButton.setDetailClickEvent {
            showSummaryDialog()
        }
        viewDataBinding.reservationBottomButton.setButtonClickEvent {
            // Nothing happens if the UI model or its action is null at tap time.
            viewModel.reservationBottomUi.value?.action?.invoke()
        }
        viewDataBinding.reservationBottomButton.setFilledButtonClickEvent {
            // Filled-button taps reach the current fragment only if it implements
            // FilledButtonClickListener; other fragments ignore them.
            when (val currentFragment = getCurrentFragment()) {
                is FilledButtonClickListener -> currentFragment.onClickFilledButton()
            }
        }
        viewDataBinding.reservationEditBtn.setOnButtonClickListener {
            viewModel.reservationEditButtonUi.value?.action?.invoke()
        }
        viewDataBinding.reservationBottomButton.setOnEndRollingTextAnimation {
            // The coupon snackbar shows only when couponSnackbarEvent yields non-null content as
            // the rolling-text animation ends and a coupon value exists.
            if (viewModel.couponSnackbarEvent.value?.contentIfNotHandled != null) {
                viewModel.coupon.value?.let { showCouponSnackbar(it) }
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navOfficeHostContainer) as? NavHostFragment
        // Treats the last fragment in the host's child manager as the current screen; returns null
        // if the host is missing or has no children.
        return navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
    }

    private fun showCouponDialog() {
        with(CouponSelectDialog.newInstance(viewModel.officeCouponParams)) {
            // Pre-selects only when the current value is CouponUi.Selected. A null pick from the
            // dialog becomes CouponUi.None; otherwise the coupon is wrapped in Selected.
            setSelectedCoupon((viewModel.coupon.value as? CouponUi.Selected)?.coupon)
            setClickListener(object : OnCouponClickListener {
                override fun onClickItem(coupon: Coupon?) {
                    viewModel.couponUi = if (coupon == null) CouponUi.None else CouponUi.Selected(coupon)
                }
            })
            showDialogSafely(supportFragmentManager)
        }
    }

    private fun onCouponResult(result: ActivityResult) {
        // Only RESULT_OK is handled; any other code leaves the coupon unchanged.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val resultCoupon = result.data?.run {
                    // The typed getSerializableExtra overload exists from API 33 (TIRAMISU); older
                    // versions use the untyped call plus a safe cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        getSerializableExtra("EXTRA_ADDED_COUPON", Coupon::class.java)
                    else
                        getSerializableExtra("EXTRA_ADDED_COUPON") as? Coupon
                }

                // Passing resultCoupon to Selected in the else branch depends on
                // isNullOrNotAvailable having ruled out null.
                if (resultCoupon.isNullOrNotAvailable()) {
                    SnackbarUtil.showSnackbar(viewDataBinding.rootLayout, R.string.msg_just_one_coupon_added)
                } else {
                    viewModel.couponUi = CouponUi.Selected(resultCoupon)
                }
            }
        }
    }

    // 쿠폰 선택, 쿠폰 건너뛰기 팝업
    private fun showCouponSnackbar(coupon: CouponUi) {
        // For a Selected coupon with a REGULAR call type, the regular prefix string comes before
        // the discount message; one-time or missing types get an empty prefix. Every other
        // CouponUi, such as None, gets the not-used message.
        val snackMsg = when (coupon) {
            is CouponUi.Selected -> {
                val prefix = if (viewModel.scheduleType.value?.convertToCallType() == CallType.REGULAR)
                    getString(R.string.snackbar_regular_coupon_prefix) else ""
                prefix + getString(R.string.snack_coupon_use, coupon.coupon.discountLabel)
            }

            else -> getString(R.string.snack_coupon_not_use)
        }

        CustomSnackbar.make(viewDataBinding.rootLayout, snackMsg, -1).show()
    }

    private fun showManagerToolTip(message: String) {
        viewDataBinding.managerToolTip.apply {
            setMessage(message)
            startEnterAnimation(500L, duration = 500L)
        }
    }

    private fun showProgress(progress: Float) {
        val progressBar = viewDataBinding.progressBar

        // Cancelling first stops two animators from driving the bar at once. The new animator is
        // stored so the next call or hideProgressBar can cancel it.
        progressAnimator?.cancel()

        progressAnimator = progressBar.progressAnimation(250L, 500L, value = progress)
    }

    private fun showTooltip(text: String?) {
        val tooltip = viewDataBinding.tooltip

        // Null or empty text animates the tooltip out instead of hiding it instantly, unlike the
        // blank-text path in onCreate.
        if (text.isNullOrEmpty()) {
            tooltip.hideToolTipAnimation()
            return
        }

        tooltip.text = text
        tooltip.showToolTipAnimation(300L, translation = 10f)
    }

    private fun hideProgressBar() {
        val progressBar = viewDataBinding.progressBar
        // Both the stored animator and any view-property animation are cancelled, so nothing keeps
        // updating the bar after it is gone.
        progressAnimator?.cancel()
        progressBar.animate().cancel()
        progressBar.clearAnimation()
        progressBar.gone()
    }

    private fun hideManagerToolTip() {
        val managerToolTip = viewDataBinding.managerToolTip
        managerToolTip.animate().cancel()
        managerToolTip.clearAnimation()
        managerToolTip.gone()
    }

    private fun showSummaryDialog() {
        // call_type is "onetime" only for OFFICE_ONETIME; every other value, null included, is
        // logged as "regular". The dialog opens from the detail tap and from summaryDialogEvent.
        AnalyticsManager.addEvent(
            "사무실_하단버튼화면_자세히",
            mapOf(
                "call_type" to if (viewModel.scheduleType.value == OfficeScheduleType.OFFICE_ONETIME) "onetime" else "regular"
            )
        )
        OfficeSummaryDialog().showDialogSafely(supportFragmentManager)
    }

    override fun startBottomViewDelay() {
        super.startBottomViewDelay()
        // After 300 ms each bottom control is shown again only if its current UI model still wants
        // it; lifecycleScope cancels this if the activity is destroyed first.
        lifecycleScope.launch {
            delay(300)
            if (viewModel.reservationBottomUi.value?.isShow() == true)
                viewDataBinding.reservationBottomButton.visible()
            if (viewModel.reservationEditButtonUi.value?.isVisible() == true)
                viewDataBinding.reservationEditBtn.visible()
        }
    }

    override fun hideBottomViews() {
        // Unlike startBottomViewDelay, there is no delay here. It also clears the manager tooltip
        // and progress bar, and it hides only the controls whose UI model reports them visible.
        super.hideBottomViews()
        hideManagerToolTip()
        hideProgressBar()
        if (viewModel.reservationBottomUi.value?.isShow() == true)
            viewDataBinding.reservationBottomButton.gone()
        if (viewModel.reservationEditButtonUi.value?.isVisible() == true)
            viewDataBinding.reservationEditBtn.gone()
    }

    override fun onSuccessMakeAddress(addressId: Int) {
        // The address id is stored first, so it is updated even when no navigation follows.
        viewModel.updateAddressId(addressId)

        NavigationWrapper(
            destination = when (viewModel.scheduleType.value) {
                // OFFICE_ONETIME leads to the one-time condition step and OFFICE_REGULAR to date
                // selection, both with the Pull animation. With no schedule type the when yields
                // null and the elvis returns early.
                OfficeScheduleType.OFFICE_ONETIME -> R.id.officeOneTimeServiceConditionFragment
                OfficeScheduleType.OFFICE_REGULAR -> R.id.garleLiaDateSelectionFragment
                else -> null
            } ?: return,
            option = NavigationAnimType.Pull,
            null
        ).let { viewModel.navigationDestinationId = it }
    }

}
