package checkout

/**
 * Kind of store claim; sent as the claimType query value by name.
 */
enum class ClaimType {
    EXCHANGE,
    RETURN,
}
