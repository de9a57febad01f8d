/*
 * Drives the store payment summary screen: it loads the customer, the valid cards and a
 * server-computed purchase summary, then checks address, receiver and card before placing the
 * order. Mileage, coupon, manager discount code and address changes all end in a RefreshOrderSheet
 * action, which emits on _inputState; a debounced collector turns that into fetchPurchaseSummary,
 * whose result refreshes the mileage, storages and code flows and the reducer state. The chosen
 * coupon lives in StorePayState, while mileage, card and code live in separate StateFlows that
 * both the summary fetch and the purchase request read. Screen-view analytics wait until the first
 * summary has loaded.
 */
package kr.co.prinovo.user.presentation.view.store.pay

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coupon.model.isNullOrNotAvailable
import app.coupon2.CouponRepository
import app.error.ErrorHandler
import app.resources.Event
import app.util.toCommaString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.api.result.ResultError
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.CustomerInfo
import kr.co.prinovo.user.network.model.store.StoreAddress
import kr.co.prinovo.user.network.model.store.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.store.pay.PurchasePayment
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import store.pay.ManagerDiscountCodeUiState
import paystate.MileageResultType
import store.pay.MileageUiState
import store.pay.StoragesUiState
import store.pay.StoreCardUiState
import store.pay.MelreVioParams
import store.pay.StorePayState
import kr.co.prinovo.user.network.model.store.pay.PurchaseProductBody
import res.R
import user.settings.UserSettingsRepository
import app.house.manager.CardSelectionState
import storeui.CouponSnackbarType
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import util.isPhoneNumberValid
import app.common.runSuspendCatching

/**
 * Reducer-style view model: StorePayState is the state, PaymentAction the input and PaymentEffect
 * the one-shot output sent through viewEvent. ioDispatcher goes to the base class and is also used
 * by flowOn in observeInputChanges.
 */
