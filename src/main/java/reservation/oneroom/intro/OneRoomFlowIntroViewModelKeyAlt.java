package reservation.oneroom.intro;

/**
 * Must hold the same name as OneRoomFlowIntroViewModelKey.
 */
public final class OneRoomFlowIntroViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomIntroViewModel";
}
