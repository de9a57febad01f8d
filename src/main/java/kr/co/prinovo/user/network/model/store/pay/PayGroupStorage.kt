package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * displayId defaults to 0L, but both storage lists must be supplied, even when empty.
 */
data class PayGroupStorage(
    @c_2("id") val id: Long,
    @c_2("displayId") val displayId: Long = 0L,
    @c_2("optionStorages") val optionStorages: List<PayOptionStorage>,
    @c_2("extraStorages") val extraStorages: List<PayExtraOptionStorage>
)
