package sq

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomFlowOneTimeDateTimeScreen
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneTimeDateTimeViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment

/** The one-room flow's date/time step (the flow's DATE_TIME screen). */
@Composable
fun OneRoomFlowDateTimeScreen(viewModel: OneTimeDateTimeViewModel) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val view = LocalView.current
    OneRoomFlowOneTimeDateTimeScreen(
        viewModel = viewModel,
        moveToPreviousScreen = { backDispatcher?.onBackPressed() },
        // As in the one-time step: the flow container sits two fragment levels above the screen.
        moveToRegularScreen = {
            (view.findFragment<Fragment>().parentFragment?.parentFragment as? OneRoomFlowContainerFragment)
                ?.moveToRegularScreen()
        },
    )
}
