/*
 * Splits a push type on "::" into a nullable prefix and a second segment.
 */
package app.error

object PushTypeParser {
    fun parsePushType(type: String): Pair<String?, String> {
        return if (type.contains("::")) {
            val split = type.split("::")
            // "a::b::c" gives ("a", "b"), dropping the third segment, and "::b" gives ("", "b").
            Pair(split[0], split[1])
        } else {
            Pair(null, type)
        }
    }
}
