/*
 * A fixed set of three status badge kinds for home quick-menu entries.
 */
package kr.co.prinovo.user.network.model.home

enum class HomeQuickStatusBadge {
    PHONE, REVIEW, PICK
}
