package app.office;

public final class RepaymentBindsLazyKeys {
    /**
     * Holds the same key name as RepaymentKeyModuleLazyKeys; edit both together.
     */
    public static String lazyClassKeyName = "app.office.OfficeCouponViewModel";
}
