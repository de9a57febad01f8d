/*
 * Holds an observable Compose snapshot list of Fcm entries, so composables reading it recompose
 * when clear empties it.
 */
package logging

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

object FcmHistory {
	val fcmHistory: SnapshotStateList<Fcm> = mutableStateListOf<Fcm>()

	var key = 0

	fun addFcmHistory(title: String?, body: String?, data: Map<String, String>) {

	}

	fun clear() {
		fcmHistory.clear()
	}
}
