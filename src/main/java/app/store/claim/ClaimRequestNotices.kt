/*
 * Holds the notice lines for a claim request, empty by default.
 */
package app.store.claim

data class ClaimRequestNotices(
    val notices: List<String> = listOf()
)
