package reservation.oneroom.intro;

/**
 * Holds the same name as OneRoomFlowIntroViewModelKeyAlt; change both together.
 */
public final class OneRoomFlowIntroViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomIntroViewModel";
}
