package di.regularcleaningtool;

/**
 * Lazy class key name; RegularDalroTorKeysAlt holds the same string.
 */
public final class RegularDalroTorKeys {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.d";
}
