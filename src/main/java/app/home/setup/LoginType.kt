/*
 * Maps login provider names to entries; getLoginType returns null when no typeName matches
 * exactly.
 */
package app.home.setup

enum class LoginType(val typeName: String) {
    KAKAO("KAKAO"),
    GOOGLE("GOOGLE"),
    ;

    companion object {
        @JvmStatic
        fun getLoginType(type: String) = LoginType.entries.findLast { type == it.typeName }
    }
}
