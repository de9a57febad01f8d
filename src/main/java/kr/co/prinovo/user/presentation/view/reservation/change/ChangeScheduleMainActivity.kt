/*
 * Hosts the schedule-change navigation flow. onCreate finds the NavHostFragment, picks the first
 * screen from the view model's change scope, and hands the launching intent's extras to that
 * screen as arguments. newIntent builds the launching intent and puts those extras in it. The
 * activity stays open until the view model's close event fires.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.reservation.servicetime.ChangeScope
import app.reservation.servicetime.ChangeScheduleViewModel
import app.reservation.servicetime.ScheduleForChange
import app.res2.LayoutIds
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.util.setStartDestination
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ChangeScheduleMainActivity :
    HiltChangeScheduleMainActivity() {

    private var navController: NavController? = null
    /**
     * Inflated on first access through navController. If it is read while navController is still
     * null, the lazy caches null for good, so it must only be read after onCreate assigns the
     * controller.
     */
    private val navGraph: NavGraph? by lazy {
        navController?.navInflater?.inflate(NavGraphResourceIds.nav_graph_change_schedule)
    }

    companion object {
        private const val EXTRA_CHANGE_SCHEDULE = "change_schedule"
        private const val EXTRA_CHANGE_OPTION = "change_option"

        fun newIntent(
            context: Context,
            scheduleForChange: ScheduleForChange,
            changeOption: ChangeScope
        ): Intent =
            Intent(context, ChangeScheduleMainActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra(EXTRA_CHANGE_SCHEDULE, scheduleForChange)
                putExtra(EXTRA_CHANGE_OPTION, changeOption)
            }
    }

    override val layoutResId = LayoutIds.activity_change_schedule_main

    override fun initViews() {
        hideToolbar()
    }

    private val viewModel: ChangeScheduleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(
            ViewIds.navHostContainer
        ) as? NavHostFragment
        val controller = navHostFragment?.navController
        navController = controller

        // ALL opens the regular-change date picker, and every other scope opens the single-date
        // picker. The intent extras, including the schedule and the scope, become the start
        // destination's arguments.
        if (controller != null) {
            setStartDestination(
                navController = controller,
                startDestinationId = if (viewModel.changeOption == ChangeScope.ALL) {
                    ViewIds.regularChangeDateSelectionFragment
                } else {
                    ViewIds.changeDateSelectionFragment
                },
                navGraph = navGraph,
                args = intent.extras
            )
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Observed with the activity as lifecycle owner, so each close emission finishes the
        // activity.
        viewModel.close.observe(this) {
            finish()
        }
    }
}
