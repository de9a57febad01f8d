/*
 * Enum of two review states: fully written, or satisfaction only.
 */
package kr.co.prinovo.user.network.model.store.review

enum class StoreReviewStatus {
    WRITTEN,
    SATISFACTION_ONLY,
}
