/*
 * Holds the edit state of one office address: the basic fields, the contact person and, when the
 * server sends them, the entrance, exit, CCTV and parking details. At startup it loads the address
 * by the saved-state id and copies the response into one MutableStateFlow per form section. Update
 * methods change those flows and clear the related error flows, and all of them are merged into
 * one screen state. Validation writes error messages and picks one section to focus. Saving and
 * the unsaved-changes check both rebuild the server models from the flows and branch the same way,
 * on whether additional info exists and whether modify mode is on.
 */
package address.houseinfo

import app.address.AddressEmployeeData
import app.address.AddressNameData
import app.address.AddressSquareData
import app.address.BringIntoOfficeInfoType
import app.address.Existence
import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import app.address.OfficeAddressUserData
import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import app.address.OfficeAddressDetailData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import visit.access.type.EntranceType
import visit.access.type.GateType
import visit.access.type.toExitType
import visit.access.type.toOfficeGateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.api.commonmodel.toFreeParkingType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.model.office.OfficeAddInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressDetail
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import kr.co.prinovo.user.presentation.view.address.exception.ScheduledAddressDeletionError
import app.office.repository.OfficeRepository
import app.res2.StringResources
import app.house.manager.ReservationType
import app.home.setup.HomeSetupStep
import app.compose.update
import app.common.EmailValidator
import app.common.isPhoneNumberValid
import app.common.runSuspendCatching

/**
 * Every constructor value except the repository and context comes from SavedStateHandle keys. A
 * missing id becomes 0, and missing delete or modify flags become false.
 */
