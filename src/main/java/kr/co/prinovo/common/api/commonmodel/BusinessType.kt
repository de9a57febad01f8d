/*
 * Business categories. getBusinessType matches exact, case-sensitive constant names and falls back
 * to UNKNOWN, so "house" gives UNKNOWN.
 */
package kr.co.prinovo.common.api.commonmodel

enum class BusinessType {
    HOUSE,
    STORE,
    OFFICE,
    SENIOR,
    UNKNOWN;

    companion object {
        fun getBusinessType(name: String): BusinessType {
            return entries.firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}
