/*
 * Pairs an Android Uri with a MediaSource value; equality compares both.
 */
package media.image

import android.net.Uri

data class MediaData(val uri: Uri, val source: MediaSource)
