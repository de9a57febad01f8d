/*
 * Gson matches these constants by exact name; unmatched JSON values become null.
 */
package kr.co.prinovo.user.network.model.store.detail

enum class DetailImageType {
    WEB,
    IMG,
    LOTTIE;
}
