/*
 * Hosts a Compose date-selection screen for regular house reservations inside a fragment. It pairs
 * a view model scoped to this fragment with one scoped to the activity and shared across the
 * reservation flow. During setup it sends the shared view model a disabled reservation button
 * state, then mounts the screen, whose next callback opens the option fragment. Analytics are sent
 * when the view is created, and a page-view intent is sent on every resume.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button2.ButtonUi
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.locationtype.BottomButtonListener
import app.res2.LayoutIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import java.util.Locale
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction

@AndroidEntryPoint
class HouseRegularDateSelectionFragment :
    Hilt_HouseRegularDateSelectionFragment<LayoutComposeBinding>(), BottomButtonListener {

    override val layoutResId: Int = LayoutIds.layout_compose
    private val viewModel: RegularDateTimeViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same instance is shared with the other fragments of the
     * reservation flow.
     */
    private val sharedViewModel by activityViewModels<HouseReservationFullViewModel>()

    override fun setUi() {
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.BACK_B)
        // Sent on every setUi call, so returning to this screen puts the shared button back to
        // enabled = false.
        sharedViewModel.submitViewModelAction(
            ReservationMainAction.UpdateReservationButton(
                ButtonUi.PriceDetailButtonUi(enabled = false)
            )
        )

        contentBinding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is rebuilt when the
            // view is recreated after a back-stack return.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HouseRegularDateSelectionScreen(
                        regularDateTimeViewModel = viewModel,
                        houseViewModel = sharedViewModel,
                        onNextButtonClick = ::navigateToRegularOption
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenEvents()
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)
    }

    // Screen view event to Firebase and subscribe event to Facebook
    private fun logScreenEvents() {
        AnalyticsManager.addFirebaseEvent(
            "\uac00\uc0ac_\ub0a0\uc9dc\uc2dc\uac04_\ud654\uba74",
            arguments?.let { bundleOf("square" to it.getInt("square")) })

        AnalyticsManager.addFacebookEvent("Subscribe",
            Bundle().apply {
                putString("fb_order_id", "1")
                // If the currency lookup yields null, the literal code is used instead.
                putString("fb_currency", Currency.getInstance(Locale.KOREA)?.currencyCode ?: "KRW")
            }, 1.0)
    }

    override fun onClickBottomNextButton() {
        viewModel.submitViewModelAction(RegularDateTimeIntent.NextButtonClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the option screen, while logScreenEvents
        // runs once per view creation.
        viewModel.submitViewModelAction(RegularDateTimeIntent.LogViewPage)
    }

    private fun navigateToRegularOption() {
        // If no nav controller is found, the call is skipped and nothing happens.
        findNavControllerSafely()?.navigate(
            ViewIds.houseRegularOptionFragment,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

}
