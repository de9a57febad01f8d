/*
 * One-shot events for the screen: finish with the save result, or open a link.
 */
package office.garbage2

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface OfficeGarbageEffect {
    data class Finish(val result: EditableAlertBox) : OfficeGarbageEffect
    data class ClickExclusiveService(val url: String) : OfficeGarbageEffect
}
