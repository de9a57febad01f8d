/*
 * Mileage history kinds, each carrying the string resource id used as its display title.
 */
package kr.co.prinovo.user.network.model.store.mileage

import app.res2.StringResources

enum class MileageHistoryStatus(val titleRes: Int) {
    USED(StringResources.common_use),
    DEPOSITED(StringResources.mileage_history_earned),
    DESTROYED(StringResources.mileage_history_destroyed);

    companion object {
        /**
         * Matches the exact, case-sensitive enum name, so "USED" gives USED while "used" or any
         * unknown name returns null instead of throwing like valueOf.
         */
        fun getValue(name: String): MileageHistoryStatus? {
            for (item in values()) {
                if (item.name == name) {
                    return item
                }
            }
            return null
        }
    }
}
