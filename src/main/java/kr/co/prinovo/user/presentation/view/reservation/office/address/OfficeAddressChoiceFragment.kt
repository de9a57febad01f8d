/*
 * Hosts a Compose address-choice screen within the office reservation flow. The activity-scoped
 * reservation view model, which outlives this fragment, drives the shared bottom bar. The
 * fragment-scoped address view model backs the screen itself. A tap on the filled button only
 * sends an action to the address view model. Navigation to the date step happens in the screen's
 * onNext callback. Back press clears the reservation state before leaving.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.di.dialog.DialogHelper
import app.locationtype.BottomButtonListener
import app.house.manager.ReservationType
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.home.setup.HomeSetupStep
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

@AndroidEntryPoint
class OfficeAddressChoiceFragment :
    Hilt_OfficeAddressChoiceFragment<LayoutComposeBinding>(), BottomButtonListener {

    // 액티비티 범위의 예약 VM
    private val viewModel: OfficeReservationViewModel by activityViewModels()

    // 이 화면 범위의 주소 VM
    private val sharedViewModel: OfficeAddressViewModel by viewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun setUi() {
        applyStatusBarPadding()
        viewModel.submitViewModelAction(OfficeReservationAction.HideToolTip)
        viewModel.submitViewModelAction(OfficeReservationAction.HideDetailButton)
        // Passing true with the localized "next" label turns the shared bottom button into this
        // screen's next button.
        viewModel.submitViewModelAction(
            OfficeReservationAction.ShowFilledButton(
                getString(StringResources.common_next), true
            )
        )

        viewBinding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    OfficeAddressChoiceScreen(
                        viewModel = sharedViewModel,
                        onNext = {
                            val navController = this@OfficeAddressChoiceFragment.findNavControllerSafely() ?: return@OfficeAddressChoiceScreen
                            val scheduleType = viewModel.state.value.scheduleType
                            val nextFragment = if (scheduleType == ReservationType.OFFICE_ONETIME) {
                                ViewIds.officeOneTimeDateSelectionFragment
                            } else {
                                ViewIds.garleLiaDateSelectionFragment
                            }
                            val opts = NavAnimations.setSlideAnimPullInRight()
                            navController.navigate(nextFragment, null, opts)
                        }
                    )
                }
            }
        }
    }

    override fun onClickBottomNextButton() = Unit
    override fun onClickFilledButton() {
        // Logs the tap, then sends the action to the address view model; no navigation happens in
        // this method.
        AnalyticsManager.addEvent("주소선택화면_다음_클릭")
        sharedViewModel.submitViewModelAction(
            OfficeAddressAction.MoveNextStep
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 화면 진입 로그
        AnalyticsManager.addEvent("주소선택화면_진입")
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen logs the page view again.
        sharedViewModel.submitViewModelAction(OfficeAddressAction.LogViewPage)
    }

    /**
     * Created enabled, so it handles every back press while it is registered.
     */
    override fun getFragmentBackPressedCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A confirmation dialog appears only when a manager and date are already chosen;
            // clearing and popping then run only from the dialog callback.
            if (viewModel.hasSelectedManagerAndDate) {
                DialogHelper.showReservationNotCompletedDialog(requireContext()) {
                    // State is cleared before popping because the activity-scoped view model
                    // survives this fragment and would otherwise keep the old selection.
                    viewModel.submitViewModelAction(OfficeReservationAction.ClearReservationMainState)
                    this@OfficeAddressChoiceFragment.findNavControllerSafely()?.popBackStack()
                }
            } else {
                viewModel.submitViewModelAction(OfficeReservationAction.ClearReservationMainState)
                this@OfficeAddressChoiceFragment.findNavControllerSafely()?.popBackStack()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(sharedViewModel)
    }

    companion object {
        /**
         * The address id may be null; both values sit under fixed string keys, so any reader must
         * use these same keys.
         */
        fun getBundle(
            addressUsageState: HomeSetupStep,
            addressId: Int?
        ): Bundle {
            return bundleOf(
                "EXTRA_ADDRESS_TYPE" to addressUsageState,
                "EXTRA_NEW_ADDRESS_ID" to addressId,
            )
        }
    }
}
