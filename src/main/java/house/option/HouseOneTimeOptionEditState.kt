package house.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the editable paid and free work lists plus their saved copies; every list starts empty.
 */
data class HouseOneTimeOptionEditState(
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<String> = persistentListOf(),
    val freeWorkList: ImmutableList<String> = persistentListOf(),
    val savedPaidWorkList: ImmutableList<String> = persistentListOf(),
    val savedFreeWorkList: ImmutableList<String> = persistentListOf(),
    val serviceUrl: String? = null,
)
