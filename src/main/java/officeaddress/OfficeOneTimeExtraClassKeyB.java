/*
 * Reassignable static string, set to the same value as OfficeOneTimeExtraClassKeyA's field.
 */
package officeaddress;

public final class OfficeOneTimeExtraClassKeyB {
    public static String lazyClassKeyName = "ng.n";
}
