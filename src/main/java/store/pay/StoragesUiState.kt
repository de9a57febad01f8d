package store.pay

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Uses an immutable list so Compose can treat this state as stable. It starts empty.
 */
data class StoragesUiState(
    val groupStorages: ImmutableList<StoragesAndItemSize> = persistentListOf(),
)
