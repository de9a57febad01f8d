/*
 * Six mutable static int fields on an abstract class map names to distinct, ascending identifiers,
 * read directly as RawIds.name.
 */
package app.resources;

public abstract class RawIds {
	public static int bluelprogressbarjson = 2131886080;
	public static int firebase_common_keep = 2131886081;
	public static int firebase_crashlytics_keep = 2131886082;
	public static int keep_third_party_licenses = 2131886083;
	public static int semantic = 2131886085;
	public static int whiteprogressbar = 2131886089;
}
