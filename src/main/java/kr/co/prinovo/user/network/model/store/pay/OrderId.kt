package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Wraps a single orderCode string in a class rather than passing it bare.
 */
data class OrderId(@c_2("orderCode") val orderCode: String)
