/*
 * Closed set of effects: move on with no data, or open a URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular

sealed interface GarleLiaGarbageEffect {
    data object NextScreen : GarleLiaGarbageEffect
    data class ClickExclusiveService(val url: String) : GarleLiaGarbageEffect
}
