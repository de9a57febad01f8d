/*
 * Pairs two TextData values as key and value; Gson fills it from JSON, and @Parcelize generates
 * its Parcelable code.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowData(
    @SerializedName("key") val key: TextData,
    @SerializedName("value") val value: TextData
) : Parcelable
