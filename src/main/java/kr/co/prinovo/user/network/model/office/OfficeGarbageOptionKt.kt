/*
 * Returns a new list in which every option sharing the given option's type has runYn flipped,
 * while the rest pass through unchanged.
 */
@file:JvmName("OfficeGarbageOptionKt")

package kr.co.prinovo.user.network.model.office

fun List<OfficeGarbageOption>.toggleOption(
    changeOption: OfficeGarbageOption,
): List<OfficeGarbageOption> {
    return this.toMutableList().map { option ->
        val updatedOption = if (option.type == changeOption.type) {
            val updateReturn = !option.runYn
            option.copy(runYn = updateReturn)
        } else {
            option
        }

        updatedOption
    }
}
