/*
 * Gson model of which changes are allowed, with their messages; message may be null but
 * cancelMessage may not.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With availableYn false, subManagerAvailableYn false and cancelAvailableYn true, isChangeable
 * returns true; only all three false gives false.
 */
data class ModifyAvailable (

    @SerializedName("available_yn")
    val availableYn           : Boolean,

    @SerializedName("message")
    val message               : String?,

    @SerializedName("sub_manager_available_yn")
    val subManagerAvailableYn : Boolean,

    @SerializedName("cancel_available_yn")
    val cancelAvailableYn     : Boolean,

    @SerializedName("cancel_message")
    val cancelMessage         : String

): Serializable {
    /**
     * 변경, 보조 담당자 변경, 취소 중 하나라도 가능하면 true
     */
    fun isChangeable() = availableYn || subManagerAvailableYn || cancelAvailableYn
}
