/*
 * Gson-parsed details of a group storage: the option combinations, option groups and extra groups
 * on offer, plus the current selections as item composition ID and count pairs.
 */
package kr.co.prinovo.user.network.model.store.storage

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.detail.StoreExtraGroup
import kr.co.prinovo.user.network.model.store.detail.StoreOptionCombination
import kr.co.prinovo.user.network.model.store.detail.StoreOptionGroup

data class GroupStorageDetailResponse(
    @SerializedName("optionCombinations")
    val optionCombinations: List<StoreOptionCombination>,
    @SerializedName("optionGroups")
    val optionGroups: List<StoreOptionGroup>,
    @SerializedName("extraGroups")
    val extraGroups: List<StoreExtraGroup>,
    @SerializedName("selectedOptionGroups")
    val selectedOptionGroups: List<SelectedGroup>,
    @SerializedName("selectedExtraGroups")
    val selectedExtraGroups: List<SelectedGroup>,
)
