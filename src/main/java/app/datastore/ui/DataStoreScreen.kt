/*
 * Renders each entry of a UserDataStore's keyValueMap as one row of a full-height lazy list.
 * DataStoreScreen hosts the LazyColumn, and populateItems turns the entries into pairs and emits
 * one row per pair.
 */
package app.datastore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.prinovo.user.global.UserDataStore

@Composable
fun DataStoreScreen(userDataStore: UserDataStore) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight()
    ) {
        this.populateItems(userDataStore)
    }
}

private fun LazyListScope.populateItems(
    userDataStore: UserDataStore
) {
    // The pairs are copied into a list so that count, key and item content all index the same
    // order.
    val list = userDataStore.keyValueMap.toList()

    // Each row's list key is the string form of its entry key, so those strings must differ
    // between entries.
    items(
        count = list.size,
        key = { index -> list[index].first.toString() },
        contentType = { index -> null },
        itemContent = {
            val item = list[it]
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The key sits in a fixed 100 dp column so that values line up.
                Text(
                    modifier = Modifier.width(100.dp),
                    text = item.first.toString()
                )
                Text(
                    text = item.second.toString()
                )
            }
        }
    )
}
