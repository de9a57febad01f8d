/*
 * Card choice state: either a chosen office card with a count, or no card chosen.
 */
package app.house.manager

import androidx.compose.runtime.Stable
import kr.co.prinovo.user.network.model.OfficeCard

sealed class OfficeCardSelection {
    @Stable
    data class SelectedCard(
        val officeCard: OfficeCard,
        val count: Int
    ): OfficeCardSelection()

    @Stable
    object NoSelectedCard: OfficeCardSelection()
}
