/*
 * Call frequency types with display names. toCallType matches exact constant names and returns
 * null for null or unmatched input.
 */
package kr.co.prinovo.common.api.commonmodel

enum class CallType(val simpleName: String) {
    ONETIME("1회"), REGULAR("정기");

    companion object {
        fun toCallType(string: String?): CallType? {
            return entries.firstOrNull { it.name == string }
        }
    }
}
