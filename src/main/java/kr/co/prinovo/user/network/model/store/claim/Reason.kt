package kr.co.prinovo.user.network.model.store.claim

import X6.c_2

/**
 * Both requirement flags are non-null Booleans, paired with a Long id.
 */
data class Reason(
    @c_2("id")
    val id: Long,
    @c_2("name")
    val name: String,
    @c_2("isDetailRequired")
    val isDetailRequired: Boolean,
    @c_2("isImageRequired")
    val isImageRequired: Boolean,
)
