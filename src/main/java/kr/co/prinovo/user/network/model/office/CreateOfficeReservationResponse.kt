/*
 * Sealed base that lets callers read one id from either reservation reply subtype.
 */
package kr.co.prinovo.user.network.model.office

sealed class CreateOfficeReservationResponse {
    abstract val id: Int
}
