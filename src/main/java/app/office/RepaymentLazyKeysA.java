package app.office;

public final class RepaymentLazyKeysA {
    /**
     * Holds the same key name as RepaymentLazyKeysB; edit both together.
     */
    public static String lazyClassKeyName = "app.office.OfficeCouponViewModel";
}
