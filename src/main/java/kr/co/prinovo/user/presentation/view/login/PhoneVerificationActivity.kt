/*
 * Runs the phone-number verification screen: it asks for a verification code, counts down while
 * the code is pending, confirms the code and then leaves by a route chosen from the usage extra.
 * At start it offers the Play services phone-number hint, whose result fills the phone field. The
 * view model's request and confirm outcomes come back through observers: a successful request
 * starts the SMS Retriever and a 120-second countdown, and a successful confirm calls
 * finishWithResult. Errors either mark only the code field or return the screen to a resend state.
 * The phone number saved at request time is reused for confirmation and stored globally on
 * success.
 */
package kr.co.prinovo.user.presentation.view.login

import analytics.AnalyticsManager
import analytics.ServerLogger
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import observer.FunctionObserver
import keyboard.KeyboardUtils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import snackbar.SnackbarUtils
import databinding.ActivityPhoneVerificationBinding
import app.dialog2.MessageDialog
import resources.R
import app.res2.StringResources
import reservation.ReservationPath
import java.util.concurrent.CancellationException
import event.ActivityEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import extensions.VibrationHelper
import extensions.doOnDebouncedTextChanged
import app.util.gone
import app.util.setFocusAndShowKeyboard
import app.util.visible
import viewmodel.PhoneVerificationViewModel
import address.AddressSearchType
import schedule.getScheduleData
import util.LoadingDialogHelper
import util.PhoneFormatter
import app.common.PhoneTextWatcher
import app.common.SnackbarHelper
import util.TimeFormatter
import app.common.onDebouncedClick
import app.common.runSuspendCatching

