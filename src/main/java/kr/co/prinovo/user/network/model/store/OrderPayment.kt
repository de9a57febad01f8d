/*
 * Gson model of an order's payment, with optional refund and extra-payment details that stay null
 * when absent.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderPayment(
    @SerializedName("payment")
    val payment: OrderPaymentDescription = OrderPaymentDescription(),

    @SerializedName("refund")
    val refund: OrderPaymentDescription? = null,

    @SerializedName("extraPayment")
    val extraPayment: OrderPaymentDescription? = null,
)
