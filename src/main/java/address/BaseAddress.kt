package address

/**
 * An address as the store's and claim's address models carry it.
 */
abstract class BaseAddress {
    abstract val address: String
    abstract val roadAddress: String?
    abstract val detail: String?
}
