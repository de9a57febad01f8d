package kr.co.prinovo.user.network.model.store.detail

import dd.c_2

/**
 * directPurchaseYN is a Boolean, not a "Y"/"N" string, despite the suffix.
 */
data class StoreDetailCartAddBody (
    @c_2(value = "group_package")
    val groupPackage : GroupPackage,
    @c_2(value = "direct_purchase_yn")
    val directPurchaseYN : Boolean
)
