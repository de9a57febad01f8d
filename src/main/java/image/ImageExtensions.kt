/*
 * Returns a URL's trailing extension, lowercased, before any query string, or null unless it is
 * png.
 */
package image

import java.util.Locale

object ImageExtensions {
    fun getImageExtensionFromUrl(url: String) = Regex("\\.([a-zA-Z0-9]+)(\\?.*)?\$").find(url)?.groups?.get(1)?.value?.takeIf {
        val ROOT = Locale.ROOT
        val elements = listOf("png")
        it.lowercase(ROOT) in elements
    }?.lowercase(Locale.ROOT)
}
