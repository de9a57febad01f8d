/*
 * Collects and saves the house details for an address passed in the launching intent, then hands
 * the saved address back to the caller. initViews reads the Address extra, fills the info and
 * phone views, and sets up the bottom save card; if the extra is missing it shows a retry dialog
 * and closes instead. The save button runs saveAddress, which validates three input views and then
 * asks AddressHouseInfoViewModel to save. onPostCreateHook watches two view-model streams, and
 * either one writes EXTRA_ADDRESS_INFO into the result and finishes. Pressing back opens
 * AddressCancelSheet, which calls back into onClickAddressCancel.
 */
package kr.co.prinovo.user.presentation.view.address.creation

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.event.AppEventBus
import app.listener.AddressCancelListener
import app.listener.AddressCancelSheet
import app.cleaning.CleaningType
import app.common.ViewTextHelper
import app.common.observeLoadingAndDialog
import app.databinding.AddressBasicInfoBinding
import app.dialog2.MessageDialog
import app.di.address.SnackbarEvent
import address.houseinfo.AddressHouseInfoViewModel
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.ScreenTransition
import app.resources.LiveDataObserver
import res.R
import app.house.manager.ReservationType
import app.home.setup.HomeSetupStep
import app.schedule2.observeSnackBar
import app.util.HousePaymentUiMapper.getTypefaceSpan
import util.getRootView
import app.util.gone
import app.util.vibrate
import app.util.visible

/**
 * Implements AddressCancelListener so the sheet opened from the back callback can close this
 * screen.
 */
class AddressBasicInfoActivity : AddressBasicInfoActivityBase(), AddressCancelListener {

