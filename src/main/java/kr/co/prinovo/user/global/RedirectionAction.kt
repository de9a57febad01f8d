/*
 * Lists navigation actions; only the GO_MAIN entries set redirection to true.
 */
package kr.co.prinovo.user.global

enum class RedirectionAction(val redirection: Boolean = false) {
    NONE,
    GO_MAIN(true),
    GO_MAIN_HOME(true),
    GO_MAIN_SCHEDULE(true),
    GO_MAIN_STORE(true),
    GO_MAIN_SETTING(true),
    SET_MAIN_HOME,
    SET_MAIN_SCHEDULE,
    SET_MAIN_STORE,
    SET_MAIN_SETTING;

    companion object {
        /**
         * A null or unknown name returns NONE, while valueOf would throw.
         */
        fun getPreAction(name: String?) = entries.lastOrNull {
            it.name == name
        } ?: NONE
    }
}
