/*
 * Exposes the stored store-tab web URL, kept current by a PreferenceValueListener, with the latest
 * query string appended, as a shared flow.
 */
package storeweb

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kr.co.prinovo.common.base.BaseViewModel2

class StoreWebViewModel(preferences: SharedPreferences) : BaseViewModel2() {
    /**
     * One-item replay seeded with an empty string lets combine emit the bare URL before any query
     * is set.
     */
    private val queryEvents = MutableSharedFlow<String>(1).apply { tryEmit("") }
    /**
     * A stored URL "shop" with query "?a=1" yields "shop?a=1"; a null URL stays null.
     */
    val storeWebUrl: Flow<String?> = run {
        val url = preferences.getString("KEY_STORE_TAB_WEB_URL", "")

        // The listener is registered only while the flow is being collected
        MutableStateFlow(url).run {
            val storeWebUrlListener = PreferenceValueListener(
                "KEY_STORE_TAB_WEB_URL",
                this,
                preferences,
                ""
            )

            // SharingStarted.Eagerly starts collection when the view model is created, so the
            // listener stays registered until viewModelScope is cancelled.
            onStart {
                preferences.registerOnSharedPreferenceChangeListener(storeWebUrlListener)
            }.onCompletion {
                preferences.unregisterOnSharedPreferenceChangeListener(storeWebUrlListener)
            }
        }
            .combine(queryEvents) { prefUrl, queryParams ->
                prefUrl?.let { it + queryParams }
            }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    }

    fun setWebViewQueryParams(query: String) = cleaningScopeLaunch {
        queryEvents.emit(query)
    }
}
