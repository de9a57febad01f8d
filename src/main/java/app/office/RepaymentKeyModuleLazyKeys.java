package app.office;

public final class RepaymentKeyModuleLazyKeys {
    /**
     * Holds the same key name as RepaymentBindsLazyKeys; edit both together.
     */
    public static String lazyClassKeyName = "app.office.OfficeCouponViewModel";
}
