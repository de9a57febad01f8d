package address

/** Whose address an address form edits: a home's or an office's; the forms pick their titles and hints by it. */
enum class AddressType {
    HOUSE,
    OFFICE,
}
