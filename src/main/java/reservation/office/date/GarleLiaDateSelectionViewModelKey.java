package reservation.office.date;

/**
 * Holds the same name as GarleLiaDateSelectionViewModelKeyAlt; change both together.
 */
public final class GarleLiaDateSelectionViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateTimeViewModel";
}
