/*
 * Names the two kinds of office contract: SINGLE and MULTI.
 */
package kr.co.prinovo.user.network.model.reservation

enum class OfficeContractType {
    SINGLE,
    MULTI
}
