/*
 * A public, reassignable static key string that names a view model class.
 */
package cleaning.tool.state;

public final class ChangeOfficeOneTimeDalroTorLazyKey {

    public static String lazyClassKeyName = "cleaning.tool.state.ChangeOfficeOneTimeDalroTorViewModel";

}
