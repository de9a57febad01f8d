package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * Holds only the remaining mileage amount, as a whole-number Int.
 */
data class RemainMileage(
    @c_2("remainMileageAmount")
    val remainMileageAmount: Int
)
