package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Property extrasOptions is tagged "extras"; renaming the property leaves that tag unchanged.
 */
data class StoreExtraGroup(
    @c_2("groupName") val groupName: String,
    @c_2("extras") val extrasOptions: List<StoreItemComposition>
)
