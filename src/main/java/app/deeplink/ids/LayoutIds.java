/*
 * Holds integer resource ids for the two validator dialog layouts and their row-item layouts, as
 * static fields.
 */
package app.deeplink.ids;

/**
 * Resource ids of the validator layouts.
 */
@SuppressWarnings("all")
public abstract class LayoutIds {


    public static int dialog_integration_validator = 0x7f0d007d;
    public static int dialog_linking_validator = 0x7f0d007e;
    public static int integration_validator_dialog_row_item = 0x7f0d00b1;
    public static int linking_validator_dialog_row_item = 0x7f0d0116;
}
