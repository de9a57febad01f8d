/*
 * Immutable, Serializable summary of an address, where square may be null and equality compares
 * all four properties.
 */
package app.address2

import java.io.Serializable

import kr.co.prinovo.common.api.commonmodel.BusinessType

data class AddressSimple(
    val id: Int,
    val businessType: BusinessType,
    val isAvailable: Boolean,
    val square: Int?,
): Serializable
