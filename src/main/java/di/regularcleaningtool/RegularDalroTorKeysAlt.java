package di.regularcleaningtool;

/**
 * Same key string as in RegularDalroTorKeys.
 */
public final class RegularDalroTorKeysAlt {
   public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.d";
}
