/*
 * Shows the user's registered payment methods or, when there are none, a list of payment types to
 * add, and sends each add flow to its own screen. The view model's paymentList or
 * officePaymentList feeds showPaymentList, which switches between the two RecyclerViews and shows
 * or hides the add button. Adding starts in onPaymentTypeSelected, or goes straight to card input
 * for the OFFICE business type. A successful add logs an analytics event, sets RESULT_OK and
 * finishes. Setting a main payment in the adapter also ends the screen with RESULT_OK, through
 * onSelectedSetMainPayment.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import app.di.dialog.DialogHelper
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.dialog2.MessageDialog
import androidx.lifecycle.Observer
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.landavo.Payment
import kr.co.prinovo.user.presentation.view.landavo.LandaVoMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import logging.Logger
import payment.PaymentType
import payment.PaymentTypeAdapter
import payment.PaymentTypeDialog
import payment.PaymentViewModel
import paymentlist.PaymentAdapter
import resources.R
import app.res2.StringResources
import app.util.gone
import app.util.visible

/**
 * 결제수단 리스트
 * 데이터 여부에 따라 결제수단 리스트 또는 결제수단 추가 리스트를 노출
 */
class PaymentListActivity : PaymentBaseActivity() {

    override val layoutId = R.layout.activity_payment_list

    companion object {
        /**
         * Puts the navigation type and the business type into extras under fixed string keys. When
         * no businessType is given, it is HOUSE.
         */
        fun newIntent(context: Context, businessType: BusinessType = BusinessType.HOUSE) =
            Intent(context, PaymentListActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_BUSINESS_TYPE", businessType)
            }
    }

    /**
     * viewModel 초기화
     */
    private val viewModel: PaymentViewModel by viewModels()

    /**
     * 결제수단 어댑터
     */
    private val paymentAdapter by lazy {
        // A main-payment change is only passed to the view model here. The screen closes later,
        // when onSelectedSetMainPayment emits.
        PaymentAdapter(
            onNotifyChangedMainPayment = { item ->
                viewModel.setMainPayment(item)
            }
        )
    }

    /**
     * 결제수단 타입 어댑터
     */
    private val addPaymentAdapter by lazy {
        // The limit counts the items in the registered-list adapter, not in this adapter. With
        // five payments registered, tapping any type shows the max-register dialog and starts no
        // flow.
        PaymentTypeAdapter(
            onPaymentTypeClick = { type ->
                // 결제수단 최대 5개까지 등록 가능
                if (paymentAdapter.itemCount >= 5) DialogHelper.showMaxPaymentRegisterDialog(this) else onPaymentTypeSelected(type)
            })
    }

