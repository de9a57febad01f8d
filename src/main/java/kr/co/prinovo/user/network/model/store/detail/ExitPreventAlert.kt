package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * title and description are both required Strings with no defaults.
 */
data class ExitPreventAlert(
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String
)
