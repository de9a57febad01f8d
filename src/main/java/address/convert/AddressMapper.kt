/*
 * Maps nullable house and office address network models to the shared AddressSimple, tagging each
 * result with its business type; a null receiver yields null.
 */
package address.convert

import app.address2.AddressSimple
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.network.model.office.OfficeAddress

fun HouseAddress?.toHouseAddressSimple(): AddressSimple? {
	val address = this ?: return null
	return AddressSimple(
		businessType = BusinessType.HOUSE,
		id = address.id,
		isAvailable = address.availableYn,
		square = address.square,
	)
}

fun OfficeAddress?.toOfficeAddressSimple(): AddressSimple? {
	val address = this ?: return null
	// Unlike the house mapper, a null isAvailable here counts as unavailable, since only an
	// explicit true passes.
	return AddressSimple(
		businessType = BusinessType.OFFICE,
		id = address.id,
		isAvailable = address.isAvailable == true,
		square = address.square,
	)
}
