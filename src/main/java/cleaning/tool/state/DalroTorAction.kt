/*
 * Actions a cleaning tool screen can receive: replace the tool list, set the guide message, or
 * press save.
 */
package cleaning.tool.state

import kr.co.prinovo.user.network.model.DalroTor

sealed interface DalroTorAction {
    data class UpdateCleaningTools(val result: List<DalroTor>) : DalroTorAction
    data class UpdateGuideOfDalroTor(val message: String) : DalroTorAction
    data object OnClickSaveButton : DalroTorAction
}
