/*
 * provide() takes no input, reads no state and always returns true.
 */
package officeaddress;

public abstract class OfficeOneTimeExtraInfoEditModule {
    public static boolean provide() {
        return true;
    }
}
