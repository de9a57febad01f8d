/*
 * Runs the store checkout screen, collecting delivery address, receiver name and phone, payment
 * card, coupon, mileage and manager discount code, and sending each choice to
 * PaymentSummaryViewModel as a setter call or a PaymentAction. Compose sections read that view
 * model's state flows and LiveData, while text watchers and activity-result launchers push user
 * edits and picked cards, coupons and addresses back into it. Validation and purchase outcomes
 * come back as LiveData observed in observeViewModel, and one-off effects arrive through
 * viewEvent. Address loading and selection go through StoreAddressViewModel, and post-purchase
 * storage refresh and routing go through StoreViewModel. Both are activity-scoped and shared with
 * other screens in the same activity.
 */
package kr.co.prinovo.user.presentation.view.store.pay

import store.address.StoreAddressViewModel
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import app.event.AppEventBus
import com.google.android.material.snackbar.Snackbar
import payment.StorePayCompleteLocation
import coupon.CouponListDialogFragment
import app.coupon.model.BaseCoupon
import storeui.CouponSnackbarType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StorePayBinding
import app.dialog2.DialogContent
import app.dialog2.showDialogSafely
import app.schedule2.ManagerEvent
import app.util.collectWithFragmentLifeCycle
import app.util.collectWithViewLifeCycle
import app.util.findNavControllerSafely
import app.util.getFormattedPhoneNumber
import app.util.scrollToTarget
import app.util.showToolTipAnimation
import app.di.dialog.DialogHelper
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.Customer
import kr.co.prinovo.user.network.model.store.StoreAddress
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayAddressFragment
import kr.co.prinovo.user.presentation.view.store.pay.complete.StorePayCompleteFragment
import app.resources.LiveDataObserver
import store.pay.StorePayManagerDiscountCodeContent
import store.pay.StorePayMileageContent
import store.pay.StorePayCardContent
import store.pay.StorePayCouponContent
import store.pay.StorePayCustomerContent
import store.pay.StorePurchaseSummaryContent
import store.pay.StorePayStoragesContent
import resources.R
import app.home.setup.HomeSetupStep
import checkout.CheckoutType
import app.store.StoreViewModel
import app.store.StoreVisibility
import app.theme2.PrinoVoTheme
import app.common.ViewTextHelper
import app.common.PhoneTextWatcher
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog

/**
 * Hilt-injected fragment whose view binding is StorePayBinding and whose layout is
 * R.layout.fragment_store_pay.
 */
@AndroidEntryPoint
class StorePayFragment : Hilt_StorePayFragment<StorePayBinding>() {

    /**
     * payViewModel lives only as long as this fragment. The other two come from the activity, so
     * address lists, selected addresses and storage state are the same instances other fragments
     * in that activity use.
     */
    private val payViewModel: PaymentSummaryViewModel by viewModels()
    private val addressViewModel: StoreAddressViewModel by activityViewModels()
    private val storeViewModel: StoreViewModel by activityViewModels()

