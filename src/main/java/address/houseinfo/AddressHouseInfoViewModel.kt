/*
 * Keeps the editable house-information form for one saved address, whose id comes from the
 * saved-state key EXTRA_ADDRESS_ID. init loads the address from AddressRepository, and loadAddress
 * splits it into separate MutableStateFlows: name and detail, square, phone, entrance, more
 * information and extra. Each field error has its own nullable String flow. A chain of combine
 * calls merges all of these into one AddressDetailUiState, which is Loading until the chain first
 * emits and then Success. Input methods change one section and clear its error. saveAddressDetail
 * validates, writes the error messages, and then either sends everything to UserRepository or
 * moves currentFocus to the first failing section. One-shot outcomes such as finish, delete
 * finished, delete error and alert box go out as LiveData Events.
 */
package address.houseinfo

import kr.co.prinovo.common.base.cleaningScopeLaunch
import address.detail.AddressDetailUiState
import app.address.AddressDetailData
import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.AddressNameData
import app.address.AddressPhoneData
import app.address.AddressSquareData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressExtraData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import app.cleaning.CleaningType
import app.common.isPhoneNumberValid
import app.common.runSuspendCatching
import app.house.manager.ReservationType
import app.locationtype.ServiceTypes
import app.resources.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.presentation.view.address.exception.ScheduledAddressDeletionError
import user.repository.UserRepository

/**
 * context is used only for string resources and for the entrance mapping and guide helpers.
 * reservationTrackDataManager is read only by requestSaveAddressInfo, to build the serviceType
 * value.
 */
