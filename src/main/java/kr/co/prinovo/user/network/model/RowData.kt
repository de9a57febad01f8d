package kr.co.prinovo.user.network.model

import X6.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowData(
    @c_2("key") val key: TextData,
    @c_2("value") val value: TextData
) : Parcelable
