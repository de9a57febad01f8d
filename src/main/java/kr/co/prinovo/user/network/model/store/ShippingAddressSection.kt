package kr.co.prinovo.user.network.model.store

import app.address3.Address2
import X6.c_2

/**
 * Overrides Address2's members; address is required, roadAddress and detail may be null.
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
    override val detail: String?
) : Address2()