class OfficeAddressViewModel(
    private val repository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * Neither this value nor scheduleType is used inside the class. Both are only handed back
     * through their getters.
     */
    private val state: HomeSetupStep? = savedStateHandle["EXTRA_ADDRESS_STATE"]
    private val scheduleType: ReservationType? = savedStateHandle.get("EXTRA_SCHEDULE_TYPE")

    /**
     * Each section flow starts from a default instance and is replaced or patched once the detail
     * response arrives.
     */
    private val _addressFormState = MutableStateFlow(AddressNameData())
    private val _squareState = MutableStateFlow(AddressSquareData())
    private val _numberState = MutableStateFlow(AddressEmployeeData())
    private val _officeUserInfoState = MutableStateFlow(OfficeAddressUserData())
    private val _officeEntranceInfoState = MutableStateFlow(OfficeAddressEntranceData())
    /**
     * Null means no error is shown. Each error flow is set only by a validate method and cleared
     * by the update method for the same section.
     */
    private val _officeEntranceErrorMessage = MutableStateFlow<String?>(null)
    private val _officePwdErrorMessage = MutableStateFlow<String?>(null)
    private val _officeAddInfoState = MutableStateFlow(OfficeAddressExtraInfoData())
    private val _officeCctvErrorMessage = MutableStateFlow<String?>(null)
    private val _officeFreeParkingTypeErrorMessage = MutableStateFlow<String?>(null)
    private val _officeParkingGuideErrorMessage = MutableStateFlow<String?>(null)

    /**
     * This id is used to load, delete, read and write the door guide, and it is stamped onto every
     * object that is saved or compared.
     */
    private val addressId: Int = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID") ?: 0
    private val deletable: Boolean = savedStateHandle.get<Boolean>("EXTRA_ADDRESS_DELETE_YN") ?: false
    /**
     * When true, the screen works on basic info only: the additional sections are hidden, skipped
     * in validation, left out of the save and left out of the change check, even if they were
     * loaded.
     */
    private val modifyYn: Boolean = savedStateHandle.get<Boolean>("EXTRA_MODIFY_YN") ?: false

    /**
     * Tells the screen which section to bring into view. NONE means no section.
     */
    private val _currentFocusType = MutableStateFlow(BringIntoOfficeInfoType.NONE)

    /**
     * Holds the basic info exactly as loaded. Saving copies the form onto it, and checkDifference
     * compares against it.
     */
    private val _officeBasicInfo = MutableLiveData<OfficeAddressBasicInfo>()
    /**
     * Null means the response had no additional info. That null value picks the basic-only path in
     * saving, validation and the change check.
     */
    private val _officeAdditionalInfo = MutableStateFlow<OfficeAddInfo?>(null)
    private val _updateEvent = MutableLiveData<Event<OfficeAddressBasicInfo>>()
    private val _deleteEvent = MutableLiveData<Event<Unit>>()
    private val _validationResult = MutableLiveData<Boolean>()
    private val _errorOnDelete = MutableLiveData<Event<Throwable>>()
    /**
     * Starts as true before loading. It is then recomputed in two places, both using the same
     * rule: additional info is present and modify mode is off.
     */
    private val _showOfficeAdditionalInfo = MutableStateFlow<Boolean?>(true)

    // Every input section and its error message feed one screen state.
    private val officeAddressDetailUiState: StateFlow<DetailState> = combine(
        _addressFormState,
        _squareState,
        _numberState,
        _officeUserInfoState,
    ) { addressName, square, employee, userInfo ->
        OfficeAddressDetailData(
            addressNameData = addressName,
            addressSquareData = square,
            addressEmployeeData = employee,
            addressUserData = userInfo,
        )
    }.combine(_officeEntranceInfoState) { data, entranceInfo -> data.copy(addressEntranceData = entranceInfo) }
        .combine(_officeAddInfoState) { data, extraInfo -> data.copy(addressExtraInfoData = extraInfo) }
        .combine(_officeEntranceErrorMessage) { data, message -> data.copy(entranceOpenTypeErrorMessage = message) }
        .combine(_officePwdErrorMessage) { data, message -> data.copy(entrancePasswordTypeErrorMessage = message) }
        .combine(_officeCctvErrorMessage) { data, message -> data.copy(cctvErrorMessage = message) }
        .combine(_officeFreeParkingTypeErrorMessage) { data, message ->
            data.copy(freeParkingErrorMessage = message)
        }
        .combine(_officeParkingGuideErrorMessage) { data, message ->
            data.copy(freeParkingGuideErrorMessage = message)
        }
        .map { DetailState.Success(it) }
        .toStateFlow(DetailState.Empty)

    /**
     * The focus target is read from saved state before loading starts. This lets a caller open the
     * screen scrolled to a chosen section.
     */
    init {
        _currentFocusType.update {
            savedStateHandle.get<BringIntoOfficeInfoType>("EXTRA_ADDRESS_FOCUS_TYPE")
                ?: BringIntoOfficeInfoType.NONE
        }
        // Loads the address passed in saved state. A missing id gives 0, which is still requested.
        requestOfficeAddressDetailInfo(addressId)
        cleaningScopeLaunch {
            // Keeps the show flag in step with every later value of the additional info, not only
            // the first load.
            _officeAdditionalInfo.collectLatest {
                _showOfficeAdditionalInfo.value = it != null && !modifyYn
            }
        }
    }

    /**
     * Clears only the detail error. The detail text itself is left unchanged.
     */
    fun clearAddressDetailErrorMessage() {
        _addressFormState.update { it.copy(addressDetailErrorMessage = null) }
    }

    fun clearFocus() {
        _currentFocusType.value = BringIntoOfficeInfoType.NONE
    }

    fun getCurrentFocusType(): StateFlow<BringIntoOfficeInfoType> = _currentFocusType

    fun getDeletable(): Boolean = deletable

    fun getDeleteEvent(): LiveData<Event<Unit>> = _deleteEvent

    fun getErrorOnDelete(): LiveData<Event<Throwable>> = _errorOnDelete

    fun getModifyYn(): Boolean = modifyYn

    fun getOfficeAdditionalInfo(): StateFlow<OfficeAddInfo?> = _officeAdditionalInfo

    fun getOfficeAddressDetailUiState(): StateFlow<DetailState> = officeAddressDetailUiState


    fun getOfficeBasicInfo(): LiveData<OfficeAddressBasicInfo> = _officeBasicInfo

    fun getScheduleType(): ReservationType? = scheduleType

    fun getShowOfficeAdditionalInfo(): StateFlow<Boolean?> = _showOfficeAdditionalInfo

    fun getState(): HomeSetupStep? = state

    fun getUpdateEvent(): LiveData<Event<OfficeAddressBasicInfo>> =
        _updateEvent

    fun getValidationResult(): LiveData<Boolean> = _validationResult


    /**
     * If the delete succeeds, a delete event is posted. If it fails, the error is sorted by type
     * and response code.
     */
    fun removeOfficeAddress() =
        cleaningScopeLaunch {
            runSuspendCatching { repository.removeOfficeAddress(addressId) }
                .onSuccess {
                    _deleteEvent.value = Event(Unit)
                }.onFailure {
                    // Only a ResponseException carrying code 673 is reported on the screen's own
                    // channel, as ScheduledAddressDeletionError. Every other failure, including
                    // other codes, goes to the shared handleError.
                    if (it is ResponseException) {
                        when (it.code) {
                            673 -> {
                                _errorOnDelete.value = Event(ScheduledAddressDeletionError)
                            }

                            else -> handleError(it)
                        }
                    } else {
                        handleError(it)
                    }
                }
        }

    /**
     * Replaces every section flow with values from the response. Any edits made before the load
     * finishes are overwritten.
     */
    fun requestOfficeAddressDetailInfo(addressId: Int) =
        cleaningScopeLaunch {
            // Inside run, officeAddress, officeAddInfo and companyName are properties of the
            // response.
            repository.getOfficeAddressDetailInfo(addressId).run {
                _officeBasicInfo.value = officeAddress
                _officeAdditionalInfo.value = officeAddInfo
                // The detail and alias text are wrapped in new TextFieldState objects, so the text
                // fields start from the loaded text.
                _addressFormState.emit(
                    AddressNameData(
                        roadAddress = officeAddress.roadAddress,
                        oldAddress = officeAddress.address,
                        addressDetail = TextFieldState(officeAddress.detail),
                        addressAlias = TextFieldState(officeAddress.alias),
                        addressName = companyName,
                    )
                )
                _squareState.emit(
                    AddressSquareData(
                        square = officeAddress.square,
                        errorMessage = null,
                    )
                )
                _numberState.emit(
                    AddressEmployeeData(
                        employeeNumber = officeAddress.personCount
                    )
                )
                _officeUserInfoState.emit(
                    OfficeAddressUserData(
                        userName = officeAddress.contactName,
                        userPhone = officeAddress.phone,
                        emergencyPhone = officeAddress.subPhone,
                        email = officeAddress.contactEmail,
                    )
                )
                // Set here right away as well as by the collector in init, so the flag is correct
                // as soon as this coroutine continues.
                _showOfficeAdditionalInfo.value = officeAddInfo != null && !modifyYn
                // When the response has no additional info, the entrance and extra sections keep
                // their default values.
                officeAddInfo?.run {
                    // The mapped gate type decides which fields get the exit data. For example,
                    // when the gate maps to OPEN, exitType and exitDesc go to openExitType and
                    // openExitGuide, and pwdExitGuide stays empty. For any other result, including
                    // null, they go to pwdExitType and to pwdExitGuide, where a null exitDesc
                    // becomes "".
                    val gateType = gateType.toOfficeGateType()
                    _officeEntranceInfoState.emit(
                        OfficeAddressEntranceData(
                            gateType = gateType,
                            openEntranceType = entranceType?.let { EntranceType.toEntranceType(it) },
                            openEntranceGuide = entranceDesc,
                            openEntranceMeetingMessage = entranceMeetingMemo,
                            openExitType = if (gateType == GateType.OPEN) exitType.toExitType() else null,
                            openExitGuide = if (gateType == GateType.OPEN) exitDesc else null,
                            pwdExitType = if (gateType == GateType.OPEN) null else exitType.toExitType(),
                            pwdExitGuide = if (gateType == GateType.OPEN) TextFieldState() else TextFieldState(
                                exitDesc.orEmpty()
                            ),
                        )
                    )
                    // The boolean cctvYn becomes an Existence value, and the two memo strings
                    // become text field states, with null treated as "".
                    _officeAddInfoState.emit(
                        OfficeAddressExtraInfoData(
                            cctvExist = Existence.getExistByBoolean(cctvYn),
                            freeParkingType = freeParkingType.toFreeParkingType(),
                            freeParkingGuide = TextFieldState(parkMemo.orEmpty()),
                            etcMemo = TextFieldState(etcMemo.orEmpty())
                        )
                    )

                }
            }
        }

    /**
     * Picking a CCTV answer clears its "please select" error straight away.
     */
    fun updateCCTVExist(cctvExist: Existence) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _officeAddInfoState.update {
                it.copy(
                    cctvExist = cctvExist
                )
            }
            _officeCctvErrorMessage.emit(null)
        }

    /**
     * The exit detail is stored in the open or the password fields, chosen by the gate type
     * selected at the time of the call. Either way, both entrance errors are cleared.
     */
    fun updateExitType(officeExitDetail: OfficeExitDetail) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _officeEntranceInfoState.update {
                if (_officeEntranceInfoState.value.gateType == GateType.OPEN) {
                    it.copy(
                        openExitType = officeExitDetail.exitType,
                        openExitGuide = officeExitDetail.exitDesc,
                    )
                } else {
                    it.copy(
                        pwdExitType = officeExitDetail.exitType,
                        pwdExitGuide = TextFieldState(officeExitDetail.exitDesc.orEmpty()),
                    )
                }
            }
            // Both errors are cleared because either one might be showing, depending on the gate
            // type at the last validation.
            _officeEntranceErrorMessage.emit(null)
            _officePwdErrorMessage.emit(null)
        }

    /**
     * Only clears the guide error. The guide text itself is not stored here.
     */
    fun updateFreeParkingGuide() =
        cleaningScopeLaunch {
            _officeParkingGuideErrorMessage.emit(null)
        }

    /**
     * Changing the parking type clears both the type error and the guide error. The guide error
     * only matters for one type.
     */
    fun updateFreeParkingType(freeParkingType: FreeParkingType) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _officeAddInfoState.update {
                it.copy(
                    freeParkingType = freeParkingType
                )
            }
            _officeFreeParkingTypeErrorMessage.emit(null)
            _officeParkingGuideErrorMessage.emit(null)
            // Choosing POSSIBLE makes the guide required, as checked by validateFreeParking. Focus
            // therefore moves to the guide field.
            if (freeParkingType == FreeParkingType.POSSIBLE) {
                _currentFocusType.emit(BringIntoOfficeInfoType.FREE_PARKING_GUIDE)
            }
        }

    /**
     * Open and password field values are kept when the gate type changes. Saving reads only the
     * set that matches the current gate.
     */
    fun updateGateType(gateType: GateType) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _officeEntranceInfoState.update {
                it.copy(
                    gateType = gateType
                )
            }
            _officeEntranceErrorMessage.emit(null)
            _officePwdErrorMessage.emit(null)
        }

    /**
     * The new text is applied through the update extension on the current TextFieldState. A new
     * state is not created.
     */
    fun updateOfficeAddressAlias(updateString: String) =
        cleaningScopeLaunch {
            _addressFormState.update {
                it.copy(
                    addressAlias = it.addressAlias.update(updateString)
                )
            }
        }

    /**
     * Merges the form into the loaded basic info and sends it to the repository. The update event
     * is posted only after the repository call returns.
     */
    fun updateOfficeAddressDetail() =
        cleaningScopeLaunch {
            // If the basic info has not been loaded yet, nothing is saved.
            var officeInfo = _officeBasicInfo.value ?: return@cleaningScopeLaunch
            officeInfo = officeInfo.copy(
                id = addressId,
                address = _addressFormState.value.oldAddress,
                roadAddress = _addressFormState.value.roadAddress,
                detail = _addressFormState.value.addressDetail.text.toString(),
                square = _squareState.value.square,
                personCount = _numberState.value.employeeNumber,
                phone = _officeUserInfoState.value.userPhone,
                subPhone = _officeUserInfoState.value.emergencyPhone,
                alias = _addressFormState.value.addressAlias.text.toString(),
                contactEmail = _officeUserInfoState.value.email,
                contactName = _officeUserInfoState.value.userName,
            )

            // Builds a copy of the loaded additional info from the form. The gate type decides
            // whether the open or the password exit fields are sent, matching how they were split
            // when loaded.
            var officeAdditionalInfo =
                _officeAdditionalInfo.value?.copy(
                    id = addressId,
                    gateType = _officeEntranceInfoState.value.gateType?.name.orEmpty(),
                    entranceType = _officeEntranceInfoState.value.openEntranceType?.name,
                    entranceMeetingMemo = _officeEntranceInfoState.value.openEntranceMeetingMessage,
                    entranceDesc = _officeEntranceInfoState.value.openEntranceGuide,
                    exitType = (if (_officeEntranceInfoState.value.gateType == GateType.OPEN) _officeEntranceInfoState.value.openExitType else _officeEntranceInfoState.value.pwdExitType)?.name.orEmpty(),
                    exitDesc = if (_officeEntranceInfoState.value.gateType == GateType.OPEN) _officeEntranceInfoState.value.openExitGuide else _officeEntranceInfoState.value.pwdExitGuide.text.toString(),
                    cctvYn = _officeAddInfoState.value.cctvExist?.toBoolean() ?: false,
                    freeParkingType = _officeAddInfoState.value.freeParkingType?.name.orEmpty(),
                    parkMemo = _officeAddInfoState.value.freeParkingGuide?.text.toString(),
                    etcMemo = _officeAddInfoState.value.etcMemo?.text.toString()
                )
            // The basic-only save is used when there is no additional info or when modify mode is
            // on. Otherwise, both parts are sent together as one OfficeAddressDetail.
            if (_officeAdditionalInfo.value == null || modifyYn) {
                repository.updateOfficeAddressBasicInfo(officeInfo)
                _updateEvent.value = Event(officeInfo)
            } else {
                val officeAddressDetail = OfficeAddressDetail(
                    officeAddress = officeInfo,
                    officeAddInfo = officeAdditionalInfo,
                )
                repository.updateOfficeAddressInfo(officeAddressDetail)
                // Both branches post only the basic info as the update event.
                _updateEvent.value = Event(officeAddressDetail.officeAddress)
            }
        }

    fun updateOfficeDetailAddress(updateString: String) =
        cleaningScopeLaunch {
            _addressFormState.update {
                it.copy(
                    addressDetail = it.addressDetail.update(updateString)
                )
            }
        }

    /**
     * Typing clears this field's error. The value is checked again only by validateAddressDetail.
     */
    fun updateOfficeEmail(updateString: String) =
        cleaningScopeLaunch {
            _officeUserInfoState.update {
                it.copy(
                    email = updateString,
                    emailErrorMessage = null,
                )
            }
        }

    fun updateOfficeEmergencyPhone(updateString: String) =
        cleaningScopeLaunch {
            _officeUserInfoState.update {
                it.copy(
                    emergencyPhone = updateString,
                    emergencyPhoneErrorMessage = null,
                )
            }
        }

    /**
     * Stores the count as given. No range check is done here.
     */
    fun updateOfficeEmployeeCount(updateNumber: Int) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _numberState.update {
                it.copy(
                    employeeNumber = updateNumber
                )
            }
        }

    fun updateOfficeUserName(updateString: String) =
        cleaningScopeLaunch {
            _officeUserInfoState.update {
                it.copy(
                    userName = updateString,
                    userNameErrorMessage = null,
                )
            }
        }

    fun updateOfficeUserPhone(updateString: String) =
        cleaningScopeLaunch {
            _officeUserInfoState.update {
                it.copy(
                    userPhone = updateString,
                    userPhoneErrorMessage = null,
                )
            }

        }

    /**
     * Changing the entrance clears both entrance errors, for the same reason as updateExitType.
     */
    fun updateOpenEntranceType(officeEntranceDetail: OfficeEntranceDetail) =
        cleaningScopeLaunch(Dispatchers.Default) {
            _officeEntranceInfoState.update {
                it.copy(
                    openEntranceType = officeEntranceDetail.entranceType,
                    openEntranceGuide = officeEntranceDetail.entranceDesc,
                    openEntranceMeetingMessage = officeEntranceDetail.entranceMeetingMemo
                )
            }

            _officeEntranceErrorMessage.emit(null)
            _officePwdErrorMessage.emit(null)
        }

    /**
     * Both passwords are optional. The values actually kept are read back by refreshDoorGuide once
     * the write returns.
     */
    fun updateOfficeDoorGuide(
        officeEntrancePassword: String? = null,
        commonEntrancePassword: String? = null,
    ) =
        cleaningScopeLaunch {
            repository.updateOfficeDoorGuide(addressId, officeEntrancePassword, commonEntrancePassword)
            // Starts its own coroutine. In this class, only this refresh fills privatePwd and
            // publicPwd, which the password-gate check in validateGateAndExit depends on.
            refreshDoorGuide()
        }

    /**
     * Copies the stored passwords into the entrance state and leaves every other entrance field
     * unchanged.
     */
    private fun refreshDoorGuide() =
        cleaningScopeLaunch(Dispatchers.Default) {
            val doorGuide = repository.getOfficeDoorGuide(addressId)
            _officeEntranceInfoState.update {
                it.copy(
                    privatePwd = doorGuide.officeEntrancePw,
                    publicPwd = doorGuide.commonEntrancePw,
                )
            }
        }

    /**
     * Runs each check, and every check writes its own error messages. If none fails, a true
     * validation result is posted. Otherwise, focus goes to the failing section with the highest
     * priority.
     */
    fun validateAddressDetail() =
        cleaningScopeLaunch {
            // Later checks override the focus target of earlier ones.
            var bringIntoOfficeInfo: BringIntoOfficeInfoType? = null
            // Additional sections are checked only under the same rule that shows them. Their
            // order sets the priority: gate and exit beat parking, contact beats both, and the
            // address beats all. For example, a missing parking guide plus a blank user name moves
            // focus to USER_NAME.
            if (_officeAdditionalInfo.value != null && !modifyYn) {
                validateFreeParking()?.let {
                    bringIntoOfficeInfo = it
                }
                validateGateAndExit()?.let {
                    bringIntoOfficeInfo = it
                }
            }
            validateContactInfo()?.let {
                bringIntoOfficeInfo = it
            }
            validateAddressInput()?.let {
                bringIntoOfficeInfo = it
            }
            // Success is only ever posted as true. A failure is shown by moving focus, not by
            // posting false.
            if (bringIntoOfficeInfo == null) {
                _validationResult.value = true
            } else {
                // StateFlow skips a value equal to the current one. Resetting to NONE and waiting
                // 100 ms makes the screen react again when the same section fails twice in a row.
                _currentFocusType.emit(BringIntoOfficeInfoType.NONE)
                delay(100)
                _currentFocusType.emit(bringIntoOfficeInfo)
            }
        }

    /**
     * Sets the detail error when the text is blank. Pass or fail then comes from the form's own
     * isValid, not from that blank check alone.
     */
    private fun validateAddressInput(): BringIntoOfficeInfoType? {
        if (_addressFormState.value.addressDetail.text.isBlank()) {
            _addressFormState.update { it.copy(addressDetailErrorMessage = context.getString(StringResources.error_input_detail)) }
        }

        if (!_addressFormState.value.isValid()) {
            return BringIntoOfficeInfoType.BRING_INTO_OFFICE_ADDRESS
        }
        return null
    }

    /**
     * Every failing field gets its own error message, and the last failing check sets the focus
     * target. The name is checked last, so it beats the phones, and the user phone beats the
     * emergency phone and the email.
     */
    private fun validateContactInfo(): BringIntoOfficeInfoType? {
        val email = _officeUserInfoState.value.email
        val emergencyPhone = _officeUserInfoState.value.emergencyPhone
        val userPhone = _officeUserInfoState.value.userPhone
        val userName = _officeUserInfoState.value.userName
        var bringIntoOfficeInfo: BringIntoOfficeInfoType? = null

        // Email and emergency phone are optional. They are checked only when they are non-null and
        // non-empty.
        if (!email.isNullOrEmpty() && !EmailValidator.checkEmailValidation(email)) {
            _officeUserInfoState.update {
                it.copy(
                    emailErrorMessage = context.getString(
                        StringResources.error_input_email
                    )
                )
            }
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_OFFICE_EMAIL

        }

        if (!emergencyPhone.isNullOrEmpty() && !emergencyPhone.isPhoneNumberValid()) {
            _officeUserInfoState.update {
                it.copy(
                    emergencyPhoneErrorMessage = context.getString(
                        StringResources.txt_mobile_warning
                    )
                )
            }
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_OFFICE_EMERGENCY_PHONE
        }

        // The user phone is always checked for format.
        if (!userPhone.isPhoneNumberValid()) {
            _officeUserInfoState.update {
                it.copy(
                    userPhoneErrorMessage = context.getString(
                        StringResources.txt_mobile_warning_reservation
                    )
                )
            }
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_OFFICE_USER_PHONE
        }

        // Runs after the format check, so an empty phone shows the "please enter" message in place
        // of any format message.
        if (userPhone.isEmpty()) {
            _officeUserInfoState.update {
                it.copy(
                    userPhoneErrorMessage = context.getString(StringResources.txt_error_input_office_user_mobile)
                )
            }
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_OFFICE_USER_PHONE
        }

        // isBlank also rejects names that are only whitespace.
        if (userName.isBlank()) {
            _officeUserInfoState.update {
                it.copy(
                    userNameErrorMessage = context.getString(StringResources.txt_error_office_user_name_input)
                )
            }
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_OFFICE_USER_NAME
        }

        if (bringIntoOfficeInfo == null) {
            return null
        }
        return bringIntoOfficeInfo
    }

    /**
     * The CCTV check returns at once, so a missing CCTV answer beats both parking errors. A
     * missing parking type beats a missing guide, although both errors are still set on the
     * screen.
     */
    private fun validateFreeParking(): BringIntoOfficeInfoType? {
        var bringIntoOfficeInfo: BringIntoOfficeInfoType? = null
        // The guide is required only when the type is POSSIBLE. A null type can never trip this
        // check.
        if (_officeAddInfoState.value.freeParkingType == FreeParkingType.POSSIBLE && _officeAddInfoState.value.freeParkingGuide?.text.isNullOrEmpty()) {
            _officeParkingGuideErrorMessage.value =
                context.getString(StringResources.txt_parking_guide_error_message)
            bringIntoOfficeInfo = BringIntoOfficeInfoType.FREE_PARKING_GUIDE
        }
        // The type is still null only when no type was loaded and none has been picked since.
        if (_officeAddInfoState.value.freeParkingType == null) {
            _officeFreeParkingTypeErrorMessage.value =
                context.getString(StringResources.txt_warning_select)
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_FREE_PARKING
        }
        if (_officeAddInfoState.value.cctvExist == null) {
            _officeCctvErrorMessage.value = context.getString(StringResources.txt_warning_select)
            return BringIntoOfficeInfoType.BRING_INTO_CCTV
        }
        return bringIntoOfficeInfo
    }

    /**
     * Any gate type other than OPEN, including null, is treated as a password gate.
     */
    private fun validateGateAndExit(): BringIntoOfficeInfoType? {
        var bringIntoOfficeInfo: BringIntoOfficeInfoType? = null
        // An open gate needs both an entrance type and an exit type, and one shared error covers
        // either one missing.
        if (_officeEntranceInfoState.value.gateType == GateType.OPEN) {
            if (_officeEntranceInfoState.value.openEntranceType != null
                && _officeEntranceInfoState.value.openExitType != null
            ) {
                return null
            }
            _officeEntranceErrorMessage.value =
                context.getString(StringResources.txt_entrance_exit_warning)
            return BringIntoOfficeInfoType.BRING_INTO_OPEN_ERROR
        }
        // A missing password-gate exit type sets the error, but the check goes on to the password
        // test.
        if (_officeEntranceInfoState.value.pwdExitType == null) {
            _officePwdErrorMessage.value = context.getString(StringResources.txt_exit_warning)
            bringIntoOfficeInfo = BringIntoOfficeInfoType.BRING_INTO_PWD_ERROR
        }
        // At least one of the two passwords must be set. When both are empty, this message
        // replaces the exit-type message in the same flow and the check returns at once.
        if (_officeEntranceInfoState.value.publicPwd.isNullOrEmpty() && _officeEntranceInfoState.value.privatePwd.isNullOrEmpty()) {
            _officePwdErrorMessage.value = context.getString(StringResources.error_address_entrance_pwd_empty)
            return BringIntoOfficeInfoType.BRING_INTO_PWD_ERROR
        }
        return bringIntoOfficeInfo
    }


    /**
     * Rebuilds the same snapshot that updateOfficeAddressDetail would send and compares it with ==
     * against the loaded values. It returns true when nothing has changed, and false when
     * something has, or when the basic info has not been loaded.
     */
    fun checkDifference(): Boolean =
        if (this._officeAdditionalInfo.value == null || modifyYn) {
            OfficeAddressBasicInfo(
                id = addressId,
                address = _addressFormState.value.oldAddress,
                roadAddress = _addressFormState.value.roadAddress,
                detail = _addressFormState.value.addressDetail.text.toString(),
                square = _squareState.value.square,
                personCount = _numberState.value.employeeNumber,
                phone = _officeUserInfoState.value.userPhone,
                subPhone = _officeUserInfoState.value.emergencyPhone,
                alias = _addressFormState.value.addressAlias.text.toString(),
                contactEmail = _officeUserInfoState.value.email,
                contactName = _officeUserInfoState.value.userName,
            ) == _officeBasicInfo.value
        } else {
            (OfficeAddressBasicInfo(
                id = addressId,
                address = _addressFormState.value.oldAddress,
                roadAddress = _addressFormState.value.roadAddress,
                detail = _addressFormState.value.addressDetail.text.toString(),
                square = _squareState.value.square,
                personCount = _numberState.value.employeeNumber,
                phone = _officeUserInfoState.value.userPhone,
                subPhone = _officeUserInfoState.value.emergencyPhone,
                alias = _addressFormState.value.addressAlias.text.toString(),
                contactEmail = _officeUserInfoState.value.email,
                contactName = _officeUserInfoState.value.userName,
            ) == _officeBasicInfo.value) && (OfficeAddInfo(
                id = addressId,
                gateType = _officeEntranceInfoState.value.gateType?.name.orEmpty(),
                entranceType = _officeEntranceInfoState.value.openEntranceType?.name,
                entranceMeetingMemo = _officeEntranceInfoState.value.openEntranceMeetingMessage,
                entranceDesc = _officeEntranceInfoState.value.openEntranceGuide,
                exitType = (if (_officeEntranceInfoState.value.gateType == GateType.OPEN) _officeEntranceInfoState.value.openExitType else _officeEntranceInfoState.value.pwdExitType)?.name.orEmpty(),
                exitDesc = if (_officeEntranceInfoState.value.gateType == GateType.OPEN) _officeEntranceInfoState.value.openExitGuide else _officeEntranceInfoState.value.pwdExitGuide.text.toString(),
                cctvYn = _officeAddInfoState.value.cctvExist?.toBoolean() ?: false,
                freeParkingType = _officeAddInfoState.value.freeParkingType?.name.orEmpty(),
                parkMemo = _officeAddInfoState.value.freeParkingGuide?.text.toString(),
                etcMemo = _officeAddInfoState.value.etcMemo?.text.toString()
            ) == _officeAdditionalInfo.value)
        }
}
