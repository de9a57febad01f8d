/*
 * Holds the OfficeAddressViewModel class name, the same string as OfficeAddressKeyHolder, in a
 * mutable static field.
 */
package di.officeaddress;

public final class OfficeAddressKeyRegistry {
	public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressViewModel";
}
