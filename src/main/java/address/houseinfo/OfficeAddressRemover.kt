/*
 * Deletes this view model's office address through its repository, using its addressId.
 */
package address.houseinfo

suspend fun OfficeAddressViewModel.removeOfficeAddress() {
    repository.removeOfficeAddress(addressId)
}
