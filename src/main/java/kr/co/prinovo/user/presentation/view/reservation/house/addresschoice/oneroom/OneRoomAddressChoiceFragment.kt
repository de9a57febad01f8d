/*
 * Shows a Compose address-choice screen backed by a fragment-scoped view model and passes each
 * selection state it emits to the activity-scoped reservation view model. The lookup in
 * submitSelectedAddress works out the chosen address's one-room availability before sending it as
 * an UpdateAddressId intent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

import address.choice.AddressChoiceState
import analytics.AnalyticsManager
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.ReservationIntent
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle

@AndroidEntryPoint
class OneRoomAddressChoiceFragment : Hilt_OneRoomAddressChoiceFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    // 액티비티 범위에서 공유하는 VM
    private val addressViewModel by activityViewModels<HouseReservationViewModel>()

    // 이 프래그먼트 범위의 VM
    private val stateViewModel by viewModels<OneRoomAddressChoiceViewModel>()


    override fun observeOnViewLifecycle(): Unit = with(stateViewModel) {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(this@OneRoomAddressChoiceFragment, stateViewModel)
        // Every collected state emission resubmits the selection, so an unchanged selection is
        // sent again.
        collectWithViewLifeCycle(state) {
            submitSelectedAddress(it)
        }
    }

    private fun submitSelectedAddress(addressListUi: AddressChoiceState) {
        val selectedAddressId = addressListUi.selectedAddressId
        val addressList = stateViewModel.state.value.addressList

        // The list is read from the view model's current state, not from the passed state. A null
        // selected id or an id not in the list yields false. For example, with selected id 7 and
        // no entry with id 7, availability is false.
        val addressOneRoomAvailability = addressList
            .firstOrNull { selectedAddressId != null && it.unionAddress.id == selectedAddressId }
            ?.unionAddress
            ?.oneRoomAvailableYn ?: false

        addressViewModel.submitViewModelAction(
            ReservationIntent.UpdateAddressId(
                addressId = selectedAddressId,
                isOneRoomAvailable = addressOneRoomAvailability
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per onCreate call, while the page-view action below runs on every resume.
        AnalyticsManager.addFirebaseEvent("주소선택화면_진입")
    }

    override fun onResume() {
        super.onResume()
        stateViewModel.submitViewModelAction(OneRoomAddressChoiceAction.LogViewPage)
    }

    override fun setUi() {
        setBackPressEnabled(false)

        with(contentBinding) {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                PrinoVoTheme {
                    OneRoomAddressChoiceScreen(
                        viewModel = stateViewModel
                    )
                }
            }
        }
    }

}
