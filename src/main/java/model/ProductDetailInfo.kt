package model

import app.product.action.ReservationStoreDetailItem
import kotlinx.collections.immutable.ImmutableList

/** The rows of a reservation store product's detail: its images, then the info row. */
typealias ProductDetailInfo = ImmutableList<ReservationStoreDetailItem>
