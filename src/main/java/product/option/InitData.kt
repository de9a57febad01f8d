package product.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.store.storage.SelectedGroup
import kr.co.prinovo.user.network.model.store.detail.StoreExtraGroup
import kr.co.prinovo.user.network.model.store.detail.StoreOptionCombination
import kr.co.prinovo.user.network.model.store.detail.StoreOptionGroup

/**
 * What the option selection starts from: a display's groups and combinations, and the choices
 * already made (a cart line being edited).
 */
data class InitData(
    val optionGroups: ImmutableList<StoreOptionGroup> = persistentListOf(),
    val extraOptionGroups: ImmutableList<StoreExtraGroup> = persistentListOf(),
    val optionCombinations: ImmutableList<StoreOptionCombination> = persistentListOf(),
    val selectedOptionGroups: ImmutableList<SelectedGroup> = persistentListOf(),
    val selectedExtraGroups: ImmutableList<SelectedGroup> = persistentListOf(),
)
