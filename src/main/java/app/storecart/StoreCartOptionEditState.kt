package app.storecart

import app.option.StoreOptionSelectionData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * groupStorageId stays 0L until InitSelectedOptionGroups sets it, and while it is 0L,
 * EditGroupStorage emits nothing.
 */
data class StoreCartOptionEditState(
  val groupStorageId: Long = 0L,
  val selectedOptionGroups: ImmutableList<@JvmSuppressWildcards OptionGroup> = persistentListOf(),
  val selectedExtraGroups: ImmutableList<@JvmSuppressWildcards OptionGroup> = persistentListOf(),
  val storeOptionSelectionData: @JvmSuppressWildcards StoreOptionSelectionData = StoreOptionSelectionData()
)
