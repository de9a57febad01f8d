/*
 * Wraps a push event with an optional in-app deep-link Uri. Equality uses only the event, so
 * entries that differ only in deepLinkUri count as the same.
 */
package kr.co.prinovo.common.base

import android.net.Uri
import kr.co.prinovo.common.api.commonmodel.PushData

data class PushStoreData(val event: PushData, val deepLinkUri: Uri? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other ?: return false
        if(javaClass != other::class.java) return false
        return event == (other as PushStoreData).event
    }
    /**
     * Hashes only event, to stay consistent with equals.
     */
    override fun hashCode(): Int = event.hashCode()
}
