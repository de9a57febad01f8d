/*
 * Registers an office address. It shows the address the view model already holds, collects the
 * address details, the area value from an embedded input fragment and the manager's contact
 * details, then validates them and sends the built request to the view model. On save, the result
 * travels as follows: the analytics event is logged, validateAndScroll reports the outcome to the
 * view model, the validationResult observer calls createAddressRequest, and the view model's
 * finishEventWith delivers the created address to returnResult. That method puts the address in
 * the result intent and finishes. Observers are registered in onPostCreateHook. initState must
 * find a current address, or it shows a retry dialog instead of the form.
 */
package kr.co.prinovo.user.presentation.view.address.creation

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import analytics.AnalyticsManager
import app.common.ViewTextHelper
import app.dialog2.MessageDialog
import app.event.AppEventBus
import app.databinding.OfficeAddressBasicInfoBinding
import app.di.address.SnackbarEvent
import app.home.setup.HomeSetupStep
import app.house.manager.ReservationType
import app.input.InputValueListener
import app.input.InputValueType
import app.listener.AddressCancelListener
import app.listener.AddressCancelSheet
import app.resources.LiveDataObserver
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.FontResourceIds
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import util.getRootView
import app.util.gone
import app.util.scrollToTarget
import app.util.vibrate
import app.util.visible
import address.injection.OfficeAddressViewModel
import com.google.android.material.button.MaterialButton
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.office.RaldeNixInfo
import kr.co.prinovo.user.network.model.office.OfficeAddress
import kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment

class OfficeAddressBasicInfoActivity : OfficeAddressBasicInfoActivityBase(), InputValueListener, AddressCancelListener {

    companion object {
        /**
         * Builds the launch intent. The address and schedule type extras are added only when they
         * are non-null. The state is stored by its enum name, which initState reads back as a
         * string. The transition extra is always BACK_B.
         */
        fun newIntent(
            context: Context,
            state: HomeSetupStep,
            address: Address?,
            scheduleType: ReservationType?,
        ): Intent {
            return Intent(
                context,
                OfficeAddressBasicInfoActivity::class.java,
            ).apply {
                address?.let { putExtra("EXTRA_USER_ADDRESS", it) }
                scheduleType?.let { putExtra("EXTRA_SCHEDULE_TYPE", it) }
                putExtra("EXTRA_ADDRESS_STATE", state.name)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            }
        }
    }

    /**
     * Set in initState from the state extra and sent with the save analytics event. returnResult
     * sets the result and finishes only while this is non-null.
     */
    private var usageState: HomeSetupStep? = null

    override val layoutResId: Int = LayoutIds.activity_office_address_basic_info

    private val viewModel by viewModels<OfficeAddressViewModel>()

