package app.schedule2

/** Posted when a gift code has been registered from the gift-add sheet. */
object GiftAddRegisteredEvent
