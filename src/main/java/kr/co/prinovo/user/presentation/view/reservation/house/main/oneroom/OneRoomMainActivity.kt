/*
 * Hosts the one-room reservation flow: a navigation host and a Compose screen that share one
 * HouseReservationViewModel. Each emitted OneRoomMainState names a target NavScreen, and routing
 * compares it with the current destination to either pop back or navigate forward. The direction
 * comes from each step's position in HouseReservationViewModel.oneRoomMainSteps. Callers start the
 * activity through newIntent, whose navigation type extra is read back in initViews and handed to
 * the graph.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import analytics.AnalyticsManager
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.databinding.OneRoomMainBinding
import app.reservation.house3.HouseReservationViewModel
import app.reservation.house3.OneRoomMainScreen
import app.reservation.house3.OneRoomMainState
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.theme2.PrinoVoTheme
import app.util.collectWithViewLifeCycle
import app.util.setDecorFitsSystem
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment

internal class OneRoomMainActivity : OneRoomMainActivityBase() {

    companion object {
        /**
         * Null arguments are left out of the intent, so readers see them as absent; the navigation
         * type is always put and defaults to BACK_B.
         */
        fun newIntent(
            context: Context,
            addressId: Int? = null,
            navigationType: ScreenTransition = ScreenTransition.BACK_B,
            introType: String? = null,
            type: CallType? = null
        ) : Intent {
            return Intent(context, OneRoomMainActivity::class.java)
                .apply {
                    putExtra("EXTRA_NAVI_TYPE", navigationType)
                    addressId?.let { putExtra("EXTRA_ADDRESS_ID", addressId) }
                    introType?.let { putExtra("EXTRA_INTRO_TYPE", introType) }
                    type?.let { putExtra("call_type", type) }
                }
        }
    }

    internal val viewModel: HouseReservationViewModel by viewModels()
    /**
     * Inflated once on first access, then shared by onCreate and initViews.
     */
    private val binding by lazy { inflateBinding() }

    private fun inflateBinding() = OneRoomMainBinding.inflate(layoutInflater)

    private val navController get() = findNavController(ViewIds.navHostContainer)

    private fun popToScreen(nextScreen: NavScreen) {
        // Non-inclusive pop leaves the target destination on top; if the target is not on the back
        // stack nothing is popped.
        navController.popBackStack(nextScreen.navigationFragmentId, false)
    }

    private fun navigateToScreen(nextScreen: NavScreen) {
        // Each branch sets its own animation and may pass a navigation type to the destination
        // under the same key the intent uses; an id with no branch, such as FLOW's, causes no
        // navigation.
        when (nextScreen.navigationFragmentId) {
            ViewIds.oneRoomSummary -> {
                AnalyticsManager.addFirebaseEvent("가사_예약완료썸머리_화면")
                navController.navigate(
                    nextScreen.navigationFragmentId,
                    null,
                    NavAnimations.setSlideAnimPullInRight()
                )
            }

            ViewIds.aldaNo -> {
                AnalyticsManager.addEvent("가사_예약완료결제_화면")
                navController.navigate(
                    nextScreen.navigationFragmentId,
                    bundleOf("EXTRA_NAVI_TYPE" to ScreenTransition.CLOSE_B),
                    NavAnimations.setPullAnim()
                )
            }

            ViewIds.oneRoomObsaZa -> {
                navController.navigate(
                    nextScreen.navigationFragmentId,
                    bundleOf("EXTRA_NAVI_TYPE" to ScreenTransition.CLOSE_B),
                    NavAnimations.setPullAnim()
                )
            }

            ViewIds.oneRoomDalroTor -> {
                navController.navigate(
                    nextScreen.navigationFragmentId,
                    bundleOf("EXTRA_NAVI_TYPE" to ScreenTransition.BACK_B),
                    NavAnimations.setSlideAnimPullInRight()
                )
            }
        }
    }

    private fun routeToScreen(nextScreen: NavScreen) {
        val currentFlowScreenFragmentId = navController.currentDestination?.id

        // Already on the target, so nothing is done; repeated emissions of the same screen
        // therefore never stack duplicates.
        if (currentFlowScreenFragmentId == nextScreen.navigationFragmentId) return

        val currentScreen = NavScreen.getOneRoomMainScreen(currentFlowScreenFragmentId)

        // Pop back when the target step is not ahead of the current one, otherwise navigate forward
        val stackIndexForScreen = HouseReservationViewModel.oneRoomMainSteps
        val nextScreenIndex = stackIndexForScreen.indexOf(nextScreen)
        val currentScreenIndex = stackIndexForScreen.indexOf(currentScreen)
        // Example with indexes: current 2 and next 0 pops back; current 0 and next 2 navigates
        // forward; an unknown current (-1) with a listed next pops; an unlisted next always
        // navigates.
        if (nextScreenIndex != -1 && (currentScreenIndex == -1 || currentScreenIndex >= nextScreenIndex)) {
            popToScreen(nextScreen)
        } else {
            navigateToScreen(nextScreen)
        }
    }

    private fun handleViewState(viewState: OneRoomMainState) {
        routeToScreen(viewState.currentScreen)
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(this, viewModel)

        // Every state emission is routed, so the back stack follows the view model's current
        // screen.
        collectWithViewLifeCycle(viewModel.state, Lifecycle.State.STARTED) {
            handleViewState(it)
        }
    }

    override fun setBackPressedCallback() {
    }

    override fun initViews() {
        val flowContainerNavGraphId = NavGraphResourceIds.nav_graph_one_room_main
        // The typed getter exists from API 33; older versions use the untyped one with a safe
        // cast, so a missing or other-typed extra gives null.
        val navi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_NAVI_TYPE", ScreenTransition::class.java)
        } else {
            @Suppress("DEPRECATION") // Compat with Android 12 and lower
            intent.getSerializableExtra("EXTRA_NAVI_TYPE") as? ScreenTransition
        }
        val bundle = OneRoomFlowContainerFragment.getBundle(navi)
        // The bundle goes to the graph's start destination, carrying the caller's navigation type.
        navController.setGraph(flowContainerNavGraphId, bundle)

        binding.composeView.setContent {
            PrinoVoTheme(
                backgroundColor = Color.Transparent
            ) {
                OneRoomMainScreen(viewModel = viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDecorFitsSystem()
        // Puts the layout in place, giving findNavController a view tree to search for the host
        // container.
        setContentView(binding.root)
    }
}
