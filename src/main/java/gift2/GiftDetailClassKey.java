/*
 * Exposes a reassignable static string holding a class name under the gift detail package.
 */
package gift2;

public final class GiftDetailClassKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.setting.gift.detail.m";

}
