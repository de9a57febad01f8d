package house.regular.option2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every list starts as an empty persistent list and addressId as null, so new state holds no work
 * items.
 */
data class HouseRegularOptionEditState(
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val paidWorkList: ImmutableList<EditCleaningData> = persistentListOf(),
    val freeWorkList: ImmutableList<EditCleaningData> = persistentListOf(),
    val savedPaidWorkList: ImmutableList<EditCleaningData> = persistentListOf(),
    val savedFreeWorkList: ImmutableList<EditCleaningData> = persistentListOf(),
    val serviceUrl: String? = null,
)