    /**
     * Resolved on first use rather than when the activity is constructed, because no fragment is
     * attached yet at that point. The cast throws if the container holds no
     * OfficeInputViewFragment.
     */
    private val officeInputView by lazy {
        supportFragmentManager.findFragmentById(ViewIds.addressSquareView) as OfficeInputViewFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // call_type is "onetime" only for OFFICE_ONETIME and "regular" for any other value,
        // including null.
        AnalyticsManager.addEvent(
            "\uc0ac\ubb34\uc2e4_\uc8fc\uc18c\ub4f1\ub85d\ud398\uc774\uc9c0",
            mapOf(
                "call_type" to if (viewModel.scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular",
            ),
        )
        initState()
    }

    override fun onPause() {
        super.onPause()
        // Clears focus and dismisses the keyboard whenever the screen loses the foreground.
        getViewDataBinding<OfficeAddressBasicInfoBinding>().addressInfoView.clearFocusAndKeyboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    /**
     * All three observers use this activity as lifecycle owner. validationResult drives
     * submission, finishEventWith carries the created address and raldeNixInfo pre-fills the
     * manager name and company title.
     */
    override fun onPostCreateHook() {
        with(viewModel) {
            validationResult.observe(this@OfficeAddressBasicInfoActivity, Observer(::handleValidationResult))
            finishEventWith.observe(this@OfficeAddressBasicInfoActivity, LiveDataObserver(::returnResult))
            raldeNixInfo.observe(this@OfficeAddressBasicInfoActivity, Observer(::fillAccountInfo))
        }
    }

    override fun onScreenHidden() {
        super.onScreenHidden()
        // Paired with onScreenShown, which hides the bottom save card; this hook shows it again.
        getViewDataBinding<OfficeAddressBasicInfoBinding>().addressBottomCardView.visible()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        getViewDataBinding<OfficeAddressBasicInfoBinding>().addressBottomCardView.gone()
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // The inset mask unites the keyboard and navigation bar, so the bottom padding is the
        // larger of the two. For example, an 800px keyboard with a 48px bar gives 800, and a
        // closed keyboard gives 48. Left, top and right padding stay unchanged, and the insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { view, insets ->
            insets.apply {
                val imeInsets = getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    imeInsets.bottom,
                )
            }
        }
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, viewDataBinding.root)
        setupListeners()
        setSquareUiType()
    }

    override fun setBackPressedCallback() {
        // Back presses never finish the screen directly; they open the cancel sheet, whose confirm
        // callback is onClickAddressCancel.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
    }

    private fun setupListeners() {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
            btnSave.setDebouncedClickListener { onSaveClicked(it as MaterialButton) }
            // Keep the scroll content clear of the bottom card once its height is known
            val bottomCard = addressBottomCardView
            // The card's height is only valid after layout. If no layout is pending, it is applied
            // now; otherwise the first layout change supplies it. A 72px card gives the scroll
            // view 72px of bottom padding so the last field can scroll above it. This setPadding
            // call also zeroes the other three sides.
            if (bottomCard.isLaidOut && !bottomCard.isLayoutRequested) {
                scrollView.setPadding(0, 0, 0, bottomCard.height)
            } else {
                bottomCard.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later layout changes of the card
                        // never re-pad the scroll view.
                        v.removeOnLayoutChangeListener(this)
                        getViewDataBinding<OfficeAddressBasicInfoBinding>().scrollView.setPadding(0, 0, 0, v.height)
                    }
                })
            }
        }
    }

    /**
     * Logged as an "add" event, with the state taken from usageState, before any validation runs.
     */
    private fun onSaveClicked(v: MaterialButton) {
        AnalyticsManager.addEvent(
            "\uc0ac\ubb34\uc2e4_\uc8fc\uc18c\ub4f1\ub85d\uc800\uc7a5",
            mapOf(
                "call_type" to if (viewModel.scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular",
                "type" to "add",
                "state" to HomeSetupStep.getLogParam(usageState),
            ),
        )
        validateAndScroll()
    }

    private fun validateAndScroll() {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
            // listOf evaluates all three calls, so every view runs its validation even if an
            // earlier one fails. A non-null entry marks an invalid view, and the list order
            // (address, area, manager) decides which one is scrolled to.
            val views = listOf(
                addressInfoView.validateInput(),
                officeInputView.validateInput(),
                officeManagerView.validateInput(),
            )
            val invalidView = views.firstOrNull { it != null }
            invalidView?.let { scrollView.scrollToTarget(containerView, it) }
            // The outcome goes through the view model rather than being acted on here;
            // handleValidationResult receives it from the observer.
            viewModel.updateValidationResult(invalidView == null)
        }
    }

    private fun handleValidationResult(result: Boolean?) {
        // A null value is ignored, so neither submission nor vibration happens.
        result?.let { submitOrVibrate(it) }
    }

    private fun submitOrVibrate(result: Boolean) {
        if (result) {
            createAddressRequest()
        } else {
            vibrate(100L)
        }
    }

    /**
     * Puts the created address into the activity's own launch intent and returns it with
     * RESULT_OK. If the current address is not available, a snackbar event is scheduled 500 ms
     * later on the root view before finishing. When usageState is null, nothing happens.
     */
    private fun returnResult(address: OfficeAddress) {
        with(viewModel) {
            usageState?.let { state ->
                intent.apply {
                    putExtra("EXTRA_ADDRESS_INFO", address)
                    setResult(RESULT_OK, this)
                }.also {
                    if (currentAddress?.availableYn == false) {
                        viewDataBinding.root.postDelayed({ postNoAvailableToast() }, 500)
                    }
                }.also { finish() }
            }
        }
    }

    private fun fillAccountInfo(info: RaldeNixInfo) {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
            officeManagerView.getViewManagerName().getEditText().setText(info.contactName)
            addressInfoView.setCompanyTitle(info.officeName)
        }
    }

    private fun createAddressRequest() {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
            // From API 33, the typed overload is used; older versions use the untyped call with a
            // safe cast, so a value of another type yields null.
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("EXTRA_USER_ADDRESS", Address::class.java)
            } else {
                intent.getSerializableExtra("EXTRA_USER_ADDRESS") as? Address
            }
            viewModel.createOfficeAddress(
                OfficeAddress(
                    bCode = address?.bcode ?: "",
                    address = addressInfoView.getOldAddress(),
                    roadAddress = addressInfoView.getRoadAddress(),
                    detail = addressInfoView.getAddressDetail(),
                    buildNo = address?.buildNo,
                    alias = addressInfoView.fetchAddressAlias(),
                    square = officeInputView.currentValue,
                    personCount = 0,
                    contactName = officeManagerView.getManagerTitle(),
                    contactNumber = officeManagerView.getManagerNumber(),
                    subContactNumber = officeManagerView.fetchEmergencyNumber(),
                    contactEmail = officeManagerView.fetchManagerEmail(),
                    isAvailable = address?.availableYn ?: false,
                ),
            )
        }
    }

    /**
     * Runs as the show lambda. The only button dismisses the dialog and finishes, so the form
     * cannot be used without a current address.
     */
    private fun showRetryDialog(dialog: MessageDialog) {
        dialog.title(StringResources.title_retry)
        dialog.positiveButton(StringResources.common_ok) {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * An unavailable address switches the bottom card into warning mode; otherwise the button
     * simply reads the save label.
     */
    private fun showAddress(address: Address) {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().addressInfoView.setUi(address)
        if (!address.availableYn) {
            showNotAvailableArea()
        } else {
            getViewDataBinding<OfficeAddressBasicInfoBinding>().btnSave.setText(getString(StringResources.common_save))
        }
    }

    private fun setSquareUiType() {
        officeInputView.setUiUsingType(InputValueType.SQUARE)
    }

    /**
     * Builds the warning text in two passes over the same highlighted substring: the first applies
     * the deep_blue color span, the second the semibold font. The card background, its tint and
     * its elevation are then changed, and the save button gets a new icon and label. Its click
     * handler stays onSaveClicked.
     */
    private fun showNotAvailableArea() {
        getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
            notAvailableAreaWarningTextView.visible()
            val builder = newSpannableStringBuilder(
                notAvailableAreaWarningTextView.context,
                getString(StringResources.title_not_opened),
                ColorResources.deep_blue,
                getString(StringResources.highlight_not_opened),
            )
            notAvailableAreaWarningTextView.text = setChangeFontSpannableStringBuilder(
                notAvailableAreaWarningTextView.context,
                builder,
                getString(StringResources.title_not_opened),
                FontResourceIds.pretendard_semibold,
                getString(StringResources.highlight_not_opened),
            )
            addressBottomCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    notAvailableAreaWarningTextView.context,
                    ColorResources.wh_0,
                ),
            )
            addressBottomCardView.backgroundTintList = ContextCompat.getColorStateList(
                notAvailableAreaWarningTextView.context,
                ColorResources.wh_0,
            )
            addressBottomCardView.cardElevation = 6f
            btnSave.setLeftIcon(DrawableRes.ic_alaramstroke_s16)
            btnSave.setTextWithRes(StringResources.label_alarm_for_opening)
        }
    }

    private fun initState() {
        usageState = HomeSetupStep.getUsage(intent.getStringExtra("EXTRA_ADDRESS_STATE"))
        // A missing address shows the retry dialog and returns early, so showAddress never runs.
        if (viewModel.currentAddress == null) {
            MessageDialog(this).show { showRetryDialog(this) }
            return
        }
        viewModel.currentAddress?.run(::showAddress)
    }

    /**
     * Called by AddressCancelSheet on confirm. It finishes without setting a result.
     */
    override fun onClickAddressCancel() {
        finish()
    }

    /**
     * SQUARE scrolls to the area container; any other input type moves focus to the manager title
     * field.
     */
    override fun onSetInputValue(inputType: InputValueType) {
        when (inputType) {
            InputValueType.SQUARE -> {
                getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
                    scrollView.smoothScrollTo(0, containerSquare.top)
                }
            }

            else -> {
                getViewDataBinding<OfficeAddressBasicInfoBinding>().apply {
                    officeManagerView.setFocusManagerTitle()
                }
            }
        }
    }

    private fun handleBackPressed() {
        showExitDialog()
    }

    /**
     * Posted through the event bus rather than shown here, because returnResult finishes this
     * activity before the delay ends.
     */
    private fun postNoAvailableToast() {
        AppEventBus.post(SnackbarEvent(getString(StringResources.no_available_address)))
    }

    private fun showExitDialog() {
        AddressCancelSheet(this).show()
    }

}
