/*
 * Lists the ten reservation kinds, covering house and office, one-time and regular, plus five
 * CHANGE_ variants. getEntries returns an EnumEntries built once from values().
 */
package app.reservation.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReservationType {
  HOUSE_ONETIME,
  HOUSE_REGULAR,
  HOUSE_ONE_ROOM,
  OFFICE_REGULAR,
  OFFICE_ONETIME,
  CHANGE_HOUSE_ONETIME,
  CHANGE_HOUSE_ONE_ROOM_ONETIME,
  CHANGE_HOUSE_REGULAR,
  CHANGE_HOUSE_ONE_ROOM_REGULAR,
  CHANGE_OFFICE_ONETIME;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
