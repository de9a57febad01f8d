/*
 * Enumerates cleaning kinds, gives each a label for logging, and resolves a constant from its
 * exact name string.
 */
package app.cleaning

import kr.co.prinovo.common.api.commonmodel.BusinessType

enum class CleaningType {
    FULL,
    REFRIGERATOR,
    RESTROOM,
    KITCHEN,
    ONEROOM;

    /**
     * Four kinds return a fixed Korean label whatever the type. FULL depends on the business type
     * and yields null for SENIOR, UNKNOWN, STORE or a null type.
     */
    fun getNameForLogging(type: BusinessType?): String? {
        return when (this) {
            ONEROOM -> {
                return "원룸"
            }

            KITCHEN -> {
                return "주방"
            }

            REFRIGERATOR -> {
                return "냉장실"
            }

            RESTROOM -> {
                return "화장실"
            }

            FULL -> {
                when (type) {
                    BusinessType.HOUSE -> {
                        "기본청소"
                    }

                    BusinessType.OFFICE -> {
                        "사무실기본"
                    }

                    BusinessType.SENIOR, BusinessType.UNKNOWN, BusinessType.STORE, null -> {
                        null
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "full" or a null string returns null.
         */
        fun getCleaningType(type: String?): CleaningType? {
            return CleaningType.entries.find {
                it.name == type
            }
        }
    }
}
