/*
 * provide() takes no input and always returns true; the class keeps no state.
 */
package di.officeaddress;

public abstract class OfficeAddressModule {

	public static boolean provide() {
		return true;
	}
}