    /**
     * Launchers are registered in property initializers so registration happens while the fragment
     * is being constructed, which the Activity Result API requires before the fragment reaches
     * CREATED.
     */
    private val storePaymentSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val card = result.data?.let {
                    // On API 33+ the typed getParcelableExtra is used; older versions read an
                    // untyped Parcelable and cast it, so a missing extra or a different type
                    // yields null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableExtra("EXTRA_SELECTED_CARD", StoreCard::class.java) else it.getParcelableExtra<Parcelable>(
                        "EXTRA_SELECTED_CARD"
                    ) as? StoreCard
                }
                // Only a non-null card changes the selection and shows the payment-changed
                // snackbar; a cancelled or empty result leaves the current card as it was.
                card?.let {
                    payViewModel.setSelectedCard(it)
                    DialogHelper.showSnackbar(
                        binding.rootLayout,
                        R.string.snack_bar_change_payment,
                    )
                }
            }
        }

    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same version split as the card launcher, but for a Serializable coupon; the
                // result may be null.
                val coupon = result.data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)it.getSerializableExtra("EXTRA_SELECTED_COUPON", BaseCoupon::class.java) else it.getSerializableExtra("EXTRA_SELECTED_COUPON") as? BaseCoupon
                }
                // The coupon is submitted as UseCoupon even when it is null, unlike the coupon
                // dialog path in onViewCreated, which turns a null coupon into ClearCoupon.
                payViewModel.submitViewModelAction(PaymentAction.UseCoupon(coupon))
            }
        }

    override val layoutResId: Int = R.layout.fragment_store_pay

    /**
     * Builds every section of the page: header, address child fragment, the Compose sections,
     * receiver inputs, purchase button and address tooltip.
     */
    override fun setUi() {
        setUpHeader()
        setNavigationType(ScreenTransition.CLOSE_B)
        addAddressFragment()
        setUiOfCustomerLayout()
        bindReceiverLayout()
        setUiOfStorageRecyclerView()
        setUiOfPaySummary()
        setUiOfCard()
        bindPurchaseButton()
        setUiOfManagerDiscountCode()
        setUiOfMileage()
        setUpAddressTooltip()
        setUiOfLayoutCoupon()
        // getInsets with both types combined gives the larger bottom inset, so with a 48px
        // navigation bar and an 800px keyboard the padding becomes 800 and the page stays above
        // the keyboard. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeInsets.bottom)

            insets
        }
    }

    override fun observeViewModel() {
        // Shared helper that wires payViewModel's loading and dialog output to this screen.
        observeLoadingAndDialog(this, payViewModel)
        with(addressViewModel) {
            // Runs the tooltip bounce each time the address view model asks for an address check.
            addressCheckTooltip.observe(viewLifecycleOwner, LiveDataObserver { showAddressTooltipAnimation() })
        }
        with(payViewModel) {
            // Each customer update overwrites both receiver fields and the view model's receiver
            // values with the customer's own name and phone.
            customerInfo.observe(viewLifecycleOwner, LiveDataObserver { payCustomer -> fillReceiverLayout(payCustomer.customer) })
            // A null value is treated as unchecked.
            isCustomerReceiverSame.observe(viewLifecycleOwner) { isSame ->
                setUiReceiverSameCheckBox(isSame == true)
            }
            showErrorSnackBar.observe(viewLifecycleOwner, LiveDataObserver { message ->
                DialogHelper.showSnackbar(binding.rootLayout, message)
            })

            // The address section sits at the top of the page, so the scroll container is scrolled
            // to 0,0 before the snackbar offers the address search.
            checkAddress.observe(viewLifecycleOwner, LiveDataObserver { validAddress ->
                if (!validAddress) {
                    binding.containerScroll.scrollTo(0, 0)
                    SnackbarHelper.make(
                        binding.rootLayout,
                        getString(R.string.error_address_not_found),
                        Snackbar.LENGTH_SHORT,
                        buttonText = getString(R.string.common_input),
                        buttonAction = {
                            launchAddressSearch()
                        }
                    )?.show()
                }
            })
            // Each receiver check below puts its message on the matching input field and scrolls
            // the receiver layout into view so the error is visible.
            checkReceiverName.observe(viewLifecycleOwner, LiveDataObserver { validReceiverName ->
                if (!validReceiverName) {
                    binding.layoutReceiver.nameInputField.setErrorMsg(getString(R.string.fail_not_input_name))
                    binding.containerScroll.scrollToTarget(
                        binding.layoutReceiver.root
                    )
                }
            })

            checkReceiverPhone.observe(viewLifecycleOwner, LiveDataObserver { validReceiverPhone ->
                if (!validReceiverPhone) {
                    binding.layoutReceiver.phoneInputField.setErrorMsg(requireActivity().getString(R.string.error_phone))
                    binding.containerScroll.scrollToTarget(
                        binding.layoutReceiver.root
                    )
                }
            })

            // Phone has two separate checks, each with its own message: checkReceiverPhone and
            // checkRightPhoneNum.
            checkRightPhoneNum.observe(viewLifecycleOwner, LiveDataObserver { validPhoneNumber ->
                if (!validPhoneNumber) {
                    binding.layoutReceiver.phoneInputField.setErrorMsg(requireActivity().getString(R.string.error_input_phone))
                    binding.containerScroll.scrollToTarget(
                        binding.layoutReceiver.root
                    )
                }
            })

            // No card at all: the snackbar offers a register button that opens payment selection;
            // bottomMargin lifts it by 135.
            checkCard.observe(viewLifecycleOwner, LiveDataObserver { validCard ->
                if (!validCard) {
                    SnackbarHelper.make(
                        binding.rootLayout,
                        getString(R.string.error_not_registry_payment),
                        Snackbar.LENGTH_SHORT,
                        buttonText = getString(R.string.common_register),
                        buttonAction = {
                            openPaymentSelection()
                        },
                        bottomMargin = 135
                    )?.show()
                }
            })

            // Cards exist but none is selected: the snackbar only informs and has no button.
            checkSelectedCard.observe(viewLifecycleOwner, LiveDataObserver { validSelectedCard ->
                if (!validSelectedCard) {
                    SnackbarHelper.make(
                        binding.rootLayout,
                        getString(R.string.error_not_selected_payment),
                        Snackbar.LENGTH_SHORT,
                        bottomMargin = 135
                    )?.show()
                }
            })

            // Runs on a successful purchase. It logs analytics, refreshes the shared storage for a
            // PURCHASE checkout, and then routes according to the store's visibility status.
            isSuccessPurchase.observe(viewLifecycleOwner, LiveDataObserver { orderId ->
                AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\uacb0\uc81c_\uad6c\ub9e4\uc644\ub8cc")
                AnalyticsManager.addBranchEvent(requireContext(), "store_purchase_complete")
                storeViewModel.updateStorage(CheckoutType.PURCHASE)
                // For HIDDEN_DISPLAY the completion screen opens inside this nav graph. Popping up
                // to storeDetailFragment non-inclusively leaves the detail screen under it, so
                // back from completion returns there.
                if (storeViewModel.storeStatus == StoreVisibility.HIDDEN_DISPLAY) {
                    findNavControllerSafely()?.navigate(
                        R.id.storePayCompleteFragment, StorePayCompleteFragment.getBundle(StorePayCompleteLocation.DETAIL, orderId),
                        NavOptions.Builder().setPopUpTo(R.id.storeDetailFragment, false).build()
                    )
                } else {
                    // Otherwise the main activity opens on the store tab, and the order id is
                    // posted on the app event bus for whoever handles store orders.
                    requireActivity().startActivity(UserMainActivity.newIntent(requireContext(), MainTab.StoreTab.index, false))
                    AppEventBus.post(ManagerEvent.StoreOrderEvent(orderId))
                }
            })
            // Only ResponseException is handled, and only the five codes listed; any other code or
            // exception type shows nothing here.
            purchaseError.observe(viewLifecycleOwner, LiveDataObserver { e ->
                if (e is ResponseException) {
                    val message = e.errorMessage.toString()
                    // Every handled code shows the server message in a common dialog. The codes
                    // differ only in what happens afterwards: 502 does nothing more, 444 pops
                    // back, 706 and 708 clear the coupon, and 507 reopens card selection.
                    when (e.code) {
                        502 -> {
                            DialogHelper.showCommon(requireContext(), DialogContent(description = message), false)
                        }

                        444 -> {
                            DialogHelper.showCommon(requireContext(), DialogContent(description = message), false) {
                                findNavControllerSafely()?.popBackStack()
                            }
                        }

                        706 -> {
                            DialogHelper.showCommon(requireContext(), DialogContent(description = message), false) {
                                payViewModel.submitViewModelAction(PaymentAction.ClearCoupon)
                            }
                        }

                        708 -> {
                            DialogHelper.showCommon(requireContext(), DialogContent(description = message), false) {
                                payViewModel.submitViewModelAction(PaymentAction.ClearCoupon)
                            }
                        }

                        507 -> {
                            DialogHelper.showCommon(requireContext(), DialogContent(description = message), false) {
                                openPaymentSelection()
                            }
                        }
                    }
                }
            })
        }
        // Manager discount code changes published on the shared store view model are passed into
        // this screen's payment state.
        storeViewModel.changedManagerDiscountCode.observe(viewLifecycleOwner, LiveDataObserver { managerDiscountCode ->
            payViewModel.changeManagerDiscountCode(managerDiscountCode)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate rather than with the view, so rebuilding the view, for example coming
        // back from the back stack, does not reload addresses.
        loadStoreAddresses()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including return from the card, coupon and address activities
        // launched here.
        payViewModel.submitViewModelAction(PaymentAction.OnScreenResumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewTextHelper.setKeyboardHideEventWhenTouch(requireActivity(), binding.root)
        // The key matches the request key passed to CouponListDialogFragment.newInstance in
        // observeOnViewLifecycle. The listener is on childFragmentManager because the dialog is
        // shown there.
        childFragmentManager.setFragmentResultListener("EXTRA_COUPON_LIST_DIALOG_FROM_STORE_PAY", this) { _, bundle ->
            val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
            }

            // A dialog result without a coupon means the user picked no coupon, so any applied
            // coupon is cleared.
            if (coupon == null) {
                payViewModel.submitViewModelAction(PaymentAction.ClearCoupon)
                return@setFragmentResultListener
            }

            payViewModel.submitViewModelAction(PaymentAction.UseCoupon(coupon))
        }
    }

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        // Collects address selections with CREATED passed as the lifecycle state. A selected
        // address scrolls the page to the top over 600 ms and is sent to the payment view model; a
        // state without an address is ignored.
        collectWithFragmentLifeCycle(addressViewModel.onAddressSelected, Lifecycle.State.CREATED) { state ->
            state.address?.let { address ->
                withBinding { containerScroll.smoothScrollTo(0, 0, 600) }
                payViewModel.updateAddressId(address)
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Handles one-off effects from the payment view model: coupon snackbars, the coupon list
        // dialog, and the coupon registration screen.
        collectWithViewLifeCycle(payViewModel.viewEvent) { event ->
            when(event) {
                is PaymentEffect.ShowPaymentSnackbar -> {
                    when (event.snackbarType) {
                        is CouponSnackbarType.NotUsed -> showCouponNotUsedSnackBar()
                        is CouponSnackbarType.Applied -> showCouponAppliedSnackBar()
                    }
                }
                is PaymentEffect.ShowCouponListDialog -> {
                    showDialogSafely(
                        fragment = CouponListDialogFragment.newInstance(event.couponParams, event.selectedCouponId, "EXTRA_COUPON_LIST_DIALOG_FROM_STORE_PAY"),
                        fragmentManager = childFragmentManager
                    )
                }
                is PaymentEffect.ShowCouponAddScreen -> {
                    // The registration screen's result comes back through couponLauncher, which
                    // submits UseCoupon.
                    couponLauncher.launch(
                        CouponAddActivity.newIntent(
                            requireContext(),
                            businessType = BusinessType.STORE,
                            melreVioParams = event.couponParams
                        )
                    )
                }
            }
        }
    }

    private fun showCouponAppliedSnackBar() {
        DialogHelper.showSnackbar(
            binding.rootLayout,
            requireContext().getString(R.string.snack_coupon_applied)
        )
    }

    private fun showCouponNotUsedSnackBar() {
        DialogHelper.showSnackbar(
            binding.rootLayout,
            String.format(requireContext().getString(R.string.snack_coupon_not_use))
        )
    }

    private fun launchAddressSearch() {
        // Opens address search in the COMMERCE_INIT usage state; its result is handled by
        // addressSearchLauncher.
        addressSearchLauncher.launch(AddressSearchActivity.newIntent(requireContext(), addressUsageState = HomeSetupStep.COMMERCE_INIT))
    }

    /**
     * Declared after launchAddressSearch but still initialised during construction with the other
     * properties, so it is registered before any launch.
     */
    private val addressSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val list = result.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayListExtra(
                        "EXTRA_STORE_ADDRESS_LIST",
                        StoreAddress::class.java
                    )
                } else {
                    it.getParcelableArrayListExtra<StoreAddress>("EXTRA_STORE_ADDRESS_LIST")
                }
            }
            list?.let {
                // A returned list replaces the shared store address list with isAdded set to true;
                // a cancelled search changes nothing.
                addressViewModel.changeStoreAddressList(it, isAdded = true)
            }
        }
    }

    private fun setUpHeader() {
        initBaseUi()
    }

    private fun loadStoreAddresses() {
        addressViewModel.getStoreAddress()
    }

    private fun addAddressFragment() {
        // The child fragment manager restores its fragments after re-creation, so without this
        // check a second address fragment would be stacked into the container.
        if (childFragmentManager.findFragmentById(R.id.paymentAddressContainer) != null) return
        val storePayAddressFragment = StorePayAddressFragment()

        // Adds a StorePayAddressFragment only when the container holds none yet.
        // paymentAddressContainer must be in the inflated layout.
        childFragmentManager.beginTransaction()
            .add(R.id.paymentAddressContainer, storePayAddressFragment)
            .commit()
    }

    /**
     * Setting the phone text fires the phone watcher, which stores the formatted text. The
     * explicit setters then run last, so the view model ends up holding the raw customer name and
     * phone.
     */
    private fun fillReceiverLayout(customer: Customer) {
        with(binding) {
            layoutReceiver.nameInputField.editText.setText(customer.name)
            layoutReceiver.phoneInputField.editText.setText(customer.phone.getFormattedPhoneNumber())
        }
        payViewModel.setReceiverName(customer.name)
        payViewModel.setReceiverPhoneNumber(customer.phone)
    }

    private fun setUiReceiverSameCheckBox(same: Boolean) {
        binding.layoutReceiver.receiverSameCheckBox.isChecked = same
    }

    private fun bindPurchaseButton() {
        // A debounced tap only submits ClickPayment; validation failures and the purchase result
        // come back through the check and purchase observers above.
        binding.btnPurchase.setTextWithRes(R.string.text_pay)
        binding.btnPurchase.setDebouncedClickListener { payViewModel.submitViewModelAction(PaymentAction.ClickPayment) }
    }

    private fun bindReceiverLayout() {
        binding.layoutReceiver.apply {

            // Keep the system from restoring previously typed receiver values
            nameInputField.editText.isSaveEnabled = false
            phoneInputField.editText.isSaveEnabled = false

            // PhoneTextWatcher is attached first so it formats the input; the second watcher then
            // stores the text in the view model on every change.
            phoneInputField.editText.addTextChangedListener(PhoneTextWatcher(phoneInputField.editText))
            phoneInputField.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    payViewModel.setReceiverPhoneNumber(s.toString())
                }
            })

            nameInputField.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    payViewModel.setReceiverName(s.toString())
                }
            })

            // By the time the click listener runs, the CheckBox has already toggled, so isChecked
            // is the new state.
            receiverSameCheckBox.setOnClickListener{ view ->
                ViewTextHelper.hideKeyboard(requireActivity())
                val isChecked = receiverSameCheckBox.isChecked

                // Unchecking clears both fields, and through the watchers this also clears the
                // view model's receiver name and phone.
                if (!isChecked) {
                    phoneInputField.editText.setText("")
                    nameInputField.editText.setText("")
                    receiverSameCheckBox.isChecked = false
                    return@setOnClickListener
                }

                // Checking copies the customer's name and formatted phone; if no customer is
                // loaded yet, the fields stay as they are.
                payViewModel.customerInfo.value?.peekContent()?.customer?.let { customer ->
                    nameInputField.editText.setText(customer.name)
                    phoneInputField.editText.setText(customer.phone.getFormattedPhoneNumber())
                    receiverSameCheckBox.isChecked = true
                }
            }

            // Since saving is off, the fields are refilled from the view model. The watchers are
            // already attached, so these values are written back to it, with the phone passing
            // through PhoneTextWatcher.
            nameInputField.editText.setText(payViewModel.getReceiverName())
            phoneInputField.editText.setText(payViewModel.getReceiverPhoneNumber())

            // The phone field is last, so the keyboard shows Done instead of Next.
            phoneInputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    private fun setUiOfCustomerLayout() {
        binding.layoutCustomer.apply {
            // DisposeOnViewTreeLifecycleDestroyed ties each Compose section to the fragment's view
            // lifecycle, so it is disposed when the view is destroyed; the other sections use the
            // same setting.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val customerInfo by payViewModel.customerInfo.observeAsState()
                // Nothing is drawn until customer info exists and contains a customer; peekContent
                // reads the wrapped value.
                customerInfo?.let { payCustomer ->
                    payCustomer.peekContent()?.customer?.let { StorePayCustomerContent(it) }
                }
            }
        }
    }

    private fun setUiOfManagerDiscountCode() {
        binding.managerDiscountCode.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val discountCodeState by payViewModel.managerDiscountCodeUiState.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    // Tapping the input navigates to the managerDiscountCode destination; clearing
                    // goes straight to the view model.
                    StorePayManagerDiscountCodeContent(
                        uiState = discountCodeState,
                        onInputClicked = { findNavControllerSafely()?.navigate(R.id.managerDiscountCode) },
                        onClearClicked = { payViewModel.clearManagerDiscountCode() },
                    )
                }
            }
        }
    }

    private fun setUiOfCard() {
        binding.cvCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val cardState by payViewModel.storeCardUiState.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    // Tapping the card section opens payment selection, the same path the
                    // missing-card snackbar and the 507 error use.
                    StorePayCardContent(
                        payment = cardState.card,
                        clickListener = {
                            openPaymentSelection()
                        })
                }
            }
        }
    }

    private fun setUpAddressTooltip() {
        binding.tooltipAddress.apply {
            // Styles the tooltip with an accent surface, a warning icon and on-tint text; the knob
            // is offset 24 from the start.
            setTooltipBackgroundColor(ResourcesCompat.getColor(resources, R.color.Surface_AccentSubdued, null))
            ResourcesCompat.getDrawable(resources, R.drawable.ic_warning_s16, null)?.let {
                setIconDrawable(it, ResourcesCompat.getColor(resources, R.color.Text_OnTint, null))
            }
            setStartMarginKnob(24)
            setTextColor(ResourcesCompat.getColor(resources, R.color.Text_OnTint, null))
            setText(getString(R.string.message_address_tooltip))
        }
    }

    private fun showAddressTooltipAnimation() {
        // Plays a single bounce of 400 ms moving 12 units, with no loop.
        binding.tooltipAddress.showToolTipAnimation(loop = false, duration = 400L, distance = 12f)
    }

    private fun setUiOfMileage() {
        binding.layoutMileage.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val mileageState by payViewModel.mileageUiState.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    // Text edits, the update action and the max button all go to the view model,
                    // which owns the mileage value.
                    StorePayMileageContent(
                        uiState = mileageState,
                        onMileageChange = payViewModel::changeMileage,
                        updateMileage = { payViewModel.updateMileage() },
                        onMaxButtonClick = payViewModel::useMaxMileage
                    )
                }
            }
        }
    }

    private fun setUiOfPaySummary() {
        binding.purchaseSummary.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by payViewModel.purchasePayment.collectAsStateWithLifecycle()
                // The summary stays empty until purchasePayment is non-null. Its callback shows
                // the free-shipment threshold text in a short snackbar.
                uiState?.let { purchasePayment ->
                    PrinoVoTheme {
                        StorePurchaseSummaryContent(purchasePayment, Modifier.fillMaxWidth()) {
                            withBinding {
                                DialogHelper.showSnackbar(root, purchasePayment.freeShipmentThresholdText, Snackbar.LENGTH_SHORT)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUiOfLayoutCoupon() {
        binding.layoutCoupon.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val couponState by payViewModel.state.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    // Every coupon UI action goes to the view model unchanged.
                    StorePayCouponContent(couponState) {
                        payViewModel.submitViewModelAction(it)
                    }
                }
            }
        }
    }

    /**
     * Written as an expression body, so it returns the ComposeView; setUi ignores that value.
     */
    private fun setUiOfStorageRecyclerView() = binding.layoutStorage.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val storagesState by payViewModel.storagesUiState.collectAsStateWithLifecycle()
            PrinoVoTheme {
                StorePayStoragesContent(
                    uiState = storagesState
                )
            }
        }
    }

    private fun openPaymentSelection() {
        // Card picks come back through storePaymentSelectionLauncher.
        storePaymentSelectionLauncher.launch(
            StorePaymentSelectionActivity.newIntent(requireContext())
        )
    }

    companion object {
        /**
         * The vararg arrives as a LongArray, so getBundle(3, 7) stores longArrayOf(3, 7) under
         * EXTRA_STORE_GROUP_STORAGE_IDS.
         */
        fun getBundle(vararg groupStorages: Long): Bundle =
            bundleOf("EXTRA_STORE_GROUP_STORAGE_IDS" to groupStorages)
    }
}
