package kr.co.prinovo.user.network.model.store

import dd.c_2

import sn.e_2

/**
 * Argument order must match the e_2.b_2 constructor; imgUrl, quantity, totalPrice and
 * mainPackageYn are not carried over, and a null minQuantity gives count 0.
 */
data class Package(
    @c_2("id")
    val id: Long,
    @c_2("img_url")
    val imgUrl: String?,
    @c_2("title")
    val title: String,
    @c_2("original_price")
    val originalPrice: Int,
    @c_2("price")
    val price: Int,
    @c_2("discount_rate")
    val discountRate: Int,
    @c_2("quantity")
    val quantity: Int?,
    @c_2("total_price")
    val totalPrice: Int?,
    @c_2("max_quantity")
    val maxQuantity: Int?,
    @c_2("min_quantity")
    val minQuantity: Int?,
    @c_2("sold_out_yn")
    val soldOutYN: Boolean,
    @c_2("main_package_yn")
    val mainPackageYn: Boolean?,
) {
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
