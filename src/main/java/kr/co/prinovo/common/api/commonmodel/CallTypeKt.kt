@file:JvmName("CallTypeKt")

package kr.co.prinovo.common.api.commonmodel

/**
 * True only for ONETIME, false for REGULAR.
 */
val CallType.onetimeYn: Boolean
    get() = this == CallType.ONETIME

fun String.toCallType(): CallType? = CallType.entries.firstOrNull { it.name == this }

/** The `onetime_yn` value the office coupon and price calls send for this call type. */
@JvmName("onetimeYnOf")
fun getOnetimeYn(callType: CallType): Boolean = callType.onetimeYn
