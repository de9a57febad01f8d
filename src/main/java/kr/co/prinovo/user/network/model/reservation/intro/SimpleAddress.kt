package kr.co.prinovo.user.network.model.reservation.intro

import android.os.Parcelable

import dd.c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleAddress(
    @c_2("id")
    val id : Int,
    @c_2("detail")
    val detail : String,
    @c_2("isAvailable")
    val isAvailable : Boolean
) : Parcelable
