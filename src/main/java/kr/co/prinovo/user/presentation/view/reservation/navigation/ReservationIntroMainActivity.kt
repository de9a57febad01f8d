/*
 * Hosts the reservation intro flow in a NavHostFragment, where ReservationViewModel decides which
 * screen to show. currentScreen emissions go to navigateToScreen: the first inflates the graph and
 * sets the start destination, and later ones navigate with an animation picked from the screen's
 * transition. statusColor emissions recolour the status bar. Intents from newIntent carry the
 * transition, an optional destination and an optional source. The source is logged to analytics in
 * onCreate, and destinations arriving through onNewIntent are forwarded to the view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsManager
import app.common.NavAnimations
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityReservationIntroMainBinding
import app.origin.Source
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.schedule2.ManagerEvent
import app.util.setStartDestination
import app.util.setStatusBarColorRes
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationCategoryFragment
import kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListFragment
import logging.AppLog

@AndroidEntryPoint
class ReservationIntroMainActivity : Hilt_ReservationIntroMainActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityReservationIntroMainBinding.inflate(layoutInflater)
    }

    private val viewModel: ReservationViewModel by viewModels()
    /**
     * Stays null until the first currentScreen emission; navigateToScreen uses that null to tell
     * the first screen from later ones.
     */
    private var navController: NavController? = null

    companion object {
        fun newIntent(
            context: Context,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B,
            screenDestination: ScreenDestination? = null,
            source: Source? = null

        ): Intent {
            return Intent(context, ReservationIntroMainActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", navigationType)
                // Optional extras are added only when non-null, so handleReservationPath's
                // hasExtra check reflects whether a source was passed.
                if (screenDestination != null) {
                    putExtra("EXTRA_RESERVATION_SCREEN", screenDestination)
                }
                if (source != null) {
                    putExtra("reservationPath", source)
                }
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        initObserve()
    }

    /**
     * Left empty; the layout is attached in onCreate through binding.
     */
    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        handleReservationPath()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // API 33 and later use the typed getter. Older versions read an untyped Parcelable and
        // safe-cast it, so a missing or mismatched extra yields null and nothing is forwarded.
        val screen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "EXTRA_RESERVATION_SCREEN",
                ScreenDestination::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_RESERVATION_SCREEN") as? ScreenDestination
        }
        screen?.let {
            AppLog.debug("-- onNewIntent $it")
            // A CategoryScreen is re-sent with BACK_B so navigateToScreen picks the slide-in-right
            // animation. Other destinations keep their own transition.
            if (it is ScreenDestination.CategoryScreen) {
                val destination =
                    it.copy(navigationType = ScreenTransition.BACK_B)
                viewModel.moveNextScreen(destination)
            } else {
                viewModel.moveNextScreen(it)
            }
        }
    }

    override fun handleUiEvent(eventObject: Any) {
        super.handleUiEvent(eventObject)
        // Only IndexEvent closes the activity; other events get the base handling alone.
        when (eventObject) {
            is ManagerEvent.IndexEvent -> finish()
        }
    }


    private fun initObserve() {
        viewModel.currentScreen.observe(this) {
            navigateToScreen(it)
        }
        viewModel.statusColor.observe(this) {
            this.applyStatusBarColor(it)
        }
    }

    /**
     * Pairs the screen's transition with its fragment arguments. Destinations other than the two
     * listed yield null to null, so they navigate without arguments and with the pull animation.
     */
    private fun ScreenDestination.getFragment(): Pair<ScreenTransition?, Bundle?> {
        return when (this) {
            is ScreenDestination.CategoryScreen -> {
                this.navigationType to ReservationCategoryFragment.getBundle(this.categoryType, this.navigationType)
            }
            is ScreenDestination.ServiceListScreen -> {
                this.destination to ReservationServiceListFragment.getBundle(this.category, this.destination)
            }
            else -> null to null
        }
    }

    private fun navigateToScreen(it: ScreenDestination) {
        val (naviType, bundle) = it.getFragment()
        // The first screen sets the graph's start destination with its bundle and no animation,
        // instead of navigating.
        if (navController == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(ViewIds.navHostContainer) as NavHostFragment
            navController = navHostFragment.navController
            val graph = navController?.navInflater
                ?.inflate(NavGraphResourceIds.nav_graph_reservation_intro)
            navController?.setStartDestination(it.fragmentId, graph, bundle)
        } else {
            // BACK_B slides in from the right; any other transition, including null, uses the pull
            // animation.
            val anim = if (naviType == ScreenTransition.BACK_B) NavAnimations.setSlideAnimPullInRight()
            else NavAnimations.setPullAnim()
            navController?.navigate(it.fragmentId, bundle, anim)
        }
    }

    private fun applyStatusBarColor(color: Int) {
        setStatusBarColorRes(color)

    }

    private fun handleReservationPath() {
        if (intent.hasExtra("reservationPath")) {
            val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("reservationPath", Source::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("reservationPath") as? Source
            }
            // An extra that fails to read as a Source is skipped without logging.
            source?.let {
                AnalyticsManager.addEvent("예약하기_화면", mapOf("path" to it.label))
            }
        }
    }
}
