/*
 * Bundles an optional address id with a list of group storage ids as one Serializable value.
 */
package store.pay

import java.io.Serializable

data class MelreVioParams(
    val addressId: Int?,
    val groupStorageIds: List<Long>
) : Serializable
