package reservation.office.date;

/**
 * Must hold the same name as GarleLiaDateSelectionViewModelKey.
 */
public final class GarleLiaDateSelectionViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateTimeViewModel";
}
