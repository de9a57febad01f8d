/*
 * Joins badge ids with joinToString's default ", " separator, so ids 3 and 7 give "3, 7".
 */
@file:JvmName("BadgeKt")

package kr.co.prinovo.common.api.commonmodel

fun List<Badge>.makeKeyOfBadgeList(): String {
    return this.joinToString { it.id.toString() }
}
