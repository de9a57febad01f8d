package kr.co.prinovo.user.network.model.myschedule

import dd.c_2
import java.io.Serializable

/**
 * A plain class, not a data class, so equality is by identity.
 */
class TextWithColor(
    @c_2("text")
    val text: String,

    @c_2("color")
    val color: String,

    @c_2("typeface")
    val typeface: String
): Serializable
