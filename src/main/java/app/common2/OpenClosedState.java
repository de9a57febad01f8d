/*
 * Two-state open or closed enum; getEntries returns EnumEntries built once from values().
 */
package app.common2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenClosedState {
  OPENED,
  CLOSED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
