/*
 * Holds the reservation flow's current screen, which is kept in saved state so it is restored with
 * the ViewModel and starts at MainScreen, along with a status-bar color resource for observers.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.delay
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ReservationViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel2() {

    private val mutableScreen =
        savedStateHandle.getLiveData<ScreenDestination>(
            "EXTRA_RESERVATION_SCREEN",
            ScreenDestination.MainScreen
        )
    val currentScreen: LiveData<ScreenDestination> = mutableScreen

    private val mutableStatusColor = MutableLiveData<Int>()
    val statusColor: LiveData<Int> = mutableStatusColor

    fun changeStatusColor(@ColorRes colorRes: Int) {
        mutableStatusColor.value = colorRes
    }

    /**
     * The 1 ms delay means observers receive the new screen after this call returns, not during
     * it.
     */
    fun moveNextScreen(screen: ScreenDestination) = cleaningScopeLaunch {
        delay(1L)
        mutableScreen.value = screen
    }
}
