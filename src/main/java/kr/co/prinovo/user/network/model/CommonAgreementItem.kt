/*
 * Abstract contract for agreement rows: a title, an optional link, a required flag and a checked
 * state.
 */
package kr.co.prinovo.user.network.model

abstract class CommonAgreementItem {
    abstract val title: String
    abstract val linkYn: Boolean
    abstract val linkUrl: String
    abstract val requiredYn: Boolean
    abstract val isChecked: Boolean
}
