/*
 * Sector kinds, each carrying a Korean display label in simpleName.
 */
package kr.co.prinovo.user.network.model.office

enum class SectorType(val simpleName: String) {
    OFFICE("사무실"),
    ETC("기타")
}
