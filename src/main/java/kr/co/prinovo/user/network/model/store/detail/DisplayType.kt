/*
 * Two display states, NORMAL and HIDDEN, matched by constant name.
 */
package kr.co.prinovo.user.network.model.store.detail

enum class DisplayType {
    NORMAL,
    HIDDEN;
}
