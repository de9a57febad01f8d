package house.regular.option2;

public final class HouseRegularOptionEditBindsClassKey {
    /**
     * Non-final static, so any code can reassign it; it holds the same value as HouseRegularOptionEditKeyModuleClassKey.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.OptionEditViewModel";
}