    private val viewModel by viewModels<AddressHouseInfoViewModel>()
    private var isEditMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it is logged each time the activity is created, not on every return
        // to it.
        AnalyticsManager.addEvent("집 정보 화면")
    }

    /**
     * View Life Cycles
     */
    override fun onPause() {
        super.onPause()
        // Drops focus and the keyboard from the address view whenever the screen goes to the
        // background.
        getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.clearFocusAndKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the page view again.
        getViewModel().logViewPage()
    }

    /**
     * Layout
     */
    @get:LayoutRes
    override val layoutResId: Int get() {
        return R.layout.activity_address_basic_info
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // Pad the bottom by the keyboard and navigation bar insets
        ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            // Bottom padding follows whichever is showing, keyboard or navigation bar, so the
            // bottom card stays above it; the insets are returned unconsumed so children still
            // receive them.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeInsets.bottom)
            insets
        }
        setupNavigation(naviType)
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, getViewDataBinding<AddressBasicInfoBinding>().root)

        val addressId = getViewModel().addressId
        // Only -1 counts as not editing: null gives true, 5 gives true, -1 gives false.
        isEditMode = addressId == null || addressId != -1

        (getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView).gone()

        // 버튼뷰 보이면 스크롤뷰에 패딩을 줌
        getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView.run {
            this.visible()
            // A laid-out view already has its real height; before the first layout pass height is
            // 0, so the padding must wait for the layout callback.
            if (isLaidOut && !isLayoutRequested) {
                // 뷰가 이미 레이아웃된 상태이므로 바로 높이를 가져옴
                getViewDataBinding<AddressBasicInfoBinding>().scrollView.setPadding(0, 0, 0, height)
            } else {
                // One-shot listener that copies the card height into the scroll view's bottom
                // padding, so the last content is not hidden behind the card.
                getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // 리스너를 제거해 반복 호출 방지
                        v.removeOnLayoutChangeListener(this)

                        // 버튼뷰의 높이를 스크롤뷰의 패딩으로 설정
                        getViewDataBinding<AddressBasicInfoBinding>().scrollView.setPadding(0, 0, 0, v.height)
                    }
                })
            }
        }

        // API 33 and later use the typed lookup; older versions use the untyped call with a safe
        // cast, so a value of another type becomes null.
        val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_USER_ADDRESS", Address::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_USER_ADDRESS") as? Address
        }
        // With no address the screen cannot work: the dialog's OK closes it, and the return skips
        // binding the views and the save listener.
        if (address == null) {
            MessageDialog(context = this).show {
                this.title(R.string.title_retry)
                this.positiveButton(R.string.common_ok) {
                    this.dismiss()
                    finish()
                }
            }
            return
        }

        getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.setUi(address)
        getViewDataBinding<AddressBasicInfoBinding>().addressPhoneView.setUi()

        // Unavailable addresses get the warning text and the alarm-style button; available ones
        // keep a plain save label.
        if (address.availableYn.not()) {
            showNotAvailableWarning()
        } else {
            getViewDataBinding<AddressBasicInfoBinding>().btnSave.setTextWithRes(R.string.common_save)
        }

        // Debounced so fast repeated taps do not send several save requests.
        getViewDataBinding<AddressBasicInfoBinding>().btnSave.setDebouncedClickListener {
            AnalyticsManager.addEvent("주소 저장 버튼")
            saveAddress()
        }
    }

    /**
     * This and onScreenShown switch the card's visibility opposite to the screen's state,
     * overriding what initViews set.
     */
    override fun onScreenHidden() {
        super.onScreenHidden()
        (getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView).visible()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        (getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView).gone()
    }

    private fun showNotAvailableWarning() {
        getViewDataBinding<AddressBasicInfoBinding>().notAvailableAreaWarningTextView.run {
            this.visible()
            val builder = SpannableStringBuilder(getString(R.string.title_not_opened))
            // Colours and styles the first 10 characters of title_not_opened; setSpan throws if
            // the string is shorter than that.
            builder.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.deep_blue, null)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // From Android P the semibold font is applied through a typeface span; older versions
            // get a plain bold style on the same range.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setSpan(
                    getTypefaceSpan(
                        Typeface.create(
                            ResourcesCompat.getFont(this.context, R.font.pretendard_semibold),
                            Typeface.NORMAL
                        )
                    ),
                    0,
                    10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(builder)
        }

        with(getViewDataBinding<AddressBasicInfoBinding>().addressBottomCardView) {
            // Gives the bottom card a white background and a raised shadow while the warning is
            // showing.
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.wh_0))
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.wh_0)
            cardElevation = 6f
        }

        getViewDataBinding<AddressBasicInfoBinding>().btnSave.run {
            // Only the icon and label change; the click listener set in initViews still calls
            // saveAddress.
            setLeftIcon(R.drawable.ic_alaramstroke_s16)
            setTextWithRes(R.string.label_alarm_for_opening)
        }
    }

    /**
     * View Models
     */
    @JvmName("viewModelOf")
    private fun getViewModel(): AddressHouseInfoViewModel {
        return viewModel
    }

    override fun onPostCreateHook() {
        with(getViewModel()) {
            observeSnackBar(this@AddressBasicInfoActivity, this)
            observeLoadingAndDialog(this@AddressBasicInfoActivity, this)
            // finishEvent hands its address summary in directly; the result and finish steps match
            // the addressSummary observer below.
            finishEvent.observe(this@AddressBasicInfoActivity, LiveDataObserver { addressSummary ->
                val uuid = Bundle().apply { putInt("fb_success", 1) }
                AnalyticsManager.addFacebookEvent("fb_mobile_add_payment_info", uuid)
                AnalyticsManager.addEvent("add_address")

                // The launching intent is reused as the result data, so the caller gets its own
                // extras back plus EXTRA_ADDRESS_INFO.
                intent.putExtra("EXTRA_ADDRESS_INFO", addressSummary.houseAddress)
                setResult(RESULT_OK, intent)
                finish()
            })
            // LiveData gives a late observer the current value, so if addressSummary is already
            // set this runs at once and closes the screen.
            addressSummary.observe(this@AddressBasicInfoActivity) { addressSummary ->
                val uuid = Bundle().apply { putInt("fb_success", 1) }
                AnalyticsManager.addFacebookEvent("fb_mobile_add_payment_info", uuid)
                AnalyticsManager.addFirebaseEvent("add_address")

                intent.putExtra("EXTRA_ADDRESS_INFO", getViewModel().addressSummary.value?.houseAddress)
                setResult(RESULT_OK, intent)

                if (addressSummary.houseAddress.availableYn.not()) {
                    // The snackbar goes through AppEventBus half a second later rather than to
                    // this screen's views, because finish() runs right after it is scheduled.
                    getViewDataBinding<AddressBasicInfoBinding>().root.postDelayed({
                        AppEventBus.post(SnackbarEvent(getString(R.string.no_available_address)))
                    }, 500)
                }
                finish()
            }
        }
    }

    override fun onClickAddressCancel() {
        // Closes without calling setResult, so the caller gets RESULT_CANCELED unless a result was
        // set earlier.
        finish()
    }

    /**
     * Business Logic
     */
    private fun saveAddress() {
        // Reads the address extra again, the same way as initViews, and does nothing if it is
        // missing.
        val address = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_USER_ADDRESS", Address::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_USER_ADDRESS") as? Address
        }) ?: return
        // Takes focus off the phone field before its input is validated.
        getViewDataBinding<AddressBasicInfoBinding>().addressPhoneView.setFocus(false)

        // This view reports success as a null result, while the other two return a Boolean; all
        // three run before the check, so a failure in one does not skip the others.
        val isAddressInfoValid = getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.validateInput() == null
        val isPhoneValid = getViewDataBinding<AddressBasicInfoBinding>().addressPhoneView.validateInput()
        val isSquareValid = getViewDataBinding<AddressBasicInfoBinding>().addressSquareView.validateInput()

        if ((isAddressInfoValid && isPhoneValid && isSquareValid).not()) { // errors
            vibrate(100)
            return
        }

        val addressAlias = getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.getAddressAlias()

        // Dashes are stripped from the phone, for example 010-1234-5678 becomes 01012345678, and
        // an empty alias is sent as null.
        getViewModel().requestSaveAddressInfo(
            bcode = address.bcode,
            zipCode = address.zipcode,
            oldAddress = getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.getOldAddress(),
            roadAddress = getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.getRoadAddress(),
            detail = getViewDataBinding<AddressBasicInfoBinding>().addressInfoView.getAddressDetail(),
            square = getViewDataBinding<AddressBasicInfoBinding>().addressSquareView.selectedSquare,
            phone = getViewDataBinding<AddressBasicInfoBinding>().addressPhoneView.getPhone().replace("-", ""),
            alias = addressAlias.takeUnless { it.isNullOrEmpty() },
            buildNo = address.buildNo,
            false
        )
    }

    override fun setBackPressedCallback() {
        // Tied to this activity's lifecycle; instead of closing, back shows the cancel sheet, and
        // its onClickAddressCancel does the finishing.
        onBackPressedDispatcher.addCallback(this) {
            AddressCancelSheet(this@AddressBasicInfoActivity).show()
        }
    }

    companion object {
        /**
         * A null address leaves out EXTRA_USER_ADDRESS, which makes initViews show the retry
         * dialog; the state is stored by its enum name.
         */
        fun newIntent(context: Context, state: HomeSetupStep, address: Address?, type: ReservationType? = null, cleaningType: CleaningType? = null): Intent {
            return Intent(context, AddressBasicInfoActivity::class.java).apply {
                address?.let {
                    putExtra("EXTRA_USER_ADDRESS", address)
                }
                putExtra("EXTRA_ADDRESS_STATE", state.name)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
                putExtra("EXTRA_SCHEDULE_TYPE", type)
                putExtra("EXTRA_CLEANING_TYPE", cleaningType)
            }
        }

        /**
         * Puts only the address id into the intent and leaves every other extra unset.
         */
        fun newIntent(context: Context, addressId: Int): Intent {
            return Intent(context, AddressBasicInfoActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_ID", addressId)
            }
        }
    }
}
