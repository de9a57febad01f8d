package kr.co.prinovo.user.network.model.store.detail

import dd.c_2

/**
 * One main package plus its option packages, grouped under displayId; an empty option list means
 * no options.
 */
data class GroupPackage(
    @c_2(value = "display_id")
    val displayId : Long,
    @c_2(value = "main_package")
    val mainPackage : StoreCartAddPackage,
    @c_2(value = "option_package_list")
    val optionPackageList : List<StoreCartAddPackage>
)
