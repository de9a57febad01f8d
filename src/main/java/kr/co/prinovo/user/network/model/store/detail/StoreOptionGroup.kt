package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * options are plain Strings, the same type as StoreOptionCombination.selectableOptions.
 */
data class StoreOptionGroup(@c_2("name") val name: String, @c_2("options") val options: List<String>)
