package kr.co.prinovo.user.network.model.store

import X6.c_2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a badge can travel inside a Bundle or Intent.
 */
@Parcelize
data class StatusBadge(
    @c_2("bgColor")
    val bgColor: String,
    @c_2("textColor")
    val textColor: String,
    @c_2("text")
    val text: String,
) : Parcelable
