/*
 * Returns true only when the flag is set and the mode is CHATBOT or IDLE.
 */
package app.chat.viewmodel

import co.kr.prinovo.chat.data.model.table.ModeType

class IsBotIdleFunction : suspend (ModeType, Boolean) -> Boolean {
    override suspend fun invoke(type: ModeType, flag: Boolean): Boolean =
        (type == ModeType.CHATBOT || type == ModeType.IDLE) && flag
}
