package kr.co.prinovo.user.network.model.office

import X6.c_2
import java.io.Serializable

/**
 * Implements Serializable, so type must stay serializable; enums always are.
 */
data class HeaderStatus(
    @field:c_2("text")
    val text: String,
    @field:c_2("type")
    val type: HeaderType,
) : Serializable
