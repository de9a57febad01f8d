/*
 * Lists two input value kinds and exposes them as a cached Kotlin EnumEntries list built from
 * values().
 */
package app.input;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputValueType {
  SQUARE, EMPLOYEE;

  private static final EnumEntries<InputValueType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<InputValueType> getEntries() {
    return $ENTRIES;
  }
}
