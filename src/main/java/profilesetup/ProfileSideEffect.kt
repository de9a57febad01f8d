/*
 * Events the view model emits: a haptic on a rejected save, or finishing after saving.
 */
package profilesetup

import app.common.HapticType

sealed interface ProfileSideEffect {
    data class Haptic(val hapticType: HapticType) : ProfileSideEffect
    data object Finish : ProfileSideEffect
}
