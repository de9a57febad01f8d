/*
 * Holds the option editor's state: the group storage id being edited, its previously selected
 * option and extra groups, and the live selection data the option selector produces.
 */
package app.storecart

import kr.co.prinovo.user.network.model.store.storage.SelectedGroup
import app.option.StoreOptionSelectionData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StoreCartOptionEditState(
  val groupStorageId: Long = 0L,
  val selectedOptionGroups: ImmutableList<@JvmSuppressWildcards SelectedGroup> = persistentListOf(),
  val selectedExtraGroups: ImmutableList<@JvmSuppressWildcards SelectedGroup> = persistentListOf(),
  val storeOptionSelectionData: @JvmSuppressWildcards StoreOptionSelectionData = StoreOptionSelectionData()
)
