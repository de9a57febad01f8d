package app.office;

public final class RepaymentLazyKeysB {
    /**
     * Holds the same key name as RepaymentLazyKeysA; edit both together.
     */
    public static String lazyClassKeyName = "app.office.OfficeCouponViewModel";
}
