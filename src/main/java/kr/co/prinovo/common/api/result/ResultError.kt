/*
 * Five error categories for API results, with no data or behavior attached.
 */
package kr.co.prinovo.common.api.result

enum class ResultError {
    NETWORK, UN_KNOWN, LAZY, INQUIRY, COMMON
}
