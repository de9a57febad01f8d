/*
 * Holds display settings for a web screen; bgColorWithSharp prefixes the colour, e.g. "FFFFFF"
 * becomes "#FFFFFF".
 */
package app.webview

data class UrlProperty(
    val bgColor: String,
    val statusColor: String,
    val title: String,
    val hasBar: Boolean = true,
    val zoomEnabled: Boolean = true,
    val isFontSizeFixed: Boolean = true,
    val hasStatusBarArea: Boolean = true,
) {
    val bgColorWithSharp = "#$bgColor"
}
