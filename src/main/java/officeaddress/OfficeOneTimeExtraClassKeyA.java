/*
 * Reassignable static string, set to the same value as OfficeOneTimeExtraClassKeyB's field.
 */
package officeaddress;

public final class OfficeOneTimeExtraClassKeyA {
    public static String lazyClassKeyName = "ng.n";
}
