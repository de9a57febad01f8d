/*
 * Parses stored enum names, not display labels, into gate and exit types.
 */
package visit.access.type

/**
 * Any name except "OPEN" maps to PASSWORD.
 */
fun String.toOfficeGateType() = if(this == GateType.OPEN.name) GateType.OPEN else GateType.PASSWORD

/**
 * Unlike toExitType, unknown names return null here instead of falling back to ETC.
 */
fun String.toExitTypeStringId(): Int? {
    return when(this) {
        ExitType.NONE.name -> ExitType.NONE.stringId
        ExitType.CONTACT.name -> ExitType.CONTACT.stringId
        else -> null
    }
}

fun String.toExitType(): ExitType {
    return when(this) {
        ExitType.NONE.name -> ExitType.NONE
        ExitType.CONTACT.name -> ExitType.CONTACT
        else -> ExitType.ETC
    }
}