class PaymentSummaryViewModel(
    private val storeRepository: StoreRepository,
    private val couponRepository: CouponRepository,
    userSettingsRepository: UserSettingsRepository,
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<StorePayState, PaymentAction, PaymentEffect>(
    initialState = StorePayState(),
    dispatcher = ioDispatcher
) {

    /**
     * Set to true after the first successful summary. OnScreenResumed needs it because the package
     * ids, display ids and total it logs all come from that summary.
     */
    private var isSummaryLoaded = false
    /**
     * Records an OnScreenResumed that arrived before any summary had loaded, so the first
     * successful fetch can replay it. Several early resumes collapse into a single replay.
     */
    private var pendingOnScreenResumed = false

    /**
     * Null until updateAddressId is called. While null, the summary fetch sends a null address id
     * and buildPurchaseRequest rejects the order.
     */
    private var storeAddress: StoreAddress? = null

    /**
     * Read once from saved state. A missing extra gives an empty list, which is still sent to the
     * summary and coupon calls.
     */
    val groupStorageIds: List<Long> =
        savedStateHandle.get<LongArray>("EXTRA_STORE_GROUP_STORAGE_IDS")?.toList() ?: listOf()

    /**
     * Wrapped in Event for the screen. updateCustomerMatch uses peekContent, so comparing against
     * the customer never consumes the event.
     */
    private val _customerInfo = MutableLiveData<Event<CustomerInfo?>>()
    val customerInfo: LiveData<Event<CustomerInfo?>> get() = _customerInfo

    /**
     * Plain fields written only through the setters below. Nothing observes them; they are read
     * when the match is checked and when the purchase is built.
     */
    private var receiverName: String = ""
    private var receiverPhoneNumber: String = ""

    /**
     * Starts false and is recomputed each time the receiver name or phone changes.
     */
    private val _isCustomerReceiverSame = MutableLiveData<Boolean?>(false)
    val isCustomerReceiverSame: MutableLiveData<Boolean?> get() = _isCustomerReceiverSame

    /**
     * Holds the payment part of the last successful summary. A failed fetch leaves the previous
     * value in place.
     */
    private val _purchasePayment = MutableStateFlow<PurchasePayment?>(null)
    val purchasePayment: StateFlow<PurchasePayment?> = _purchasePayment

    /**
     * Carries mileage result messages and the generic retry message for network failures.
     */
    private val _showSnackbar = MutableLiveData<Event<String>>()
    val showErrorSnackBar: LiveData<Event<String>> = _showSnackbar

    private val _isSuccessPurchase = MutableLiveData<Event<String?>>()
    val isSuccessPurchase: LiveData<Event<String?>> = _isSuccessPurchase

    private val _checkReceiverName = MutableLiveData<Event<Boolean?>>()
    val checkReceiverName: LiveData<Event<Boolean?>> = _checkReceiverName

    private val _checkReceiverPhone = MutableLiveData<Event<Boolean?>>()
    val checkReceiverPhone: LiveData<Event<Boolean?>> = _checkReceiverPhone

    private val _checkRightPhoneNum = MutableLiveData<Event<Boolean?>>()
    val checkRightPhoneNum: LiveData<Event<Boolean?>> = _checkRightPhoneNum

    private val _checkCard = MutableLiveData<Event<Boolean?>>()
    val checkCard: LiveData<Event<Boolean?>> get() = _checkCard

    private val _checkSelectedCard = MutableLiveData<Event<Boolean?>>()
    val checkSelectedCard: LiveData<Event<Boolean?>> = _checkSelectedCard

    private val _purchaseError = MutableLiveData<Event<Throwable>>()
    val purchaseError: LiveData<Event<Throwable>> get() = _purchaseError

    private val _checkAddress = MutableLiveData<Event<Boolean?>>()
    val checkAddress: LiveData<Event<Boolean?>> = _checkAddress

    // A non-null value requests a (debounced) reload of the purchase summary
    private val _inputState = MutableStateFlow<Unit?>(Unit)

    /**
     * The private flow holds the code and the results from the server. The public flow overlays
     * isVisible from the user setting, so it is visible only when the setting emits true; null or
     * false hides it.
     */
    private val _managerDiscountCodeUiState = MutableStateFlow(ManagerDiscountCodeUiState())
    val managerDiscountCodeUiState: StateFlow<ManagerDiscountCodeUiState> = toStateFlow(
        _managerDiscountCodeUiState.combine(userSettingsRepository.getManagerDiscountCodeYnFlow()) { uiState, managerDiscountCodeYn ->
            uiState.copy(isVisible = managerDiscountCodeYn == true)
        },
        ManagerDiscountCodeUiState()
    )

    /**
     * Group storages from the last successful summary. buildPurchaseRequest reads the option and
     * extra ids from here.
     */
    private val _storagesUiState = MutableStateFlow(StoragesUiState())
    val storagesUiState: StateFlow<StoragesUiState> =
        toStateFlow(_storagesUiState, StoragesUiState())

    /**
     * Holds both the raw input (inputtedMileage) and the checked value (availableMileage) that the
     * summary fetch sends to the server.
     */
    private val _mileageUiState = MutableStateFlow(MileageUiState())
    val mileageUiState: StateFlow<MileageUiState> =
        toStateFlow(_mileageUiState, MileageUiState())

    /**
     * Card state moves from the default to HasCard or NoCard when the cards load, then to
     * SelectedCard when the user picks one.
     */
    private val _storeCardUiState = MutableStateFlow(StoreCardUiState())
    val storeCardUiState: StateFlow<StoreCardUiState> =
        toStateFlow(_storeCardUiState, StoreCardUiState())

    /**
     * Written by updateMileage. It is read and then reset to NONE by showMileageResultMessage
     * after the next successful summary.
     */
    var mileageResultType: MileageResultType = MileageResultType.NONE

    /**
     * True only for the first summary fetch started by the collector, which passes it as
     * isFinalAction. It is cleared right after that call.
     */
    private var firstLoad: Boolean = true

    companion object {
        // Marks a missing delivery address
        const val ADDRESS_ERROR = Int.MIN_VALUE
    }

    /**
     * Customer and cards load as separate jobs. _inputState already holds Unit, so starting the
     * collector triggers the first summary fetch about 200 ms later without any action.
     */
    init {
        loadCustomerInfo()
        loadStoreCards()
        observeInputChanges()
    }

    /**
     * Takes a snapshot of its inputs before the request. The coupon id comes from reducer state,
     * the mileage from availableMileage (the checked value, not the raw input) and the code from
     * availableCode.
     */
    private fun fetchPurchaseSummary(isFinalAction: Boolean): Job = cleaningScopeLaunch {
        val addressId = storeAddress?.id
        val couponId = getCouponId(state.value)
        val availableMileage = mileageUiState.value.availableMileage
        val availableCode = _managerDiscountCodeUiState.value.availableCode
        // Failures are caught here and handled in onFailure, so the reset of _inputState below
        // still runs.
        runSuspendCatching {
            storeRepository.getPurchaseSummary(
                isFinalAction = isFinalAction,
                groupStorageIds = groupStorageIds,
                addressId = addressId,
                couponId = couponId,
                availableMileage = availableMileage,
                managerCode = availableCode
            )
        }.onSuccess { purchaseSummary ->
            _purchasePayment.value = purchaseSummary.payment

            // Replaces the storage list as a whole with the server's list.
            _storagesUiState.update { currentState ->
                currentState.copy(
                    groupStorages = purchaseSummary.groupStorages.toImmutableList()
                )
            }

            // A message is shown only when a user mileage change set showSnackbar. It uses the
            // minimum and the unit from the new summary.
            if (mileageUiState.value.showSnackbar) {
                showMileageResultMessage(
                    purchaseSummary.mileage.minAvailableAmount,
                    purchaseSummary.mileage.usageUnit
                )
                AnalyticsManager.addEvent("플러스샵_결제_샵마일리지_적용완료")
            }

            // Rebuilds mileage from the server's numbers. For example, remain 5000 and applied
            // 1200 give remainAmount 3800, and a maximum of 3000 is greater than 1200, so the max
            // button is enabled. The field is disabled when the maximum or the remaining amount is
            // 0. previousInputMileage keeps the accepted amount for rollback, and clearing
            // showSnackbar stops later refreshes from repeating the message.
            _mileageUiState.update {
                it.copy(
                    inputtedMileage = purchaseSummary.purchaseAmount.mileageAmount,
                    minMileage = purchaseSummary.mileage.minAvailableAmount,
                    maxMileage = purchaseSummary.mileage.maxAvailableAmount,
                    remainAmount = purchaseSummary.mileage.remainAmount - purchaseSummary.purchaseAmount.mileageAmount,
                    usageUnit = purchaseSummary.mileage.usageUnit,
                    inputFieldDisabled = purchaseSummary.mileage.maxAvailableAmount == 0 || purchaseSummary.mileage.remainAmount == 0,
                    maxButtonEnabled = purchaseSummary.mileage.maxAvailableAmount > purchaseSummary.purchaseAmount.mileageAmount,
                    previousInputMileage = purchaseSummary.purchaseAmount.mileageAmount,
                    showSnackbar = false
                )
            }

            // Stores the whole summary in reducer state. getCouponId, getPackageIds and the other
            // getters read it from there afterwards.
            submitViewModelAction(PaymentAction.UpdatePaySummary(purchaseSummary))

            // The typed code is kept only if the server returned a discount text for it; otherwise
            // it is cleared. isEnabled follows the server's flag.
            _managerDiscountCodeUiState.update { currentUiState ->
                currentUiState.copy(
                    code = if (purchaseSummary.purchaseAmount.managerDiscountText != null) currentUiState.code else null,
                    managerDiscountText = purchaseSummary.purchaseAmount.managerDiscountText,
                    isEnabled = purchaseSummary.managerCodeDiscountAvailable
                )
            }

            // Replays a resume that was held back, now that the summary data is in state.
            isSummaryLoaded = true
            if (pendingOnScreenResumed) {
                pendingOnScreenResumed = false
                submitViewModelAction(PaymentAction.OnScreenResumed)
            }

        }.onFailure {
            // On a network error only the mileage input is rolled back to the last accepted amount
            // and a generic retry message is shown. All other errors go to handleError.
            val errorType = ErrorHandler.getErrorType(it)
            if (errorType == ResultError.NETWORK) {
                _mileageUiState.update { currentUiState ->
                    currentUiState.copy(
                        inputtedMileage = currentUiState.previousInputMileage
                    )
                }
                _showSnackbar.value = Event(context.getString(R.string.txt_try_later))
            } else {
                handleError(it)
            }
        }

        // Resets the trigger to null. StateFlow drops a value equal to the current one, so a later
        // RefreshOrderSheet emitting Unit is delivered again only after this reset.
        _inputState.emit(null)
    }

    /**
     * Compares the name exactly and the phone with dashes removed. For example, receiver
     * "010-1234-5678" matches a stored "01012345678". Before the customer has loaded, null is
     * compared with the strings and the result is false.
     */
    private fun updateCustomerMatch() {
        val customer = _customerInfo.value?.peekContent()?.customer
        _isCustomerReceiverSame.value =
            customer?.name == receiverName && customer?.phone == receiverPhoneNumber.replace("-", "")
    }

    /**
     * Returns one id per group storage, duplicates included. It is empty when no summary has
     * loaded.
     */
    private fun getDisplayIds(state: StorePayState): List<Long> {
        return state.purchaseSummaryResponse?.groupStorages?.map { it.displayId } ?: emptyList()
    }

    /**
     * Checks run in order: address, name, phone presence, phone format, card. The first failure
     * posts Event(false) on its own LiveData and returns null. A blank name together with a blank
     * phone posts both events.
     */
    private fun buildPurchaseRequest(state: StorePayState): PurchaseProductBody? {
        val addressId = storeAddress?.id ?: ADDRESS_ERROR
        if (addressId == ADDRESS_ERROR) {
            _checkAddress.value = Event(false)
            return null
        }

        if (receiverName.isBlank()) {
            _checkReceiverName.value = Event(false)
            if (receiverPhoneNumber.isBlank()) _checkReceiverPhone.value = Event(false)
            return null
        }

        if (receiverPhoneNumber.isBlank()) {
            _checkReceiverPhone.value = Event(false)
            if (receiverName.isBlank()) _checkReceiverName.value = Event(false)
            return null
        }

        // The format check runs only once both fields are filled, and its event is posted only
        // when it fails.
        val phoneNumberValid = isPhoneNumberValid(receiverPhoneNumber)
        if (!phoneNumberValid) {
            _checkRightPhoneNum.value = Event(phoneNumberValid)
            return null
        }

        val couponId = getCouponId(state)

        // Option and extra ids are gathered from storagesUiState, one storage after another, with
        // options before extras.
        val optionIds = mutableListOf<Long>()
        storagesUiState.value.groupStorages.forEach { storage ->
            optionIds.addAll(storage.optionStorages.map { it.id })
            optionIds.addAll(storage.extraStorages.map { it.id })
        }

        // NoCard means no valid card exists. HasCard means cards exist but none is picked yet;
        // that case falls through and fails below with a null cardId.
        if (storeCardUiState.value.card is CardSelectionState.NoCard) {
            _checkCard.value = Event(false)
            return null
        }

        val cardId =
            (storeCardUiState.value.card as? CardSelectionState.SelectedCard)?.payment?.id

        // A null mileage is sent as 0. After a successful summary, inputtedMileage holds the
        // amount the server applied, and code may already have been cleared by the last fetch.
        return if (cardId == null) {
            _checkSelectedCard.value = Event(false)
            null
        } else PurchaseProductBody(
            addressId,
            receiverName,
            receiverPhoneNumber,
            null,
            couponId,
            optionIds,
            mileageUiState.value.inputtedMileage ?: 0,
            managerDiscountCodeUiState.value.code,
            cardId
        )
    }

    /**
     * Option package ids come first, then extra package ids, with duplicates removed and first
     * positions kept. For example, options [7, 8] and extras [8, 9] give [7, 8, 9].
     */
    private fun getPackageIds(state: StorePayState): List<Long> {
        if (state.purchaseSummaryResponse == null) return emptyList()

        val optionIds = state.purchaseSummaryResponse?.groupStorages?.flatMap { storage ->
            storage.optionStorages.map { it.packageId }
        }.orEmpty() + state.purchaseSummaryResponse?.groupStorages?.flatMap { storage ->
            storage.extraStorages.map { it.packageId }
        }.orEmpty()

        return optionIds.distinct()
    }

    /**
     * Returns 0 when no summary has loaded yet.
     */
    private fun getTotalOrderPrice(state: StorePayState): Int =
        state.purchaseSummaryResponse?.payment?.totalOrderPrice ?: 0

    private fun getMileageAmount(state: StorePayState): Int? =
        state.purchaseSummaryResponse?.purchaseAmount?.mileageAmount

    /**
     * The chosen coupon is stored in the summary's purchaseAmount. UseCoupon and ClearCoupon
     * overwrite it locally before a refresh, so the next fetch sends the new choice.
     */
    private fun getCouponId(state: StorePayState): Int? =
        state.purchaseSummaryResponse?.purchaseAmount?.couponId

    /**
     * Passes the mapped list to the reducer as UpdateCouponList, which keeps only the counts.
     */
    private fun loadCoupons(id: Int?, groupStorageIds: List<Long>): Job = cleaningScopeLaunch {
        val availableCoupons =
            couponRepository.getMelreVioList(id, groupStorageIds).couponList.map {
                it.mapperToBaseCoupon()
            }

        submitViewModelAction(PaymentAction.UpdateCouponList(availableCoupons))
    }

    /**
     * A null request means a check has already posted its event, so the coroutine ends quietly. On
     * success the order code is posted.
     */
    private fun purchaseOrder(): Job = cleaningScopeLaunch {
        val purchaseRequest = buildPurchaseRequest(state.value) ?: return@cleaningScopeLaunch
        try {
            val purchaseResult = storeRepository.purchaseProduct(purchaseRequest)
            _isSuccessPurchase.value = Event(purchaseResult.orderCode)
        } catch (e: Exception) {
            // ResponseException codes 502, 444, 706, 708 and 507 are sent to purchaseError for the
            // screen to handle. All other failures go through handleError.
            if (e is ResponseException) {
                when (e.code) {
                    502, 444, 706, 708, 507 -> _purchaseError.value = Event(e)
                    else -> handleError(e)
                }
            } else handleError(e)
        }
    }

    /**
     * debounce(200) merges triggers that come within 200 ms into one fetch. Null values, which are
     * the reset emitted after each fetch, are ignored.
     */
    private fun observeInputChanges() {
        viewModelScope.launch {
            _inputState
                .debounce(200)
                .flowOn(ioDispatcher)
                .collectLatest {
                    if (it != null) {
                        fetchPurchaseSummary(firstLoad)
                        firstLoad = false
                    }
                }
        }
    }

    /**
     * The match stays at its earlier value until a setter runs again after this finishes.
     */
    private fun loadCustomerInfo(): Job = cleaningScopeLaunch {
        val customerInfo = storeRepository.getCustomer()
        _customerInfo.value = Event(customerInfo)
    }

    /**
     * Only valid cards count, and the list itself is not kept. A card must still be picked through
     * setSelectedCard before buying.
     */
    private fun loadStoreCards(): Job = cleaningScopeLaunch {
        storeRepository.getStoreCardList().filter { it.isValid }.let {
            if (it.isNotEmpty()) {
                _storeCardUiState.update { storeCardUiState ->
                    storeCardUiState.copy(card = CardSelectionState.HasCard)
                }
            } else {
                _storeCardUiState.update { storeCardUiState ->
                    storeCardUiState.copy(card = CardSelectionState.NoCard)
                }
            }
        }
    }

    private fun resetMileageResultType() {
        mileageResultType = MileageResultType.NONE
    }

    /**
     * Each result is shown once, because the type is reset right after. NONE shows nothing.
     */
    private fun showMileageResultMessage(min: Int, usage: Int) {
        when (mileageResultType) {
            MileageResultType.MINIMUM -> _showSnackbar.value =
                Event(context.getString(R.string.error_mileage_apply_less_than_min, min.toCommaString()))

            MileageResultType.MAXIMUM -> _showSnackbar.value =
                Event(context.getString(R.string.txt_mileage_over_use))

            MileageResultType.USAGE_UNIT -> _showSnackbar.value =
                Event(context.getString(R.string.error_mileage_apply_less_than_unit, usage.toCommaString()))

            MileageResultType.SUCCESS -> _showSnackbar.value =
                Event(context.getString(R.string.txt_mileage_apply_success))

            MileageResultType.NONE -> Unit
        }
        resetMileageResultType()
    }

    /**
     * Only records the typed value; nothing is fetched until updateMileage runs. The max button is
     * forced on until the next summary works it out again.
     */
    fun changeMileage(mileage: Int?) {
        _mileageUiState.update {
            it.copy(inputtedMileage = mileage, maxButtonEnabled = true, showSnackbar = true)
        }
    }

    /**
     * Fills the input with the current maximum, then applies it through the same checks as a typed
     * value.
     */
    fun useMaxMileage() {
        _mileageUiState.update {
            it.copy(inputtedMileage = it.maxMileage, showSnackbar = true)
        }
        updateMileage()
    }

    /**
     * Checks the input against min, max and unit. With min 1000, max 5000 and unit 100: 0 gives 0
     * (SUCCESS), 500 gives 0 (MINIMUM), 7000 gives 5000 (MAXIMUM), 2350 gives 2300 (USAGE_UNIT)
     * and 2300 stays 2300 (SUCCESS). Zero is checked first, so clearing the mileage counts as
     * success.
     */
    fun updateMileage(): Job = cleaningScopeLaunch {
        val mileage = mileageUiState.value.inputtedMileage ?: 0
        val usageUnit = mileageUiState.value.usageUnit
        val minMileage = mileageUiState.value.minMileage
        val maxMileage = mileageUiState.value.maxMileage

        val usedMileage = when {
            mileage == 0 -> {
                mileageResultType = MileageResultType.SUCCESS
                0
            }

            mileage < minMileage -> {
                mileageResultType = MileageResultType.MINIMUM
                0
            }

            mileage > maxMileage -> {
                mileageResultType = MileageResultType.MAXIMUM
                maxMileage
            }

            else -> {
                val remainder = mileage % usageUnit
                if (remainder != 0) {
                    mileageResultType = MileageResultType.USAGE_UNIT
                    mileage - remainder
                } else {
                    mileageResultType = MileageResultType.SUCCESS
                    mileage
                }
            }
        }

        // Only availableMileage changes here. inputtedMileage is replaced by the server's applied
        // amount when the refreshed summary arrives.
        _mileageUiState.update { currentState ->
            currentState.copy(availableMileage = usedMileage)
        }

        submitViewModelAction(PaymentAction.RefreshOrderSheet)
    }

    /**
     * Replaces HasCard or an earlier pick, which lets buildPurchaseRequest pass its card checks.
     */
    fun setSelectedCard(storeCard: StoreCard): Job = cleaningScopeLaunch {
        _storeCardUiState.update { storeCardUiState ->
            storeCardUiState.copy(card = CardSelectionState.SelectedCard(storeCard))
        }
    }

    /**
     * Stores the raw code and asks for a refresh. The fetch sends availableCode from this state,
     * not code directly.
     */
    fun changeManagerDiscountCode(code: String): Job = cleaningScopeLaunch(showLoading = false) {
        _managerDiscountCodeUiState.update {
            it.copy(code = code)
        }
        submitViewModelAction(PaymentAction.RefreshOrderSheet)
    }

    /**
     * The code is cleared only when availableCode is non-null, but a refresh is requested in every
     * case.
     */
    fun clearManagerDiscountCode(): Job = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        if (managerDiscountCodeUiState.value.availableCode != null) {
            _managerDiscountCodeUiState.update {
                it.copy(code = null)
            }
        }
        submitViewModelAction(PaymentAction.RefreshOrderSheet)
    }

    /**
     * Accepts null. The coupon counts are reloaded for the new address and the summary is
     * refreshed with its id.
     */
    fun updateAddressId(address: StoreAddress?) {
        storeAddress = address
        loadCoupons(address?.id, groupStorageIds)
        submitViewModelAction(PaymentAction.RefreshOrderSheet)
    }

    fun getReceiverName(): String {
        return receiverName
    }

    /**
     * Each change to the receiver checks the customer match again.
     */
    fun setReceiverName(name: String) {
        this.receiverName = name
        updateCustomerMatch()
    }

    fun getReceiverPhoneNumber(): String {
        return receiverPhoneNumber
    }

    /**
     * The number is stored as typed, dashes included. Dashes are removed only for the customer
     * match.
     */
    fun setReceiverPhoneNumber(number: String) {
        this.receiverPhoneNumber = number
        updateCustomerMatch()
    }

    /**
     * Besides returning the next state, several branches log analytics, send effects, start jobs
     * or submit more actions. Those actions are handled later as separate reductions.
     */
    override suspend fun reduceState(
        current: StorePayState,
        action: PaymentAction
    ): StorePayState {
        return when (action) {

            is PaymentAction.ClickAddCoupon -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_addCoupon",
                        eventParam = mapOf(
                            "page_name" to "paymentSummary",
                            "business_type" to BusinessType.STORE.logName,
                            "object_info" to mapOf("name" to "추가")
                        )
                    )
                )

                // The add-coupon screen gets the current address id and storage ids.
                val melreVioParams = MelreVioParams(
                    addressId = storeAddress?.id,
                    groupStorageIds = groupStorageIds
                )

                viewEvent(PaymentEffect.ShowCouponAddScreen(melreVioParams))
                current
            }

            is PaymentAction.ClickCouponChoice -> {

                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_choiceCoupon",
                        eventParam = mapOf(
                            "page_name" to "paymentSummary",
                            "business_type" to BusinessType.STORE.logName,
                            "object_info" to mapOf("name" to "쿠폰선택")
                        )
                    )

                )

                val melreVioParams = MelreVioParams(
                    addressId = storeAddress?.id,
                    groupStorageIds = groupStorageIds
                )

                // The list dialog preselects whichever coupon the current summary holds.
                val couponId: Int? = getCouponId(current)

                viewEvent(
                    PaymentEffect.ShowCouponListDialog(
                        couponParams = melreVioParams,
                        selectedCouponId = couponId
                    )
                )
                current
            }

            // Reopens the coupon list after the added-coupon dialog and hides the coupon sheet.
            PaymentAction.HideCouponAddedDialog -> {

                val melreVioParams = MelreVioParams(
                    addressId = storeAddress?.id,
                    groupStorageIds = groupStorageIds
                )

                val couponId: Int? = getCouponId(current)

                viewEvent(
                    PaymentEffect.ShowCouponListDialog(
                        couponParams = melreVioParams,
                        selectedCouponId = couponId
                    )
                )

                current.copy(couponDialogState = HouseScheduleSheetState.Hide)
            }

            is PaymentAction.UseCoupon -> {
                // Coupon counts are reloaded in both cases. A null or unavailable coupon leaves
                // the coupon id unchanged and shows the sheet. Before any summary has loaded,
                // purchaseSummaryResponse stays null, so the chosen id is not recorded.
                var newState: StorePayState
                loadCoupons(storeAddress?.id, groupStorageIds)

                if (action.coupon.isNullOrNotAvailable()) {
                    newState = current.copy(
                        couponDialogState = HouseScheduleSheetState.Show
                    )
                } else {
                    viewEvent(PaymentEffect.ShowPaymentSnackbar(CouponSnackbarType.Applied))
                    newState = current.copy(
                        couponDialogState = HouseScheduleSheetState.Hide,
                        purchaseSummaryResponse = current.purchaseSummaryResponse?.copy(
                            purchaseAmount = current.purchaseSummaryResponse.purchaseAmount.copy(
                                couponId = action.coupon.id
                            )
                        )
                    )
                }

                // The refresh runs after this reduction, so the fetch reads the coupon id written
                // into the new state.
                submitViewModelAction(PaymentAction.RefreshOrderSheet)

                newState
            }

            is PaymentAction.ClearCoupon -> {

                // Reloads the counts and shows the cleared snackbar, then drops the coupon id so
                // the next fetch sends none.
                loadCoupons(storeAddress?.id, groupStorageIds)
                viewEvent(PaymentEffect.ShowPaymentSnackbar(CouponSnackbarType.Cleared))

                val newState = current.copy(
                    purchaseSummaryResponse = current.purchaseSummaryResponse?.copy(
                        purchaseAmount = current.purchaseSummaryResponse.purchaseAmount.copy(
                            couponId = null
                        )
                    )
                )

                submitViewModelAction(PaymentAction.RefreshOrderSheet)

                newState
            }

            is PaymentAction.UpdateCouponList -> {
                // The available count includes only coupons whose availableYn is true; the total
                // counts every coupon returned.
                current.copy(
                    availableCouponSize = action.couponList.filter { it.availableYn }.size,
                    totalCouponSize = action.couponList.size
                )
            }

            is PaymentAction.UpdatePaySummary -> {
                current.copy(purchaseSummaryResponse = action.purchaseSummaryResponse)
            }

            is PaymentAction.ClickPayment -> {

                // item_count is the number of distinct package ids. The discount fields come from
                // the last summary and the current code.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_payment",
                        eventParam = mapOf(
                            "page_name" to "paymentSummary",
                            "business_type" to BusinessType.STORE.logName,
                            "object_info" to mapOf("name" to "결제"),
                            "total_value_commerce" to getTotalOrderPrice(current),
                            "display_id" to getDisplayIds(current),
                            "package_id" to getPackageIds(current),
                            "item_count" to getPackageIds(current).size,
                            "discount_factor" to mapOf(
                                "applied_coupon_info" to getCouponId(current),
                                "applied_mileage_amount" to getMileageAmount(current),
                                "applied_choice_code" to managerDiscountCodeUiState.value.code
                            )
                        )
                    )
                )


                // The order is placed in its own job, so the state is returned unchanged whatever
                // the outcome.
                purchaseOrder()
                current

            }

            is PaymentAction.OnScreenResumed -> {

                // Holds the screen-view event until a summary exists; fetchPurchaseSummary submits
                // it again.
                if (!isSummaryLoaded) {
                    pendingOnScreenResumed = true
                    return current
                }

                val packageIds = getPackageIds(current)

                val displayIds = getDisplayIds(current)

                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_paymentSummary",
                        eventParam = mapOf(
                            "page_name" to "paymentSummary",
                            "business_type" to BusinessType.STORE.logName,
                            "item_count" to packageIds.size,
                            "package_id" to packageIds,
                            "display_id" to displayIds,
                            "total_value_commerce" to getTotalOrderPrice(current)
                        )
                    )
                )

                current
            }

            is PaymentAction.RefreshOrderSheet -> {
                // Wakes the debounced collector. A second Unit sent before the running fetch
                // resets the flow equals the current value and is dropped.
                _inputState.emit(Unit)
                current
            }

            // Only hides the coupon sheet; no effect is sent.
            PaymentAction.ClickCouponAddedDialog -> current.copy(couponDialogState = HouseScheduleSheetState.Hide)
        }
    }

}
