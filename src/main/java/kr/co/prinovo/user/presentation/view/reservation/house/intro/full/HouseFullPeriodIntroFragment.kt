/*
 * Lets the user pick a one-time or regular service period, then sends them on by whether they
 * already have an address. The activity-scoped reservation view model is told the chosen schedule
 * type. The fragment's own period view model holds the period UI and checks the recent address.
 * The path runs: onResume preselects a period, the filled button submits it, the recentAddress
 * observer picks the address choice screen or the address dialog, and the dialog's result comes
 * back through a listener registered in onAttach.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.full

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.dialog2.showDialogSafely
import app.home.setup.HomeSetupStep
import app.locationtype.BottomButtonListener
import app.button2.ButtonUi
import app.house.manager.ReservationType
import app.res2.LayoutIds
import app.resources.LiveDataObserver

import app.res2.StringResources
import app.res2.ViewIds
import app.theme.LabelStyle
import app.menu.ScreenAction
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import address2.MakingAddressDialog
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.intro.AddressCheck
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseFullPeriodIntroFragment :
    Hilt_HouseFullPeriodIntroFragment<LayoutComposeBinding>(),
    BottomButtonListener {

    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    /**
     * Scoped to this fragment; holds the period list, the current selection and the recent address
     * check.
     */
    private val periodViewModel by viewModels<FullIntroViewModel>()

    /**
     * Shared across the reservation flow at activity scope, so its period and schedule type
     * outlive this fragment.
     */
    private val mainViewModel by activityViewModels<HouseReservationFullViewModel>()

    /**
     * Every menu type opens the service range; menuType itself is not read.
     */
    override fun onMenuClicked(menuType: LabelStyle) {
        periodViewModel.submitViewModelAction(IntroAction.ClickServiceRange)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(periodViewModel)

        // Observing on viewLifecycleOwner stops results arriving after the view is destroyed.
        periodViewModel.recentAddress.observe(viewLifecycleOwner, LiveDataObserver(::onAddressChecked))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach time, so the listener is in place before the dialog can deliver a
        // result.
        registerAddressResultListener()
    }

    override fun onClickFilledButton() {
        // With nothing selected, the button does nothing.
        val type = periodViewModel.periodUi.value.selected ?: return
        val scheduleType = when (type) {
            CallType.ONETIME -> ReservationType.ONETIME
            CallType.REGULAR -> ReservationType.REGULAR
            else -> {
                return
            }
        }
        periodViewModel.submitViewModelAction(IntroAction.ClickNextButton(scheduleType))
        mainViewModel.submitViewModelAction(ReservationMainAction.UpdateScheduleType(scheduleType))
        // The result comes back through recentAddress, and onAddressChecked decides the next
        // screen.
        periodViewModel.checkRecentAddress()
    }

    /**
     * Left empty, because the filled button drives this screen.
     */
    override fun onClickBottomNextButton() {}

    override fun setUi() {
        injectMembers()
        setMenuType(ScreenAction)
        val buttonUi = ButtonUi.FilledButtonUi(label = getString(StringResources.common_next))
        // The button lives on the activity-level screen, so its label is pushed through the shared
        // view model.
        mainViewModel.submitViewModelAction(ReservationMainAction.UpdateReservationButton(buttonUi))

        with(binding.composeView) {
            // Ties the composition to the view's lifecycle, so a recreated view gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseFullPeriodIntroScreen(periodViewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a period chosen earlier, keep the current selection or preselect the first offered one
        periodViewModel.onSelectOption(
            mainViewModel.period
                ?: periodViewModel.periodUi.value.selected
                ?: periodViewModel.periodUi.value
                    .servicePeriodList.firstOrNull()?.period
        )
        // Runs on every resume, so coming back from the back stack logs another view.
        periodViewModel.submitViewModelAction(IntroAction.LogViewPage)
    }

    private fun onAddressChecked(check: AddressCheck) {
        // With an address, go to the choice screen with no preselected id; otherwise ask the user
        // to create a home address.
        if (check.hasAddress) {
            findNavControllerSafely()?.navigate(
                ViewIds.houseFullAddressChoiceFragment,
                HouseFullAddressChoiceFragment.getBundle(null),
                NavAnimations.setSlideAnimPullInRight()
            )
        } else {
            MakingAddressDialog.newInstance(HomeSetupStep.INIT_HOME).showDialogSafely(parentFragmentManager)
        }
    }

    private fun registerAddressResultListener() {
        // This key must match the one the result is set under, or onAddressSelected never runs.
        setFragmentResultListener("EXTRA_MAKING_ADDRESS_DIALOG_REQUEST", ::onAddressSelected)
    }

    private fun onAddressSelected(requestKey: String, bundle: Bundle) {
        // getInt gives 0 when the key is absent.
        val addressId = bundle.getInt("EXTRA_ADDRESS_ID")
        // The shared view model gets the new id before navigation, and the id is also passed in
        // the bundle.
        mainViewModel.submitViewModelAction(ReservationMainAction.SuccessAddAddress(addressId))
        findNavControllerSafely()?.navigate(
            ViewIds.houseFullAddressChoiceFragment,
            HouseFullAddressChoiceFragment.getBundle(addressId),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    companion object {
        /**
         * Puts the nullable intro type under "EXTRA_INTRO_TYPE".
         */
        fun getBundle(type: String?) = bundleOf("EXTRA_INTRO_TYPE" to type)
    }
}
