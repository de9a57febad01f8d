/*
 * Runs the screen where a user types a credit card number in four sections, then the expiry, then
 * a birth date or business number, then a two-digit password. Each field's text watcher reports
 * its completion to CreditCardViewModel through submitViewModelAction and moves focus to the next
 * field. The view model's state decides which bottom button shows and whether the company card box
 * is checked. Its view events switch the birth field between the 6-character birth date and the
 * 10-character business number, and birthLength holds that current limit. A successful
 * registration returns the card id to the caller and finishes.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.ActivityCreditCardInputBinding
import app.ui.creditcard.BottomButtonType
import app.ui.creditcard.CreditCardInputState
import app.common.DisplayUtils
import app.common.ViewTextHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.resources.LiveDataObserver
import app.schedule2.getCreditCardExpiration
import app.permission.cameraPermissionRequestData
import resources.R
import app.chat3.showSnackbar
import app.util.collectWithViewLifeCycle
import app.util.gone
import app.util.requestPermission
import app.util.setFocusAndShowKeyboard
import app.util.setMaxLength
import app.util.visible
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.model.CardInfo
import kr.co.prinovo.user.recognition.CardRecognitionActivity

class CreditCardInputActivity : HiltCreditCardInputActivity() {

    private val binding get() = binding<ActivityCreditCardInputBinding>()

    private val layoutId = R.layout.activity_credit_card_input

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The scan button hands it to requestPermission, and whatever
     * result comes back arrives in onCardRecognitionResult.
     */
    private val cardRecognitionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCardRecognitionResult(it)
        }

    /**
     * Scoped to this activity, so the same instance lives across configuration changes and is
     * shared by every listener below.
     */
    private val cardViewModel: CreditCardViewModel by viewModels()

    // 생년월일 또는 사업자 번호의 최대 길이 (초기값은 생년월일 길이)
    private var birthLength = 6

    /**
     * Called by the onSuccessToSetCard observer; the id is passed on unchecked, even when null.
     */
    private fun onCardSetSuccess(cardId: Int?) {
        finishWithCardId(cardId)
    }

    private fun showErrorSnackBar(message: String) {
        showSnackbar(binding.rootLayout, message)
    }

    /**
     * Both flags must agree for a button to appear. For example, showBottomButton true with type
     * SCAN shows only the scan button, while showBottomButton false hides both buttons whatever
     * the type is.
     */
    private fun renderState(state: CreditCardInputState) {
        // 버튼 UI 처리
        when {
            state.showBottomButton && state.bottomButtonType == BottomButtonType.SCAN -> {
                binding.btnScan.visible()
                binding.btnOk.gone()
            }
            state.showBottomButton && state.bottomButtonType == BottomButtonType.REGISTER -> {
                binding.btnOk.visible()
                binding.btnScan.gone()
            }
            else -> {
                binding.btnOk.gone()
                binding.btnScan.gone()
            }
        }

        // The box's checked state follows the view model only. initViews removes the
        // checked-change listener, so this assignment triggers nothing in this class.
        binding.imgCompanyCardCheck.isChecked = state.isCompanyCard
    }

    /**
     * Both branches clear the birth field through the switch call and then reopen the keyboard on
     * it, so the user retypes under the new length limit.
     */
    private fun handleViewEvent(event: CardUpdateType) {
        when (event) {
            CardUpdateType.UpdateToCompanyCard -> {
                switchToBusinessNumberInput()
                binding.layoutBirth.viewDataBinding.inputFull.setFocusAndShowKeyboard(this@CreditCardInputActivity)
            }
            CardUpdateType.UpdateToIndividualCard -> {
                switchToBirthDateInput()
                binding.layoutBirth.viewDataBinding.inputFull.setFocusAndShowKeyboard(this@CreditCardInputActivity)
            }
        }
    }

    /**
     * Reached from the OK button and from the password field's Done key. It sends the raw field
     * text, and the only change made is the expiry conversion through getCreditCardExpiration. No
     * length check happens here.
     */
    private fun submitCardInfo() {
        val creditCardNum = getCardNumber()
        val creditCardExpiration = getCreditCardExpiration(
                binding.layoutExpireDate.inputFullText.toString()
            )
        val creditCardBirth = binding.layoutBirth.inputFullText.toString()
        val creditCardPassword = binding.layoutPassword.inputFullText.toString()

        cardViewModel.submitViewModelAction(CreditCardEvent.OnClickRegisterButton(
            creditCardNum, creditCardExpiration, creditCardBirth, creditCardPassword
        ))
    }

    /**
     * Runs 100 ms after the screen is hidden and is the counterpart of the UpdateKeyboardUp(true)
     * sent in onScreenShown.
     */
    private fun clearLoadingState() {
        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateKeyboardUp(false))
    }

    /**
     * Any result code other than RESULT_OK is ignored. On success it opens CardRecognitionActivity
     * with BusinessType.HOUSE, not the type passed in this screen's intent. CLEAR_TOP with
     * SINGLE_TOP reuses an existing instance in the task instead of stacking a new one.
     */
    private fun onCardRecognitionResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = CardRecognitionActivity.newIntent(
                this,
                BusinessType.HOUSE
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun setupBirthInput() {
        with(binding.layoutBirth.viewDataBinding) {
            inputFull.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Compared against the current birthLength, so an individual card completes at
                    // 6 characters and a company card at 10. Reaching the limit opens the password
                    // section and focuses it, and every shorter length reports incomplete.
                    if (s.toString().length == birthLength) {
                        binding.elPassword.expand()
                        binding.layoutPassword.viewDataBinding.inputFull.requestFocus()

                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateBDateInputComplete(true))
                    } else {
                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateBDateInputComplete(false))
                    }
                }
            })
            inputFull.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Takes the length from view model state rather than birthLength, but the
                    // values match (10 or 6). The action is consumed even when the field is short
                    // or the password layout is hidden, so focus then stays here.
                    val lengthToCheck = if (cardViewModel.state.value.isCompanyCard) 10 else 6
                    if (inputFull.text?.length == lengthToCheck && binding.layoutPassword.viewDataBinding.root.visibility == View.VISIBLE) {
                        binding.layoutPassword.viewDataBinding.inputFull.requestFocus()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupNumberInputs() {
        with(binding.layoutNumberInput.viewDataBinding) {
            title.text = getString(R.string.txt_card_number)
            inputFull.gone()
            layoutCardNumberInput.visible()
            // Each section's watcher sends the whole concatenated number, not just its own text.
            // After typing "1234" and "5678" into the first two sections, the view model receives
            // "12345678".
            firstInputSection.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardNumInputComplete(getCardNumber()))
                }
            })
            secondInputSection.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardNumInputComplete(getCardNumber()))
                }
            })
            thirdInputSection.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardNumInputComplete(getCardNumber()))
                }
            })
            fourInputSection.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only the fourth section moves focus when full, jumping on to the expiry
                    // field.
                    if (s.toString().length == 4) {
                        binding.layoutExpireDate.viewDataBinding.inputFull.requestFocus()
                    }
                    cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardNumInputComplete(getCardNumber()))
                }
            })
            fourInputSection.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.layoutExpireDate.viewDataBinding.inputFull.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupExpireDateInput() {
        with(binding.layoutExpireDate.viewDataBinding) {
            title.text = getString(R.string.txt_card_expire_date)
            inputFull.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Five or more characters count as a complete expiry and move focus to the
                    // birth field. Fewer characters report incomplete.
                    if (s.toString().length >= 5) {
                        binding.layoutBirth.viewDataBinding.inputFull.requestFocus()
                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardDateInputComplete(true))
                    } else {
                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateCardDateInputComplete(false))
                    }
                }
            })
            inputFull.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.layoutBirth.viewDataBinding.inputFull.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupPasswordInput() {
        with(binding.layoutPassword.viewDataBinding) {
            title.text = getString(R.string.txt_pwd)
            inputFull.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only exactly two characters count as complete.
                    if (s.toString().length == 2) {
                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdatePasswordInputComplete(true))
                    } else {
                        cardViewModel.submitViewModelAction(CreditCardEvent.UpdatePasswordInputComplete(false))
                    }
                }
            })
            // The scroll is posted with a 100 ms delay and targets the password layout's y
            // position inside the root view, with an offset of 0.
            inputFull.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // 비밀번호 입력창이 보이도록 스크롤
                    binding.scroll.postDelayed({
                        val yPosition = DisplayUtils.findYPositionInView(
                            binding.root,
                            binding.layoutPassword,
                            0
                        )
                        binding.scroll.smoothScrollTo(0, yPosition)
                    }, 100)
                }
            }
            // Done on the password keyboard submits straight away, the same as pressing OK.
            inputFull.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitCardInfo()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Input listeners are attached before any prefilled text is set below, so the prefill fires
     * the same watchers and the view model receives the prefilled completion states.
     */
    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
            // The bottom padding is taken from the navigation bar and keyboard insets together,
            // which keeps content above whichever is taller. The insets are returned unconsumed so
            // child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            insets
        }
        setPaddingTopStatusBar()
        setupNumberInputs()
        setupExpireDateInput()
        setupBirthInput()
        setupPasswordInput()
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, binding.root)

        binding.btnOk.onDebouncedClick { submitCardInfo() }
        binding.btnScan.onDebouncedClick {
            requestPermission(
                cameraPermissionRequestData.copy(
                    rationalMsgRes = R.string.message_camera_permission_for_card,
                    denialMsgRes = R.string.message_denial_camera_permission_for_card
                ), cardRecognitionLauncher)
        }
        // Clicks go only through the debounced handler, and the check mark itself is set by
        // renderState.
        binding.imgCompanyCardCheck.setOnCheckedChangeListener(null) // 이전 리스너 초기화

        // 디바운스된 방식으로 설정한다.
        binding.imgCompanyCardCheck.onDebouncedClick {
            // 상태 이벤트만 전송하고, UI 변경은 ViewModel에 조용히 위임한다.
            cardViewModel.submitViewModelAction(CreditCardEvent.OnClickCompanyCard)
        }

        // With no card info, typing starts at the first number section. Otherwise the stored
        // number is split into groups of 4: "1234567812345678" fills all four sections, a shorter
        // number leaves the later sections empty, and any fifth group is dropped because the when
        // has no branch for it.
        val cardInfo = cardViewModel.cardInfo
        if (cardInfo == null) {
            binding.layoutNumberInput.viewDataBinding.firstInputSection.setFocusAndShowKeyboard(this)
        } else {
            with(binding.layoutNumberInput.viewDataBinding) {
                cardInfo.cardNumber.chunked(4).forEachIndexed { index, segment ->
                    when (index) {
                        0 -> firstInputSection.setText(segment)
                        1 -> secondInputSection.setText(segment)
                        2 -> thirdInputSection.setText(segment)
                        3 -> fourInputSection.setText(segment)
                    }
                }
            }
            binding.layoutExpireDate.viewDataBinding.inputFull.setText(cardInfo.cardDate)
            // This runs after the prefilled text has fired the section and expiry watchers, so it
            // overrides their focus jumps. The later input mode switch then clears the
            // birth field but leaves the card number and expiry as set.
            binding.layoutBirth.viewDataBinding.inputFull.setFocusAndShowKeyboard(this)
        }

        // 카드 유형에 맞는 입력창으로 초기화
        if (cardViewModel.state.value.isCompanyCard) switchToBusinessNumberInput() else switchToBirthDateInput()
    }

    /**
     * LiveData carries the one-off outcomes (loading or dialog, success, error text), while the
     * two flows feed renderState and handleViewEvent under the view lifecycle. A null error
     * message shows nothing.
     */
    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, cardViewModel)
        cardViewModel.onSuccessToSetCard.observe(this) { onCardSetSuccess(it) }
        cardViewModel.showErrorSnackBar.observe(this, LiveDataObserver { it?.let(::showErrorSnackBar) })

        collectWithViewLifeCycle(cardViewModel.state) { renderState(it) }
        collectWithViewLifeCycle(cardViewModel.viewEvent) { handleViewEvent(it) }
    }

    /**
     * Pairs with onScreenHidden, which later sends the same event with false.
     */
    override fun onScreenShown() {
        super.onScreenShown()
        cardViewModel.submitViewModelAction(CreditCardEvent.UpdateKeyboardUp(true))
    }

    override fun onScreenHidden() {
        super.onScreenHidden()
        binding.rootLayout.postDelayed({ clearLoadingState() }, 100)
    }

    /**
     * The id goes back under "EXTRA_CARD_ID" with RESULT_OK, and the caller reads it from its
     * result.
     */
    private fun finishWithCardId(cardId: Int?) {
        val intent = Intent()
        intent.putExtra("EXTRA_CARD_ID", cardId)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Plain concatenation with no separators or padding, so empty sections add nothing. Sections
     * "1234", "56", "" and "" give "123456".
     */
    private fun getCardNumber(): String {
        with(binding) {
            with(layoutNumberInput) {
                return this.input1Text + this.input2Text + this.input3Text + this.input4Text
            }
        }
    }

    override val layoutResId: Int get() = layoutId

    // 사업자 번호로  입력창 변경
    private fun switchToBusinessNumberInput() {
        // 최대 길이를 10으로 변경
        birthLength = 10

        // UI 텍스트 및 입력 필터 변경
        binding.layoutBirth.viewDataBinding.apply {
            title.text = getString(R.string.txt_businness_number)
            inputFull.hint = getString(R.string.hint_businness_number)
            // birthLength is updated before the field is cleared. When the field held text, the
            // clear fires the birth watcher, which then compares against the new limit and reports
            // incomplete.
            inputFull.setMaxLength(birthLength)
            // 기존 값 초기화
            inputFull.text?.clear()
        }
    }

    // 생년월일 입력창으로 변경
    private fun switchToBirthDateInput() {
        // 최대 길이를 6으로 변경
        birthLength = 6

        // UI 텍스트 및 입력 필터 변경
        binding.layoutBirth.viewDataBinding.apply {
            title.text = getString(R.string.txt_birth_date)
            inputFull.hint = getString(R.string.hint_birth_date)
            // Mirrors switchToBusinessNumberInput with the 6-character limit, and it also reports
            // the birth field as incomplete when clearing existing text.
            inputFull.setMaxLength(birthLength)
            // 기존 값 초기화
            inputFull.text?.clear()
        }
    }

    companion object {
        /**
         * cardInfo defaults to null, which makes the screen start empty at the first number
         * section. businessType has no default, so callers must pass it, by name if they skip
         * cardInfo.
         */
        fun newIntent(context: Context, cardInfo: CardInfo? = null, businessType: BusinessType): Intent {
            val intent = Intent(context, CreditCardInputActivity::class.java)
            // Every launch carries ScreenTransition.BACK_B as its navigation type, whatever the
            // caller passes.
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)

            intent.putExtra("EXTRA_CARD_INFO", cardInfo)
            intent.putExtra("EXTRA_BUSINESS_TYPE", businessType)

            return intent
        }
    }
}
