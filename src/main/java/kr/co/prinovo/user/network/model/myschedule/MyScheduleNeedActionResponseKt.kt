@file:JvmName("MyScheduleNeedActionResponseKt")

package kr.co.prinovo.user.network.model.myschedule

import app.button.ButtonVariant

// Matches the button's color name case-insensitively, falling back to Primary
fun ActionButton.getCDSButtonColor(): ButtonVariant {
    // Kotlin's lowercase() is locale-invariant, so the match doesn't vary with device locale.
    return ButtonVariant.entries.find { it.name.lowercase() == this.color.lowercase() }
        ?: ButtonVariant.Primary
}
