package kr.co.prinovo.user.network.model.store.claim

import X6.c_2
import address.BaseAddress

/**
 * Has the same fields as ShippingAddressSection plus pickupLocation. address, roadAddress and
 * detail override BaseAddress members.
 */
data class PickupAddressSection(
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
    @c_2("pickupLocation")
    val pickupLocation: String,
) : BaseAddress()
