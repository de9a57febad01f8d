/*
 * Suspends until the scroll state has jumped to its current maxValue.
 */
package app.reservation.summary

import androidx.compose.foundation.ScrollState

private suspend fun ScrollState.scrollToMax() {
    scrollTo(maxValue)
}
