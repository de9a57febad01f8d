/*
 * Models where a claim image comes from: either a URL to load or no image at all.
 */
package kr.co.prinovo.user.presentation.view.store.claim

sealed class ClaimImageSource {
    data class UrlImageSource(val url: String) : ClaimImageSource()
    object NoImageSource : ClaimImageSource()
}
