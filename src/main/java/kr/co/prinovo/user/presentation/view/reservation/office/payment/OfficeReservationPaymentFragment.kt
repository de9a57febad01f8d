/*
 * Runs the office reservation payment screen. Coupon and card sections are legacy views driven by
 * controllers, and the rest is a Compose screen. Activity-scoped `paymentState` and
 * `couponViewModel` hold the shared selection and error state, while the fragment-scoped
 * `paymentViewModel` loads payments and sends reservation calls. Results from the payment list,
 * card input and coupon add screens refresh those lists. A Reserve click that passes card
 * validation creates a one-time or regular call, and a positive result id logs analytics, posts
 * completion events, opens the schedule detail and finishes the activity with `RESULT_OK`.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.payment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.res2.StringResources
import payment.CardController
import payment.CouponController
import payment.CouponViewModel
import payment.OfficeReservationPaymentScreen
import payment.PaymentViewModel
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.CloseType
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.office.PaymentStateViewModel
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.PaymentListActivity
import databinding.OfficeReservationPaymentBinding
import paymentmodel.CouponUi
import paymentmodel.OfficeScheduleType
import app.house.manager.convertToCallType
import kr.co.prinovo.user.network.model.Coupon
import coupon.CouponUtils
import util.VibrationUtils
import util.ScrollUtils
import loading.observeLoadingAndDialog
import analytics.AnalyticsManager
import app.event.AppEventBus
import event.PaymentCompleteEvent
import event.ReservationCompleteEvent
import event.MainTabEvent
import kr.co.prinovo.user.presentation.view.main.MainTab
import observer.FunctionObserver
import app.common.SnackbarHelper
import app.office.getNextPurchaseDate
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class OfficeReservationPaymentFragment :
    Hilt_OfficeReservationPaymentFragment<OfficeReservationPaymentBinding>() {

    override val layoutResId: Int = LayoutIds.fragment_office_reservation_payment

    /**
     * Activity-scoped, so this instance is shared with the other screens of the same activity that
     * read or write the reservation and coupon state.
     */
    private val paymentState by activityViewModels<PaymentStateViewModel>()
    private val couponViewModel by activityViewModels<CouponViewModel>()
    /**
     * Scoped to this fragment, so its payment list and reservation result are recreated along with
     * the fragment.
     */
    private val paymentViewModel by viewModels<PaymentViewModel>()
    /**
     * Both controllers hold views from `binding`, so they exist only between `setupControllers`
     * and `onDestroyView`.
     */
    private var couponController: CouponController? = null
    private var cardController: CardController? = null

    /**
     * Activity Result
     */
    private val paymentListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPaymentChanged
    )

    /**
     * Registered as property initializers so registration happens before the fragment reaches
     * STARTED, which `registerForActivityResult` requires.
     */
    private val creditCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPaymentCreated
    )

    private val couponAddLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCouponAdded
    )

    override fun observeViewModel() {
        observeLoadingAndDialog(couponViewModel)
        observeLoadingAndDialog(paymentViewModel)

        paymentState.showErrorSnackBar.observe(viewLifecycleOwner, FunctionObserver { message: String ->
            SnackbarHelper.showSnackbar(binding.rootLayout, message)
        })

        // Each card the view model emits is pushed into the shared state, with a non-null
        // assertion on the emitted value.
        paymentViewModel.card.observe(viewLifecycleOwner) {
            paymentState.setCardUi(it!!)
        }

        // Only a positive id counts as a completed reservation, so a result with id 0 or a
        // negative id leaves the screen open.
        paymentViewModel.officeReservationCallResult.observe(viewLifecycleOwner) {
            if(it.id > 0) {
                onReservationCompleted(it.id)
            }
        }
    }

    /**
     * If `officeCouponParams` is null, the `?: return` exits before any setup, so the controllers
     * stay null and no Compose content is set. When it is present, the coupon list request is
     * started first and the UI is then built.
     */
    override fun setUi() {
        paymentState.officeCouponParams?.let {
            couponViewModel.requestOfficeCouponList(it)
        } ?: return
        setCloseType(CloseType.CLOSE_B)
        setupControllers()
        setupCouponButton()
        setupCardRegistration()
        setupComposeContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any schedule type other than `OFFICE_ONETIME`, including null, is logged as "regular".
        if (paymentState.scheduleType.value == OfficeScheduleType.OFFICE_ONETIME) {
            AnalyticsManager.addEvent("사무실_결제화면", mapOf("call_type" to "onetime"))
        } else {
            AnalyticsManager.addEvent("사무실_결제화면", mapOf("call_type" to "regular"))
        }

        paymentState.garleLiaPaymentPrice
    }

    /**
     * The controllers are cleared before `super` so they do not keep references to the destroyed
     * view hierarchy.
     */
    override fun onDestroyView() {
        couponController = null
        cardController = null
        super.onDestroyView()
    }

    /**
     * 결제수단 추가/변경 처리
     */
    private fun onPaymentChanged(result: ActivityResult) {
        // Cancelled or failed results are ignored. On success the payment list is reloaded so the
        // newly chosen method can reach `paymentState` through the `card` observer.
        if (result.resultCode == Activity.RESULT_OK) {
            SnackbarHelper.showSnackbar(binding.rootLayout, StringResources.snack_bar_change_payment)
            paymentViewModel.requestOfficePaymentList()
        }
    }

    private fun onPaymentCreated(result: ActivityResult) {
        // Same handling as `onPaymentChanged`, except the list request is sent before the snackbar
        // is shown.
        if (result.resultCode == Activity.RESULT_OK) {
            paymentViewModel.requestOfficePaymentList()
            SnackbarHelper.showSnackbar(binding.rootLayout, StringResources.snack_bar_create_payment)
        }
    }

    /**
     * 쿠폰 추가 결과 처리
     */
    private fun onCouponAdded(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val coupon = result.data?.run {
                // On API 33 and higher the typed `getSerializableExtra` is used. Older versions
                // use the untyped call with a safe cast, so an extra of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("EXTRA_ADDED_COUPON", Coupon::class.java)
                } else {
                    getSerializableExtra("EXTRA_ADDED_COUPON") as? Coupon
                }
            }

           // A missing or unusable coupon only shows a snackbar. Otherwise the coupon is stored as
           // `CouponUi.Added`, and its non-null assertion depends on the helper having rejected
           // null.
           if(CouponUtils.isNullOrNotAvailable(coupon)){
               SnackbarHelper.showSnackbar(binding.rootLayout, StringResources.msg_just_one_coupon_added)
           } else{
               paymentState.setCouponUi(CouponUi.Added(couponInfo = coupon!!))
           }
            // The coupon list is refreshed in both branches. If `officeCouponParams` is null, the
            // elvis `return` leaves the handler without refreshing.
            couponViewModel.requestOfficeCouponList(
                paymentState.officeCouponParams ?: return
            )
        }
    }

    /**
     * 예약 완료 처리
     */
    private fun onReservationCompleted(successId: Int) {
        // The branch event is sent only for the two known types, so a null type sends none.
        when (paymentState.scheduleType.value) {
            OfficeScheduleType.OFFICE_ONETIME -> {
                AnalyticsManager.addBranchEvent(requireContext(), "office_onetime_reserve_complete")
            }
            OfficeScheduleType.OFFICE_REGULAR -> {
                AnalyticsManager.addBranchEvent(requireContext(), "office_regular_reserve_complete")
            }
            else -> {}
        }
        // Unlike the earlier check in `onViewCreated`, this one tests for `OFFICE_REGULAR`, so a
        // null type is logged here as a one-time completion.
        if (paymentState.scheduleType.value == OfficeScheduleType.OFFICE_REGULAR) {
            AnalyticsManager.addEvent("사무실_정기_예약완료_성공")
        } else {
            AnalyticsManager.addEvent("사무실_1회_예약완료_성공")
        }
        // The events are posted before the detail screen is started and the host activity is
        // finished, so listeners see them while this activity still exists.
        AppEventBus.post(ReservationCompleteEvent)
        AppEventBus.post(PaymentCompleteEvent)
        openScheduleDetail(successId)
        finishWithSuccess()
    }

    /**
     * 화면 전환 메서드
     */
    private fun startPaymentListActivity() {
        // `BusinessType.OFFICE` limits the listed payment methods to office ones, and the result
        // comes back through `onPaymentChanged`.
        paymentListLauncher.launch(
            PaymentListActivity.newIntent(
                requireContext(),
                BusinessType.OFFICE
            )
        )
    }

    private fun startCreditCardActivity() {
        creditCardLauncher.launch(
            CreditCardInputActivity.newIntent(
                requireContext(),
                showDialog = true
            )
        )
    }

    /**
     * 일정 상세 화면으로 이동합니다.
     */
    private fun openScheduleDetail(reservationId: Int) {
        // For a one-time reservation, `regularSummary` can be null, which leaves `nextPaymentDate`
        // null. The reservation id is passed both as `firstScheduleId` and as the detail screen's
        // id argument.
        val scheduleType = paymentState.scheduleType.value
        val regularSummary = paymentState.regularSummary.value
        val successResponse = PaySuccess(
            type = "FULL",
            scheduleType = scheduleType,
            nextPaymentDate = regularSummary?.getNextPurchaseDate(),
            firstScheduleId = reservationId
        )

        startActivity(
            OfficeScheduleDetailActivity.newIntent(
                requireContext(),
                successResponse.firstScheduleId,
                paySuccess = successResponse
            )
        )
    }

    private fun finishWithSuccess() {
        // The main screen is told to select the schedule tab before this activity returns
        // `RESULT_OK` and closes.
        AppEventBus.post(MainTabEvent.SelectTab(MainTab.ScheduleTab.index))
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 결제 Controllers 설정
     */
    private fun setupControllers() {
        // Each controller observes the shared state through `viewLifecycleOwner`, so its observers
        // stop when the view is destroyed.
        couponController = CouponController(
            viewLifecycleOwner,
            binding.containerCoupon,
            paymentState,
            couponViewModel
        )
        cardController = CardController(
            viewLifecycleOwner,
            binding.containerCard,
            paymentState,
        )
    }

    /**
     * 쿠폰 버튼 설정
     */
    private fun setupCouponButton() {
        // The snackbar flag is set on every click. A null or empty coupon list opens the coupon
        // add screen, for example when no coupons have loaded yet, and any loaded coupon opens the
        // selection dialog instead.
        binding.containerCoupon.setRightButtonClickListener {
            paymentViewModel.setShowPaymentSnackbar(true)
            val couponList = couponViewModel.officeCouponList.value
            if (couponList.isNullOrEmpty()) {
                couponAddLauncher.launch(
                    CouponAddActivity.newIntent(
                        requireContext(),
                        type = "FULL",
                        callType = paymentState.scheduleType.value?.let { convertToCallType(it) },
                        businessType = BusinessType.OFFICE,
                        officeCouponParams = paymentState.officeCouponParams
                    )
                )
            } else {
                paymentState.showCouponDialog()
            }
        }
    }

    /**
     * 결제 카드 설정
     */
    private fun setupCardRegistration() {
        binding.containerCard.setRightButtonClickListener {
            // When `validateCardRegistry` is true, the registered payment list is opened, and
            // otherwise the card input screen is opened. Results return to `onPaymentChanged` and
            // `onPaymentCreated` respectively.
            if (paymentState.validateCardRegistry()) {
                startPaymentListActivity()
            } else {
                startCreditCardActivity()
            }
        }
    }

    /**
     * 결제 화면 ComposeView 설정
     */
    private fun setupComposeContent() {
        binding.reservationPaymentView.apply {
            setContent {
                PrinoVoTheme {
                    // The composition is disposed when the view tree's lifecycle is destroyed,
                    // which matches the fragment's view lifetime instead of the window's.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    OfficeReservationPaymentScreen(
                        paymentState = paymentState,
                        onClick = { clickType ->
                            when (clickType) {
                                is PaymentClickType.Link -> {
                                    startActivity(
                                        UserCommonWebViewActivity.newIntent(
                                            context = requireContext(),
                                            url = clickType.linkUrl
                                        )
                                    )
                                }

                                PaymentClickType.Reserve -> {
                                    AnalyticsManager.addEvent(
                                        "사무실_예약완료버튼",
                                        mapOf(
                                            "call_type" to if (paymentState.scheduleType.value == OfficeScheduleType.OFFICE_ONETIME) {
                                                "onetime"
                                            } else {
                                                "regular"
                                            }
                                        )
                                    )

                                    // `validateCard` returns a nullable Boolean, so a reservation
                                    // is sent only when it is exactly true and a card is
                                    // registered. A regular schedule uses the `garleLia` call
                                    // info, and every other type uses the one-time call.
                                    if (paymentState.validateCardRegistry() && paymentState.validateCard() == true) {
                                        if (paymentState.scheduleType.value == OfficeScheduleType.OFFICE_REGULAR) {
                                            paymentViewModel.createGarleLiaReservationCall(
                                                paymentState.garleLiaReservationCallInfo
                                            )
                                        } else {
                                            paymentViewModel.createOfficeOnetimeReservationCall(
                                                paymentState.officeOnetimeReservationCallInfo
                                            )
                                        }
                                    } else {
                                        // Only an explicit false shows the invalid-card label. For
                                        // example, when no card is registered and `validateCard`
                                        // is null or true, the no-card label is shown instead.
                                        if(paymentState.validateCard() == false) { cardController?.setErrorLabel() } else {
                                            cardController?.setNoCardErrorLabel()
                                        }

                                        // After the label is set, the card section is scrolled
                                        // into view and the device vibrates for 100 ms to point
                                        // the user at the problem.
                                        ScrollUtils.scrollToTarget(
                                            scrollView = binding.scrollView,
                                            container = binding.rootLayout,
                                            targetView = binding.containerCard
                                        )
                                        VibrationUtils.vibrate(requireActivity(), 100L)
                                    }
                                }

                                PaymentClickType.PayDate -> {
                                    val webDataId =
                                        paymentViewModel.officePayDateInfoWebUrl
                                            .value.orEmpty()
                                    // A null URL becomes an empty string through `orEmpty`. An
                                    // empty or blank URL returns from the click lambda without
                                    // opening the web view.
                                    if (webDataId.isNotBlank().not()) return@OfficeReservationPaymentScreen
                                    startActivity(
                                        UserCommonWebViewActivity.newIntent(
                                            context = requireContext(),
                                            url = webDataId
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
