package house.regular.option2;

public final class HouseRegularOptionEditKeyModuleClassKey {
    /**
     * Non-final static, so any code can reassign it; it holds the same value as HouseRegularOptionEditBindsClassKey.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.OptionEditViewModel";
}
