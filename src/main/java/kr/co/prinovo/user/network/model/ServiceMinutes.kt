package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

/**
 * subMessage alone is var and can change after construction. Both messages default to null.
 */
data class ServiceMinutes(
    @c_2("price")
    val price: Int,
    @c_2("minutes")
    val minutes: Int,
    @c_2("worktime_user")
    val workTimeUser: Int,
    @c_2("has_next")
    val hasNext: Boolean,
    @c_2("has_before")
    val hasBefore: Boolean,
    @c_2("message")
    val message: String? = null,
    @c_2("sub_message")
    var subMessage:String? = null
) : Serializable
