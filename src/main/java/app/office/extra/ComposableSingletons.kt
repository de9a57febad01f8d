package app.office.extra

import androidx.compose.runtime.Composable
import app.address.ChatBotButton
import app.address.OfficeAddressExtraInfoData

object ComposableSingletons {
	/**
	 * Renders the content with default data, null arguments and no-op callbacks.
	 */
	internal val `lambda-1` = @Composable {
		ReservationObnoRelContent(
			ChatBotButton.NONE,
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