@AndroidEntryPoint
class PhoneVerificationActivity : BaseBindingActivity<ActivityPhoneVerificationBinding>() {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            usage: String?,
            close: Boolean = false,
            reservationPath: ReservationPath? = null
        ) = Intent(context, PhoneVerificationActivity::class.java).apply {
            putExtra("EXTRA_USAGE", usage)
            if (close) putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            else putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            reservationPath?.let { putExtra("reservationPath", it) }
        }
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.activity_phone_verification

    private val viewModel by viewModels<PhoneVerificationViewModel>()

    /* SMS Retriever */
    private var smsRetrieverClient: SmsRetrieverClient? = null

    /* 스케줄 데이터 */
    private var scheduleData: ScheduleData? =null

    /* 타이머 */
    private var countdownJob: Job? = null
    /**
     * Turns a countdown tick into the remaining seconds as text, counted from 120. For example,
     * tick 1 gives "119초" and tick 30 gives "90초".
     */
    private fun formatCountdown(tick: Long): CharSequence {
        val countdownTime = 120 - tick
        val formatTime = SpannableString(TimeFormatter.getDateFormat("mm:ss").format(countdownTime * 1000L)).apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return String.format("%s초", countdownTime)
    }

    /* snackBar */
    private var snackbar: Snackbar? = null


    /* 변수 */
    private var phoneNumber: String? = null
    /**
     * Read once in onCreate and compared with fixed strings ("register", "setting" and others) to
     * choose the title, the analytics, the logging and the exit route.
     */
    private var verifyUsage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getExtra
        verifyUsage = intent.getStringExtra("EXTRA_USAGE")
        // Setting the first-register flag here happens before any verification takes place.
        if (verifyUsage == "register") GlobalSettings.setFirstRegister(true)
        intent.getScheduleData()?.let { scheduleData = it }
        // Only the exact "setting" usage relabels the confirm button; "setting_from_coupon" keeps
        // the default label.
        if (TextUtils.equals(verifyUsage, "setting")) viewDataBinding.btnOk.setText(StringResources.common_complete)

        // SmsRetrieverClient
        smsRetrieverClient = SmsRetriever.getClient(this)

        // Activity가 생성될 때 전화번호 선택기를 표시
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        // The hint intent is fetched in a coroutine; any failure, including the user having no
        // hint available, falls back to a dialog asking for manual entry.
        lifecycleScope.launch {
            runSuspendCatching {
                Identity.getSignInClient(this@PhoneVerificationActivity)
                    .getPhoneNumberHintIntent(request).await()
            }.onSuccess { response ->
                val intentSenderRequest = IntentSenderRequest.Builder(response.intentSender).build()
                phoneHintLauncher.launch(intentSenderRequest)
            }.onFailure {
                showRetryDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the register flow reports to ServerLogger when the screen is destroyed.
        if (TextUtils.equals(verifyUsage, "register")) {
            ServerLogger.sendServer(this, true)
        }
    }

    override fun onPause() {
        // Both keyboards are hidden before super.onPause, so the soft input does not stay open
        // after the activity loses focus.
        KeyboardUtils.hideSoftInput(this, viewDataBinding.txtInputCode.editText)
        KeyboardUtils.hideSoftInput(this, viewDataBinding.txtInputPhone.editText)
        super.onPause()
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val phoneHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onPhoneHintResult(result)
        }

    private fun onPhoneHintResult(result: ActivityResult) {
        // A cancelled picker leaves the phone field untouched.
        if (result.resultCode == RESULT_OK) {
            val phoneNumber = Identity.getSignInClient(this@PhoneVerificationActivity)
                .getPhoneNumberFromIntent(result.data)
            if(phoneNumber.isNotEmpty()) {
                // The picked number is converted to national form, and the cursor is then moved to
                // the end of the text.
                viewDataBinding.txtInputPhone.editText.setText(PhoneFormatter.convertInternationToNational(phoneNumber))
                viewDataBinding.txtInputPhone.editText.setSelection(viewDataBinding.txtInputPhone.editText.text.length)
            }
        }
    }

    override fun setupViews() {
        initBaseViews()
        viewDataBinding.apply {
            txtInputPhone.editText.setFocusAndShowKeyboard(this@PhoneVerificationActivity, 1000L)
            // The code field stays disabled until a code request succeeds; startSmsListening
            // enables it.
            txtInputCode.editText.isEnabled = false

            // 폰 번호 포맷터
            txtInputPhone.editText.addTextChangedListener(PhoneTextWatcher(txtInputPhone.editText))

            // An empty stored phone number selects the first-time title; any stored number selects
            // the second title.
            GlobalSettings.getPhoneNumber().let {
                if (it.isEmpty()) {
                    // 화면 최초 이동시
                    tvTitle.text = getString(StringResources.phone_verification_title_1)

                } else {
                    tvTitle.text = getString(StringResources.phone_verification_title_2)
                }
            }

            // 1. 휴대전화 번호 작성 변경시
            txtInputPhone.editText.doOnDebouncedTextChanged(150L) { str ->
                btnVerify.isEnabled = str.length >= 12
                // The length is measured on the formatted text, hyphens included, so 12 characters
                // such as 010-123-4567 are the minimum that enables the request button.
                btnVerify.isClickable = str.length >= 12
            }.launchIn(lifecycleScope)

            // 1. 인증번호 입력시
            txtInputCode.editText.doOnDebouncedTextChanged(150L) { str ->
                btnOk.isClickable = str.length == 4
                // The confirm button is usable only at exactly four characters, so a fifth
                // character disables it again.
                btnOk.isEnabled = str.length == 4
            }.launchIn(lifecycleScope)

            // 인증번호 입력 시 Snackbar 자동 소멸
            txtInputCode.editText.doOnDebouncedTextChanged(200) {
                // The snackbar is dismissed only when there is text in the code field and the
                // snackbar is still showing.
                snackbar?.run { if (it.isNotEmpty() && this.isShown) dismiss() }
            }.launchIn(lifecycleScope)

            // 입력창 글자 변경 시 에러 메시지 초기화
            txtInputCode.editText.doOnDebouncedTextChanged(200) {
                // An error message left from a failed confirm is cleared as soon as the code text
                // changes.
                if (viewDataBinding.txtInputCode.getErrorMsg()?.isNotEmpty() == true) {
                    viewDataBinding.txtInputCode.setErrorMsg("")
                }
            }.launchIn(lifecycleScope)

            btnVerify.onDebouncedClick { onRequestClicked() }
            btnOk.onDebouncedClick { onConfirmClicked() }
        }
    }

    /** ✅ 오류 처리 전담 */
    private fun handleVerifyError(e: Throwable) {
        VibrationHelper.vibrate(this, 100L)
        // A ResponseException with code 500 only marks the code field, so the countdown keeps
        // running and the user can retype the code. Every other error stops the countdown and
        // unlocks the phone field for a resend.
        if (e is ResponseException) {
            if (e.code == 500) {
                showCodeError()
                return
            }
        }
        cancelCountdown()
        viewDataBinding.apply {
            txtInputCode.setErrorOnContainer(true)
            txtInputPhone.editText.isEnabled = true
            btnVerify.setText(StringResources.title_resend)
            btnVerify.isEnabled = true
        }
    }

    private fun focusPhoneInput() {
        viewDataBinding.apply {
            // Unlike the other paths, this enables the container rather than the inner edit text.
            txtInputPhone.isEnabled = true
            txtInputPhone.requestFocus()
        }
    }

    private fun finishWithResult() {
        // The countdown is stopped first, so its completion cannot open the timeout dialog after a
        // successful verification.
        cancelCountdown()
        // Stores the hyphen-free number captured in onRequestClicked, not the current contents of
        // the field.
        GlobalSettings.setPhoneNumber(phoneNumber)
        verifyUsage?.let {
            when(it) {
                "register" -> {
                    startActivity(
                        ProfileSettingActivity.newIntent(
                            this,
                            verifyUsage!!
                        ))
                    setResult(RESULT_OK)
                }
                "register_from_home" -> {
                    val resultIntent = Intent()
                    // From API 33 on, the typed getParcelableExtra overload is used; older
                    // versions use a cast that yields null on a type mismatch.
                    val reservationPath = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("reservationPath", ReservationPath::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("reservationPath") as? ReservationPath
                    }
                    reservationPath?.let { path ->
                        resultIntent.putExtra("reservationPath", path)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
                "setting_from_address" -> {
                    startActivity(AddressSearchActivity.newIntent(this, AddressSearchType.SETTING_HOME_ADDRESS))
                    setResult(RESULT_OK)
                    finish()
                }
                "setting", "setting_from_coupon" -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /** ✅ 인증번호 요청 */
    private fun onRequestClicked() {
        if (verifyUsage == "register") AnalyticsManager.addEvent("회원가입_인증번호_요청")

        // An invalid number shows a short snackbar and sends no request.
        if (!PhoneFormatter.isAllPhoneNumberValid(viewDataBinding.txtInputPhone.text)) {
            SnackbarHelper.make(
                viewDataBinding.rootLayout,
                StringResources.txt_correct_phone_number,
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }

        // The code field is cleared before each request, so a code left from an earlier request
        // cannot be confirmed.
        viewDataBinding.txtInputPhone.setShowClearBtn(false)
        viewDataBinding.txtInputCode.editText.setText("")
        // Hyphens are stripped; for example, 010-1234-5678 becomes 01012345678 before it goes to
        // the view model.
        this@PhoneVerificationActivity.phoneNumber = viewDataBinding.txtInputPhone.editText.text.toString().replace("-", "")
        viewModel.requestVerifyPhoneNumber(phoneNumber)
    }

    /** ✅ 인증번호 확인 */
    private fun onConfirmClicked() {
        val code = viewDataBinding.txtInputCode.editText.text.toString()
        viewModel.confirmVerifyPhoneNumber(code, phoneNumber)
    }

    /** ✅ 인증번호 요청 성공 후 */
    private fun startSmsListening() {
        viewDataBinding.apply {
            // The button is relabeled and disabled until the timeout or an error calls
            // showResendState or handleVerifyError. The phone field is locked so the number cannot
            // change while the code is pending.
            btnVerify.isEnabled = false
            btnVerify.text = "재발송"
            txtInputCode.editText.isEnabled = true
            txtInputPhone.editText.isEnabled = false

            startCountdown()
        }

        // The sent-code snackbar appears only if the retriever starts; a failure is ignored
        // silently. The snackbar is kept in a field so that typing a code can dismiss it.
        smsRetrieverClient!!
            .startSmsRetriever()
            .addOnSuccessListener {
                val textWarn = "인증번호를 발송했습니다."
                snackbar = SnackbarUtils.showSnackbar(viewDataBinding.rootLayout, textWarn, Snackbar.LENGTH_SHORT)
            }
            .addOnFailureListener { }

        viewDataBinding.txtInputCode.editText.setFocusAndShowKeyboard(this@PhoneVerificationActivity)
    }

    /** ✅ 타이머 */
    private fun startCountdown() {
        // Any earlier countdown is cancelled first, so two timers never write to tvSeconds at the
        // same time.
        cancelCountdown()
        viewDataBinding.tvSeconds.visible()
        // Emits ticks 1 to 121, one per second. The delay runs on Dispatchers.Default, while the
        // text updates run in lifecycleScope.
        countdownJob = (1..121).asFlow()
            .onEach { delay(1000) }
            .flowOn(Dispatchers.Default) // 대기는 백그라운드에서 수행
            .onCompletion { cause ->
                if (cause == null) {
                    // The cause is null only on normal completion, so cancelCountdown and
                    // lifecycle cancellation never trigger the timeout dialog.
                    showResendState()
                }
            }
            .onEach { tick ->
                viewDataBinding.tvSeconds.text =
                    formatCountdown(tick.toLong())
            }
            .launchIn(lifecycleScope)
    }

    private fun cancelCountdown() {
        // With no job started yet, nothing is hidden or cancelled; cancelling a job that has
        // already finished has no effect.
        countdownJob?.let {
            viewDataBinding.tvSeconds.gone()
            it.cancel(CancellationException())
        }
    }

    /**
     * 타임아웃 후 재요청 가능 상태
     */
    private fun showResendState() {
        // Resets the screen to its pre-request state: the phone field is editable, and the code
        // field is emptied and disabled along with the confirm button. The timeout dialog is then
        // shown.
        viewDataBinding.apply {
            txtInputPhone.editText.isEnabled = true
            btnVerify.setText(StringResources.title_resend)
            btnVerify.isEnabled = true

            tvSeconds.gone()
            tvSeconds.text = ""

            txtInputCode.editText.text.clear()
            txtInputCode.editText.isEnabled = false
            btnOk.isEnabled = false
        }

        MessageDialog(this)
            .show {

                description(StringResources.verification_timeout)
                positiveButton { dismiss() }
            }
    }

    /**
     * 전화번호 힌트 실패 시 직접 입력 안내 다이얼로그
     */
    private fun showRetryDialog() {
        MessageDialog(this)
            .show {
                title(message = "전화번호를 직접 입력해주세요.")
                positiveButton(StringResources.common_ok) {
                    // Focuses the phone field on confirm; tapping outside simply dismisses the
                    // dialog without moving focus.
                    viewDataBinding.txtInputPhone.requestFocus()
                    dismiss()
                }
                setCanceledOnTouchOutside(true)
            }
    }

    /**
     * 인증번호 입력란 오류 표시
     */
    private fun showCodeError() {
        viewDataBinding.txtInputCode.setErrorOnContainer(true)
    }

    override fun observeViewModel() {
        // The loading and dialog observation is wired up before the outcome observers.
        LoadingDialogHelper.observeLoadingAndDialog(this, viewModel)

        viewModel.onSuccessConfirm.observe(this, FunctionObserver { finishWithResult() })
        viewModel.onSuccessRequest.observe(this, FunctionObserver { startSmsListening() })
        // Null throwables are skipped; confirm errors go through handleVerifyError.
        viewModel.onErrorConfirm.observe(this, FunctionObserver { throwable ->
            throwable?.let { throwable ->
                handleVerifyError(throwable)
            }
        })

        // A failed request only refocuses the phone field, with no message or state reset here.
        viewModel.onErrorRequest.observe(this, FunctionObserver { throwable ->
            throwable?.let { throwable ->
                focusPhoneInput()
            }
        })
    }

    override fun handleEvent(eventObject: Any) {
        super.handleEvent(eventObject)
        when (eventObject) {
            is ActivityEvent -> {
                when (eventObject.typeId) {
                    1003 -> {
                        // The 1003 payload is cast directly to String, so any other payload type
                        // throws. The code is extracted from it and put into the code field.
                        val result = eventObject.any as String
                        viewDataBinding.txtInputCode.editText.setText(PhoneFormatter.getVerificationCode(result))
                    }
                    1004 -> {
                        // Event 1004 puts the screen into the same resend state as a countdown
                        // timeout and shows the same dialog.
                        showResendState()
                    }
                }
            }
        }
    }
}
