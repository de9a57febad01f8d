/*
 * Integer resource identifiers for ten raw resources, including license data and loading
 * animations. Listed alphabetically, they rise by one from 2131886080 to 2131886089, and each sits
 * in a public static non-final field.
 */
package app.res2;

public abstract class RawResourceIds {
    public static int bluelprogressbarjson = 2131886080;
    public static int firebase_common_keep = 2131886081;
    public static int firebase_crashlytics_keep = 2131886082;
    public static int keep_third_party_licenses = 2131886083;
    public static int review_like = 2131886084;
    public static int semantic = 2131886085;
    public static int third_party_license_metadata = 2131886086;
    public static int third_party_licenses = 2131886087;
    public static int video_loading = 2131886088;
    public static int whiteprogressbar = 2131886089;
}
