/*
 * Actions the edit view model reduces: a loaded tool list, a change to the guide text, and a tap
 * on the save button.
 */
package app.torsatra

import kr.co.prinovo.user.network.model.DalroTor

sealed interface EditAction {
    data class UpdateCleaningTools(val result: List<DalroTor>) : EditAction
    data class UpdateGuideOfDalroTor(val message: String) : EditAction
    data object OnClickSaveButton : EditAction
}
