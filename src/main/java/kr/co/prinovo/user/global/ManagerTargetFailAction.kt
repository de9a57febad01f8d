/*
 * Maps a server string to one of three actions by exact, case-sensitive name match, and null or
 * unmatched input returns null.
 */
package kr.co.prinovo.user.global

enum class ManagerTargetFailAction {
    REMATCH,
    ACCEPT,
    CANCEL;

    companion object {
        fun getValue(value:String?):ManagerTargetFailAction? {
            ManagerTargetFailAction.entries.forEach {
                if(it.name == value) {
                    return it
                }
            }
            return null
        }
    }
}