    /**
     * Only RESULT_OK is handled. If card input is cancelled, this screen stays open and shows no
     * message.
     */
    private val creditCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카드결제"))
            setResult(RESULT_OK)
            finish()
        }
    }

    private val kakaoPayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카카오페이"))
            setResult(RESULT_OK)
            finish()
        } else {
            // Holds the error text that was shown, so the cancel dialog below is not stacked on
            // top of the error message.
            var error: String? = null
            result.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR")?.takeIf { it.isNotBlank() }?.let { text ->
                error = text
                MessageDialog(this)
                    .show {
                        description(text = error)
                        positiveButton(StringResources.common_ok) {
                            dismiss()
                        }
                    }
            }
            // RESULT_CANCELED with a missing or blank error extra shows the cancel dialog. A
            // non-blank extra shows only the message dialog. Any other non-OK code without text
            // shows nothing.
            if (error.isNullOrBlank() && result.resultCode == RESULT_CANCELED) {
                // 에러 메시지 없이 취소된 경우 안내 다이얼로그 노출
                DialogHelper.showKakaoPayCancelDialog(this)
            }
        }
    }

    private val landaVoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "간편계좌등록"))
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Types other than the three handled here are ignored.
     */
    private fun onPaymentTypeSelected(type: PaymentType) {
        when (type) {
            // Toss account first checks the LandaVo agreement, and LandaVo opens only when
            // checkLandaVoAuthResult emits.
            PaymentType.TOSS_ACCOUNT -> viewModel.checkLandaVoAgreementPass()
            // After the user confirms the KakaoPay dialog, readyKakaoPay is requested. The web
            // view opens only when readyToKakaoPay emits.
            PaymentType.KAKAO_PAY -> DialogHelper.showKakaoPayDialog(this) {
                viewModel.readyKakaoPay()
            }
            PaymentType.CREDIT_CARD -> {
                val intent = CreditCardInputActivity.newIntent(
                    context = this,
                    isOfficeLayout = false
                )
                creditCardLauncher.launch(intent)
            }
            else -> {}
        }
    }

    /**
     * 리스트 추가 버튼 동작
     */
    private fun setupAddButton() = with(viewDataBinding) {
        // 버튼 클릭 연타 방지
        btnAdd.onDebouncedClick {
            // The same five-item limit as the type list applies, so both add paths are blocked in
            // the same way.
            if (paymentAdapter.itemCount >= 5) // 결제수단 5개 이상인 경우 Dialog 노출
                DialogHelper.showMaxPaymentRegisterDialog(this@PaymentListActivity)
            else {
                // Non-office users pick a type in a dialog. Office users skip the dialog and go
                // straight to card input with the office layout.
                if (viewModel.businessType != BusinessType.OFFICE) {
                    val paymentTypeDialog = PaymentTypeDialog().apply {
                        setClickListener { type ->
                            onPaymentTypeSelected(type)
                        }
                    }
                    DialogHelper.showDialogSafely(paymentTypeDialog, supportFragmentManager)
                }
                else { // 업무회원(기업) => 카드 입력 화면으로 이동
                    val intent = CreditCardInputActivity.newIntent(
                        context = this@PaymentListActivity,
                        isOfficeLayout = true
                    )
                    creditCardLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * An empty list hides the add button and shows the type list instead, so tapping a type row is
     * then the only way to add.
     */
    private fun showPaymentList(activePaymentList: List<Payment>) = with(viewDataBinding) {
        if (activePaymentList.isNotEmpty()) {
            paymentAdapter.updateList(activePaymentList)
            rvPaymentList.visible()
            btnAdd.visible()
            rvAddPaymentList.gone()
        } else {
            rvPaymentList.gone()
            btnAdd.gone()
            rvAddPaymentList.visible()
        }
    }

    /**
     * RecyclerView 설정
     */
    private fun setupRecyclerViews() = viewDataBinding.apply {
        rvPaymentList.adapter = paymentAdapter
        rvPaymentList.setHasFixedSize(true)

        rvAddPaymentList.adapter = addPaymentAdapter
        rvAddPaymentList.setHasFixedSize(true)

    }.rvAddPaymentList

    /**
     * Sets up the toolbar, the lists and the add button in that order.
     */
    override fun initViews() {
        initToolbar()
        setupRecyclerViews()
        setupAddButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("결제수단관리_화면")
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)

        // If launching the web view throws, the message is logged and the KakaoTalk install dialog
        // is shown instead.
        viewModel.readyToKakaoPay.observe(this) { result ->
            try {
                kakaoPayLauncher.launch(
                    KakaoPayWebViewActivity.newIntent(
                        context = this,
                        webUrl = result.redirectWebUrl,
                        isPayment = true
                    )
                )
            } catch (e: Exception) {
                Logger.debug("-- " + e.message)
                DialogHelper.showKakaoTalkInstallDialog(this)
            }
        }

        // Both lists go through the same rendering, so whichever list emits last decides what is
        // displayed.
        viewModel.paymentList.observe(this) { paymentList -> showPaymentList(paymentList) }

        viewModel.officePaymentList.observe(this) { officePaymentList -> showPaymentList(officePaymentList) }

        // The emitted error value is ignored. The snackbar always shows the generic network error
        // string.
        viewModel.errorState.observe(this) {
            DialogHelper.showSnackbar(viewDataBinding.rootLayout, getString(StringResources.common_error_network))
        }

        viewModel.showErrorSnackbar.observe(this, Observer {
            DialogHelper.showSnackbar(viewDataBinding.rootLayout, it)
        })

        // The auth state is passed on to the LandaVo screen. On RESULT_OK, landaVoLauncher records
        // the add as an account registration.
        viewModel.checkLandaVoAuthResult.observe(this, Observer { authState ->
            landaVoLauncher.launch(LandaVoMainActivity.newIntent(
                context = this,
                authState = authState
            ))
        })

        viewModel.onSelectedSetMainPayment.observe(this, Observer { payment ->
            AnalyticsManager.addEvent(
                "결제수단관리_선택",
                mapOf("pg_type" to payment.pgType)
            )
            // The caller gets RESULT_OK both for a new registration and for a main-payment change,
            // with no data to tell them apart.
            setResult(RESULT_OK)
            finish()
        })
    }
}