class AddressHouseInfoViewModel(
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository,
    private val savedStateHandle: SavedStateHandle,
    private val reservationTrackDataManager: ServiceTypes,
    private val context: Context,
) : BaseViewModel2() {

    /**
     * Holds the last address returned by the server. loadAddress, requestSaveAddressInfo and a
     * successful saveAddressDetail set it. saveAddressDetail and updatePwd read the address id
     * from it, and isSameOfLocalAddressAndRemoteAddress compares the current form against it.
     */
    private val _addressSummary = MutableLiveData<AddressSummary>()
    val addressSummary: LiveData<AddressSummary> get() = _addressSummary

    /**
     * Posted instead of finishEvent when the updateUserAddress response carries an alert detail.
     */
    private val _editableAlertBox = MutableLiveData<Event<EditableAlertBoxDetail>>()
    val editableAlertBox: LiveData<Event<EditableAlertBoxDetail>> get() = _editableAlertBox

    /**
     * Receives either ScheduledAddressDeletionError or the raw throwable from a failed
     * removeAddress.
     */
    private val _errorOnDelete = MutableLiveData<Event<Throwable>>()
    val errorOnDelete: LiveData<Event<Throwable>> get() = _errorOnDelete

    /**
     * Carries the updated address after a save that returned no alert box.
     */
    private val _finishEvent = MutableLiveData<Event<AddressSummary>>()
    val finishEvent: LiveData<Event<AddressSummary>> get() = _finishEvent

    private val _deleteFinishEvent = MutableLiveData<Event<Unit>>()

    val deleteFinishEvent: LiveData<Event<Unit>> get() = _deleteFinishEvent

    /**
     * Exposed as MutableStateFlow, so outside code can also set the focus. Because StateFlow
     * ignores a value equal to the current one, re-focusing the same section needs a NONE in
     * between, as in saveAddressDetail.
     */
    private val _focusType = MutableStateFlow(HouseNoticeType.NONE)
    val currentFocus: MutableStateFlow<HouseNoticeType> get() = _focusType

    /**
     * The form sections below are private; the UI reads them only through addressDetailUiState.
     */
    private val _addressDetailForm = MutableStateFlow(AddressNameData())

    private val _squareInfo = MutableStateFlow(AddressSquareData())

    private val _phoneInfo = MutableStateFlow(AddressPhoneData())

    private val _addressEntrance = MutableStateFlow(AddressEntranceData())
    val addressEntrance: StateFlow<AddressEntranceData> get() = _addressEntrance

    /**
     * For these three entrance errors, null means no message. validateEntranceInfo writes all
     * three on every call; updateEntranceGuideType, updateEntranceGuide and updatePwd each clear
     * one of them.
     */
    private val _addressEntranceGuideTypeError = MutableStateFlow<String?>(null)

    private val _addressEntranceGuideError = MutableStateFlow<String?>(null)

    private val _addressEntrancePwdError = MutableStateFlow<String?>(null)

    private val _addressMoreInformation = MutableStateFlow(AddressInformationData())
    val addressMoreInformation: StateFlow<AddressInformationData> get() = _addressMoreInformation

    /**
     * validateMoreInformation writes these five errors together. The matching update methods reset
     * them to null as soon as the user changes that field.
     */
    private val _petError = MutableStateFlow<String?>(null)

    private val _babyError = MutableStateFlow<String?>(null)

    private val _CCTVError = MutableStateFlow<String?>(null)

    private val _freeParkingError = MutableStateFlow<String?>(null)

    private val _freeParkingGuideError = MutableStateFlow<String?>(null)

    private val _addressExtra = MutableStateFlow(AddressExtraData())

    /**
     * Filled once from the repository by collectCyDreamEnable during init; false until that call
     * returns.
     */
    private val _enableCyChoiceSetting = MutableStateFlow(false)
    val enableCyChoiceSetting: StateFlow<Boolean> get() = _enableCyChoiceSetting

    val addressExtra: StateFlow<AddressExtraData> get() = _addressExtra

    /**
     * Read from the same saved-state key as init and removeAddress. It is null when no address id
     * was passed in.
     */
    val addressId: Int? =
        savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")

    /**
     * Changing the entrance type does not clear any entrance error; stale messages stay until
     * validateEntranceInfo runs again.
     */
    fun updateEntranceType(entranceType: AddressEntranceData.EntranceType) = cleaningScopeLaunch {
        _addressEntrance.update { currentData ->
            // 같은 타입을 다시 선택하면 선택 해제
            currentData.copy(
                entranceType = if (currentData.entranceType == entranceType) AddressEntranceData.EntranceType.UNKNOWN
                else entranceType
            )
        }
    }

    /**
     * Picking ETC moves focus to the free-text guide field, because validateEntranceInfo requires
     * that text to be non-blank for ETC.
     */
    fun updateEntranceGuideType(guideType: AddressEntranceData.EntranceGuideType) = cleaningScopeLaunch {
        _addressEntrance.update { currentData ->
            currentData.copy(selectedStayHomeGuideType = guideType)
        }
        _addressEntranceGuideTypeError.value = null
        if (guideType == AddressEntranceData.EntranceGuideType.ETC) {
            _focusType.emit(HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE)
        }
    }

    /**
     * Only clears the guide error; this method does not write the guide text.
     */
    fun updateEntranceGuide() = cleaningScopeLaunch {
        _addressEntranceGuideError.value = null
    }

    /**
     * Toggles one pet in or out of the selection. For example, pets {DOG} with DOG gives {}, and
     * {DOG} with CAT gives {DOG, CAT}. Because presence is checked first, a pet is never added
     * twice.
     */
    fun updatePet(selectedPet: PetType) = cleaningScopeLaunch {
        _addressMoreInformation.update { currentData ->
            val newPets = if (currentData.pets.contains(selectedPet)) {
                currentData.pets - selectedPet
            } else {
                currentData.pets + selectedPet
            }
            currentData.copy(pets = newPets)
        }
        _petError.value = null
    }

    /**
     * Stores the text as given, null included, and clears no error.
     */
    fun updatePetGuide(petGuide: String?) = cleaningScopeLaunch {
        _addressMoreInformation.update { currentData ->
            currentData.copy( petGuide = petGuide)
        }
    }

    /**
     * Setting any value clears the baby error at once, without re-checking the other
     * more-information fields.
     */
    fun updateBaby(selectedBabyExist: Existence) = cleaningScopeLaunch {
        _addressMoreInformation.update { currentData ->
            currentData.copy(babyExist = selectedBabyExist)
        }
        _babyError.value = null
    }

    /**
     * Same pattern as updateBaby, for the CCTV field.
     */
    fun updateCCTV(selectedCCTVExist: Existence) = cleaningScopeLaunch {
        _addressMoreInformation.update { currentData ->
            currentData.copy(cctvExist = selectedCCTVExist)
        }
        _CCTVError.value = null
    }

    /**
     * The guide error is cleared along with the choice error, because only POSSIBLE makes the
     * guide required. Focus then moves to the parking guide for POSSIBLE and to NONE otherwise.
     */
    fun updateFreeParking(freeParkingType: FreeParkingType) = cleaningScopeLaunch {
        _addressMoreInformation.update { currentData ->
            currentData.copy(freeParkingType = freeParkingType)
        }
        _freeParkingError.value = null
        _freeParkingGuideError.value = null

        _focusType.emit(
            if (freeParkingType == FreeParkingType.POSSIBLE) {
                HouseNoticeType.PARKING_GUIDE
            } else {
                HouseNoticeType.NONE
            },
        )
    }

    fun updateFreeParkingGuide() = cleaningScopeLaunch {
        _freeParkingGuideError.value = null
    }

    /**
     * isChecked is later sent as dream in saveAddressDetail and compared as sampleWantYn in
     * isSameOfLocalAddressAndRemoteAddress.
     */
    fun checkCyChoice(checked :Boolean) = cleaningScopeLaunch {
        _addressExtra.emit(_addressExtra.value.copy(isChecked = checked))
    }

    /**
     * isEqualUser is recomputed on every change by comparing the input with the phone number held
     * in GlobalSettings. Any earlier phone error is dropped.
     */
    fun updatePhone(phoneNumber: String) = cleaningScopeLaunch {
        _phoneInfo.update { currentData ->
            currentData.copy(
                phone = phoneNumber,
                phoneErrorMessage = null,
                isEqualUser = phoneNumber == GlobalSettings.getPhoneNumber(),
            )
        }
    }

    /**
     * Toggles between the user's own number and an empty field. If the field already holds the
     * GlobalSettings number it becomes "", otherwise it is filled with that number. Unlike most
     * updaters, this one runs directly and is not wrapped in cleaningScopeLaunch.
     */
    fun setPhoneNumberToMyPhoneNumber() {
        _phoneInfo.update { currentData ->
            val myPhoneNumber = if (currentData.phone == GlobalSettings.getPhoneNumber()) {
                ""
            } else {
                GlobalSettings.getPhoneNumber()!!
            }
            currentData.copy(
                phone = myPhoneNumber,
                isEqualUser = myPhoneNumber == GlobalSettings.getPhoneNumber(),
            )
        }
    }

    /**
     * First stage of the merge chain. Each later stage copies one more section or error into
     * AddressDetailData, so a change in any source re-emits the whole object.
     */
    private val _addressInformation = combine(
        _addressDetailForm,
        _squareInfo,
        _phoneInfo,
    ) { name, squareInfo, phoneNumber ->
        AddressDetailData(addressNameData = name, addressSquareData = squareInfo, addressPhoneData = phoneNumber)
    }

    private val _addressEntranceInformation = _addressInformation.combine(_addressEntrance) { information, entrance ->
        information.copy(addressEntranceData = entrance)
    }

    private val _addressMoreInformationWrapper =
        _addressEntranceInformation.combine(_addressMoreInformation) { information, moreInformation ->
            information.copy(addressInformationData = moreInformation)
        }

    private val _addressExtraWrapper = _addressMoreInformationWrapper.combine(_addressExtra) { information, extra ->
        information.copy(addressExtraData = extra)
    }

    /**
     * The error stages copy the nullable message as is, so null in a source flow means no message
     * in the UI state.
     */
    private val _petErrorWrapper = _addressExtraWrapper.combine(_petError) { information, message ->
        information.copy(petErrorMessage = message)
    }

    private val _babyErrorWrapper = _petErrorWrapper.combine(_babyError) { information, message ->
        information.copy(babyErrorMessage = message)
    }

    private val _CCTVErrorWrapper = _babyErrorWrapper.combine(_CCTVError) { information, message ->
        information.copy(cctvErrorMessage = message)
    }

    private val _freeParkingErrorWrapper = _CCTVErrorWrapper.combine(_freeParkingError) { information, message ->
        information.copy(freeParkingErrorMessage = message)
    }

    private val _freeParkingGuideErrorWrapper =
        _freeParkingErrorWrapper.combine(_freeParkingGuideError) { information, message ->
            information.copy(freeParkingGuideErrorMessage = message)
        }

    private val _addressEntranceGuideTypeErrorWrapper =
        _freeParkingGuideErrorWrapper.combine(_addressEntranceGuideTypeError) { information, message ->
            information.copy(guideTypeErrorMessage = message)
        }

    private val _addressEntranceGuideErrorWrapper =
        _addressEntranceGuideTypeErrorWrapper.combine(_addressEntranceGuideError) { information, message ->
            information.copy(guideCommentErrorMessage = message)
        }

    private val _addressEntrancePwdErrorWrapper =
        _addressEntranceGuideErrorWrapper.combine(_addressEntrancePwdError) { information, message ->
            information.copy(passwordErrorMessage = message)
        }

    /**
     * SharingStarted.Lazily starts collecting the chain at the first subscriber and keeps it
     * running for the life of viewModelScope. Loading is seen only until that first combined
     * value.
     */
    val addressDetailUiState: StateFlow<AddressDetailUiState> = _addressEntrancePwdErrorWrapper
        .map { addressInformation ->
            AddressDetailUiState.Success(addressInformation)
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AddressDetailUiState.Loading,
        )

    /**
     * Asks the repository once whether the extra choice setting is enabled.
     */
    private fun collectCyDreamEnable() = cleaningScopeLaunch {
        _enableCyChoiceSetting.emit(addressRepository.getCyDreamEnable())
    }

    /**
     * Sets addressSummary first, then fills each form section from the same address. The pet and
     * baby warning texts come from separate repository calls, not from the address.
     */
    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val address = addressRepository.getAddress(addressId)
        _addressSummary.value = address
        val addressInformationData = address.mapperToAddressInformation()
        _addressMoreInformation.emit(
            addressInformationData.copy(
                petWarningText = addressRepository.getPetWarningText(),
                babyWarningText = addressRepository.getBabyWarningText(),
            ),
        )

        // Detail and alias are wrapped in new TextFieldState objects. The validators and the save
        // methods read them back through .text.
        val addressDetailName = AddressNameData(

            roadAddress = address.houseAddress.roadAddress,
            oldAddress = address.houseAddress.address,
            addressDetail = androidx.compose.foundation.text.input.TextFieldState(address.houseAddress.detail),
            addressAlias = androidx.compose.foundation.text.input.TextFieldState(address.houseAddress.alias)
        )
        _addressDetailForm.emit(addressDetailName)
        _squareInfo.emit(AddressSquareData(square = address.houseAddress.square))
        // isEqualUser is derived here the same way updatePhone does it: the stored phone compared
        // with GlobalSettings.
        _phoneInfo.emit(
            AddressPhoneData(
                phone = address.houseAddress.phone,
                isEqualUser = (address.houseAddress.phone == GlobalSettings.getPhoneNumber())
            )
        )
        _addressEntrance.emit(address.mapperToAddressEntranceData(context))
        _addressExtra.emit(address.mapperToAddressExtraData())
    }

    /**
     * Returns DETAIL with a copy that carries the error text when the detail is blank; otherwise
     * it returns null with an empty message. Whitespace-only input such as "  " counts as blank.
     * The caller must store the returned copy for the message to show.
     */
    private fun validateAddressDetail(): Pair<HouseNoticeType?, AddressNameData> {
        val isAddressDetailInvalid = _addressDetailForm.value.addressDetail.text.toString().isBlank()
        val errorRaiseAction = when {
            isAddressDetailInvalid -> HouseNoticeType.DETAIL
            else -> null
        }
        return errorRaiseAction to _addressDetailForm.value.copy(
            addressDetailErrorMessage = when {
                isAddressDetailInvalid -> context.getString(app.res2.R.string.error_input_detail)
                else -> ""
            },
        )
    }

    /**
     * Returns PHONE for a blank or invalid number, else null. The message branches are checked in
     * order, so "" gets the error_phone text rather than the invalid-number text, even if it also
     * fails isPhoneNumberValid.
     */
    private fun validatePhone(): Pair<HouseNoticeType?, AddressPhoneData> {
        val isEmpty = _phoneInfo.value.phone.isBlank()
        val isPhoneNumberValid = _phoneInfo.value.phone.isPhoneNumberValid()
        val errorRaiseAction = when {
            !isEmpty && isPhoneNumberValid -> null
            else -> HouseNoticeType.PHONE
        }

        return errorRaiseAction to _phoneInfo.value.copy(
            phoneErrorMessage = when {
                isEmpty -> context.getString(app.res2.R.string.error_phone)
                !isPhoneNumberValid -> context.getString(app.res2.R.string.error_input_phone)
                else -> ""
            },
        )
    }

    /**
     * Only the STAY_AT_HOME and PWD entrance types are checked. All three error flows are
     * overwritten on each call, so messages from an earlier run disappear once fixed.
     */
    private fun validateEntranceInfo(): HouseNoticeType? {
        val addressEntranceData = addressEntrance.value

        val isInvalidAddressEntranceType = addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME &&
                addressEntranceData.selectedStayHomeGuideType == null
        val isInvalidAddressEntranceGuide = addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME &&
                addressEntranceData.selectedStayHomeGuideType == AddressEntranceData.EntranceGuideType.ETC &&
                addressEntranceData.entranceHomeGuide.text.isBlank()
        // A PWD entrance needs at least one of the public or private passwords. Both null or blank
        // is an error; one filled is enough.
        val isInvalidAddressEntrancePwd = addressEntranceData.entranceType == AddressEntranceData.EntranceType.PWD &&
                (addressEntranceData.publicPwd.isNullOrBlank() && addressEntranceData.privatePwd.isNullOrBlank())

        _addressEntranceGuideTypeError.value = when {
            isInvalidAddressEntranceType -> context.getString(app.res2.R.string.error_address_entrance_guide_type_empty)
            else -> null
        }
        _addressEntranceGuideError.value = when {
            isInvalidAddressEntranceGuide -> context.getString(app.res2.R.string.error_address_entrance_guide_empty)
            else -> null
        }
        _addressEntrancePwdError.value = when {
            isInvalidAddressEntrancePwd -> context.getString(app.res2.R.string.error_address_entrance_pwd_empty)
            else -> null
        }
        // Precedence is guide type, then guide text, then password. When nothing fails the result
        // is NONE, not null.
        return when {
            isInvalidAddressEntranceType -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
            isInvalidAddressEntranceGuide -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
            isInvalidAddressEntrancePwd -> HouseNoticeType.ENTRANCE_PWD
            else -> HouseNoticeType.NONE
        }
    }

    /**
     * Works all-or-nothing across pets, baby, CCTV and parking. With nothing chosen there are no
     * errors, but once any one is set, every unset one is flagged. For example, baby set with no
     * pets, CCTV null and parking null flags pet, CCTV and parking, and returns PET. The
     * parking-guide check is independent of this rule.
     */
    private fun validateMoreInformation(): HouseNoticeType? {
        val addressInformationData = _addressMoreInformation.value

        val isNotDefaultValuesSet = addressInformationData.pets.isNotEmpty()
                || addressInformationData.babyExist != null
                || addressInformationData.cctvExist != null
                || addressInformationData.freeParkingType != null
        val isInvalidAddressPet = addressInformationData.pets.isEmpty() && isNotDefaultValuesSet
        val isInvalidAddressBaby = addressInformationData.babyExist == null && isNotDefaultValuesSet
        val isInvalidAddressCCTV = addressInformationData.cctvExist == null && isNotDefaultValuesSet
        val isInvalidAddressFreeParking = addressInformationData.freeParkingType == null && isNotDefaultValuesSet
        val isInvalidFreeParkingGuide = addressInformationData.freeParkingType == FreeParkingType.POSSIBLE &&
                addressInformationData.freeParkingGuide.text.isBlank()

        _petError.value = when {
            isInvalidAddressPet -> context.getString(app.res2.R.string.txt_warning_select)
            else -> null
        }
        _babyError.value = when {
            isInvalidAddressBaby -> context.getString(app.res2.R.string.txt_warning_select)
            else -> null
        }
        _CCTVError.value = when {
            isInvalidAddressCCTV -> context.getString(app.res2.R.string.txt_warning_select)
            else -> null
        }
        _freeParkingError.value = when {
            isInvalidAddressFreeParking -> context.getString(app.res2.R.string.txt_warning_select)
            else -> null
        }
        _freeParkingGuideError.value = when {
            isInvalidFreeParkingGuide -> context.getString(app.res2.R.string.error_address_detail_parking_guide_empty)
            else -> null
        }
        // The first failing field in this order decides where focus goes; all flagged fields still
        // get their messages above.
        return when {
            isInvalidAddressPet -> HouseNoticeType.PET
            isInvalidAddressBaby -> HouseNoticeType.BABY
            isInvalidAddressCCTV -> HouseNoticeType.CCTV
            isInvalidAddressFreeParking -> HouseNoticeType.PARKING
            isInvalidFreeParkingGuide -> HouseNoticeType.PARKING_GUIDE
            else -> null
        }
    }

    /**
     * Lets the UI set focus directly, including back to NONE.
     */
    fun updateFocusType(focusType: HouseNoticeType) = cleaningScopeLaunch {
        _focusType.emit(focusType)
    }

    /**
     * Resets the detail error to null, while validateAddressDetail writes "" when the detail is
     * valid.
     */
    fun clearAddressDetailErrorMessage() {
        _addressDetailForm.update {
            it.copy(addressDetailErrorMessage = null)
        }
    }

    /**
     * Rebuilds the address from the current form and compares it with == against the stored
     * summary; returns false before anything is loaded. Fields not overridden in the copies, such
     * as square, keep their stored values and so never count as a difference.
     */
    fun isSameOfLocalAddressAndRemoteAddress(): Boolean {
        val addressSummary = addressSummary.value ?: return false
        val houseAddress = addressSummary.houseAddress.copy(
            detail = _addressDetailForm.value.addressDetail.text.toString(),
            phone = _phoneInfo.value.phone,
            alias = _addressDetailForm.value.addressAlias.text.toString(),
        )
        val homeInfo = addressSummary.homeInfo.copy(
            stayAtHomeYn = _addressEntrance.value.entranceType.isStayAtHome(),
            entranceGuide = _addressEntrance.value.getEntranceGuide(context),
            publicDoorGuide = _addressEntrance.value.entrancePublicPwd,
            doorGuide = _addressEntrance.value.entrancePrivatePwd,
            dogYn = _addressMoreInformation.value.pets.contains(PetType.DOG),
            catYn = _addressMoreInformation.value.pets.contains(PetType.CAT),
            etcAnimalYn = _addressMoreInformation.value.pets.contains(PetType.ETC),
            petGuide = _addressMoreInformation.value.petGuide,
            cctvYn = _addressMoreInformation.value.cctvExist?.toBoolean(),
            babyYn = _addressMoreInformation.value.babyExist?.toBoolean(),
            addressGuide = _addressExtra.value.addressGuide.text.toString(),
            cleaningGuide = _addressExtra.value.dalroTorGuide.text.toString(),
            freeParkingYn = _addressMoreInformation.value.freeParkingType?.toNullableBoolean(),
            freeParkingGuide = _addressMoreInformation.value.freeParkingGuide.text.toString(),
            sampleWantYn = _addressExtra.value.isChecked,
        )
        return addressSummary == AddressSummary(
            houseAddress,
            homeInfo,
            addressSummary.sampleTitle,
            addressSummary.sampleDescription,
        )
    }

    /**
     * Sends a page-view event to AnalyticsManager.
     */
    fun logViewPage() {
        AnalyticsManager.addEvent(
            TrackData(
                "view_page_houseInfo",
                "houseInfo",
            ),
        )
    }

    /**
     * Both calls go through cleaningScopeLaunch, so addressSummary and the form sections stay at
     * their defaults until loadAddress completes. Without a saved id, nothing is loaded.
     */
    init {
        collectCyDreamEnable()
        val addressId = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")
        if (addressId != null) {
            loadAddress(addressId)
        }
    }

    /**
     * Does nothing when no id was passed in. A ResponseException with code 673 is reported as
     * ScheduledAddressDeletionError, and every other failure is passed through unchanged.
     */
    fun removeAddress() = cleaningScopeLaunch {
        val addressId =
            savedStateHandle.get<Int>("EXTRA_ADDRESS_ID") ?: return@cleaningScopeLaunch
        runSuspendCatching {
            userRepository.removeAddress(addressId)
        }.onSuccess {
            _deleteFinishEvent.value =
                Event(Unit)
        }.onFailure { throwable ->
            if (throwable is ResponseException) {
                when (throwable.code) {
                    673 -> {
                        _errorOnDelete.value = Event(ScheduledAddressDeletionError)
                    }

                    else -> {
                        _errorOnDelete.value = Event(throwable)
                    }
                }
            } else {
                _errorOnDelete.value = Event(throwable)
            }
        }
    }

    /**
     * Creates an address with the fixed type "HOUSE" and stores the returned summary. No form
     * validation runs here, and this method catches no failure from postAddressInfo.
     */
    fun requestSaveAddressInfo(
        bcode: String,
        zipCode: String,
        oldAddress: String,
        roadAddress: String,
        detail: String,
        square: Int,
        phone: String,
        alias: String?,
        buildNo: String,
        isCompanyAddress: Boolean = false,
    ) = cleaningScopeLaunch {
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_save",
                "houseInfo",
                objectName = "저장",
                paramMap = buildMap {
                    put("square", square)
                },
            ),
        )
        // Maps cleaning type and schedule to a label. FULL with REGULAR gives "REGULAR", and
        // ONEROOM with ONETIME gives "ONEROOM_ONETIME". Any other pair falls back to the cleaning
        // type's name, or null when cleaningType is null.
        val serviceType = when {
            reservationTrackDataManager.cleaningType == CleaningType.FULL && reservationTrackDataManager.scheduleType == ReservationType.ONETIME -> "ONETIME"
            reservationTrackDataManager.cleaningType == CleaningType.FULL && reservationTrackDataManager.scheduleType == ReservationType.REGULAR -> "REGULAR"
            reservationTrackDataManager.cleaningType == CleaningType.ONEROOM && reservationTrackDataManager.scheduleType == ReservationType.ONETIME -> "ONEROOM_ONETIME"
            reservationTrackDataManager.cleaningType == CleaningType.ONEROOM && reservationTrackDataManager.scheduleType == ReservationType.REGULAR -> "ONEROOM_REGULAR"
            else -> reservationTrackDataManager.cleaningType?.name
        }

        val address = userRepository.postAddressInfo(
            bcode,
            zipCode,
            oldAddress,
            roadAddress,
            detail,
            square,
            phone,
            alias.orEmpty(),
            buildNo,
            isCompanyAddress,
            "HOUSE",
            serviceType
        )
        _addressSummary.value = address
    }

    /**
     * The more-information and entrance validators run only when that section's own isValid
     * reports false, so otherwise their error flows keep their old values. Phone and detail are
     * always validated and their results written back.
     */
    fun saveAddressDetail() = cleaningScopeLaunch {

        AnalyticsManager.addEvent("집정보 상세 저장 버튼")
        val moreInformationErrorAction = if (!addressMoreInformation.value.isValid(false)) {
            when (val moreInfoValidationResult = validateMoreInformation()) {
                null -> null //검증 완료
                else -> moreInfoValidationResult
            }
        } else {
            null
        }
        val entranceErrorAction = if (!_addressEntrance.value.isValid()) {
            when (val entranceInfoValidationResult = validateEntranceInfo()) {
                null -> null //검증 완료
                else -> entranceInfoValidationResult
            }
        } else {
            null
        }

        val phoneErrorAction = when (val phoneValidationResult = validatePhone()) {
            else -> {
                val (action, value) = phoneValidationResult
                // Written back before the focus choice, so the phone message shows even when
                // another section wins the focus.
                _phoneInfo.value = value //그 다음 나온 result로 처리해야하니 여기서 바로 처리한다.
                action
            }
        }


        val addressDetailErrorAction = when (val addressDetailValidationResult = validateAddressDetail()) {
            else -> {
                val (action, value) = addressDetailValidationResult
                _addressDetailForm.value = value//그 다음 나온 result로 처리해야하니 여기서 바로 처리한다.
                action
            }
        }


        // 상세주소 > 전화번호 > 출입 정보/추가 정보 순으로 포커스
        when (val errorRaisedCategory = addressDetailErrorAction
            ?: phoneErrorAction
            ?: entranceErrorAction
            ?: moreInformationErrorAction) {
            // No errors: send the update. This returns quietly when no address summary has been
            // loaded, because the id and bcode come from it.
            null -> {
                val addressId = addressSummary.value?.houseAddress?.id ?: return@cleaningScopeLaunch
                val bCode = addressSummary.value?.houseAddress?.bcode ?: return@cleaningScopeLaunch

                // Pet flags are derived from set membership, and missing passwords are sent as
                // empty strings. Square, phone and the address texts come from the form, while
                // buildNo is sent as local from the stored summary.
                val editableErrorBox = userRepository.updateUserAddress(
                    addressId = addressId,
                    hasCCTV = _addressMoreInformation.value.cctvExist?.toBoolean(),
                    hasBaby = _addressMoreInformation.value.babyExist?.toBoolean(),
                    hasFreeParking = _addressMoreInformation.value.freeParkingType?.valueForSaving,
                    parkingComment = addressMoreInformation.value.freeParkingGuide.text.toString(),
                    dog = _addressMoreInformation.value.pets.contains(PetType.DOG),
                    cat = _addressMoreInformation.value.pets.contains(PetType.CAT),
                    etc = _addressMoreInformation.value.pets.contains(PetType.ETC),
                    etcContent = _addressMoreInformation.value.petGuide,
                    entrancePasswordPublic = addressEntrance.value.entrancePublicPwd.orEmpty(),
                    entrancePasswordText = addressEntrance.value.entrancePrivatePwd.orEmpty(),
                    hasStayAtHomeInEntrance = addressEntrance.value.entranceType.isStayAtHome(),
                    entranceType = addressEntrance.value.getEntranceGuide(context),
                    addressAdditionalInfo = addressExtra.value.addressGuide.text.toString(),
                    extraGuide = addressExtra.value.dalroTorGuide.text.toString(),
                    bCode = bCode,
                    address = _addressDetailForm.value.oldAddress,
                    roadAddress = _addressDetailForm.value.roadAddress,
                    detailAddress = _addressDetailForm.value.addressDetail.text.toString(),
                    square = _squareInfo.value.square,
                    phone = _phoneInfo.value.phone,
                    alias = _addressDetailForm.value.addressAlias.text.toString(),
                    local = addressSummary.value?.houseAddress?.buildNo,
                    dream = addressExtra.value.isChecked
                )

                // The stored summary is replaced by the server copy before either event fires, so
                // observers of addressSummary see the saved state.
                _addressSummary.value = editableErrorBox.userAddress
                editableErrorBox.editableAlertBoxDetail?.let {
                    _editableAlertBox.value = Event(it)
                } ?: kotlin.run {
                    _finishEvent.value = Event(editableErrorBox.userAddress)
                }
            }

            else -> {
                _focusType.emit(HouseNoticeType.NONE) //같은 항목으로도 다시 포커스가 전달되도록 먼저 NONE을 넣어줌.
                delay(100) // NONE 이 반영된 뒤 포커스를 주도록 0.1초 delay
                _focusType.emit(errorRaisedCategory)
            }
        }
    }

    /**
     * A null argument keeps the current password, so updatePwd(publicPwd = "1234") sends "1234"
     * with the existing private password, or "" if there is none. Local state and the password
     * error change only after updatePassword returns, and nothing happens before an address is
     * loaded.
     */
    fun updatePwd(
        publicPwd: String? = null,
        privatePwd: String? = null,
    ) = cleaningScopeLaunch {
        val addressId = addressSummary.value?.houseAddress?.id ?: return@cleaningScopeLaunch
        userRepository.updatePassword(
            addressId,
            (publicPwd ?: addressEntrance.value.publicPwd).orEmpty(),
            (privatePwd ?: addressEntrance.value.privatePwd).orEmpty(),
        )
        _addressEntrance.update {
            it.copy(
                privatePwd = privatePwd ?: it.privatePwd,
                publicPwd = publicPwd ?: it.publicPwd,
            )
        }
        _addressEntrancePwdError.value = null
    }
}
