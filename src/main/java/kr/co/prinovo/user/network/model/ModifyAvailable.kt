package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

/**
 * No field has a default and cancelMessage, unlike message, is non-null, so all five values must
 * be supplied.
 */
data class ModifyAvailable (

    @c_2("available_yn")
    val availableYn           : Boolean,

    @c_2("message")
    val message               : String?,

    @c_2("sub_manager_available_yn")
    val subManagerAvailableYn : Boolean,

    @c_2("cancel_available_yn")
    val cancelAvailableYn     : Boolean,

    @c_2("cancel_message")
    val cancelMessage         : String

): Serializable {
    /**
     * 변경, 보조 담당자 변경, 취소 중 하나라도 가능하면 true
     */
    fun isChangeable() = availableYn || subManagerAvailableYn || cancelAvailableYn
}
