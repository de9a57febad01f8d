/*
 * Space helpers: "a b" becomes "ab" or "a_b".
 */
package analytics

fun String.removeSpace(): String {
    return this.replace(" ", "")
}

fun String.replaceSpaceWithUnderScore(): String {
    return this.replace(" ", "_")
}
