/*
 * Reads the media URI saved under EXTRA_MEDIA_URL as LiveData.
 */
package feature.media

import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.base.BaseViewModel2

class MediaViewModel(
    savedStateHandle: SavedStateHandle
): BaseViewModel2() {
    /**
     * The LiveData holds null when nothing is saved under this key.
     */
    val imageUri = savedStateHandle.getLiveData<android.net.Uri>("EXTRA_MEDIA_URL")
}
