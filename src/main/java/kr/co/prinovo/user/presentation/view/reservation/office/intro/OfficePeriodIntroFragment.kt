/*
 * Hosts the Compose intro screen of the office reservation flow and links two view models: an
 * activity-scoped reservation model that owns the shared bottom button and address state, and a
 * fragment-scoped intro model that receives this screen's user events. setUi registers the
 * address-dialog result listener, sets up the bottom button and only then mounts the Compose
 * content. When the screen reports moving on, it opens the address choice screen if an address
 * exists, or else shows the address-making dialog. That dialog's result is sent to both view
 * models.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.intro

import address2.MakingAddressDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import app.dialog2.showDialogSafely
import app.home.setup.HomeSetupStep
import app.locationtype.BottomButtonListener
import app.menu.ScreenAction
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme.LabelStyle
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationAction
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment

@AndroidEntryPoint
class OfficePeriodIntroFragment :
    Hilt_OfficePeriodIntroFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Activity-scoped, so other fragments in the same activity share this reservation state.
     */
    private val officeViewModel: OfficeReservationViewModel by activityViewModels()
    private val introViewModel: OfficeIntroViewModel by viewModels()

    override fun setUi() {
        inject()

        setMenuType(ScreenAction)
        registerAddressDialogListener()
        initOfficeViewModel()
        setupComposeView()
    }

    /**
     * Left empty; forward progress comes from the filled button set up in initOfficeViewModel.
     */
    override fun onClickBottomNextButton() = Unit

    override fun onClickBottomEditButton() {
        super.onClickBottomEditButton()
    }

    override fun onClickFilledButton() {
        introViewModel.submitViewModelAction(OfficeIntroAction.RedirectReservationFlow)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is also logged when returning from the address
        // screens.
        introViewModel.submitViewModelAction(OfficeIntroAction.LogViewPage)
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        // menuType is ignored, so any menu click is treated as a cleaning-scope request.
        introViewModel.submitViewModelAction(OfficeIntroAction.CleaningScopeMenuClicked)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(
            viewModel = introViewModel,
        )
    }

    private fun initOfficeViewModel() {
        officeViewModel.submitViewModelAction(
            OfficeReservationAction.ShowFilledButton(
                buttonLabel = requireContext().getString(StringResources.common_next),
                isEnabled = true,
            ),
        )

        officeViewModel.submitViewModelAction(
            OfficeReservationAction.HideDetailButton,
        )
    }

    private fun setupComposeView() {
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                PrinoVoTheme {
                    OfficePeriodIntroScreen(
                        viewModel = introViewModel,
                        onMoveNext = { hasAddress ->
                            if (hasAddress) {
                                // If no nav controller is found, the call yields null and nothing
                                // happens.
                                findNavControllerSafely()?.navigate(
                                    resId = ViewIds.officeAddressChoiceFragment,
                                    args = OfficeAddressChoiceFragment.getBundle(
                                        HomeSetupStep.INIT_OFFICE,
                                        null,
                                    ),
                                    navOptions = NavAnimations.setSlideAnimPullInRight(),
                                )
                            } else {
                                // Shown on parentFragmentManager, the same manager that
                                // setFragmentResultListener listens on, so the dialog's result
                                // reaches registerAddressDialogListener.
                                MakingAddressDialog
                                    .newInstance(HomeSetupStep.INIT_OFFICE)
                                    .showDialogSafely(parentFragmentManager)
                            }
                        },
                    )
                }
            }
        }
    }

    private fun registerAddressDialogListener() {
        setFragmentResultListener(
            "EXTRA_MAKING_ADDRESS_DIALOG_REQUEST",
        ) { _, bundle ->
            val addressId = bundle.getInt("EXTRA_ADDRESS_ID")

            // The reservation model receives the new address id first, and the intro model is
            // notified afterwards.
            officeViewModel.submitViewModelAction(
                OfficeReservationAction.SuccessAddAddress(addressId),
            )

            introViewModel.submitViewModelAction(
                OfficeIntroAction.SuccessAddAddress,
            )
        }
    }
}
