package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import address.BaseAddress

/**
 * Overrides the BaseAddress fields. roadAddress and detail may be null; address may not.
 */
data class ShippingAddressSection(
    @c_2("name")
    val name: String,
    @c_2("phone")
    val phone: String,
    @c_2("address")
    override val address: String,
    @c_2("roadAddress")
    override val roadAddress: String?,
    @c_2("detail")
    override val detail: String?,
) : BaseAddress()
