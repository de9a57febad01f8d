package address.detail

import app.address.AddressDetailData

/** What the house address form shows: nothing until the form's sources first emit, then the form. */
sealed interface AddressDetailUiState {
    data object Loading : AddressDetailUiState

    data class Success(val detailData: AddressDetailData) : AddressDetailUiState
}
