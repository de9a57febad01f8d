package tooltip2

import app.ads.UserSessionRepository
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the session's tooltip flags as flows and writes updates back to the same source. Each
 * setter passes its value straight through.
 */
class TooltipRepository(private val userLocalDataSource: UserSessionRepository) {
    private val haveSeenTooltipFlow: Flow<Boolean> = userLocalDataSource.haveSeenTooltipFlow
    private val countSeenServiceTimeTooltipFlow: Flow<Int> =
        userLocalDataSource.countSeenServiceTimeTooltipFlow

    val haveSeenTooltip: Flow<Boolean> get() = haveSeenTooltipFlow
    val countSeenServiceTimeTooltip: Flow<Int> get() = countSeenServiceTimeTooltipFlow

    /**
     * Always stores true; nothing here clears the flag.
     */
    suspend fun setHaveSeenPeriodTooltip() {
        userLocalDataSource.setHaveSeenTooltip(true)
    }


    suspend fun setCountSeenServiceTimeTooltip(count: Int) {
        userLocalDataSource.setCountSeenServiceTimeTooltip(count)
    }

}
