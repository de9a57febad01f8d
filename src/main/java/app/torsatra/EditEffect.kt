/*
 * Holds the one-shot effect that carries the update result once the save request completes.
 */
package app.torsatra

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface EditEffect {
    data class Finish(val result: EditableAlertBox) : EditEffect
}
