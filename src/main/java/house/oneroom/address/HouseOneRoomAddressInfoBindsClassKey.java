package house.oneroom.address;

public final class HouseOneRoomAddressInfoBindsClassKey {
    /**
     * Non-final static, so any code can reassign it; it holds the same value as HouseOneRoomAddressInfoKeyModuleClassKey.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.OneRoomAddressInfoViewModel";
}
