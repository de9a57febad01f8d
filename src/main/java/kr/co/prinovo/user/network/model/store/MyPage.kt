/*
 * Carries the store my-page summary that Gson maps from JSON, one field per SerializedName key.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys keep these values.
 */
data class MyPage(

    @SerializedName("title")
    val title: String = "",

    @SerializedName("remainMileage")
    val remainMileage: Int = 0,

    @SerializedName("couponCount")
    val couponCount: Int = 0,

    @SerializedName("todoReviewCount")
    val todoReviewCount: Int = 0,

    @SerializedName("deliveringCount")
    val deliveringCount: Int = 0,

    @SerializedName("recentOrder")
    val recentOrder: RecentOrder? = null
)
