/*
 * Names the five states an office payment can be in.
 */
package kr.co.prinovo.user.network.model.reservation

enum class OfficePaymentStatus {
    READY,
    FAILED,
    COMPLETED,
    CANCELED,
    PARTIAL_CANCEL
}
