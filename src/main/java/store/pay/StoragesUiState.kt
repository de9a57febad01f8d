/*
 * Wraps the pay group storages in a read-only immutable list that starts empty.
 */
package store.pay

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.store.pay.PayGroupStorage

data class StoragesUiState(
    val groupStorages: ImmutableList<PayGroupStorage> = persistentListOf(),
)
