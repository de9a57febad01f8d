/*
 * An FAQ entry made of two strings, title and desc.
 */
package kr.co.prinovo.user.network.model.reservation

data class RegularFaq(
    val title: String,
    val desc: String
)
