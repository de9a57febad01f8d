package cleaning.tool.state;

public final class ChangeOfficeOneTimeDalroTorLazyKeyHolder {

    /**
     * Same string as ChangeOfficeOneTimeDalroTorLazyKey. It is public and non-final.
     */
    public static String lazyClassKeyName = "cleaning.tool.state.ChangeOfficeOneTimeDalroTorViewModel";

}
