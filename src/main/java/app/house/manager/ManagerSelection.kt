/*
 * Parcelable states for the manager choice: not yet chosen, smart matching, explicitly none, or a
 * visited manager whose ManagerInfo is parcelled with it.
 */
package app.house.manager

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

sealed class ManagerSelection: Parcelable {
    @Stable
    @Parcelize
    data object UnSelectedManager : ManagerSelection()

    @Stable
    @Parcelize
    data object SmartMatching : ManagerSelection()

    @Stable
    @Parcelize
    data object NoneManager: ManagerSelection()

    @Stable
    @Parcelize
    data class VisitedManager(val manager: ManagerInfo): ManagerSelection()
}
