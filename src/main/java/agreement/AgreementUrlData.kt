/*
 * Pairs a url with a title. Both can be omitted.
 */
package agreement

data class AgreementUrlData(
    val url: String = "",
    val title: String = ""
)
