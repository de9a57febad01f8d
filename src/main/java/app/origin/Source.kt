package app.origin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a booking was started from; label is what the booking screens log as the path. */
sealed class Source(val label: String) : Parcelable

/** Started from a link (a splash or login image, a web page). */
@Parcelize
data class UrlSource(val url: String) : Source(url)

/** Started after adding a gift. */
@Parcelize
data object GiftSource : Source("gift")

/** Started from the payment method list. */
@Parcelize
data object PaymentListSource : Source("payment_list")
