/*
 * Extension functions give every WorkType subtype one common read view (name, guide, selection,
 * icon, option type and location) by picking each subtype's own field in a when. FreeType,
 * PaidType, PartialType and GarbageType cover every case, since the whens that list them need no
 * else branch. GarbageType stores its values under other field names: title, runYn and type. A
 * list helper flips GarbageType selection without changing the input. The JvmName makes Java
 * callers see these functions on the class ReservationOptionKt.
 */
@file:JvmName("ReservationOptionKt")

package kr.co.prinovo.user.network.model.reservation

fun WorkType.getName(): String? {
    return when (this) {
        is WorkType.FreeType -> name
        is WorkType.PaidType -> name
        is WorkType.PartialType -> name
        is WorkType.GarbageType -> title
    }
}

/**
 * Only FreeType carries a guide, so every other subtype yields null.
 */
fun WorkType.getGuide(): String? {
    return when (this) {
        is WorkType.FreeType -> guide
        else -> null
    }
}

/**
 * For GarbageType, selection is its runYn flag, which is the same flag toggleOption flips.
 */
fun WorkType.isSelected(): Boolean {
    return when (this) {
        is WorkType.FreeType -> selectedYn
        is WorkType.PaidType -> selectedYn
        is WorkType.PartialType -> selectedYn
        is WorkType.GarbageType -> runYn
    }
}

fun WorkType.getSummaryIcon(): String? {
    return when (this) {
        is WorkType.FreeType -> summaryIconUrl
        is WorkType.PaidType -> summaryIconUrl
        is WorkType.PartialType -> iconUrl
        is WorkType.GarbageType -> summaryIconUrl
    }
}

fun WorkType.getOptionType(): String? {
    return when (this) {
        is WorkType.FreeType -> optionType
        is WorkType.PaidType -> optionType
        is WorkType.PartialType -> optionType
        is WorkType.GarbageType -> type
    }
}

fun WorkType.getLaundryLocation(): String? {
    return when (this) {
        is WorkType.FreeType -> location
        else -> null
    }
}

// Flips runYn on every garbage option whose type matches the changed one.
fun List<WorkType.GarbageType>.toggleOption(changeOption: WorkType.GarbageType): List<WorkType.GarbageType> {
    // map builds a new list in which matched items are copy()'d with runYn inverted and other
    // items are reused as they are, so neither the input list nor its items change.
    return toMutableList().map { if (it.type == changeOption.type) it.copy(runYn = !it.runYn) else it }
}
