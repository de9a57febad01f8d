/*
 * Runs the store address screen. It loads, adds, edits, deletes and selects addresses through
 * StoreRepository and reports each result to the UI. A saved-state flag picks the ordinary flow or
 * the claim flow. The claim flow posts addresses without changing the default, and it reports
 * ClaimAddress or ClaimAddressModifyResult instead of address lists. Only getStoreAddress,
 * changeStoreAddressList and selectStoreAddress write the shared address list, and each then calls
 * loadAddressList to emit the selected address. Add, edit and delete publish one-shot Events and
 * leave the list untouched.
 */
package store.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.runSuspendCatching
import app.resources.Event
import checkout.ClaimAddressModifyResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.StoreAddress
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import kr.co.prinovo.user.network.model.store.pay.StorePayAddress
import kotlinx.coroutines.flow.Flow

class StoreAddressViewModel(
    private val repository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * This is read once at construction. It falls back to false when the key is absent, which
     * selects the ordinary flow.
     */
    val isClaimAddress = savedStateHandle.get<Boolean>("EXTRA_STORE_IS_CLAIM_ADDRESS") ?: false

    private val _addressList = MutableLiveData<List<StoreAddress>>()
    val storeAddress: LiveData<List<StoreAddress>> get() = _addressList

    /**
     * The flow is built with default settings, so it keeps no replay. A collector that subscribes
     * after an emission does not receive that selected address.
     */
    private val _onAddressSelected = MutableSharedFlow<SelectedAddressState>()
    val onAddressSelected: Flow<SelectedAddressState> get() = _onAddressSelected

    private val _addressCheckTooltip = MutableLiveData<Event<Unit>>()
    val addressCheckTooltip: LiveData<Event<Unit>> get() = _addressCheckTooltip

    private val _onCollapseMainAddress = MutableLiveData<Event<Unit>>()
    val isCollapsingAddressUi: LiveData<Event<Unit>> get() = _onCollapseMainAddress

    private val _addressListWhenModifying = MutableLiveData<Event<List<StoreAddress>>>()
    val onStoreAddressListChangedWhenModifying: LiveData<Event<List<StoreAddress>>> get() = _addressListWhenModifying

    private val _addressListWhenAdd = MutableLiveData<Event<List<StoreAddress>>>()
    val onStoreAddressListChangedWhenAdd: LiveData<Event<List<StoreAddress>>> get() = _addressListWhenAdd

    private val _addressListWhenClaim = MutableLiveData<Event<ClaimAddress>>()
    val onStoreAddressListChangedWhenClaim: LiveData<Event<ClaimAddress>> get() = _addressListWhenClaim

    private val _addressListWhenModifyingWithClaim = MutableLiveData<Event<ClaimAddressModifyResult>>()
    val onStoreAddressListChangedWhenModifyingWithClaim: LiveData<Event<ClaimAddressModifyResult>> get() = _addressListWhenModifyingWithClaim

    // Publishes the first selected address of the given list
    private fun loadAddressList(storeAddressList: List<StoreAddress>) = cleaningScopeLaunch(showLoading = false) {
        // This emits the first address whose selectedYn is set. For example, flags [false, true,
        // true] yield the second entry, and a list with none selected emits a state whose address
        // is null.
        _onAddressSelected.emit(
            SelectedAddressState(
                address = storeAddressList.filter { it.selectedYn }.getOrNull(0)
            )
        )
    }

    fun addStoreAddress(bCode: String, zipCode: String, address: String, roadAddress: String, detail: String) =
        cleaningScopeLaunch {
            // The two branches send the same fields. The claim branch also sets
            // disableChangeDefault and reports the entered fields instead of the returned list.
            if (!isClaimAddress) {
                repository.postAddress(
                    StorePayAddress(
                        bCode = bCode,
                        zipCode = zipCode,
                        address = address,
                        roadAddress = roadAddress,
                        detail = detail
                    )
                ).also {
                    _addressListWhenAdd.value = Event(it)
                }
            } else {
                repository.postAddress(
                    StorePayAddress(
                        bCode = bCode,
                        zipCode = zipCode,
                        address = address,
                        roadAddress = roadAddress,
                        detail = detail,
                        disableChangeDefault = true
                    )
                ).also {
                    // The ClaimAddress is built by position in the order address, roadAddress,
                    // detail, zipCode. bCode is not passed on.
                    _addressListWhenClaim.value = Event(
                        ClaimAddress(
                            address,
                            roadAddress,
                            detail,
                            zipCode
                        )
                    )
                }
            }
        }

    fun changeStoreAddressList(storeAddressList: List<StoreAddress>, isAdded: Boolean) {
        // The shared list is set before the selection is emitted. isAdded only adds the collapse
        // event on top.
        _addressList.value = storeAddressList
        loadAddressList(storeAddressList)
        if (isAdded) {
            _onCollapseMainAddress.value = Event(Unit)
        }
    }

    fun deleteStoreAddress(addressId: Int) = cleaningScopeLaunch {
        val response = repository.deleteStoreAddress(addressId)
        // Only the modifying event receives the new addresses. _addressList keeps the old entries
        // until changeStoreAddressList or getStoreAddress replaces them.
        _addressListWhenModifying.value = Event(response.addresses)
    }

    fun editAddress(detail: String, id: Int) = cleaningScopeLaunch {
        if (!isClaimAddress) {
            repository.putAddress(id, detail).also {
                _addressListWhenModifying.value = Event(it)
            }
        } else {
            // In the claim flow the repository result is ignored. Only the id and the new detail
            // are reported.
            repository.putAddress(id, detail).also {
                _addressListWhenModifyingWithClaim.value = Event(
                    ClaimAddressModifyResult(id, detail)
                )
            }
        }
    }

    fun selectStoreAddress(id: Int) = cleaningScopeLaunch {
        // A failure of patchDefaultAddress is caught here. Neither the list nor the selection
        // changes in that case.
        runSuspendCatching {
            repository.patchDefaultAddress(id)
        }.onSuccess {
            // Mark only the chosen address as selected
            val list = storeAddress.value?.map { storeAddress ->
                storeAddress.copy(selectedYn = storeAddress.id == id)
            } ?: return@onSuccess
            // This is reached only when a list was already loaded. With no list, the default still
            // changes on the server, but no state is published.
            _addressList.value = list
            _onCollapseMainAddress.value = Event(Unit)

            loadAddressList(list)
        }
    }

    fun getStoreAddress() = cleaningScopeLaunch {
        val response = repository.getAddressList()

        _addressList.value = response
        _onCollapseMainAddress.value = Event(Unit)
        // The tooltip fires only when there are two or more addresses. For example, 2 entries
        // trigger it, while 0 or 1 do not.
        if (response.size > 1) {
            _addressCheckTooltip.value = Event(Unit)
        }
        loadAddressList(response)
    }
}
