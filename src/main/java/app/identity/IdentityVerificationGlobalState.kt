/*
 * Holds identity-verification inputs in an immutable data class; every field stays null until set.
 */
package app.identity

data class IdentityVerificationGlobalState(
    val tid: String? = null,
    val name: String? = null,

    val residentFrontNumber: String? = null,
    val residentBackNumber: String? = null,

    val mobileCarrierKey: String? = null,
    val phoneNumber: String? = null
)
