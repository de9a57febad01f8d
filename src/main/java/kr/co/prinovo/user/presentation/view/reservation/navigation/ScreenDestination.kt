/*
 * Lists the reservation flow's screens as parcelable values so they can be kept in saved state.
 * Each screen is tied to a fragment id, and the category and service-list screens also carry their
 * arguments and a transition.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.ViewIds

sealed class ScreenDestination(@IdRes val fragmentId: Int) : Parcelable {

    @Parcelize
    data object MainScreen : ScreenDestination(ViewIds.reservationIntro)

    @Parcelize
    data class CategoryScreen(val categoryType: String, val navigationType: ScreenTransition) :
        ScreenDestination(ViewIds.reservationCategory)

    /**
     * Callers that omit destination get ScreenTransition.BACK_B.
     */
    @Parcelize
    data class ServiceListScreen(
        val category: String,
        val destination: ScreenTransition = ScreenTransition.BACK_B

    ) : ScreenDestination(ViewIds.reservationServiceList) {

        companion object {
            const val ALL = "ALL"
        }
    }
}
