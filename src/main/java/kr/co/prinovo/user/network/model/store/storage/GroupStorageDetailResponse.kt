package kr.co.prinovo.user.network.model.store.storage

import json.JsonField
import kr.co.prinovo.user.network.model.store.detail.StoreExtraGroup
import kr.co.prinovo.user.network.model.store.detail.StoreOptionCombination
import kr.co.prinovo.user.network.model.store.detail.StoreOptionGroup

/**
 * Selected option and extra groups share SelectedGroup, each pairing an itemCompositionId with a
 * count. The other three lists reuse the store detail models.
 */
data class GroupStorageDetailResponse(
    @JsonField("optionCombinations")
    val optionCombinations: List<StoreOptionCombination>,
    @JsonField("optionGroups")
    val optionGroups: List<StoreOptionGroup>,
    @JsonField("extraGroups")
    val extraGroups: List<StoreExtraGroup>,
    @JsonField("selectedOptionGroups")
    val selectedOptionGroups: List<SelectedGroup>,
    @JsonField("selectedExtraGroups")
    val selectedExtraGroups: List<SelectedGroup>,
)
