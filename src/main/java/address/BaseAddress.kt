package address

/**
 * An address as the store's and claim's address models carry it.
 */
abstract class BaseAddress {
    abstract val address: String
    abstract val roadAddress: String?
    abstract val detail: String?

    /**
     * One line for display: the road address (the lot address when there is none), then the
     * detail.
     */
    fun toAddressString(): String =
        listOfNotNull(roadAddress?.takeIf { it.isNotBlank() } ?: address, detail?.takeIf { it.isNotBlank() })
            .joinToString(" ")
}
