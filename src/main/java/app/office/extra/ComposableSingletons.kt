/*
 * Keeps one composable lambda that renders ReservationObnoRelContent with NONE extra info, default
 * office data, three nulls and three no-op callbacks.
 */
package app.office.extra

import androidx.compose.runtime.Composable
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

object ComposableSingletons {
	internal val `lambda-1` = @Composable {
		ReservationObnoRelContent(
			ExtraInfoType.NONE,
			OfficeAddressExtraInfoData(),
			null,
			null,
			null,
			{},
			{},
			{},
		)
	}
}
