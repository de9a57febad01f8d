/*
 * Chat mode enum parsed from strings.
 */
package co.kr.prinovo.chat.data.model.table

enum class ModeType {
    CHATBOT,
    IDLE,
    OPERATOR,
    UNKNOWN;

    companion object {
        /**
         * Matching is case-sensitive; unmatched names, like "chatbot", give UNKNOWN.
         */
        fun toModeType(type:String) = entries.find { it.name == type } ?: UNKNOWN
    }
}
