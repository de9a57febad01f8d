/*
 * Kinds of rating result; HouseRatingResult parcels them by constant name.
 */
package kr.co.prinovo.user.network.model.myschedule

enum class HouseRatingResultType {
    SNACKBAR,
    BOTTOM
}
