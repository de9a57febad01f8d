/*
 * Keeps one process-wide flag in memory that starts false on each launch.
 */
package kr.co.prinovo.user.network.model

object GlobalNoticeManager {
    var isChecked: Boolean = false
}
