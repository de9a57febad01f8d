/*
 * A two-valued rating, either POSITIVE or NEGATIVE.
 */
package kr.co.prinovo.user.network.model.reservation

enum class RatingType {
    POSITIVE,
    NEGATIVE
}
