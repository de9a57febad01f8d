/*
 * Reads an optional title and description from a ResponseException whose data holds a map.
 */
package common.error

import kr.co.prinovo.common.api.ResponseException

object ErrorMessageExtractor {
    fun extractErrorMessage(throwable: ResponseException): Pair<String?, String?> {
        // The data must be a Map or the cast throws; a missing or non-String entry gives null.
        val title = (throwable.data as Map<*, *>)["title"] as? String
        val description = (throwable.data as Map<*, *>)["description"] as? String
        return Pair(title, description)
    }
}
