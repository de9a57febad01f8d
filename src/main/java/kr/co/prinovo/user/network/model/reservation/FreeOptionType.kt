/*
 * Fixed set of three free option kinds, with no values or behaviour attached.
 */
package kr.co.prinovo.user.network.model.reservation

enum class FreeOptionType {
    LAUNDRY,
    WINDOW,
    VERANDA,
}
