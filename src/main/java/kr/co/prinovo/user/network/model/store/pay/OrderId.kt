/*
 * Wraps a single order code, read or written under the orderCode key.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class OrderId(@SerializedName("orderCode") val orderCode: String)
