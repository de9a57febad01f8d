/*
 * Gson maps one store package from snake_case JSON keys into this class, with nullable fields
 * where the server may omit values. toStoreDetailPackage then copies the fields into an e_2.b_2
 * value, passing the arguments by position.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

import app.invocation.e_2

data class Package(
    @SerializedName("id")
    val id: Long,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("original_price")
    val originalPrice: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discount_rate")
    val discountRate: Int,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("total_price")
    val totalPrice: Int?,
    @SerializedName("max_quantity")
    val maxQuantity: Int?,
    @SerializedName("min_quantity")
    val minQuantity: Int?,
    @SerializedName("sold_out_yn")
    val soldOutYN: Boolean,
    @SerializedName("main_package_yn")
    val mainPackageYn: Boolean?,
) {
    /**
     * When minQuantity is null, the sixth argument becomes 0 but the eighth stays null. With
     * minQuantity 3, both are 3. The argument order must match the e_2.b_2 constructor, because
     * the arguments are positional.
     */
    fun toStoreDetailPackage(): e_2.b_2 {
        // The minimum quantity doubles as the initial count shown for the package.
        return e_2.b_2(
            id,
            title,
            originalPrice,
            price,
            discountRate,
            minQuantity ?: 0,
            maxQuantity,
            minQuantity,
            soldOutYN,
        )
    }
}
