/*
 * Lists the status values carried in a schedule item's HeaderStatus header.
 */
package kr.co.prinovo.user.network.model.myschedule

/**
 * 스케줄 status 값
 */
enum class HeaderType {
    SEARCHING,
    CANCEL,
    RESERVATION,
    PAY_FAILED,
    CLEANING,
    COMPLETE,
    PAY_COMPLETED,
    PAY_CANCELED
}
