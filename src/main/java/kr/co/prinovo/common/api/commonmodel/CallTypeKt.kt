@file:JvmName("CallTypeKt")

package kr.co.prinovo.common.api.commonmodel

/**
 * True only for ONETIME, false for REGULAR.
 */
val CallType.onetimeYn: Boolean
    get() = this == CallType.ONETIME

fun String.toCallType(): CallType? = CallType.entries.firstOrNull { it.name == this }
