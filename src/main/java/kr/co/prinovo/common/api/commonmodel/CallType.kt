package kr.co.prinovo.common.api.commonmodel

enum class CallType(val simpleName: String) {
    ONETIME("1회"), REGULAR("정기");

    companion object {
        /**
         * Matches the constant name, not simpleName. Null or unmatched input gives null.
         */
        fun toCallType(string: String?): CallType? {
            return entries.firstOrNull { it.name == string }
        }
    }
}

/** The `onetime_yn` value the office coupon and price calls send for this call type. */
fun CallType.getOnetimeYn(): Boolean = this == CallType.ONETIME

@JvmName("onetimeYnOf")
fun getOnetimeYn(callType: CallType): Boolean = callType.getOnetimeYn()
