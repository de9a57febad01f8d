/*
 * Footer click events: a recommendation's position and id, or a URL to open.
 */
package di

sealed class StoreDetailAction {

    data class Recommend(val position: Int, val id: Long) : StoreDetailAction()

    data class WebView(val url: String) : StoreDetailAction()

}
