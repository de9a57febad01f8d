/*
 * Holds a single email value that is empty by default.
 */
package app.welfare.verify

data class WelfareBusinessGlobalState(
    val email: String = ""
)
