/*
 * Holds the Mixpanel project token and an optional distinct id that is passed to Branch.
 */
package analytics

data class MixpanelInitData(
    val projectToken: String,
    val distinctId: String? = null,
)
